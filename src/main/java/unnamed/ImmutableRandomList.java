package unnamed;

import java.util.RandomAccess;

/**
 * RandomAccess tells generic list algorithms that indexed get is fast for these lists.
 */
public abstract class ImmutableRandomList extends ListBase implements RandomAccess, ReadOnlyList {}
