/*
 * A function object that only unboxes its Boolean argument: a null argument throws
 * NullPointerException and a non-Boolean one throws ClassCastException. Each call builds a fresh
 * CollectionState from a collection made out of DefaultValues.ALL.
 */
package unnamed;

import java.util.Collection;

public final class CollectionFactory extends ComposeLambdaBase implements UnaryFunction {
    public static final CollectionFactory INSTANCE = new CollectionFactory();

    public CollectionFactory() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        return new CollectionState((Collection) CollectionHelpers.toCollection(DefaultValues.ALL));
    }
}
