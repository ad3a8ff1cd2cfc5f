/* Stand-in for the BASIC-for-Android runtime's Phone library object: the device's SDK version and
 * the stream volumes of the real AudioManager. */
package anywheresoftware.b4a.phone;

import android.content.Context;
import android.media.AudioManager;

import anywheresoftware.b4a.BA;

public class Phone {
    public static final int STREAM_MUSIC = AudioManager.STREAM_MUSIC;

    private static AudioManager audio() {
        return (AudioManager) BA.applicationContext.getSystemService(Context.AUDIO_SERVICE);
    }

    public static int getSdkVersion() {
        return android.os.Build.VERSION.SDK_INT;
    }

    public static int GetVolume(int stream) {
        return audio().getStreamVolume(stream);
    }

    public static int GetMaxVolume(int stream) {
        return audio().getStreamMaxVolume(stream);
    }

    public static void SetVolume(int stream, int volume, boolean showUI) {
        audio().setStreamVolume(stream, volume, showUI ? AudioManager.FLAG_SHOW_UI : 0);
    }
}
