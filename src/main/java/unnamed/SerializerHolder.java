/*
 * Gives callers the serializer sj3.a through an instance method.
 */
package unnamed;

public final class SerializerHolder {

    public final ez3 serializer() {
        return sj3.a;
    }
}
