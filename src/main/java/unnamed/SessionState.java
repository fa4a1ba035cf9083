/*
 * Holds one session lock and an enabled flag that is always true.
 */
package unnamed;

public final class SessionState {
    public final SessionLock lock = new SessionLock(14);
    public final boolean enabled = true;
}
