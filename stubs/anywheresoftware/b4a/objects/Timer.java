/* Stand-in for the BASIC-for-Android runtime's Timer: while enabled, raises <eventname>_tick on its
 * BA every interval (milliseconds), posted on the main handler (BA.handler). */
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

public class Timer {
    private BA ba;
    private String event;
    private long interval;
    private boolean enabled;
    private Runnable ticker;

    public void Initialize(BA ba, String eventName, long interval) {
        setEnabled(false);
        this.ba = ba;
        this.event = eventName.toLowerCase(BA.cul) + "_tick";
        this.interval = interval;
    }

    public boolean IsInitialized() {
        return ba != null;
    }

    public boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(boolean value) {
        if (value == enabled)
            return;
        enabled = value;
        if (ticker != null)
            BA.handler.removeCallbacks(ticker);
        ticker = null;
        if (value) {
            final Runnable r = new Runnable() {
                public void run() {
                    if (ticker != this)
                        return;
                    BA.handler.postDelayed(this, interval);
                    ba.raiseEvent(Timer.this, event);
                }
            };
            ticker = r;
            BA.handler.postDelayed(r, interval);
        }
    }
}
