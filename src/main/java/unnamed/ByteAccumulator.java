/*
 * Collects bytes into a growable buffer, but only while accumulating is true. append copies bytes
 * [start, end) in after the current length and grows the buffer when they would not fit.
 */
package unnamed;

import java.util.Arrays;

public final class ByteAccumulator {
    public static final byte[] START_CODE = {0, 0, 1};
    public byte[] data = new byte[128];
    public int length;
    public int position;
    public int state;
    public boolean accumulating;

    public final void append(byte[] bytes, int start, int end) {
        if (!this.accumulating) {
            return;
        }
        int count = end - start;
        byte[] current = this.data;
        if (current.length < this.length + count) {
            // Grows to twice the needed size. For example, with length 120 and count 20, 140 bytes
            // exceed 128, so the copy is 280 bytes long.
            this.data = Arrays.copyOf(current, (count + this.length) * 2);
        }
        System.arraycopy(bytes, start, this.data, this.length, count);
        this.length += count;
    }
}
