/*
 * Exposes one SQLiteDatabase transaction at a time as the store interface: begin opens a
 * transaction owned by the calling thread, boundary, readMemoryRows and insert run inside it, and
 * commit or rollback ends it. Every public method is synchronized over the shared active, owner
 * and discardRequired state. Once discardRequired is set, begin and every operation that checks
 * ownership refuse to run, so the instance has to be thrown away. Callers must keep the order
 * begin, work, then commit or rollback, all on one thread.
 */
package com.raldadex.android.memorypolicy;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Memory policy storage primitives over an owned transaction on an isolated SQLite database. */
public final class AndroidMemoryPolicyStore implements MemoryPolicyStorage.Store {
    private final SQLiteDatabase database;
    /**
     * True from a successful beginTransaction until the transaction is proven ended.
     */
    private boolean active;
    /**
     * Sticky flag set whenever the transaction state can no longer be proven; nothing in this
     * class clears it.
     */
    private boolean discardRequired;
    /**
     * Thread that called begin; only it may use the open transaction.
     */
    private Thread owner;

    public AndroidMemoryPolicyStore(SQLiteDatabase database) {
        MemoryPolicy.require(database != null && database.isOpen(), "Open isolated QA database required");
        this.database = database;
    }

    @Override public synchronized void begin() {
        // Also refuses a transaction already opened on this handle by other code, so this instance
        // never ends a transaction it did not start.
        MemoryPolicy.require(!discardRequired && !active && !database.inTransaction(),
                "Discard-required/nested/foreign transaction refused");
        try {
            database.beginTransaction();
            active = true;
            owner = Thread.currentThread();
        } catch (RuntimeException | Error e) {
            // If beginTransaction fails, whether a transaction is open is unknown, so the instance
            // is marked for discard.
            discardRequired = true;
            throw e;
        }
    }

    @Override public synchronized MemoryPolicy.Boundary boundary(MemoryPolicy.Guard guard) {
        requireActive();
        boolean column = false;
        try (Cursor cursor = database.rawQuery("PRAGMA table_info(SCORES)", null)) {
            int name = cursor.getColumnIndexOrThrow("name");
            while (cursor.moveToNext()) if ("MEMORY_CONTEXT".equals(cursor.getString(name))) column = true;
        }
        boolean sealTable;
        try (Cursor cursor = database.rawQuery("SELECT name FROM sqlite_master WHERE type='table' AND name='MEMORY_POLICY_STATE'", null)) {
            sealTable = cursor.moveToFirst();
        }
        MemoryPolicy.Seal seal = null;
        if (sealTable) try (Cursor cursor = database.rawQuery(
                "SELECT ID, FORMAT_VERSION, DATABASE_GENERATION_ID, MIGRATION_ID, LEGACY_POLICY, LEGACY_ROWS FROM MEMORY_POLICY_STATE", null)) {
            // An existing but empty MEMORY_POLICY_STATE table leaves seal null, the same as a
            // missing table.
            if (cursor.moveToFirst()) {
                // Exactly one row with integer ID 1 is accepted; two rows, or one row with ID 2,
                // fail.
                MemoryPolicy.require(cursor.getCount() == 1 && cursor.getType(0) == Cursor.FIELD_TYPE_INTEGER &&
                        cursor.getLong(0) == 1, "Singleton seal required");
                MemoryPolicy.require(cursor.getType(1) == Cursor.FIELD_TYPE_INTEGER &&
                                cursor.getType(5) == Cursor.FIELD_TYPE_INTEGER, "Integer seal fields required");
                // Columns 2 to 4 are DATABASE_GENERATION_ID, MIGRATION_ID and LEGACY_POLICY.
                for (int i = 2; i <= 4; i++) MemoryPolicy.require(cursor.getType(i) == Cursor.FIELD_TYPE_STRING, "Text seal fields required");
                seal = new MemoryPolicy.Seal(cursor.getLong(1), cursor.getString(2), cursor.getString(3),
                        cursor.getString(4), cursor.getLong(5));
            }
        }
        return new MemoryPolicy.Boundary(column, seal, guard);
    }

    @Override public synchronized List<Map<String, String>> readMemoryRows(int maxRows) {
        requireActive();
        MemoryPolicy.require(maxRows >= 0 && maxRows <= 10000, "Scan limit");
        List<Map<String, String>> rows = new ArrayList<>();
        try (Cursor cursor = database.rawQuery(
                "SELECT ROWID, GAME, LEVEL, SCORE1, SCORE2, SCORE3, ACCURACY, REACTIONTIME, TOTALANSWERED, " +
                        "TOTALRIGHT, GAMEDATE, OS, VERSION, GAMENAME, UNIQUEID, NAME, YOB, REMOTEKEY, SYNCED, " +
                        "MEMORY_CONTEXT FROM SCORES WHERE GAME IN (?,?,?) OR MEMORY_CONTEXT IS NOT NULL " +
                        "ORDER BY ROWID LIMIT ?",
                new String[]{"WORDMEMORY", "WORDMEMORY2", "MEMORYFLOW2", Integer.toString(maxRows + 1)})) {
            while (cursor.moveToNext()) {
                MemoryPolicy.require(rows.size() < maxRows, "Memory scan bound; no silent truncation");
                Map<String, String> row = new LinkedHashMap<>();
                for (String column : cursor.getColumnNames()) {
                    int index = cursor.getColumnIndexOrThrow(column);
                    // SQL NULL stays null; every other value is read back as its string form.
                    row.put(column, cursor.isNull(index) ? null : cursor.getString(index));
                }
                rows.add(Collections.unmodifiableMap(row));
            }
        }
        return Collections.unmodifiableList(rows);
    }

    @Override public synchronized void insert(Map<String, String> values) {
        requireActive();
        // The key set must equal INSERT_COLUMNS exactly; a missing or extra key fails.
        MemoryPolicy.require(values.size() == MemoryPolicy.INSERT_COLUMNS.size() &&
                values.keySet().containsAll(MemoryPolicy.INSERT_COLUMNS), "Exact insert columns required");
        ContentValues content = new ContentValues();
        for (String column : MemoryPolicy.INSERT_COLUMNS) {
            String value = values.get(column);
            if (value == null) content.putNull(column); else content.put(column, value);
        }
        MemoryPolicy.require(database.insertOrThrow("SCORES", null, content) != -1L, "Insert failed");
    }

    @Override public synchronized void commit() {
        requireActive();
        // Without this mark, endTransaction rolls the work back, which is how rollback below
        // works.
        database.setTransactionSuccessful();
        endOwnedTransaction();
    }

    @Override public synchronized void rollback() {
        requireActive();
        endOwnedTransaction();
    }

    public synchronized boolean discardRequired() { return discardRequired; }

    private void endOwnedTransaction() {
        try {
            database.endTransaction();
        } catch (RuntimeException | Error e) {
            // A failed end still releases ownership when the transaction is provably gone.
            try {
                // A transaction still open means the state is unknown and the instance is
                // discarded; otherwise ownership is released so begin can run again.
                if (database.inTransaction()) discardRequired = true; else releaseOwnership();
            } catch (RuntimeException | Error check) {
                discardRequired = true;
                // Guards against adding an exception as suppressed to itself, which Throwable
                // refuses.
                if (check != e) e.addSuppressed(check);
            }
            throw e;
        }
        try {
            MemoryPolicy.require(!database.inTransaction(), "Transaction end unproven; discard isolated DB scope");
            releaseOwnership();
        } catch (RuntimeException | Error e) {
            discardRequired = true;
            throw e;
        }
    }

    private void releaseOwnership() {
        active = false;
        owner = null;
    }

    private void requireActive() {
        // Checked first so a discarded or foreign-thread call fails without touching the database.
        MemoryPolicy.require(!discardRequired && active &&
                owner == Thread.currentThread(), "Same-thread owned transaction required; discard state cannot be reused");
        try {
            // If the handle no longer reports a transaction, it ended outside this class, so the
            // instance is marked for discard.
            MemoryPolicy.require(database.inTransaction(), "Owned transaction missing");
        } catch (RuntimeException | Error e) {
            discardRequired = true;
            throw e;
        }
    }
}
