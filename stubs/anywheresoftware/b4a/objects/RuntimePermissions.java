/* Stand-in for the BASIC-for-Android runtime's RuntimePermissions: checks a permission with the real
 * permission check and asks the activity for it when missing; the answer arrives as
 * activity_permissionresult(permission, result) (raised here at once when already granted or when
 * no activity can ask). GetSafeDirDefaultExternal is the app's own external files folder. */
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.content.pm.PackageManager;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class RuntimePermissions {
    public void CheckAndRequest(BA ba, String permission) {
        boolean granted = BA.applicationContext.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
        Activity a = Common.activityOf(ba);
        if (granted || a == null) {
            ba.raiseEventFromUI(null, "activity_permissionresult", permission, granted);
            return;
        }
        a.requestPermissions(new String[] {permission}, 1);
    }

    /** The app's external files folder (its internal one when there is no external storage),
     * with the sub folder created. */
    public String GetSafeDirDefaultExternal(String subFolder) {
        java.io.File d = BA.applicationContext.getExternalFilesDir(null);
        if (d == null)
            d = BA.applicationContext.getFilesDir();
        java.io.File f = new java.io.File(d, subFolder);
        f.mkdirs();
        return f.getAbsolutePath();
    }
}
