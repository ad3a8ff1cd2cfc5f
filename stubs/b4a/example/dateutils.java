/* Stand-in for the DateUtils library code module (b4a.example.dateutils): the tree only runs its
 * process globals, of which it has none here. */
package b4a.example;

public class dateutils {
    public static String _process_globals() throws Exception {
        return "";
    }
}
