/*
 * Calls the callback's h() once each time a RecyclerView comes to rest after actual movement.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class ScrollIdleListener extends ScrollListener {
    public final androidx.recyclerview.widget.h callback;
    public boolean hasScrolled = false;

    public ScrollIdleListener(androidx.recyclerview.widget.h hVar) {
        super();
        this.callback = hVar;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int i) {
        // State 0 is RecyclerView.SCROLL_STATE_IDLE. Reaching idle with no scroll since the last
        // call does nothing.
        if (i != 0 || !this.hasScrolled) {
            return;
        }
        this.hasScrolled = false;
        this.callback.h();
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int i, int i2) {
        // Callbacks with zero delta on both axes do not count as scrolling.
        if (i == 0 && i2 == 0) {
            return;
        }
        this.hasScrolled = true;
    }
}
