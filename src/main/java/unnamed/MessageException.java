package unnamed;

public final class MessageException extends p18 {
    // Both values of i lead to the same superclass call.
    public MessageException(String str, int i) {
        // The 1 is fixed here for every message passed in.
        super(str, 1);
    }
}
