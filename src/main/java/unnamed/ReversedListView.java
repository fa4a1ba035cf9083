/*
 * Presents a backing list in reverse order: get, set, add and removeAt translate the index through
 * CollectionUtils before touching the backing list, while size and clear pass straight through.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

/** Mutable view of a list in reverse order. */
public final class ReversedListView extends BaseMutableList {

	public final List list;

	public ReversedListView(ArrayList arrayList) {
		this.list = arrayList;
	}

	@Override
	public final void add(int index, Object element) {
		// Uses the position mapping rather than the element mapping because an add index may equal
		// the size.
		this.list.add(CollectionUtils.reversePositionIndex(index, this), element);
	}

	@Override
	public final void clear() {
		this.list.clear();
	}

	@Override
	public final int getSize() {
		return this.list.size();
	}

	@Override
	public final Object removeAt(int index) {
		return this.list.remove(CollectionUtils.reverseElementIndex(index, this));
	}

	@Override
	public final Object get(int i) {
		return this.list.get(CollectionUtils.reverseElementIndex(i, this));
	}

	@Override
	public final Iterator iterator() {
		// Iterators walk this view from the given index, so index 0 starts the reversed order.
		return new ReversedListIterator(this, 0);
	}

	@Override
	public final ListIterator listIterator() {
		return new ReversedListIterator(this, 0);
	}

	@Override
	public final ListIterator listIterator(int index) {
		return new ReversedListIterator(this, index);
	}

	@Override
	public final Object set(int index, Object element) {
		return this.list.set(CollectionUtils.reverseElementIndex(index, this), element);
	}
}
