package unnamed;

public final class NoOpScrollConnection implements ui8 {

    /**
     * Single shared instance. The class declares no members of its own.
     */
    public static final NoOpScrollConnection INSTANCE = new NoOpScrollConnection();
}
