/* Stand-in for the BASIC-for-Android runtime's ServiceHelper: a generated service's handle on its
 * android.app.Service (foreground state), and StarterHelper, the start-up handshake: the starter
 * service is created before any activity or other service goes on. An activity's WaitForLayout
 * runnable (or a service's deferred create) waits in a list until the starter's create has run,
 * then goes to the main handler. Starting the starter is an ordinary Context.startService; the
 * system (or, under Robolectric, whoever plays it) creates the service. */
package anywheresoftware.b4a.objects;

import android.app.Service;
import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.BA;

import java.util.ArrayList;

public class ServiceHelper {
    private final Service service;

    public ServiceHelper(Service service) {
        this.service = service;
    }

    /** Once per process, when the first service is created: nothing to prepare here. */
    public static void init() {
    }

    /** Leaves the foreground state that a start from the background needs. */
    public void StopAutomaticForeground() {
        service.stopForeground(Service.STOP_FOREGROUND_REMOVE);
    }

    /** Leaves the foreground state and removes its notification. */
    public void StopForeground(int id) {
        service.stopForeground(Service.STOP_FOREGROUND_REMOVE);
        ((android.app.NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(id);
    }

    public static class StarterHelper {
        private static boolean starterCreated;
        private static final ArrayList<Runnable> waiting = new ArrayList<Runnable>();

        private static void startStarter(Context context) {
            try {
                context.startService(new Intent(context, Class.forName(BA.packageName + ".starter")));
            } catch (ClassNotFoundException e) {
                throw new RuntimeException(e);
            }
        }

        /** From an activity's create: true when the starter is ready (the caller polls its layout
         * now); else the runnable waits for the starter, which is started. */
        public static boolean startFromActivity(Context activity, BA processBA, Runnable waitForLayout, boolean unused) {
            if (starterCreated)
                return true;
            waiting.add(waitForLayout);
            startStarter(activity);
            return false;
        }

        /** From another service's create: true when its create event may run now. */
        public static boolean startFromServiceCreate(BA processBA, boolean unused) {
            if (starterCreated)
                return true;
            startStarter(BA.applicationContext);
            return false;
        }

        /** Runs the start at once when the starter is ready; false tells the service to wait. */
        public static boolean onStartCommand(BA processBA, Runnable handleStart) {
            if (!starterCreated)
                return false;
            handleStart.run();
            return true;
        }

        public static void addWaitForLayout(Runnable r) {
            waiting.add(r);
        }

        /** A waiting runnable leaves the list when it is posted, so nothing remains to remove. */
        public static void removeWaitForLayout() {
        }

        /** The starter's create is done: posts what waited for it; false when nothing did (a
         * start that nobody asked for). */
        public static boolean runWaitForLayouts() {
            starterCreated = true;
            if (waiting.isEmpty())
                return false;
            for (Runnable r : waiting)
                BA.handler.post(r);
            waiting.clear();
            return true;
        }

        /** The intent of a start: a receiver's intent travels inside as b4a_internal_intent. */
        public static IntentWrapper handleStartIntent(Intent intent, ServiceHelper helper, BA processBA) {
            IntentWrapper w = new IntentWrapper();
            if (intent != null && intent.hasExtra("b4a_internal_intent"))
                intent = intent.getParcelableExtra("b4a_internal_intent");
            w.setObject(intent);
            return w;
        }

        public static void startServiceFromReceiver(Context context, Intent intent, boolean unused, Class<?> unused2) {
            context.startService(intent);
        }
    }
}
