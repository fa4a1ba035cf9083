package unnamed;

import android.view.inputmethod.EditorInfo;

public abstract class i82 {
    /**
     * EditorInfo.contentMimeTypes exists only on API level 25 and above.
     */
    public static void d(EditorInfo info, String[] contentMimeTypes) {
        info.contentMimeTypes = contentMimeTypes;
    }
}
