/* Stand-in for the BASIC-for-Android runtime's NotificationWrapper: a real android.app.Notification
 * (built here from an icon, a title, a text and the activity that a tap opens, or handed in ready
 * made) posted through the NotificationManager. */
package anywheresoftware.b4a.objects;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class NotificationWrapper extends AbsObjectWrapper<Notification> {
    private static final String CHANNEL = "default";
    private Notification.Builder builder;

    private static NotificationManager manager() {
        return (NotificationManager) BA.applicationContext.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public void Initialize() {
        manager().createNotificationChannel(new NotificationChannel(CHANNEL, "Notifications", NotificationManager.IMPORTANCE_DEFAULT));
        builder = new Notification.Builder(BA.applicationContext, CHANNEL).setAutoCancel(true);
    }

    /** The small icon: a drawable resource of the app by name, else the system's default icon. */
    public void setIcon(String name) {
        int id = BA.applicationContext.getResources().getIdentifier(name, "drawable", BA.packageName);
        builder.setSmallIcon(id != 0 ? id : android.R.drawable.sym_def_app_icon);
    }

    /** Title, text and the activity (a module class or name) that tapping opens. */
    public void SetInfoNew(BA ba, CharSequence title, CharSequence body, Object activity) throws ClassNotFoundException {
        builder.setContentTitle(title).setContentText(body);
        Class<?> c = activity instanceof Class ? (Class<?>) activity
                : activity instanceof String && ((String) activity).length() > 0 ? Class.forName(BA.packageName + "." + ((String) activity).toLowerCase(BA.cul)) : null;
        if (c != null)
            builder.setContentIntent(PendingIntent.getActivity(BA.applicationContext, 0, new Intent(BA.applicationContext, c),
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
    }

    public void Notify(int id) {
        if (builder != null)
            setObject(builder.build());
        manager().notify(id, getObject());
    }
}
