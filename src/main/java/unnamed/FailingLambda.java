/*
 * A one-argument function whose invoke checks its argument and then always throws: fail passes
 * null to a non-null check and then throws null.
 */
package unnamed;

public final class FailingLambda extends ComposeLambdaBase implements OneArgFunction {
    public FailingLambda(float arity) {
        super(1);
    }

    public final void fail() {
        Checks.checkNotNullParameter(null, "$this$$receiver");
        throw null;
    }

    @Override
    public final Object invoke(Object p1) {
        TypeChecks.checkArgument(p1);
        fail();
        throw null;
    }
}
