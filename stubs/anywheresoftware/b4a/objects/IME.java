/* Stand-in for the BASIC-for-Android runtime's IME: the soft keyboard. HeightChanged reports the
 * activity's visible height when the keyboard opens or closes (<eventname>_heightchanged(new,
 * old)); HideKeyboard closes it. */
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import anywheresoftware.b4a.BA;

public class IME {
    private String eventName;

    public void Initialize(String eventName) {
        this.eventName = eventName.toLowerCase(BA.cul);
    }

    public void AddHeightChangedEvent(final BA ba) {
        final View root = ba.activity.getWindow().getDecorView();
        final int[] last = {-1};
        root.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect r = new Rect();
            root.getWindowVisibleDisplayFrame(r);
            int h = r.height();
            if (last[0] != -1 && h != last[0])
                ba.raiseEvent(null, eventName + "_heightchanged", h, last[0]);
            last[0] = h;
        });
    }

    public void HideKeyboard(BA ba) {
        Activity a = ba.activity;
        InputMethodManager imm = (InputMethodManager) a.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(a.getWindow().getDecorView().getWindowToken(), 0);
    }
}
