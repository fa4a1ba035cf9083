/*
 * Callback turning one TransformInput into a result of any type.
 */
package unnamed;

public interface ValueTransform {
    Object transform(TransformInput frame);
}
