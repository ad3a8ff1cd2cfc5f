/*
 * Checks GameDatabaseRestore.stage, which copies an incoming database stream into a staging
 * directory under the files directory and refuses files that are not usable game databases. A good
 * file is staged byte for byte and discard removes it; each bad file throws and leaves no restore-
 * entry behind.
 */
package com.raldadex.android.memorypolicy;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = HostLinuxShadow.class)
public class GameDatabaseRestoreTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Builds a real SQLite file in the cache directory, outside the files directory that the last
     * check scans, and returns its bytes.
     */
    private byte[] database(String name, String... statements) throws Exception {
        File file = new File(context.getCacheDir(), name);
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(file, null);
        for (String statement : statements) db.execSQL(statement);
        db.close();
        return Files.readAllBytes(file.toPath());
    }

    private static final String[] CORE = {"CREATE TABLE GAMERS (NAME TEXT, UNIQUEID TEXT)",
            "CREATE TABLE SCORES (GAME TEXT, SCORE1 REAL, GAMEDATE TEXT)"};

    @Test public void stagesAVerifiedCopyOfAGoodBackupAndDiscardsIt() throws Exception {
        byte[] good = database("good.db", CORE[0], CORE[1], "INSERT INTO GAMERS VALUES ('Ann', 'p1')");
        GameDatabaseRestore.Incoming in = GameDatabaseRestore.stage(context, new ByteArrayInputStream(good));
        assertEquals(context.getFilesDir().getCanonicalFile(), in.dir.getParentFile());
        assertArrayEquals(good, Files.readAllBytes(in.file.toPath()));
        GameDatabaseRestore.discard(in);
        assertFalse(in.dir.exists());
    }

    @Test public void refusesBadFilesAndLeavesNoStagingBehind() throws Exception {
        // 50 zero bytes fail as empty or truncated; the 14-character text repeated 300 times gives
        // 4200 bytes that are no SQLite file; the third has both tables but no player row; the
        // fourth adds a lone LOCALIZED_RAW_META table.
        byte[][] bad = {new byte[50], "not a database".repeat(300).getBytes(), database("empty.db", CORE[0], CORE[1]),
                database("partial.db", CORE[0], CORE[1], "INSERT INTO GAMERS VALUES ('Ann', 'p1')",
                        "CREATE TABLE LOCALIZED_RAW_META (ID INTEGER)")};
        String[] reasons = {"EMPTY_OR_TRUNCATED_DB", "SQLite", "INCOMING_PLAYERS_MISSING", "PARTIAL_RAW_SCHEMA"};
        for (int i = 0; i < bad.length; i++) {
            byte[] file = bad[i];
            Exception refused = assertThrows(Exception.class, () -> GameDatabaseRestore.stage(context, new ByteArrayInputStream(file)));
            // toString holds the exception class and its message, so "SQLite" can match either.
            assertTrue(refused.toString(), refused.toString().contains(reasons[i]));
        }
        assertEquals(0, context.getFilesDir().list((dir, name) -> name.startsWith("restore-")).length);
    }
}
