package unnamed;

/**
 * Serializer for the LimitDownloadConfig model, which has four nullable fields: three ints and one
 * string. One descriptor, built once in the static block, lists the element names in index order 0
 * to 3, and childSerializers, deserialize and serialize all use those same indexes. deserialize
 * accepts elements in whatever order the decoder yields them and records which ones appeared in a
 * bit mask handed to the model constructor.
 */
public final class LimitDownloadConfigSerializer implements ModelSerializer {
    public static final LimitDownloadConfigSerializer INSTANCE;
    public static final GeneratedDescriptor descriptor;

    static {
        // INSTANCE is set before the descriptor is built because the descriptor takes the
        // serializer itself as an argument.
        LimitDownloadConfigSerializer obj = new LimitDownloadConfigSerializer();
        INSTANCE = obj;
        // The element count 4 must match the number of addElement calls below.
        GeneratedDescriptor pluginGeneratedSerialDescriptor = new GeneratedDescriptor("com.ixvator.app.network.model.LimitDownloadConfig", obj, 4);
        // These names are the keys matched against input, spelled exactly as here, including
        // "befor"; renaming one stops that field from being read from existing data.
        pluginGeneratedSerialDescriptor.addElement("number_free_download_befor_limit", false);
        pluginGeneratedSerialDescriptor.addElement("type_limit", false);
        pluginGeneratedSerialDescriptor.addElement("number_free_download_daily", false);
        pluginGeneratedSerialDescriptor.addElement("number_free_download_watch_ads", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public ValueSerializer[] childSerializers() {
        // Slot order matches element indexes: 0, 2 and 3 are nullable ints and 1 is a nullable
        // string.
        ValueSerializer[] serializers = new ValueSerializer[4];
        IntCodec intCodec = IntCodec.INSTANCE;
        serializers[0] = ContinuationUtils.nullable(intCodec);
        serializers[1] = ContinuationUtils.nullable(StringCodec.INSTANCE);
        serializers[2] = ContinuationUtils.nullable(intCodec);
        serializers[3] = ContinuationUtils.nullable(intCodec);
        return serializers;
    }

    @Override
    public Object deserialize(ValueDecoder decoder) {
        ParamChecks.requireNonNullParam(decoder, "decoder");
        GeneratedDescriptor desc = descriptor;
        StructureDecoder composite = decoder.beginStructure(desc);
        // Its result is not used; elements are always read through the index loop below.
        composite.decodeSequentially();
        Object beforeLimit = null;
        Object typeLimit = null;
        Object daily = null;
        Object watchAds = null;
        boolean reading = true;
        // Bit i is set when element i is read; input holding only type_limit and
        // number_free_download_daily gives 2 | 4 = 6.
        int seenMask = 0;
        while (reading) {
            // -1 marks the end of the structure; any index other than -1 to 3 throws
            // UnknownFieldError.
            int index = composite.decodeElementIndex(desc);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                // The value read so far is passed in as the previous value, which the decoder
                // receives if the same key appears again.
                beforeLimit = composite.decodeNullableElement(desc, 0, IntCodec.INSTANCE, beforeLimit);
                seenMask |= 1;
            } else if (index == 1) {
                typeLimit = composite.decodeNullableElement(desc, 1, StringCodec.INSTANCE, typeLimit);
                seenMask |= 2;
            } else if (index == 2) {
                daily = composite.decodeNullableElement(desc, 2, IntCodec.INSTANCE, daily);
                seenMask |= 4;
            } else {
                if (index != 3) {
                    throw new UnknownFieldError(index);
                }
                watchAds = composite.decodeNullableElement(desc, 3, IntCodec.INSTANCE, watchAds);
                seenMask |= 8;
            }
        }
        composite.endStructure(desc);
        // Elements never seen stay null, and the mask tells the constructor which ones were
        // present.
        return new LimitDownloadConfig(seenMask, (Integer) beforeLimit, (String) typeLimit, (Integer) daily, (Integer) watchAds);
    }

    @Override
    public DescriptorInfo getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(ValueEncoder encoder, Object obj) {
        LimitDownloadConfig value = (LimitDownloadConfig) obj;
        ParamChecks.requireNonNullParam(encoder, "encoder");
        ParamChecks.requireNonNullParam(value, "value");
        GeneratedDescriptor serialDesc = descriptor;
        // All four elements are written every time, null ones included, in index order 0 to 3.
        StructureEncoder output = encoder.beginStructure(serialDesc);
        IntCodec intCodec = IntCodec.INSTANCE;
        output.encodeNullableElement(serialDesc, 0, intCodec, value.numberFreeDownloadBeforeLimit);
        output.encodeNullableElement(serialDesc, 1, StringCodec.INSTANCE, value.typeLimit);
        output.encodeNullableElement(serialDesc, 2, intCodec, value.numberFreeDownloadDaily);
        output.encodeNullableElement(serialDesc, 3, intCodec, value.numberFreeDownloadWatchAds);
        output.endStructure(serialDesc);
    }

    @Override
    public ValueSerializer[] typeParametersSerializers() {
        return SerializerDefaults.EMPTY_SERIALIZERS;
    }
}
