/* Stand-in for the BASIC-for-Android runtime's ImageViewWrapper: an image over a real
 * android.widget.ImageView (the bitmap fills the view). */
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

public class ImageViewWrapper extends ViewWrapper<ImageView> {
    @Override
    protected View createView(Context context) {
        ImageView i = new ImageView(context);
        i.setScaleType(ImageView.ScaleType.FIT_XY);
        return i;
    }

    public void setBitmap(Bitmap bitmap) {
        getObject().setImageBitmap(bitmap);
    }

}
