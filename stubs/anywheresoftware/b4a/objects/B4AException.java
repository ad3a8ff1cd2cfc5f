/* Stand-in for the BASIC-for-Android runtime's B4AException: an exception as the starter's
 * Application_Error sub receives it. */
package anywheresoftware.b4a.objects;

public class B4AException extends anywheresoftware.b4a.AbsObjectWrapper<Exception> {
}
