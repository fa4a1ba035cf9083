/*
 * Placement callback that runs in a PlacingScope, places two captured items at captured
 * coordinates and returns Unit.
 */
package unnamed;

public final class LayoutPlacementBlock extends ComposeLambdaBase implements ComposeInvokeOneArg {
    public final PlaceableItem $firstPlaceable;
    public final int $firstX;
    public final PlaceableItem $secondPlaceable;
    public final int $secondX;
    public final int $secondY;

    public LayoutPlacementBlock(PlaceableItem io5Var, int i, PlaceableItem io5Var2, int i2, int i3) {
        // Arity 1: the only argument is the PlacingScope receiver.
        super(1);
        this.$firstPlaceable = io5Var;
        this.$firstX = i;
        this.$secondPlaceable = io5Var2;
        this.$secondX = i2;
        this.$secondY = i3;
    }

    @Override
    public final Object invoke(Object obj) {
        PlacingScope ho5Var = (PlacingScope) obj;
        NullChecks.checkParameterNotNull(ho5Var, "$this$layout");
        // The first item gets 0 and $firstX as its two coordinates, and the second gets $secondX
        // and $secondY; swapping the argument order moves the items.
        PlacingScope.placeAt(ho5Var, this.$firstPlaceable, 0, this.$firstX);
        PlacingScope.placeAt(ho5Var, this.$secondPlaceable, this.$secondX, this.$secondY);
        return UnitResult.INSTANCE;
    }
}
