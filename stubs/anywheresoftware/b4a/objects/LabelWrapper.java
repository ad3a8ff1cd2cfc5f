/* Stand-in for the BASIC-for-Android runtime's LabelWrapper: a label over a real
 * android.widget.TextView (left and vertically centred text by default). */
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

public class LabelWrapper extends TextViewWrapper<TextView> {
    @Override
    protected View createView(Context context) {
        TextView t = new TextView(context);
        t.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        return t;
    }
}
