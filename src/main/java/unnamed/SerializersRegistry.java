/*
 * Builds a registry once, at class load, mapping each report class to its encoder instance, with a
 * polymorphic map and a default fallback. Each class is put into the contextual map and then
 * removed from the polymorphic map, and both maps are copied into the registry.
 */
package unnamed;

import java.util.HashMap;

public abstract class SerializersRegistry {

    public static final MapRegistry SERIALIZERS_MODULE;

    static {
        HashMap class2ContextualFactory = new HashMap();
        HashMap polyBase2Serializers = new HashMap();
        // Fallback handed to the registry alongside the two maps.
        FallbackHandler defaultJson = Fallbacks.DEFAULT;
        // A second put for the same class would replace the first encoder; the removal after each
        // put keeps that class out of the polymorphic map.
        class2ContextualFactory.put(SerializersRegistry.class, RegistryEncoder.INSTANCE);
        polyBase2Serializers.remove(SerializersRegistry.class);
        class2ContextualFactory.put(ClientMetricsReport.class, ClientMetricsEncoder.INSTANCE);
        polyBase2Serializers.remove(ClientMetricsReport.class);
        class2ContextualFactory.put(TimeWindowReport.class, TimeWindowEncoder.INSTANCE);
        polyBase2Serializers.remove(TimeWindowReport.class);
        class2ContextualFactory.put(SourceMetricsReport.class, SourceMetricsEncoder.INSTANCE);
        polyBase2Serializers.remove(SourceMetricsReport.class);
        class2ContextualFactory.put(DroppedEventsReport.class, DroppedEventsEncoder.INSTANCE);
        polyBase2Serializers.remove(DroppedEventsReport.class);
        class2ContextualFactory.put(GlobalMetricsReport.class, GlobalMetricsEncoder.INSTANCE);
        polyBase2Serializers.remove(GlobalMetricsReport.class);
        class2ContextualFactory.put(StorageMetricsReport.class, StorageMetricsEncoder.INSTANCE);
        polyBase2Serializers.remove(StorageMetricsReport.class);
        // The registry receives copies of both maps, so it does not share the local instances.
        final MapRegistry module = new MapRegistry(new HashMap(class2ContextualFactory), new HashMap(polyBase2Serializers), defaultJson, 0);
        SERIALIZERS_MODULE = module;
    }
}
