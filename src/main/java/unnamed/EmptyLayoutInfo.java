/*
 * Implements ai5 with constant answers: every numeric query returns 0, f() reports nf5.Horizontal,
 * g() returns the shared list ia2.c and k() returns null, so callers must handle the null from
 * k().
 */
package unnamed;

import java.util.List;

public final class EmptyLayoutInfo implements ai5 {

    @Override
    public final long c() {
        return 0L;
    }

    @Override
    public final int d() {
        return 0;
    }

    @Override
    public final int e() {
        return 0;
    }

    @Override
    public final nf5 f() {
        return nf5.Horizontal;
    }

    @Override
    public final List g() {
        return ia2.c;
    }

    @Override
    public final int h() {
        return 0;
    }

    @Override
    public final int i() {
        return 0;
    }

    @Override
    public final int j() {
        return 0;
    }

    @Override
    public final bm4 k() {
        return null;
    }
}
