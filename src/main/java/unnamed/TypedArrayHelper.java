/*
 * Returns TypedArray.getType for the given index, passing the call straight through.
 */
package unnamed;

import android.content.res.TypedArray;

public abstract class TypedArrayHelper {
    public static int getType(TypedArray typedArray, int index) {
        return typedArray.getType(index);
    }
}
