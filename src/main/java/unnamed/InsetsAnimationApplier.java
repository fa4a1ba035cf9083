/*
 * Listens for window-inset changes on a view and, once the view is laid out, turns each change
 * into a 160 ms animation between the previous and new insets. lastInsets holds the last seen
 * insets and is seeded from the root window insets in the constructor. Each pass diffs the new
 * insets against it per type bit, picks an interpolator, builds the animator and hands it to
 * zd5.a, then stores the new insets. Every path returns AnimationUtils.h(view, insets).
 */
package unnamed;

import android.animation.ValueAnimator;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;
import android.view.animation.Interpolator;

import androidx.core.view.ViewCompat;

import java.util.Objects;

public final class InsetsAnimationApplier implements View.OnApplyWindowInsetsListener {

    public final qh8 callback;
    public li8 lastInsets;

    public InsetsAnimationApplier(View view, qh8 callback) {
        this.callback = callback;
        li8 rootWindowInsets = ViewCompat.getRootWindowInsets(view);
        li8 copy;
        if (rootWindowInsets != null) {
            int i = Build.VERSION.SDK_INT;
            // The copy builder is chosen by API level (30 and up, 29, or older), and each wraps
            // the same root insets before b() produces the stored snapshot.
            copy = (i >= 30 ? new ci8(rootWindowInsets) : i >= 29 ? new bi8(rootWindowInsets) : new ai8(rootWindowInsets)).b();
        } else {
            copy = null;
        }
        lastInsets = copy;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        // Before layout there is nothing to animate, so the insets are only recorded and
        // dispatched.
        if (!view.isLaidOut()) {
            this.lastInsets = li8.j(view, insets);
            return AnimationUtils.h(view, insets);
        }
        li8 compat = li8.j(view, insets);
        if (this.lastInsets == null) {
            this.lastInsets = ViewCompat.getRootWindowInsets(view);
        }
        // If no earlier insets can be found even from the root, this pass becomes the baseline and
        // no animation starts.
        if (this.lastInsets == null) {
            this.lastInsets = compat;
            return AnimationUtils.h(view, insets);
        }
        qh8 existing = AnimationUtils.i(view);
        // An animation already attached to the view for these same insets means this pass is a
        // repeat, so it is dispatched without starting another.
        if (existing != null && Objects.equals(existing.c, insets)) {
            return AnimationUtils.h(view, insets);
        }
        li8 previous = this.lastInsets;
        // Collect every inset type whose value changed since the last pass
        int types = 0;
        // i walks the single bits 1, 2, 4 up to 256, nine type masks in all; for example, if only
        // types 1 and 8 differ, types ends up as 9.
        for (int i = 1; i <= 256; i <<= 1) {
            if (!compat.a(i).equals(previous.a(i))) {
                types |= i;
            }
        }
        if (types == 0) {
            return AnimationUtils.h(view, insets);
        }
        li8 startInsets = this.lastInsets;
        Interpolator interpolator;
        // When type 8 changed, its d component decides the curve: a rise such as 0 to 300 picks
        // AnimationUtils.d and a fall picks AnimationUtils.e. A change without type 8 uses
        // AnimationUtils.f.
        if ((types & 8) != 0) {
            if (compat.a(8).d > startInsets.a(8).d) {
                interpolator = AnimationUtils.d;
            } else {
                interpolator = AnimationUtils.e;
            }
        } else {
            interpolator = AnimationUtils.f;
        }
        yh8 animation = new yh8(types, interpolator, 160L);
        xh8 animationImpl = animation.a;
        animationImpl.c(0.0f);
        ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f);
        animator.setDuration(animationImpl.a());
        bj3 from = compat.a(types);
        bj3 to = startInsets.a(types);
        // The bounds take the per-side min and max of the two inset sets, so d values of 0 and 300
        // give 0 and 300 whichever way the change goes.
        bj3 lowerBound = bj3.b(Math.min(from.a, to.a), Math.min(from.b, to.b), Math.min(from.c, to.c), Math.min(from.d, to.d));
        bj3 upperBound = bj3.b(Math.max(from.a, to.a), Math.max(from.b, to.b), Math.max(from.c, to.c), Math.max(from.d, to.d));
        k22 bounds = new k22(13, lowerBound, upperBound);
        AnimationUtils.e(view, animation, insets, false);
        animator.addUpdateListener(new rh8(animation, compat, startInsets, types, view));
        animator.addListener(new ViewAnimatorListener(this, animation, view, 1));
        zd5.a(view, new sh8(this, view, animation, bounds, animator, 0));
        // lastInsets is updated now rather than when the animation ends, so the next pass diffs
        // against these new insets.
        this.lastInsets = compat;
        return AnimationUtils.h(view, insets);
    }
}
