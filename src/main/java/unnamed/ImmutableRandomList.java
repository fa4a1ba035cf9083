/*
 * Abstract read-only Kotlin list base that marks its subclasses for fast indexed access.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class ImmutableRandomList extends kotlin.collections.AbstractList implements RandomAccess, kotlin.jvm.internal.markers.KMappedMarker {}
