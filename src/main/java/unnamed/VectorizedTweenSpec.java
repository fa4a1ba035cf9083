/*
 * Stores a fixed duration and delay and answers c78 from them; nothing changes after construction,
 * so one instance can serve any number of calls.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Animation spec with a fixed duration and delay. a() always returns false.
 */
public final class VectorizedTweenSpec implements c78 {
    public final int durationMillis;
    public final int delayMillis;
    public final d78 anim;

    public VectorizedTweenSpec(int duration, int delay, z72 easing) {
        // Rejects a null easing before any field is set, so a spec is never left partly built.
        Intrinsics.checkNotNullParameter(easing, "easing");
        // Duration and delay are stored as given, with no range check; a negative value passes
        // unchanged to fp2 and to b and c.
        this.durationMillis = duration;
        this.delayMillis = delay;
        // e and f delegate to a d78 built from the same duration, delay and easing. d and g go
        // through eq6 with this spec.
        this.anim = new d78(new fp2(duration, delay, easing));
    }

    @Override
    public final boolean a() {
        return false;
    }

    @Override
    public final int b() {
        // Returns the delay passed to the constructor.
        return this.delayMillis;
    }

    @Override
    public final int c() {
        // Returns the duration passed to the constructor.
        return this.durationMillis;
    }

    /**
     * Unlike e and f, d and g do not null-check their arguments here, so a null reaches eq6
     * unchecked.
     */
    @Override
    public final jm d(jm targetValue, jm initialValue, jm initialVelocity) {
        return eq6.b(this, targetValue, initialValue, initialVelocity);
    }

    @Override
    public final jm e(long playTime, jm initialValue, jm targetValue, jm initialVelocity) {
        // A null argument fails here, before d78 sees it.
        Intrinsics.checkNotNullParameter(initialValue, "initialValue");
        Intrinsics.checkNotNullParameter(targetValue, "targetValue");
        Intrinsics.checkNotNullParameter(initialVelocity, "initialVelocity");
        return this.anim.e(playTime, initialValue, targetValue, initialVelocity);
    }

    @Override
    public final jm f(long playTime, jm initialValue, jm targetValue, jm initialVelocity) {
        Intrinsics.checkNotNullParameter(initialValue, "initialValue");
        Intrinsics.checkNotNullParameter(targetValue, "targetValue");
        Intrinsics.checkNotNullParameter(initialVelocity, "initialVelocity");
        return this.anim.f(playTime, initialValue, targetValue, initialVelocity);
    }

    @Override
    public final long g(jm targetValue, jm initialValue, jm initialVelocity) {
        return eq6.a(this, targetValue, initialValue, initialVelocity);
    }
}
