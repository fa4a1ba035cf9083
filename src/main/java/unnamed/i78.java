package unnamed;

/**
 * Animation spec with a fixed duration and delay. a() always returns false.
 */
public final class i78 implements c78 {
    public final int a;
    public final int b;
    public final d78 c;

    public i78(int duration, int delay, z72 easing) {
        qj1.V(easing, "easing");
        this.a = duration;
        this.b = delay;
        // e and f delegate to a d78 built from the same duration, delay and easing. d and g go
        // through eq6 with this spec.
        this.c = new d78(new fp2(duration, delay, easing));
    }

    @Override
    public final boolean a() {
        return false;
    }

    @Override
    public final int b() {
        // Returns the delay passed to the constructor.
        return this.b;
    }

    @Override
    public final int c() {
        // Returns the duration passed to the constructor.
        return this.a;
    }

    @Override
    public final jm d(jm targetValue, jm initialValue, jm initialVelocity) {
        return eq6.b(this, targetValue, initialValue, initialVelocity);
    }

    @Override
    public final jm e(long playTime, jm initialValue, jm targetValue, jm initialVelocity) {
        qj1.V(initialValue, "initialValue");
        qj1.V(targetValue, "targetValue");
        qj1.V(initialVelocity, "initialVelocity");
        return this.c.e(playTime, initialValue, targetValue, initialVelocity);
    }

    @Override
    public final jm f(long playTime, jm initialValue, jm targetValue, jm initialVelocity) {
        qj1.V(initialValue, "initialValue");
        qj1.V(targetValue, "targetValue");
        qj1.V(initialVelocity, "initialVelocity");
        return this.c.f(playTime, initialValue, targetValue, initialVelocity);
    }

    @Override
    public final long g(jm targetValue, jm initialValue, jm initialVelocity) {
        return eq6.a(this, targetValue, initialValue, initialVelocity);
    }
}
