/* Stand-in for the BASIC-for-Android runtime's keywords.constants.TypefaceWrapper: the Typeface
 * keyword's built-in faces. */
package anywheresoftware.b4a.keywords.constants;

import android.graphics.Typeface;

public class TypefaceWrapper {
    public static final Typeface DEFAULT_BOLD = Typeface.DEFAULT_BOLD;
    public static final Typeface MONOSPACE = Typeface.MONOSPACE;

    /** FontAwesome comes with the runtime: a copy of Debian's FontAwesome 4.7 (fonts-font-awesome) in the assets. */
    public static Typeface getFONTAWESOME() {
        return Typeface.createFromAsset(anywheresoftware.b4a.BA.applicationContext.getAssets(), "fontawesome.ttf");
    }
}
