/* Stand-in for the BASIC-for-Android runtime's ButtonWrapper: a button over a real
 * android.widget.Button; its click raises <eventname>_click. */
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.View;
import android.widget.Button;

public class ButtonWrapper extends TextViewWrapper<Button> {
    @Override
    protected View createView(Context context) {
        return new Button(context);
    }
}
