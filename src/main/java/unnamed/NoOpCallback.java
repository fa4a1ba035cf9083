/*
 * Single shared instance of a callback subtype with no members of its own, created at class load.
 */
package unnamed;

public final class NoOpCallback extends CallbackBase {

    public static final NoOpCallback INSTANCE;

    static {
        INSTANCE = new NoOpCallback();
    }
}
