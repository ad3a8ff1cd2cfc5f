/* Stand-in for the BASIC-for-Android runtime's MediaPlayerWrapper: loads a sound file (which must
 * exist) and plays nothing: the app runs without audio output, so no sound is ever playing. */
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.objects.streams.File;

public class MediaPlayerWrapper {
    private String loaded;

    public void Initialize() {
    }

    public void Load(String dir, String fileName) throws java.io.IOException {
        File.OpenInput(dir, fileName).getObject().close();
        loaded = fileName;
    }

    /** Nothing is played (no audio output). */
    public void Play() {
        if (loaded == null)
            throw new RuntimeException("MediaPlayer: no sound loaded");
    }

    public boolean IsPlaying() {
        return false;
    }
}
