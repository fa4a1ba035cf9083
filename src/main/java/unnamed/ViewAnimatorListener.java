/*
 * Routes animator events either to a ViewAnimationCallback or to an AnimationState, depending on
 * type. With type 0 the callback field must be a ViewAnimationCallback, which receives start, end
 * and cancel, with the view passed on cancel. With any other type the callback must be an
 * AnimationState: start and cancel fall through to the adapter's default, and only the end is
 * handled.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class ViewAnimatorListener extends AnimatorListenerAdapter {
    public final int type;
    public final Object target;
    public final Object callback;
    public final Object view;

    public ViewAnimatorListener(Object target, Object callback, Object view, int type) {
        this.type = type;
        this.target = target;
        this.callback = callback;
        this.view = view;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animator) {
        switch (this.type) {
            case 0:
                ((ViewAnimationCallback) this.callback).onCancel((View) this.view);
                return;
            default:
                super.onAnimationCancel(animator);
                return;
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        int type = this.type;
        Object callback = this.callback;
        switch (type) {
            case 0:
                ((ViewAnimationCallback) callback).onEnd();
                return;
            default:
                AnimationState animationState = (AnimationState) callback;
                // Forces the controller to the final fraction 1.0 before
                // AnimationUtils.dispatchEnd runs. On Android a cancelled animator also calls
                // onAnimationEnd, so this step runs after a cancel too.
                animationState.controller.setFraction(1.0f);
                AnimationUtils.dispatchEnd((View) this.view, animationState);
                return;
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        switch (this.type) {
            case 0:
                ((ViewAnimationCallback) this.callback).onStart();
                return;
            default:
                super.onAnimationStart(animator);
                return;
        }
    }
}
