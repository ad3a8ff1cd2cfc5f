/* Stand-in for the NB6 notification-builder library class (compiled into the app package): builds
 * an android.app.Notification on a notification channel (created on first use) with
 * android.app.Notification.Builder; Build returns it in a NotificationWrapper ready for Notify. */
package raldadex.mindgames;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Icon;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.NotificationWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

public class nb6 extends B4AClass.ImplB4AClass implements BA.SubDelegator {
private Notification.Builder _builder;

/** _importance: "LOW", "DEFAULT" or "HIGH". */
public nb6 _initialize(BA _ba, String _channelid, String _channelname, String _importance) throws Exception {
if (ba == null) ba = new BA(_ba, this, null, "raldadex.mindgames.nb6");
int _imp = "HIGH".equals(_importance) ? NotificationManager.IMPORTANCE_HIGH : "LOW".equals(_importance) ? NotificationManager.IMPORTANCE_LOW : NotificationManager.IMPORTANCE_DEFAULT;
NotificationManager _nm = (NotificationManager) ba.context.getSystemService(Context.NOTIFICATION_SERVICE);
if (_nm.getNotificationChannel(_channelid) == null)
_nm.createNotificationChannel(new NotificationChannel(_channelid, _channelname, _imp));
_builder = new Notification.Builder(ba.context, _channelid);
return this;
}
public nb6 _autocancel(boolean _value) throws Exception {
_builder.setAutoCancel(_value);
return this;
}
public nb6 _smallicon(CanvasWrapper.BitmapWrapper _icon) throws Exception {
_builder.setSmallIcon(Icon.createWithBitmap(_icon.getObject()));
return this;
}
public nb6 _setdefaults(boolean _lights, boolean _sound, boolean _vibrate) throws Exception {
_builder.setDefaults((_lights ? Notification.DEFAULT_LIGHTS : 0) | (_sound ? Notification.DEFAULT_SOUND : 0) | (_vibrate ? Notification.DEFAULT_VIBRATE : 0));
return this;
}
/** _activity is the activity (module class or Intent) that a tap opens; _tag travels in the
 * intent's "Notification_Tag" extra. */
public NotificationWrapper _build(String _title, String _content, String _tag, Object _activity) throws Exception {
Intent _i = _activity instanceof Intent ? (Intent) _activity : new Intent(ba.context, (Class<?>) _activity);
_i.putExtra("Notification_Tag", _tag);
_i.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
_builder.setContentTitle(_title).setContentText(_content)
.setContentIntent(PendingIntent.getActivity(ba.context, _tag.hashCode(), _i, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
NotificationWrapper _n = new NotificationWrapper();
_n.setObject(_builder.build());
return _n;
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
