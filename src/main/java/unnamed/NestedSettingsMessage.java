/*
 * A protobuf message with four optional nested message fields, field 1 of one settings type and
 * fields 2 to 4 of another, whose presence is tracked in bitField0 bits 1, 2, 4 and 8. The stream
 * constructor reads tags until end of input, merges repeated occurrences of a field into the
 * earlier value and keeps unrecognized fields as unknown fields. getSerializedSize and writeTo
 * both visit only present fields in field order and then the unknown fields. The size is cached
 * after its first computation and reused by later calls.
 */
package unnamed;

import java.io.IOException;

public final class NestedSettingsMessage extends ProtoMessageBase {
    public static final MessageParser PARSER = new MessageParser(26);
    public static final NestedSettingsMessage DEFAULT_INSTANCE;

    static {
        // The default instance has every field at its type's default and no presence bits set, so
        // it writes no fields.
        NestedSettingsMessage settingsUpdate = new NestedSettingsMessage();
        DEFAULT_INSTANCE = settingsUpdate;
        DEFAULT_INSTANCE.primary = PrimarySettings.DEFAULT_INSTANCE;
        AuxiliarySettings auxDefault = AuxiliarySettings.DEFAULT_INSTANCE;
        DEFAULT_INSTANCE.secondary = auxDefault;
        DEFAULT_INSTANCE.tertiary = auxDefault;
        DEFAULT_INSTANCE.quaternary = auxDefault;
    }

    /**
     * A tri-state flag (unset/false/true). (byte) <br>
     *
     * {@link #isInitialized} return value cache. <br>
     * <br>
     * Semantic: <br>
     * <ul>
     * <li>-1 = unset <br>
     * <li>0 = false <br>
     * <li>1 = true
     * </ul>
     */
    public byte memoizedIsInitialized;

    /**
     * The unknown fields kept from parsing. (UnknownFieldSet)
     */
    public final UnknownFieldSet unknownFields;

    /**
     * Cached serialized byte size, updated by {@link #getSerializedSize()}. (int)
     */
    public int memoizedSerializedSize;

    /**
     * Presence bits of the four message fields. (int)
     */
    public int bitField0;

    /**
     * Field 1.
     */
    public PrimarySettings primary;

    /**
     * Field 2.
     */
    public AuxiliarySettings secondary;

    /**
     * Field 3.
     */
    public AuxiliarySettings tertiary;

    /**
     * Field 4.
     */
    public AuxiliarySettings quaternary;

    // No arguments. Initializes unknown fields and memoized fields.
    public NestedSettingsMessage() {
        // -1 marks both caches as not yet computed.
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = UnknownFieldSet.EMPTY;
    }

    // Parses the message from an input stream; parse errors carry this partly read message.
    public NestedSettingsMessage(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
        try {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            // Fields start at defaults so a field missing from the input reads as its default,
            // never null.
            this.primary = PrimarySettings.DEFAULT_INSTANCE;
            AuxiliarySettings auxDefault = AuxiliarySettings.DEFAULT_INSTANCE;
            this.secondary = auxDefault;
            this.tertiary = auxDefault;
            this.quaternary = auxDefault;
            UnknownFieldSetBuilder unknownFieldsBuilder = new UnknownFieldSetBuilder();
            CodedOutputStream output = CodedOutputStream.newInstance(unknownFieldsBuilder, 1);
            boolean done = false;
            try {
                while (!done) {
                    try {
                        // A tag of 0 signals end of input and ends the loop.
                        int tag = input.readTag();
                        if (tag != 0) {
                            SettingsBuilder builder = null;
                            // Tags combine field number and wire type as number * 8 + 2 for
                            // length-delimited data: field 1 gives 10, field 2 gives 18, field 3
                            // gives 26 and field 4 gives 34.
                            if (tag == 10) {
                                // When field 1 was already read, the earlier value is copied into
                                // a builder and the new one merged over it, so a repeated
                                // occurrence combines with the first instead of replacing it.
                                if ((this.bitField0 & 1) == 1) {
                                    PrimarySettings current = this.primary;
                                    // getClass only forces a null check on the current value.
                                    current.getClass();
                                    builder = new SettingsBuilder(0);
                                    builder.mergePrimary(current);
                                }
                                // The freshly read value is stored first and replaced by the
                                // merged result only when a builder exists.
                                PrimarySettings primarySettings = this.primary = (PrimarySettings) input.readMessage(PrimarySettings.PARSER, extensionRegistry);
                                if (builder != null) {
                                    builder.mergePrimary(primarySettings);
                                    this.primary = builder.buildPrimary();
                                }
                                this.bitField0 |= 1;
                                continue;
                            }
                            if (tag == 18) {
                                // Fields 2 to 4 follow the same read, merge and mark pattern with
                                // bits 2, 4 and 8.
                                if ((this.bitField0 & 2) == 2) {
                                    AuxiliarySettings settings = this.secondary;
                                    settings.getClass();
                                    builder = AuxiliarySettings.newBuilder(settings);
                                }
                                AuxiliarySettings auxiliarySettings = this.secondary = (AuxiliarySettings) input.readMessage(AuxiliarySettings.PARSER, extensionRegistry);
                                if (builder != null) {
                                    builder.mergeAuxiliary(auxiliarySettings);
                                    this.secondary = builder.buildAuxiliary();
                                }
                                this.bitField0 |= 2;
                                continue;
                            }
                            if (tag == 26) {
                                if ((this.bitField0 & 4) == 4) {
                                    AuxiliarySettings settings = this.tertiary;
                                    settings.getClass();
                                    builder = AuxiliarySettings.newBuilder(settings);
                                }
                                AuxiliarySettings auxiliarySettings = this.tertiary = (AuxiliarySettings) input.readMessage(AuxiliarySettings.PARSER, extensionRegistry);
                                if (builder != null) {
                                    builder.mergeAuxiliary(auxiliarySettings);
                                    this.tertiary = builder.buildAuxiliary();
                                }
                                this.bitField0 |= 4;
                                continue;
                            }
                            if (tag == 34) {
                                if ((this.bitField0 & 8) == 8) {
                                    AuxiliarySettings settings = this.quaternary;
                                    settings.getClass();
                                    builder = AuxiliarySettings.newBuilder(settings);
                                }
                                AuxiliarySettings auxiliarySettings = this.quaternary = (AuxiliarySettings) input.readMessage(AuxiliarySettings.PARSER, extensionRegistry);
                                if (builder != null) {
                                    builder.mergeAuxiliary(auxiliarySettings);
                                    this.quaternary = builder.buildAuxiliary();
                                }
                                this.bitField0 |= 8;
                                continue;
                            }
                            // Unrecognized tags are copied into the unknown-field output; a false
                            // return from skipField ends parsing.
                            if (input.skipField(tag, output)) {
                                continue;
                            }
                        }
                        done = true;
                    } catch (final MessageParseException e) {
                        e.unfinishedMessage = this;
                        throw e;
                    } catch (final IOException e) {
                        // Other I/O errors are wrapped in the parse exception, keeping their
                        // message.
                        MessageParseException ex = new MessageParseException(e.getMessage());
                        ex.unfinishedMessage = this;
                        throw ex;
                    }
                }
            } finally {
                try {
                    // Flush failures are ignored; the inner finally still builds unknownFields, so
                    // that final field is assigned on every exit path.
                    output.flush();
                } catch (final IOException unused) {
                } finally {
                    this.unknownFields = unknownFieldsBuilder.build();
                }
            }
        } catch (Throwable thrown) {
            // Rethrows the original throwable unchanged, including checked ones, without wrapping.
            throw sneakyThrow(thrown);
        }
    }

    // Takes the unknown fields of the given builder state.
    public NestedSettingsMessage(SerializedState serializedState) {
        super(0);
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        // No presence bits are set and the four message fields are left unassigned here.
        this.unknownFields = serializedState.unknownFields;
    }

    /**
     * Computes serialized byte size.
     */
    @Override
    public final int getSerializedSize() {
        // Returns the cached size when one exists; -1 means not yet computed.
        int i = this.memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        int value = 0;
        if ((this.bitField0 & 1) == 1) {
            // Each present field adds its tag, length prefix and body; e.g. a field 1 body of 5
            // bytes adds 1 + 1 + 5 = 7.
            value = 0 + CodedOutputStream.computeMessageSize(1, primary);
        }
        if ((this.bitField0 & 2) == 2) {
            value += CodedOutputStream.computeMessageSize(2, secondary);
        }
        if ((this.bitField0 & 4) == 4) {
            value += CodedOutputStream.computeMessageSize(3, tertiary);
        }
        if ((bitField0 & 8) == 8) {
            value += CodedOutputStream.computeMessageSize(4, quaternary);
        }
        // Unknown fields are added last, and the total is cached for later calls.
        i = unknownFields.size() + value;
        memoizedSerializedSize = i;
        return i;
    }

    /**
     * Creates a new builder instance.
     */
    @Override
    public final IMessage newBuilderForType() {
        return new NestedSettingsBuilder(1);
    }

    /**
     * Converts the message to a builder instance.
     */
    @Override
    public final IMessage toBuilder() {
        NestedSettingsBuilder builder = new NestedSettingsBuilder(1);
        builder.mergeFrom(this);
        return builder;
    }

    /**
     * Writes the message to an output stream.
     */
    @Override
    public final void writeTo(CodedOutputStream codedOutputStream) {
        // Called for its side effect of filling the size cache; the returned value is discarded
        // here.
        getSerializedSize();
        if ((bitField0 & 1) == 1) {
            codedOutputStream.writeMessage(1, primary);
        }
        if ((bitField0 & 2) == 2) {
            codedOutputStream.writeMessage(2, secondary);
        }
        if ((this.bitField0 & 4) == 4) {
            codedOutputStream.writeMessage(3, tertiary);
        }
        if ((this.bitField0 & 8) == 8) {
            codedOutputStream.writeMessage(4, quaternary);
        }
        // Unknown fields are written after the known ones, in the same order getSerializedSize
        // counts them.
        codedOutputStream.writeUnknownFields(unknownFields);
    }

    /**
     * Returns true if the required fields are initialized.
     */
    @Override
    public final boolean isInitialized() {
        byte b = this.memoizedIsInitialized;
        if (b == 1) {
            return true;
        }
        // Nothing in this class writes 0 to the cache, so the first call sets it to 1 and every
        // call returns true.
        if (b == 0) {
            return false;
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    // Rethrows any throwable without declaring checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic erasure removes the cast at run time, so any throwable, checked or not, leaves
        // this method as it came in.
        throw (T) thrown;
    }
}
