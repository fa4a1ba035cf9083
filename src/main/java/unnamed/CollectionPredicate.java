/*
 * Packs several one-argument operations into one function object, chosen by kind: a membership
 * test against the held collection, an in-place retain on a list, or a check of a map entry's view
 * transition name against the collection.
 */
package unnamed;

import android.view.View;

import androidx.core.view.ViewCompat;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Collection;
import java.util.List;
import java.util.Map;

public final class CollectionPredicate extends Lambda implements Function1 {

    /**
     * Fixed selector for invoke: 0 and 1 test membership, 2 retains list elements, and any other
     * value checks a map entry's view.
     */
    public final int kind;
    public final Collection collection;

    public CollectionPredicate(int kind, Collection collection) {
        super(1);
        this.kind = kind;
        this.collection = collection;
    }

    @Override
    public final Object invoke(Object obj) {
        Collection collection = this.collection;
        switch (this.kind) {
            case 0:
                return contains(obj);
            case 1:
                return contains(obj);
            case 2:
                // Mutates the passed list to keep only elements also in the collection; the result
                // is true only if something was removed, e.g. [a, b, c] against {a, c} drops b and
                // yields true.
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(list, "it");
                return list.retainAll(collection);
            default:
                Map.Entry entry = (Map.Entry) obj;
                Intrinsics.checkNotNullParameter(entry, "entry");
                // The entry's value must be a View; its transition name, possibly null, is looked
                // up in the collection.
                return CollectionsKt.contains(collection, ViewCompat.getTransitionName((View) entry.getValue()));
        }
    }

    /**
     * Both branches run the same membership test, so the result does not depend on kind.
     */
    public final Boolean contains(Object element) {
        Collection collection = this.collection;
        switch (this.kind) {
            case 0:
                return collection.contains(element);
            default:
                return collection.contains(element);
        }
    }
}
