/*
 * Test that reports whether a given string satisfies a condition.
 */
package unnamed;

public interface StringMatcher {
    boolean matches(String value);
}
