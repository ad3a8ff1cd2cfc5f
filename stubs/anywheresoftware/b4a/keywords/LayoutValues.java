/* Stand-in for the BASIC-for-Android runtime's keywords.LayoutValues: the designer scripts take
 * one as a parameter but read none of it (their sizes come as PanelWidth, PanelHeight, Scale). */
package anywheresoftware.b4a.keywords;

public class LayoutValues {
}
