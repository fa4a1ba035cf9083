/*
 * Returns the ValueAction.DEFAULT stored by its only constructor from every transform call,
 * whatever the context, and treats two instances as equal exactly when their stored actions are
 * equal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class DefaultValueProvider implements ValueTransform {
    public final ValueAction defaultAction;

    public DefaultValueProvider() {
        ValueAction defaultAction = ValueAction.DEFAULT;
        this.defaultAction = defaultAction;
    }

    @Override
    public final Object transform(TransformContext context) {
        return this.defaultAction;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof DefaultValueProvider) && Intrinsics.areEqual(this.defaultAction, ((DefaultValueProvider) obj).defaultAction);
    }

    @Override
    public final int hashCode() {
        // Hashes only defaultAction, the same single field that equals compares.
        return this.defaultAction.hashCode();
    }
}
