/*
 * Class init tries once to build a helper; a shared empty helper is also kept, and
 * setViewsVisibility applies one visibility value to every View in the list.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;

public abstract class ViewUtils {
    /*
     * Created reflectively; null when that fails.
     */
    public static final ViewHelper helper;
    public static final EmptyViewHelper emptyHelper = new EmptyViewHelper();

    static {
        ViewHelper viewHelper = null;
        try {
            viewHelper = ViewHelperImpl.class.getDeclaredConstructor().newInstance();
        } catch (Exception e) {
        }
        helper = viewHelper;
    }

    /**
     * Each element is cast to View in turn.
     */
    public static final void setViewsVisibility(int visibility, ArrayList arrayList) {
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            ((View) it.next()).setVisibility(visibility);
        }
    }
}
