/*
 * Assigns the accepted content MIME types to the editor info; callers check the API level before
 * calling.
 */
package unnamed;

import android.view.inputmethod.EditorInfo;

public abstract class EditorInfoHelper {
    /**
     * EditorInfo.contentMimeTypes exists only on API level 25 and above.
     */
    public static void setContentMimeTypes(EditorInfo info, String[] contentMimeTypes) {
        info.contentMimeTypes = contentMimeTypes;
    }
}
