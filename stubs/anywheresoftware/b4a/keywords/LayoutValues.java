/* Stand-in for the BASIC-for-Android runtime's keywords.LayoutValues: the size and scale of the
 * screen that a layout (and its designer script) is applied to. */
package anywheresoftware.b4a.keywords;

public class LayoutValues {
    public int Width;
    public int Height;
    public float Scale;

    public LayoutValues(int width, int height, float scale) {
        Width = width;
        Height = height;
        Scale = scale;
    }
}
