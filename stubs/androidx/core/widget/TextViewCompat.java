/* Stand-in for AndroidX's TextViewCompat, as labelsextra reaches it by reflection: hands on to the
 * platform's TextView autosizing (API 26 and later; does nothing below). */
package androidx.core.widget;

import android.os.Build;
import android.widget.TextView;

public final class TextViewCompat {
    private TextViewCompat() {
    }

    public static void setAutoSizeTextTypeWithDefaults(TextView textView, int autoSizeTextType) {
        if (Build.VERSION.SDK_INT >= 26)
            textView.setAutoSizeTextTypeWithDefaults(autoSizeTextType);
    }
}
