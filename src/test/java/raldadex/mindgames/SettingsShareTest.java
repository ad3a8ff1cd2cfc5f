package raldadex.mindgames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import standin.BackendServer;

/** The settings page's Send data (CSV of the scores) and Backup (a verified copy of the database), each shared by a SEND intent. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SettingsShareTest {
    @Before
    public void server() throws Exception {
        BackendServer.start(0);
    }

    @After
    public void stop() {
        BackendServer.stop();
    }

    @Test
    public void sendDataSharesTheScoresAsCsvAndBackupSharesACopyOfTheDatabase() throws Exception {
        Device device = new Device().launch().firstRun("Ann", "1985");
        // as a game's end saves its score (memoryspan)
        starter._db._save_top_score("MEMORYSPAN", "12", "4", "1", "1.0.7", "0", "0", "0", "0");
        // Gives the saved score time to settle before the settings page is opened.
        device.run(500);
        device.tap("imageview_settings");
        assertTrue(device.runUntil(settingspage.class, "Send data", 5000));

        Intent csv = share(device, "Send data");
        assertEquals("text/csv", csv.getType());
        String text = new String(read(csv).readAllBytes(), StandardCharsets.UTF_8);
        assertTrue(text, text.startsWith("Player,Games,Date,Raw Score"));
        // trim drops the trailing newline, so the header plus the one saved score gives exactly 2
        // lines; a second score row would make 3.
        assertEquals(text, 2, text.trim().split("\n").length);
        // The leading newline makes Ann the start of a row; the game key MEMORYSPAN is expected to
        // appear as "Memory Span", and the raw score 12 as a field of its own.
        assertTrue(text, text.contains("\nAnn,Memory Span,") && text.contains(",12,"));

        Intent backup = share(device, "Backup");
        File copy = File.createTempFile("backup", ".db");
        // REPLACE_EXISTING is needed because createTempFile has already made the empty file, and
        // Files.copy would otherwise fail on it.
        Files.copy(read(backup), copy.toPath(), StandardCopyOption.REPLACE_EXISTING);
        SQLiteDatabase db = SQLiteDatabase.openDatabase(copy.getPath(), null, SQLiteDatabase.OPEN_READONLY);
        // Each query returns one value, from both the live database and the copy; group_concat
        // compares the stored contents, not just how many rows there are.
        for (String q : new String[] {"SELECT COUNT(*) FROM SCORES", "SELECT group_concat(SCORE1) FROM SCORES",
                "SELECT group_concat(NAME) FROM GAMERS"})
            assertEquals(q, starter._db._sql1.ExecQuerySingleResult(q), android.database.DatabaseUtils.stringForQuery(db, q, null));
        db.close();
    }

    /** Taps the button showing the text; the SEND intent it hands to another app. */
    private static Intent share(Device device, String text) {
        // Clearing first means the Backup tap is not credited with the intent that Send data left
        // behind.
        device.outside.clear();
        device.tap(text);
        // Polls in 50 ms steps for at most 5000 ms, and stops as soon as the first intent shows
        // up.
        for (int t = 0; t < 5000 && device.outside.isEmpty(); t += 50)
            device.run(50);
        // Exactly one intent per tap; on failure the message lists the screen's texts.
        assertEquals(device.texts().toString(), 1, device.outside.size());
        Intent i = device.outside.get(0);
        assertEquals(Intent.ACTION_SEND, i.getAction());
        // Masks out the other flags, so only the read grant is checked.
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, i.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return i;
    }

    private static InputStream read(Intent share) throws Exception {
        Uri uri = share.getParcelableExtra(Intent.EXTRA_STREAM);
        // The receiving app reads the data through a content resolver, so anything but a content
        // URI fails here.
        assertEquals("content", uri.getScheme());
        return RuntimeEnvironment.getApplication().getContentResolver().openInputStream(uri);
    }
}
