/*
 * Companion that returns the shared ModelSerializer.INSTANCE; its public constructor only
 * delegates to the private one.
 */
package unnamed;

public final class SerializerCompanion {
    private SerializerCompanion() {
    }

    public SerializerCompanion(ConstructorMarker constructorMarker) {
        this();
    }

    public final TypeSerializer serializer() {
        return ModelSerializer.INSTANCE;
    }
}
