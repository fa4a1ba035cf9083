/*
 * Composition context for a child scope. It forwards composing, registering, disposing,
 * deactivating and data lookups to the parent composer's own parent context, and keeps its own
 * bookkeeping. It tracks a lazily created set of observer sets and the child composers registered
 * under it. unregisterChild and dispose strip a child's scope from every observer set so those
 * sets stop holding it. Composition counting goes to the parent composer's counter, and the scope
 * state lives in snapshot state that starts at the initial value.
 */
package unnamed;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public final class ScopedCompositionContext extends CompositionContext {

    public final ComposerImpl parent;
    public final int id;
    public final boolean inspectable;

    /**
     * Each element is a set passed to addInvalidation; the field stays null until the first one
     * arrives, and the same set added twice is kept once.
     */
    public HashSet observers;
    /**
     * Insertion-ordered set of child composers added through registerChild and not yet
     * unregistered or disposed.
     */
    public final LinkedHashSet pendingChildren;
    /**
     * Snapshot-backed, so reads through getState take part in snapshot observation.
     */
    public final ParcelableSnapshotMutableState compositionState;

    @Override
    public final void composeContent(Composition composition, Content content) {
        Intrinsics.checkNotNullParameter(composition, "composition");
        this.parent.parentContext.composeContent(composition, content);
    }

    @Override
    public final void decrementCompositionCount() {
        // Adjusts the parent composer's counter directly; calls must pair with
        // incrementCompositionCount to keep it balanced.
        this.parent.compositionCount--;
    }

    @Override
    public final boolean isInspectable() {
        return this.inspectable;
    }

    @Override
    public final ScopeState getState() {
        return (ScopeState) this.compositionState.getValue();
    }

    @Override
    public final int getId() {
        return this.id;
    }

    @Override
    public final CompositionData getCompositionData() {
        return this.parent.parentContext.getCompositionData();
    }

    @Override
    public final void registerComposition(Composition composition) {
        Intrinsics.checkNotNullParameter(composition, "composition");
        ComposerImpl composerImpl = this.parent;
        // The parent composer's own composition is registered upstream before the given one.
        composerImpl.parentContext.registerComposition(composerImpl.composition);
        composerImpl.parentContext.registerComposition(composition);
    }

    @Override
    public final CompositionReference getReferenceContext() {
        return this.parent.parentContext.getReferenceContext();
    }

    @Override
    public final void addInvalidation(Set invalidations) {
        HashSet previous = this.observers;
        if (previous == null) {
            previous = new HashSet();
            this.observers = previous;
        }
        previous.add(invalidations);
    }

    @Override
    public final void registerChild(ComposerImpl composerImpl) {
        this.pendingChildren.add(composerImpl);
    }

    @Override
    public final void disposeComposition(Composition composition) {
        Intrinsics.checkNotNullParameter(composition, "composition");
        this.parent.parentContext.disposeComposition(composition);
    }

    public final void dispose() {
        LinkedHashSet linkedHashSet = this.pendingChildren;
        // Nothing happens when no children are pending; otherwise each child's scope is removed
        // from every observer set before the children are forgotten.
        if (!linkedHashSet.isEmpty()) {
            HashSet hashSet = this.observers;
            if (hashSet != null) {
                Iterator it = linkedHashSet.iterator();
                while (it.hasNext()) {
                    ComposerImpl composerImpl = (ComposerImpl) it.next();
                    Iterator observerIterator = hashSet.iterator();
                    while (observerIterator.hasNext()) {
                        ((Set) observerIterator.next()).remove(composerImpl.scope);
                    }
                }
            }
            // Clears the children even when no observer sets exist.
            linkedHashSet.clear();
        }
    }

    @Override
    public final void incrementCompositionCount() {
        this.parent.compositionCount++;
    }

    public ScopedCompositionContext(ComposerImpl composerImpl, int id, boolean inspectable) {
        this.parent = composerImpl;
        this.id = id;
        this.inspectable = inspectable;
        this.pendingChildren = new LinkedHashSet();
        this.compositionState = SnapshotStates.mutableStateOf(ScopeStates.initial);
    }

    @Override
    public final void unregisterChild(Composer composer) {
        Intrinsics.checkNotNullParameter(composer, "composer");
        HashSet hashSet = this.observers;
        if (hashSet != null) {
            Iterator it = hashSet.iterator();
            while (it.hasNext()) {
                ((Set) it.next()).remove(((ComposerImpl) composer).scope);
            }
        }
        // Scopes are removed from observer sets before the composer leaves the pending set;
        // removing an unknown composer does nothing.
        LinkedHashSet linkedHashSet = this.pendingChildren;
        linkedHashSet.remove(composer);
    }

    @Override
    public final void deactivateComposition(Composition composition) {
        Intrinsics.checkNotNullParameter(composition, "composition");
        this.parent.parentContext.deactivateComposition(composition);
    }
}
