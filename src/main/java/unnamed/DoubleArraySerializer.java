/*
 * Serializer for double[] on top of a shared primitive-array base. Encoding writes the array out
 * element by element up to a given count. Decoding appends each element to a growable
 * DoubleArrayBuffer.
 */
package unnamed;

public final class DoubleArraySerializer extends PrimitiveArraySerializer {
    /**
     * A single shared instance, since the serializer keeps no per-call state of its own.
     */
    public static final DoubleArraySerializer INSTANCE = new DoubleArraySerializer();

    public DoubleArraySerializer() {
        super(DoubleElementSerializer.INSTANCE);
    }

    @Override
    public final int getSize(Object obj) {
        double[] array = (double[]) obj;
        NullChecks.checkParameter(array, "<this>");
        return array.length;
    }

    @Override
    public final Object toBuilder(Object obj) {
        double[] array = (double[]) obj;
        NullChecks.checkParameter(array, "<this>");
        // Wraps an existing array in a buffer so that decoded elements can be appended to it.
        return new DoubleArrayBuffer(array);
    }

    @Override
    public final Object empty() {
        return new double[0];
    }

    @Override
    public final void readElement(StructureDecoder decoder, int i, Object obj, boolean z) {
        DoubleArrayBuffer builder = (DoubleArrayBuffer) obj;
        NullChecks.checkParameter(builder, "builder");
        double value = decoder.decodeDoubleElement(this.descriptor, i);
        // Capacity is ensured before the write at position, and position advances only after the
        // write, so the buffer never overflows.
        PrimitiveArrayBuffer.ensureCapacityDefault(builder);
        builder.buffer[builder.position++] = value;
    }

    @Override
    public final void serializeContent(StructureEncoder encoder, Object obj, int i) {
        double[] array = (double[]) obj;
        NullChecks.checkParameter(encoder, "encoder");
        NullChecks.checkParameter(array, "content");
        int i2 = 0;
        // Writes only the first i elements, each under its own index. A count of 0 writes nothing.
        while (i2 < i) {
            encoder.encodeDoubleElement(this.descriptor, i2, array[i2]);
            i2++;
        }
    }
}
