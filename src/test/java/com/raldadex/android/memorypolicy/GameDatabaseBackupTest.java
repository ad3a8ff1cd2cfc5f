/*
 * Runs GameDatabaseBackup.createSnapshot against a real SQLite file under Robolectric, with
 * HostLinuxShadow answering the file-system calls. One test stages a copy and reads it back; the
 * other checks each refusal, which comes back as a reason in the JSON reply, not as an exception.
 */
package com.raldadex.android.memorypolicy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import anywheresoftware.b4a.sql.SQL;
import java.io.File;
import java.util.concurrent.atomic.AtomicReference;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = HostLinuxShadow.class)
public class GameDatabaseBackupTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Opens gamedb.db in the files directory, creating it if needed, and runs the statements in
     * order.
     */
    private SQL gameDatabase(String... statements) {
        SQL sql = new SQL();
        sql.Initialize(context.getFilesDir().getPath(), "gamedb.db", true);
        for (String statement : statements) sql.ExecNonQuery(statement);
        return sql;
    }

    private static JSONObject snapshot(Context context, Object sql) throws Exception {
        return new JSONObject(GameDatabaseBackup.createSnapshot(context, sql));
    }

    @Test public void snapshotCopiesSchemaAndRowsIntoStaging() throws Exception {
        // An AUTOINCREMENT key, a REAL column, a BLOB, a NULL row and a secondary index, so the
        // copy must carry schema objects as well as rows.
        SQL sql = gameDatabase("CREATE TABLE SCORES (ID INTEGER PRIMARY KEY AUTOINCREMENT, GAME TEXT, SCORE1 REAL, NOTE BLOB)",
                "CREATE INDEX SCORES_GAME ON SCORES (GAME)",
                "INSERT INTO SCORES (GAME, SCORE1, NOTE) VALUES ('WORDMEMORY', 1.5, x'00ff'), (NULL, 2, NULL)");
        JSONObject result = snapshot(context, sql);
        // The whole reply is the failure message, so a refusal shows its reason.
        assertEquals(result.toString(), "READY", result.getString("status"));
        File copy = new File(result.getString("path"));
        assertEquals(new File(context.getFilesDir().getCanonicalFile(), GameDatabaseBackup.STAGING_DIRECTORY), copy.getParentFile());
        SQLiteDatabase db = SQLiteDatabase.openDatabase(copy.getPath(), null, SQLiteDatabase.OPEN_READONLY);
        try (Cursor rows = db.rawQuery("SELECT COUNT(*), SUM(SCORE1), (SELECT COUNT(*) FROM sqlite_master WHERE name='SCORES_GAME') FROM SCORES", null)) {
            rows.moveToFirst();
            // SCORE1 values 1.5 and 2 sum to 3.5, and the one index named SCORES_GAME counts 1,
            // giving "2|3.5|1".
            assertEquals("2|3.5|1", rows.getLong(0) + "|" + rows.getDouble(1) + "|" + rows.getLong(2));
        } finally {
            db.close();
        }
    }

    @Test public void refusesForeignWrappersActiveTransactionsOddSchemasAndOtherThreads() throws Exception {
        assertEquals("EXACT_SQL_WRAPPER_REQUIRED", snapshot(context, new Object()).getString("reason"));
        SQL sql = gameDatabase("CREATE TABLE PAIRS (K TEXT PRIMARY KEY, V TEXT) WITHOUT ROWID");
        JSONObject odd = snapshot(context, sql);
        assertEquals("UNSUPPORTED_WITHOUT_ROWID", odd.getString("reason"));
        // This refusal reports that no cleanup is needed.
        assertFalse(odd.getBoolean("cleanupRequired"));
        sql.BeginTransaction();
        assertEquals("CALLER_TRANSACTION_ACTIVE", snapshot(context, sql).getString("reason"));
        // Ends the open transaction, so the thread check below starts with none open.
        sql.EndTransaction();
        AtomicReference<JSONObject> background = new AtomicReference<>();
        // JUnit does not see an exception thrown in this thread; it leaves background null, so the
        // getString after join fails instead.
        Thread thread = new Thread(() -> {
            try { background.set(snapshot(context, sql)); } catch (Exception e) { throw new AssertionError(e); }
        });
        thread.start();
        thread.join();
        assertEquals("OWNING_UI_THREAD_REQUIRED", background.get().getString("reason"));
    }
}
