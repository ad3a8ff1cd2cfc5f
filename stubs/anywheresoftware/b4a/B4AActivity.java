/* Stand-in for the BASIC-for-Android runtime's B4AActivity: what the generated activities offer
 * to the runtime (the menu items that Activity.AddMenuItem collects). */
package anywheresoftware.b4a;

public interface B4AActivity {
    void addMenuItem(B4AMenuItem item);
}
