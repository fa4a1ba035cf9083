/*
 * Writes an exception record into an encoder context as five named fields: type, reason, frames,
 * causedBy and overflowCount. Both the encoder instance and its field descriptors are shared
 * constants built once.
 */
package unnamed;

import java.io.IOException;

public final class ExceptionEncoder implements Encoder {
    public static final ExceptionEncoder INSTANCE = new ExceptionEncoder();
    public static final FieldDescriptor TYPE_DESCRIPTOR = FieldDescriptor.of("type");
    public static final FieldDescriptor REASON_DESCRIPTOR = FieldDescriptor.of("reason");
    public static final FieldDescriptor FRAMES_DESCRIPTOR = FieldDescriptor.of("frames");
    public static final FieldDescriptor CAUSED_BY_DESCRIPTOR = FieldDescriptor.of("causedBy");
    public static final FieldDescriptor OVERFLOW_COUNT_DESCRIPTOR = FieldDescriptor.of("overflowCount");

    @Override
    public final void encode(Object value, Object target) throws IOException {
        ExceptionBase exceptionBase = (ExceptionBase) value;
        EncoderContext context = (EncoderContext) target;
        // The value must be an ExceptionInfo. Any other ExceptionBase throws ClassCastException
        // here, before anything is written.
        ExceptionInfo info = (ExceptionInfo) exceptionBase;
        String type = info.type;
        context.add(TYPE_DESCRIPTOR, type);
        String reason = info.reason;
        context.add(REASON_DESCRIPTOR, reason);
        context.add(FRAMES_DESCRIPTOR, info.frames);
        context.add(CAUSED_BY_DESCRIPTOR, info.causedBy);
        // overflowCount is written as an int through addInt, while the other four go through add.
        context.addInt(OVERFLOW_COUNT_DESCRIPTOR, info.overflowCount);
    }
}
