/*
 * Wraps an em6 so that what it yields stays inside the clip described by clipping. While
 * clipping.d() is true, reads and skips return -3 and isReady is false; otherwise calls pass to
 * the inner stream. Reads past clipping.h become one end marker, and sentEos makes every later
 * read repeat it.
 */
package unnamed;

public final class ClippingSampleStream implements em6 {
    public final em6 sampleStream;
    public boolean sentEos;
    public final at0 clipping;

    public ClippingSampleStream(at0 clipping, em6 sampleStream) {
        this.clipping = clipping;
        this.sampleStream = sampleStream;
    }

    @Override
    public final boolean isReady() {
        return !clipping.d() && sampleStream.isReady();
    }

    @Override
    public final void maybeThrowError() {
        sampleStream.maybeThrowError();
    }

    @Override
    public final int o(k22 holder, nk1 buffer, int flags) {
        int encoderPadding;
        at0 period = this.clipping;
        if (period.d()) {
            return -3;
        }
        if (this.sentEos) {
            buffer.d = 4;
            return -4;
        }
        // Taken before the inner read, because the -3 branch below turns a read into the end
        // marker only when this earlier value is Long.MIN_VALUE and buffer.g is false.
        long bufferedPositionUs = period.getBufferedPositionUs();
        int result = this.sampleStream.o(holder, buffer, flags);
        if (result == -5) {
            androidx.media3.common.b format = (androidx.media3.common.b) holder.e;
            format.getClass();
            int encoderDelay = format.D;
            if (encoderDelay != 0 || format.E != 0) {
                // Delay and padding only apply when the clip starts at zero or runs to the end.
                long start = period.g;
                // With g = 0 and h = Long.MIN_VALUE both values are kept; g = 1000 zeroes the
                // delay, and any h other than Long.MIN_VALUE zeroes the padding.
                encoderDelay = start != 0 ? 0 : encoderDelay;
                encoderPadding = period.h == Long.MIN_VALUE ? format.E : 0;
                rt2 builder = format.a();
                builder.A = encoderDelay;
                builder.B = encoderPadding;
                holder.e = builder.a();
            }
            return -5;
        }
        long end = period.h;
        if (end != Long.MIN_VALUE) {
            if ((result == -4 && buffer.h >= end) || (result == -3 && bufferedPositionUs == Long.MIN_VALUE && !buffer.g)) {
                buffer.e();
                buffer.d = 4;
                this.sentEos = true;
                return -4;
            }
        }
        return result;
    }

    @Override
    public final int skipData(long positionUs) {
        at0 period = this.clipping;
        if (period.d()) {
            return -3;
        }
        return this.sampleStream.skipData(positionUs);
    }
}
