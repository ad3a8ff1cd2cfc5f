package raldadex.mindgames;

/**
 * Code module holding the flag that settingspage raises when the player changes. Nothing else of
 * the module is used, so only the flag and its reset are here.
 */
public class scoringhelper {
	private static scoringhelper mostCurrent = new scoringhelper();
	public static Object getObject() {
		throw new RuntimeException("Code module does not support this method.");
	}
public anywheresoftware.b4a.keywords.Common __c = null;
public static boolean _playerchanged = false;
public static String  _process_globals() throws Exception{
_playerchanged = false;
return "";
}
}
