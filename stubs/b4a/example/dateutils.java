/* Stand-in for the DateUtils library code module (b4a.example.dateutils): the tree only runs its
 * process globals, of which it has none here. */
package b4a.example;

public class dateutils {
    public static Object getObject() {
        throw new RuntimeException("Code module does not support this method.");
    }

    public static String _process_globals() throws Exception {
        return "";
    }
}
