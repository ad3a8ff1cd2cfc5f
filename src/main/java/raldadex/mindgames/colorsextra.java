package raldadex.mindgames;

/**
 * Code module of named colours. The code uses them as log colours and for a few labels. Every
 * named value is opaque (alpha 255) and uses the usual web colour of the same name. The two records
 * group colours by purpose: _b4xcodingcolors by the kind of log line, _basiccolors by plain name.
 */
public class colorsextra {
	private static colorsextra mostCurrent = new colorsextra();
	public static Object getObject() {
		throw new RuntimeException("Code module does not support this method.");
	}
public anywheresoftware.b4a.keywords.Common __c = null;
public static int _aliceblue = 0;
public static int _azure = 0;
public static int _beige = 0;
public static int _bisque = 0;
public static int _blueviolet = 0;
public static int _crimson = 0;
public static int _darkcyan = 0;
public static int _darkgreen = 0;
public static int _darkkhaki = 0;
public static int _darkmagenta = 0;
public static int _darkolivegreen = 0;
public static int _darkorange = 0;
public static int _darkorchid = 0;
public static int _darkred = 0;
public static int _darkturquoise = 0;
public static int _darkviolet = 0;
public static int _deeppink = 0;
public static int _greenyellow = 0;
public static int _lawngreen = 0;
public static int _limegreen = 0;
public static _b4xcodingcolorsdata _b4xcodingcolors = null;
public static _basiccolorsdata _basiccolors = null;
public static String  _process_globals() throws Exception{
_aliceblue = 0xFFF0F8FF;
_azure = 0xFFF0FFFF;
_beige = 0xFFF5F5DC;
_bisque = 0xFFFFE4C4;
_blueviolet = 0xFF8A2BE2;
_crimson = 0xFFDC143C;
_darkcyan = 0xFF008B8B;
_darkgreen = 0xFF006400;
_darkkhaki = 0xFFBDB76B;
_darkmagenta = 0xFF8B008B;
_darkolivegreen = 0xFF556B2F;
_darkorange = 0xFFFF8C00;
_darkorchid = 0xFF9932CC;
_darkred = 0xFF8B0000;
_darkturquoise = 0xFF00CED1;
_darkviolet = 0xFF9400D3;
_deeppink = 0xFFFF1493;
_greenyellow = 0xFFADFF2F;
_lawngreen = 0xFF7CFC00;
_limegreen = 0xFF32CD32;
_b4xcodingcolors = new _b4xcodingcolorsdata();
_b4xcodingcolors.Initialize();
_basiccolors = new _basiccolorsdata();
_basiccolors.Initialize();
return "";
}
/**
 * Log colours by purpose: activity lifecycle events (b4a), other events and ad events.
 */
public static class _b4xcodingcolorsdata {
public boolean IsInitialized;
public _lifecyclecolorsdata b4a;
public _eventcolorsdata Events;
public _adeventcolorsdata AdEvents;
public void Initialize() {
IsInitialized = true;
b4a = new _lifecyclecolorsdata();
b4a.Activity_Create = _darkgreen;
b4a.Activity_Resume = _darkcyan;
Events = new _eventcolorsdata();
Events.Other = _darkolivegreen;
AdEvents = new _adeventcolorsdata();
AdEvents.General = _darkorange;
}
}
public static class _lifecyclecolorsdata {
public int Activity_Create;
public int Activity_Resume;
}
public static class _eventcolorsdata {
public int Other;
}
public static class _adeventcolorsdata {
public int General;
}
/**
 * The plain colours by name, as the runtime's Colors gives them.
 */
public static class _basiccolorsdata {
public boolean IsInitialized;
public int Green;
public void Initialize() {
IsInitialized = true;
Green = anywheresoftware.b4a.keywords.Common.Colors.Green;
}
}
}
