/*
 * Adapts a B4A SQL wrapper to the store interface by reading its private SQLiteDatabase field
 * through reflection and handing transaction control to an AndroidMemoryPolicyStore on that same
 * handle. The constructor fixes the fixture's identity: the exact wrapper class, its only instance
 * SQLiteDatabase field, the canonical path, and the device and inode of a single-link regular
 * file. check() re-proves all of this on each call and permanently poisons the instance on
 * failure. Queries and inserts go through the wrapper's Exec methods, only inside the open
 * transaction and only on the constructing thread.
 */
package com.raldadex.android.memorypolicy;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.system.Os;
import android.system.OsConstants;
import android.system.StructStat;

import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.sql.SQL;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** Pinned, reflection-verified B4A SQL wrapper capability boundary. */
final class B4XMemoryPolicyStore implements MemoryPolicyStorage.Store {
    /** SHA-256 of the pinned SQL wrapper library. */
    static final String SQL_JAR_SHA256 =
            "3864f2a82e2c3f231e8eda68340c6085f4a69ea4510c2661d28ed883ffd98607";

    private final SQL sql;
    private final Field field;
    private final SQLiteDatabase database;
    private final File path;
    private final long device;
    private final long inode;
    /**
     * Captured at construction, so only the thread that built the store may use it.
     */
    private final Thread owner = Thread.currentThread();
    private final AndroidMemoryPolicyStore transactions;
    /**
     * Set by a failed check() and never cleared, so every later call fails.
     */
    private boolean poisoned;

    B4XMemoryPolicyStore(Object wrapper, File expectedFixture) throws Exception {
        // The exact-class test refuses subclasses of the wrapper as well as other types.
        MemoryPolicy.require(wrapper != null && wrapper.getClass() == SQL.class,
                "Exact pinned SQL wrapper required");
        sql = (SQL) wrapper;
        Field selected = null;
        // Scans non-static declared fields of type SQLiteDatabase; a second match makes the field
        // choice ambiguous and fails.
        for (Field candidate : SQL.class.getDeclaredFields())
            if (candidate.getType() == SQLiteDatabase.class && !Modifier.isStatic(candidate.getModifiers())) {
                MemoryPolicy.require(selected == null, "Ambiguous SQLiteDatabase wrapper field");
                selected = candidate;
            }
        MemoryPolicy.require(selected != null && selected.getName().equals("db") &&
                Modifier.isPrivate(selected.getModifiers()), "SQL wrapper shape changed");
        field = selected;
        // Needed because the field must be private, as checked above, before it can be read.
        field.setAccessible(true);
        database = (SQLiteDatabase) field.get(sql);
        MemoryPolicy.require(database != null && database.isOpen() && !database.isReadOnly(),
                "Open writable fixture required");
        // Canonical paths on both sides let a relative or differently spelled path compare equal
        // to the handle's own path.
        path = expectedFixture.getCanonicalFile();
        MemoryPolicy.require(new File(database.getPath()).getCanonicalFile().equals(path), "Wrong fixture handle/path");
        // lstat does not follow a symlink, and a link count of 1 rules out hard links sharing the
        // file.
        StructStat descriptor = Os.lstat(path.getPath());
        MemoryPolicy.require(OsConstants.S_ISREG(descriptor.st_mode) && descriptor.st_nlink == 1,
                "Single-link regular fixture file required");
        device = descriptor.st_dev;
        inode = descriptor.st_ino;
        // Shares the same handle, so transactions opened there are seen by the wrapper's queries.
        transactions = new AndroidMemoryPolicyStore(database);
        check();
        MemoryPolicy.require(!database.inTransaction(), "Foreign transaction refused");
    }

    void check() {
        MemoryPolicy.require(!poisoned && Thread.currentThread() == owner, "Stale/foreign-thread fixture scope");
        try {
            // Reference comparison detects a wrapper whose field now holds a different database
            // object.
            MemoryPolicy.require(field.get(sql) == database && sql.IsInitialized() && database.isOpen() &&
                    !database.isReadOnly() && !transactions.discardRequired(), "Fixture handle changed/discard required");
            MemoryPolicy.require(new File(database.getPath()).getCanonicalFile().equals(path), "Fixture path changed");
            StructStat descriptor = Os.lstat(path.getPath());
            MemoryPolicy.require(OsConstants.S_ISREG(descriptor.st_mode) && descriptor.st_nlink == 1 &&
                            descriptor.st_dev == device && descriptor.st_ino == inode,
                    "Fixture file replaced/shared");
            // Either side file on disk marks a WAL-mode database, which is refused.
            for (String suffix : new String[]{"-wal", "-shm"})
                MemoryPolicy.require(!new File(path.getPath() + suffix).exists(), "WAL/shared fixture unsupported");
        } catch (Exception e) {
            poisoned = true;
            throw new MemoryPolicy.Invalid("Fixture identity proof failed", e);
        }
    }

    Cursor query(String statement, String... args) {
        check();
        MemoryPolicy.require(database.inTransaction(), "Owned synchronous transaction required");
        // ExecQuery is used for no arguments and ExecQuery2 when parameters are bound.
        return args.length == 0 ? sql.ExecQuery(statement) : sql.ExecQuery2(statement, args);
    }

    void execute(String statement, Object... args) {
        check();
        MemoryPolicy.require(database.inTransaction(), "Owned synchronous transaction required");
        List parameters = new List();
        // The wrapper list must be initialized before Add is called on it.
        parameters.Initialize();
        for (Object argument : args) parameters.Add(argument);
        sql.ExecNonQuery2(statement, parameters);
    }

    @Override public void begin() {
        check();
        // Triggers and journal mode are checked inside the new transaction; if either check fails
        // it is rolled back and the first error rethrown.
        transactions.begin();
        try {
            // Any trigger row fails, since triggers could write beyond the inserted row.
            try (Cursor triggers = query("SELECT name FROM sqlite_master WHERE type='trigger'")) {
                MemoryPolicy.require(!triggers.moveToFirst(), "Fixture triggers unsupported");
            }
            try (Cursor mode = query("PRAGMA journal_mode")) {
                MemoryPolicy.require(mode.moveToFirst() && !"wal".equalsIgnoreCase(mode.getString(0)),
                        "WAL fixture unsupported");
            }
        } catch (RuntimeException | Error e) {
            try { transactions.rollback(); } catch (RuntimeException | Error rollback) { e.addSuppressed(rollback); }
            throw e;
        }
    }

    @Override public void commit() { check(); transactions.commit(); }

    @Override public void rollback() { check(); transactions.rollback(); }

    @Override public MemoryPolicy.Boundary boundary(MemoryPolicy.Guard guard) {
        check();
        return transactions.boundary(guard);
    }

    @Override public java.util.List<Map<String, String>> readMemoryRows(int maxRows) {
        // The bound is checked before query(), so a bad limit fails without touching the fixture.
        MemoryPolicy.require(maxRows >= 0 && maxRows <= 10000, "Scan bound");
        java.util.List<Map<String, String>> rows = new ArrayList<>();
        try (Cursor cursor = query(
                "SELECT ROWID, GAME, LEVEL, SCORE1, SCORE2, SCORE3, ACCURACY, REACTIONTIME, TOTALANSWERED, " +
                        "TOTALRIGHT, GAMEDATE, OS, VERSION, GAMENAME, UNIQUEID, NAME, YOB, REMOTEKEY, SYNCED, " +
                        "MEMORY_CONTEXT FROM SCORES WHERE GAME IN (?,?,?) OR MEMORY_CONTEXT IS NOT NULL " +
                        "ORDER BY ROWID LIMIT ?", "WORDMEMORY", "WORDMEMORY2", "MEMORYFLOW2", Integer.toString(maxRows + 1))) {
            while (cursor.moveToNext()) {
                MemoryPolicy.require(rows.size() < maxRows, "Memory scan overflow");
                Map<String, String> row = new LinkedHashMap<>();
                for (String name : cursor.getColumnNames()) {
                    int index = cursor.getColumnIndexOrThrow(name);
                    row.put(name, cursor.isNull(index) ? null : cursor.getString(index));
                }
                rows.add(Collections.unmodifiableMap(row));
            }
        }
        // Row maps are read-only, but the returned list itself is a plain ArrayList.
        return rows;
    }

    @Override public void insert(Map<String, String> values) {
        MemoryPolicy.require(values.size() == MemoryPolicy.INSERT_COLUMNS.size() &&
                values.keySet().containsAll(MemoryPolicy.INSERT_COLUMNS), "Exact completion columns required");
        StringBuilder placeholders = new StringBuilder();
        Object[] args = new Object[MemoryPolicy.INSERT_COLUMNS.size()];
        for (int i = 0; i < args.length; i++) {
            if (i > 0) placeholders.append(',');
            placeholders.append('?');
            // Values follow INSERT_COLUMNS order, so each one lines up with its placeholder; null
            // values are passed on as null.
            args[i] = values.get(MemoryPolicy.INSERT_COLUMNS.get(i));
        }
        // Only the fixed column names are put into the SQL text; all values are bound as
        // parameters.
        execute("INSERT INTO SCORES (" + join(MemoryPolicy.INSERT_COLUMNS) + ") VALUES (" + placeholders + ")", args);
    }

    /**
     * Joins with commas and no spaces: A, B and C give A,B,C, and an empty list gives an empty
     * string.
     */
    static String join(java.util.List<String> values) {
        StringBuilder builder = new StringBuilder();
        for (String value : values) builder.append(builder.length() > 0 ? "," : "").append(value);
        return builder.toString();
    }
}
