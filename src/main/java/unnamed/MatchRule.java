/*
 * Protobuf message with three optional fields and a store of unknown fields. Field 1 is a
 * direction enum, field 2 a nested condition message, and field 3 an int count. The stream
 * constructor reads tags until the input ends and sets bits 1, 2 and 4 of presenceBits for the
 * fields it sees. writeTo and getSerializedSize emit only fields whose bit is set, followed by the
 * raw unknown bytes. Both the size and the initialization check are memoized, with -1 meaning not
 * yet computed.
 */
package unnamed;

import java.io.IOException;

public final class MatchRule extends ProtoMessageBase {
    public static final ProtoParser PARSER = new ProtoParser(17);
    public static final MatchRule DEFAULT_INSTANCE;
    /**
     * Bit 1 marks direction, bit 2 condition and bit 4 count. A clear bit means the field is
     * absent and is not serialized.
     */
    public int presenceBits;
    public Projection direction_;
    public ConditionMessage condition_;
    public int count_;
    public final ByteBlock unknownFields;
    /**
     * Cached initialization result: -1 unknown, 0 false, 1 true.
     */
    public byte memoizedIsInitialized = -1;
    public int memoizedSerializedSize = -1;

    public MatchRule(CodedInput input, ExtensionRegistry extensionRegistry) {
        try {
            // Defaults are set before reading, so absent fields read as INV, the default condition
            // and 0.
            Projection invariant = this.direction_ = Projection.INV;
            this.condition_ = ConditionMessage.DEFAULT_INSTANCE;
            this.count_ = 0;
            ByteBlockOutput unknownFieldsOutput = new ByteBlockOutput();
            CodedOutput unknownFieldsStream = CodedOutput.newInstance(unknownFieldsOutput, 1);
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int tag = input.readTag();
                        // Tag 0 means the input is exhausted.
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 8) {
                            int rawValue = input.readInt32();
                            Projection projection;
                            // Wire values 0–3 map to IN, OUT, INV and STAR. Anything else gives
                            // null.
                            switch (rawValue) {
                                case 0:
                                    projection = Projection.IN;
                                    break;
                                case 1:
                                    projection = Projection.OUT;
                                    break;
                                case 2:
                                    projection = invariant;
                                    break;
                                case 3:
                                    projection = Projection.STAR;
                                    break;
                                default:
                                    projection = null;
                                    break;
                            }
                            // An unrecognized enum value, such as 7, is written unchanged to the
                            // unknown-field stream. That way it survives reserialization, while
                            // the presence bit and direction_ stay as they were.
                            if (projection == null) {
                                unknownFieldsStream.writeRawVarint32(tag);
                                unknownFieldsStream.writeRawVarint32(rawValue);
                            } else {
                                this.presenceBits |= 1;
                                this.direction_ = projection;
                            }
                        } else if (tag == 18) {
                            // When a condition was already read, the builder is taken from the
                            // earlier one before the new message replaces it. The new message is
                            // then merged into the earlier one instead of overwriting it.
                            ConditionBuilder conditionBuilder = (this.presenceBits & 2) == 2 ? ConditionMessage.newBuilder(this.condition_) : null;
                            ConditionMessage condition = (ConditionMessage) input.readMessage(ConditionMessage.PARSER, extensionRegistry);
                            this.condition_ = condition;
                            if (conditionBuilder != null) {
                                conditionBuilder.mergeFrom(condition);
                                this.condition_ = conditionBuilder.buildPartial();
                            }
                            this.presenceBits |= 2;
                        } else if (tag == 24) {
                            this.presenceBits |= 4;
                            this.count_ = input.readInt32();
                        } else if (!input.skipField(tag, unknownFieldsStream)) {
                            done = true;
                        }
                    } catch (InvalidMessageException e) {
                        // The partly parsed message is attached to the exception, so a caller can
                        // inspect what was read before the failure.
                        e.unfinishedMessage = this;
                        throw e;
                    } catch (IOException e2) {
                        // A plain IOException is wrapped into an InvalidMessageException carrying
                        // the partly parsed message.
                        InvalidMessageException invalidMessage = new InvalidMessageException(e2.getMessage());
                        invalidMessage.unfinishedMessage = this;
                        throw invalidMessage;
                    }
                } catch (Throwable th) {
                    try {
                        // Even on failure, the unknown bytes are flushed and assigned before
                        // rethrowing, so the final unknownFields is always set.
                        unknownFieldsStream.flush();
                    } catch (IOException unused) {
                    } finally {
                        this.unknownFields = unknownFieldsOutput.toByteBlock();
                    }
                    throw th;
                }
            }
            try {
                unknownFieldsStream.flush();
            } catch (IOException unused2) {
            } finally {
                this.unknownFields = unknownFieldsOutput.toByteBlock();
            }
        } catch (Throwable thrown) {
            // sneakyThrow rethrows checked exceptions unchanged, without wrapping them.
            throw sneakyThrow(thrown);
        }
    }

    public MatchRule(MessageBuilderBase builder) {
        super(0);
        // Only the unknown fields come from the builder in this constructor.
        this.unknownFields = builder.unknownFields;
    }

    @Override
    public final MessageBuilder toBuilder() {
        MatchRuleBuilder builder = new MatchRuleBuilder();
        builder.mergeFrom(this);
        return builder;
    }

    @Override
    public final MessageBuilder newBuilderForType() {
        return new MatchRuleBuilder();
    }

    @Override
    public final void writeTo(CodedOutput output) {
        // Computes and caches the size before any field is written.
        getSerializedSize();
        if ((this.presenceBits & 1) == 1) {
            output.writeEnum(1, this.direction_.value);
        }
        if ((this.presenceBits & 2) == 2) {
            output.writeMessage(2, this.condition_);
        }
        if ((this.presenceBits & 4) == 4) {
            output.writeInt32(3, this.count_);
        }
        // Unknown bytes always follow the known fields.
        output.writeRawBytes(this.unknownFields);
    }

    @Override
    public final int getSerializedSize() {
        int fieldsSize;
        int i = this.memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        if ((this.presenceBits & 1) == 1) {
            fieldsSize = CodedOutput.computeEnumSize(1, this.direction_.value) + 0;
        } else {
            fieldsSize = 0;
        }
        if ((this.presenceBits & 2) == 2) {
            fieldsSize += CodedOutput.computeMessageSize(2, this.condition_);
        }
        if ((this.presenceBits & 4) == 4) {
            fieldsSize += CodedOutput.computeInt32Size(3, this.count_);
        }
        // The total counts the unknown bytes, and the result is cached for later calls.
        int size = this.unknownFields.size() + fieldsSize;
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    public final boolean isInitialized() {
        byte b = this.memoizedIsInitialized;
        if (b == 1) {
            return true;
        }
        if (b == 0) {
            return false;
        }
        // The message has no required fields of its own. It is uninitialized only when a condition
        // is present and that condition is itself uninitialized.
        if ((this.presenceBits & 2) != 2 || this.condition_.isInitialized()) {
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }
        this.memoizedIsInitialized = (byte) 0;
        return false;
    }

    // Rethrows a checked exception without declaring it on the constructor.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        // The default instance keeps every presence bit clear, so it serializes to empty output.
        MatchRule matchRule = new MatchRule();
        DEFAULT_INSTANCE = matchRule;
        matchRule.direction_ = Projection.INV;
        matchRule.condition_ = ConditionMessage.DEFAULT_INSTANCE;
        matchRule.count_ = 0;
    }

    public MatchRule() {
        // An instance built this way starts with no unknown bytes.
        this.unknownFields = ByteBlock.EMPTY;
    }
}
