/*
 * Adds no members to RuntimeChecks and only gives a shared instance through INSTANCE.
 */
package unnamed;

public final class MainIntrinsics extends RuntimeChecks {
    public static final MainIntrinsics INSTANCE = new MainIntrinsics();
}
