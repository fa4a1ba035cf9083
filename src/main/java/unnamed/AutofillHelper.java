/*
 * Wraps the API 26 autofill calls on ViewStructure and AutofillValue behind one shared instance,
 * which callers reach through INSTANCE. Each method first checks its object arguments for null
 * with a Kotlin parameter check, which throws before any platform call runs. It then passes the
 * arguments straight to the matching framework method and returns that method's result unchanged.
 * No state is kept between calls, so the methods can be called in any order.
 */
package unnamed;

import android.view.ViewStructure;
import android.view.autofill.AutofillId;
import android.view.autofill.AutofillValue;

import androidx.annotation.RequiresApi;

import kotlin.jvm.internal.Intrinsics;

public final class AutofillHelper {
    public static final AutofillHelper INSTANCE = new AutofillHelper();

    /**
     * Every method here carries RequiresApi(26) because the autofill classes they use exist only
     * from API 26 on, so callers must do the version check before calling.
     */
    @RequiresApi(26)
    public final AutofillId getAutofillId(ViewStructure structure) {
        Intrinsics.checkNotNullParameter(structure, "structure");
        return structure.getAutofillId();
    }

    @RequiresApi(26)
    public final boolean isDateValue(AutofillValue value) {
        Intrinsics.checkNotNullParameter(value, "value");
        return value.isDate();
    }

    @RequiresApi(26)
    public final boolean isListValue(AutofillValue value) {
        Intrinsics.checkNotNullParameter(value, "value");
        return value.isList();
    }

    @RequiresApi(26)
    public final boolean isTextValue(AutofillValue value) {
        Intrinsics.checkNotNullParameter(value, "value");
        return value.isText();
    }

    @RequiresApi(26)
    public final boolean isToggleValue(AutofillValue value) {
        Intrinsics.checkNotNullParameter(value, "value");
        return value.isToggle();
    }

    @RequiresApi(26)
    public final void setAutofillHints(ViewStructure structure, String[] hints) {
        Intrinsics.checkNotNullParameter(structure, "structure");
        Intrinsics.checkNotNullParameter(hints, "hints");
        structure.setAutofillHints(hints);
    }

    @RequiresApi(26)
    public final void setAutofillId(ViewStructure structure, AutofillId parent, int childId) {
        Intrinsics.checkNotNullParameter(structure, "structure");
        Intrinsics.checkNotNullParameter(parent, "parent");
        structure.setAutofillId(parent, childId);
    }

    @RequiresApi(26)
    public final void setAutofillType(ViewStructure structure, int type) {
        Intrinsics.checkNotNullParameter(structure, "structure");
        structure.setAutofillType(type);
    }

    @RequiresApi(26)
    public final CharSequence getTextValue(AutofillValue value) {
        Intrinsics.checkNotNullParameter(value, "value");
        CharSequence textValue = value.getTextValue();
        // The framework's text value is checked after the call, so a value that carries no text
        // makes this throw instead of returning null.
        Intrinsics.checkNotNullExpressionValue(textValue, "value.textValue");
        return textValue;
    }
}
