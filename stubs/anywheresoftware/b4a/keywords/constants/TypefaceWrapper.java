/* Stand-in for the BASIC-for-Android runtime's keywords.constants.TypefaceWrapper: the Typeface
 * keyword's built-in faces. */
package anywheresoftware.b4a.keywords.constants;

import android.graphics.Typeface;

public class TypefaceWrapper {
    public static final Typeface DEFAULT_BOLD = Typeface.DEFAULT_BOLD;
    public static final Typeface MONOSPACE = Typeface.MONOSPACE;

    /** No icon font ships with the app, so the default face stands in for FontAwesome. */
    public static Typeface getFONTAWESOME() {
        return Typeface.DEFAULT;
    }
}
