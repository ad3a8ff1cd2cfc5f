/* Stand-in for the BASIC-for-Android runtime's BitmapDrawable: a real
 * android.graphics.drawable.BitmapDrawable of a bitmap. */
package anywheresoftware.b4a.objects.drawable;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class BitmapDrawable extends AbsObjectWrapper<Drawable> {
    public void Initialize(Bitmap bitmap) {
        setObject(new android.graphics.drawable.BitmapDrawable(BA.applicationContext.getResources(), bitmap));
    }
}
