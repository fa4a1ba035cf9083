/*
 * Holds a shared eb7 and two di6 sets; each of largePadding's four values is exactly double the
 * matching one in smallPadding.
 */
package unnamed;

public abstract class PaddingDefaults {

    public static final eb7 defaultShape = new eb7(nd4.y);

    public static final di6 smallPadding = new di6(0.08f, 0.12f, 0.04f, 0.12f);

    public static final di6 largePadding = new di6(0.16f, 0.24f, 0.08f, 0.24f);
}
