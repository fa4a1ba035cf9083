/*
 * Protocol-buffer message with four int fields, two nested DetailMessage fields, extensions and
 * kept unknown fields. Each set field has a bit in bitField0; the parsing constructor sets these
 * bits, and isInitialized, getSerializedSize and writeTo read them. Initialization and size
 * results are memoized in fields starting at -1. DEFAULT_INSTANCE is the message with no field
 * set, and builders come from ProtoMessageBuilder.
 */
package unnamed;

import java.io.IOException;

public final class ProtoMessage extends ExtendableMessageBase {
    public static final MessageParser PARSER = new MessageParser(21);
    public static final ProtoMessage DEFAULT_INSTANCE;
    /**
     * Presence bits: 1 for field 1, 2 for field 2, 4 for field 3, 16 for field 4, 8 for field 5,
     * 32 for field 6; bits 8 and 16 do not follow field order, so new fields must keep this
     * mapping in every method.
     */
    public int bitField0;
    public int primaryValue_;
    public int secondaryValue_;
    public DetailMessage primaryDetail_;
    public int tertiaryValue_;
    public DetailMessage secondaryDetail_;
    public int quaternaryValue_;
    /**
     * -1 means not yet computed, 0 means not initialized, 1 means initialized.
     */
    public byte memoizedIsInitialized;
    /**
     * -1 until getSerializedSize stores a total.
     */
    public int memoizedSize;
    /**
     * Raw bytes of fields this class does not read, written back unchanged after all known fields
     * and extensions.
     */
    public final ByteSequence unknownFields;

    // Reads fields until the end tag; fields it does not know are kept in unknownFields.
    public ProtoMessage(CodedInput input, ExtensionLookup registry) throws ProtoParseException {
        // Defaults come first, so fields absent from the input stay zero and nested fields hold
        // the shared DetailMessage default instead of null.
        this.memoizedIsInitialized = -1;
        this.memoizedSize = -1;
        this.primaryValue_ = 0;
        this.secondaryValue_ = 0;
        this.primaryDetail_ = DetailMessage.DEFAULT_INSTANCE;
        this.tertiaryValue_ = 0;
        this.secondaryDetail_ = DetailMessage.DEFAULT_INSTANCE;
        this.quaternaryValue_ = 0;
        // Unknown fields are copied into this buffer as they are met; it becomes unknownFields in
        // the finally block.
        ByteSequenceOutput unknownBuffer = new ByteSequenceOutput();
        CodedOutput output = CodedOutput.newInstance(unknownBuffer, 1);

        boolean done = false;
        try {
            while (!done) {
                try {
                    // A tag is the field number shifted left by 3 plus the wire type: 8 is field 1
                    // as a varint, 26 is field 3 length-delimited (3 << 3 | 2); tag 0 ends the
                    // loop.
                    int tag = input.readTag();
                    if (tag != 0) {
                        if (tag == 8) {
                            this.bitField0 |= 1;
                            this.primaryValue_ = input.readInt();
                        } else if (tag == 16) {
                            this.bitField0 |= 2;
                            this.secondaryValue_ = input.readInt();
                        } else if (tag == 26) {
                            DetailMessageBuilder builder = null;
                            // When field 3 appears again, a builder seeded with the earlier value
                            // merges the newly read one, so the stored result combines both
                            // occurrences instead of keeping only the last.
                            if ((this.bitField0 & 4) == 4) {
                                builder = DetailMessage.newBuilder(this.primaryDetail_);
                            }
                            this.primaryDetail_ = (DetailMessage) input.readMessage(DetailMessage.PARSER, registry);
                            if (builder != null) {
                                builder.mergeDetail(this.primaryDetail_);
                                this.primaryDetail_ = builder.buildDetail();
                            }
                            this.bitField0 |= 4;
                        } else if (tag == 34) {
                            DetailMessageBuilder builder = null;
                            if ((this.bitField0 & 16) == 16) {
                                builder = DetailMessage.newBuilder(this.secondaryDetail_);
                            }
                            this.secondaryDetail_ = (DetailMessage) input.readMessage(DetailMessage.PARSER, registry);
                            if (builder != null) {
                                builder.mergeDetail(this.secondaryDetail_);
                                this.secondaryDetail_ = builder.buildDetail();
                            }
                            this.bitField0 |= 16;
                        } else if (tag == 40) {
                            this.bitField0 |= 8;
                            this.tertiaryValue_ = input.readInt();
                        } else if (tag == 48) {
                            this.bitField0 |= 32;
                            this.quaternaryValue_ = input.readInt();
                        } else if (!parseUnknownField(input, output, registry, tag)) {
                            done = true;
                        }
                    } else {
                        done = true;
                    }
                } catch (ProtoParseException e) {
                    // The partly built message travels with the exception so the caller can see
                    // what was read before the error.
                    e.unfinishedMessage = this;
                    throw e;
                } catch (IOException e) {
                    // Plain I/O errors are rethrown as the parse exception type, carrying the
                    // partial message as well.
                    ProtoParseException invalid = new ProtoParseException(e.getMessage());
                    invalid.unfinishedMessage = this;
                    throw invalid;
                }
            }
        } finally {
            // Runs on success and on failure, so unknownFields is always assigned and extensions
            // are made immutable even when parsing throws; an error while flushing is ignored.
            try {
                output.flush();
            } catch (IOException ignored) {
            } finally {
                this.unknownFields = unknownBuffer.toByteSequence();
            }
            makeExtensionsImmutable();
        }
    }

    public ProtoMessage(ExtendableMessageBuilder extendable) {
        super(extendable);
        this.memoizedIsInitialized = -1;
        this.memoizedSize = -1;
        this.unknownFields = extendable.unknownFields;
    }

    public ProtoMessage() {
        this.memoizedIsInitialized = -1;
        this.memoizedSize = -1;
        // No unknown bytes; this is the constructor DEFAULT_INSTANCE uses.
        this.unknownFields = ByteSequence.EMPTY;
    }

    @Override
    public final MessageBuilder newBuilderForType() {
        return new ProtoMessageBuilder();
    }

    @Override
    public final MessageBuilder toBuilder() {
        ProtoMessageBuilder builder = new ProtoMessageBuilder();
        // Copies this message's values into a fresh builder through mergeMessage.
        builder.mergeMessage(this);
        return builder;
    }

    @Override
    public final MessageBase getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final boolean isInitialized() {
        // A stored 1 or 0 is returned at once, so the checks below run at most until one result is
        // stored.
        byte isInit = this.memoizedIsInitialized;
        if (isInit == 1) {
            return true;
        }
        if (isInit == 0) {
            return false;
        }
        // Bit 2 marks field 2, read into secondaryValue_, the one field required here; without it
        // the result is always false.
        boolean hasPrimary = (this.bitField0 & 2) == 2;
        if (!hasPrimary) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        boolean hasDetail1 = (this.bitField0 & 4) == 4;
        // Nested messages are checked only when present; an unset one never fails the check.
        if (hasDetail1 && !this.primaryDetail_.isInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        boolean hasDetail2 = (this.bitField0 & 16) == 16;
        if (hasDetail2 && !this.secondaryDetail_.isInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        boolean extensionsInit = extensionsAreInitialized();
        if (!extensionsInit) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final void writeTo(CodedOutput output) {
        // Called first so the size is memoized before any bytes are written.
        getSerializedSize();
        ExtensionFieldWriter extensionWriter = new ExtensionFieldWriter(this);

        // Fields are written in field-number order 1 to 6, which differs from bit order for fields
        // 4 and 5.
        if ((this.bitField0 & 1) == 1) {
            output.writeInt(1, this.primaryValue_);
        }
        if ((this.bitField0 & 2) == 2) {
            output.writeInt(2, this.secondaryValue_);
        }
        if ((this.bitField0 & 4) == 4) {
            output.writeMessage(3, this.primaryDetail_);
        }
        if ((this.bitField0 & 16) == 16) {
            output.writeMessage(4, this.secondaryDetail_);
        }
        if ((this.bitField0 & 8) == 8) {
            output.writeInt(5, this.tertiaryValue_);
        }
        if ((this.bitField0 & 32) == 32) {
            output.writeInt(6, this.quaternaryValue_);
        }
        // Extensions up to number 200 follow the known fields, then the kept unknown bytes go out
        // raw at the end.
        extensionWriter.writeUntil(200, output);
        output.writeRaw(this.unknownFields);
    }

    @Override
    public final int getSerializedSize() {
        // Once stored, the total is returned without recomputing.
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if ((this.bitField0 & 1) == 1) {
            size += CodedOutput.computeIntSize(1, this.primaryValue_);
        }
        if ((this.bitField0 & 2) == 2) {
            size += CodedOutput.computeIntSize(2, this.secondaryValue_);
        }
        if ((this.bitField0 & 4) == 4) {
            size += CodedOutput.computeMessageSize(3, this.primaryDetail_);
        }
        if ((this.bitField0 & 16) == 16) {
            size += CodedOutput.computeMessageSize(4, this.secondaryDetail_);
        }
        if ((this.bitField0 & 8) == 8) {
            size += CodedOutput.computeIntSize(5, this.tertiaryValue_);
        }
        if ((this.bitField0 & 32) == 32) {
            size += CodedOutput.computeIntSize(6, this.quaternaryValue_);
        }
        // Extension and unknown-field bytes count too, matching everything writeTo emits.
        size += extensionsSerializedSize();
        size += this.unknownFields.size();
        this.memoizedSize = size;
        return size;
    }

    static {
        // bitField0 stays 0 on this instance, so no known field is written or counted for it.
        DEFAULT_INSTANCE = new ProtoMessage();
        DEFAULT_INSTANCE.primaryValue_ = 0;
        DEFAULT_INSTANCE.secondaryValue_ = 0;
        // Nested fields point at the DetailMessage default rather than null.
        DEFAULT_INSTANCE.primaryDetail_ = DetailMessage.DEFAULT_INSTANCE;
        DEFAULT_INSTANCE.tertiaryValue_ = 0;
        DEFAULT_INSTANCE.secondaryDetail_ = DetailMessage.DEFAULT_INSTANCE;
        DEFAULT_INSTANCE.quaternaryValue_ = 0;
    }
}
