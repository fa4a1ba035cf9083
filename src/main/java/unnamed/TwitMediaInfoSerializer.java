/*
 * Encodes and decodes a three-element structure named status_code, data and message, holding a
 * nullable int, a nullable media data object and a nullable string. The descriptor is built once
 * at class load and fixes the element indexes 0, 1 and 2 that childSerializers, deserialize and
 * serialize all use in the same order.
 */
package unnamed;

/**
 * The serializer for [TwitMediaInfo].
 */
public final class TwitMediaInfoSerializer implements GeneratedSerializer {
    public static final GeneratedSerialDescriptor descriptor;
    public static final TwitMediaInfoSerializer INSTANCE = new TwitMediaInfoSerializer();

    static {
        // Elements are added as non-optional, in index order.
        GeneratedSerialDescriptor obj = new GeneratedSerialDescriptor("com.ixvator.app.network.model.TwitMediaInfo", INSTANCE, 3);
        obj.addElement("status_code", false);
        obj.addElement("data", false);
        obj.addElement("message", false);
        descriptor = obj;
    }

    @Override
    public final Serializer[] childSerializers() {
        return new Serializer[]{ContinuationUtils.nullable(IntSerializer.INSTANCE), ContinuationUtils.nullable(TwitMediaDataSerializer.INSTANCE), ContinuationUtils.nullable(StringSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        GeneratedSerialDescriptor descriptor2 = descriptor;
        CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(descriptor2);
        compositeDecoderBeginStructure.startDecoding();
        // obj holds data, obj2 the status code and obj3 the message; each starts null and its
        // previous value is passed back on a repeated element.
        Object obj = null;
        int seenFields = 0;
        boolean zDecodeElementIndex = true;
        Object obj2 = null;
        Object obj3 = null; // String

        while (zDecodeElementIndex) {
            int iDecodeElementIndex2 = compositeDecoderBeginStructure.decodeElementIndex(descriptor2);
            switch (iDecodeElementIndex2) {
                // -1 is the decoder's signal that no elements remain.
                case -1:
                    zDecodeElementIndex = false;
                    break;
                case 0:
                    obj2 = compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor2, 0, IntSerializer.INSTANCE, obj2);
                    // seenFields records which indexes arrived as bits 1, 2 and 4; e.g. input with
                    // only status_code and message gives 5.
                    seenFields |= 1;
                    break;
                case 1:
                    obj = compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor2, 1, TwitMediaDataSerializer.INSTANCE, obj);
                    seenFields |= 2;
                    break;
                case 2:
                    obj3 = compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, obj3);
                    seenFields |= 4;
                    break;
                default:
                    // An index outside 0 to 2 fails the whole decode.
                    throw new UnknownFieldException(iDecodeElementIndex2);
            }
        }
        compositeDecoderBeginStructure.endStructure(descriptor2);
        // The presence mask goes to the constructor with the three values, any of which may be
        // null.
        return new TwitMediaInfo(seenFields, (Integer) obj2, (TwitMediaData) obj, (String) obj3);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        TwitMediaInfo twitMediaInfo = (TwitMediaInfo) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(twitMediaInfo, "value");
        GeneratedSerialDescriptor descriptor2 = descriptor;
        CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(descriptor2);
        // All three elements are written, nulls included, in index order.
        compositeEncoderBeginStructure.encodeNullableSerializableElement(descriptor2, 0, IntSerializer.INSTANCE, twitMediaInfo.statusCode);
        compositeEncoderBeginStructure.encodeNullableSerializableElement(descriptor2, 1, TwitMediaDataSerializer.INSTANCE, twitMediaInfo.data);
        compositeEncoderBeginStructure.encodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, twitMediaInfo.message);
        compositeEncoderBeginStructure.endStructure(descriptor2);
    }

    @Override
    public final Serializer[] typeParametersSerializers() {
        // Returns the shared empty array, as there are no type parameters.
        return Utils.EMPTY;
    }
}
