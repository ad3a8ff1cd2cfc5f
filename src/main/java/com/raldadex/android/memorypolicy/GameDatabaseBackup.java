package com.raldadex.android.memorypolicy;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.os.Build;
import android.os.Looper;
import android.system.Os;
import android.system.OsConstants;
import android.system.StructStat;

import anywheresoftware.b4a.sql.SQL;

import java.io.File;
import java.io.FileInputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.CharsetEncoder;
import java.nio.charset.CodingErrorAction;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import org.json.JSONObject;

/** Creates a verified snapshot copy of the game database in a staging directory. */
public final class GameDatabaseBackup {
    public static final String STAGING_DIRECTORY =
            "game-database-backup-staging";
    /** Expected SHA-256 of the SQL library jar. */
    public static final String SQL_JAR_SHA256 =
            "3864f2a82e2c3f231e8eda68340c6085f4a69ea4510c2661d28ed883ffd98607";
    private static final String[] SIDECARS = {"-journal", "-wal", "-shm"};
    private static final String MASTER =
            "SELECT type,name,tbl_name,sql FROM main.sqlite_master " +
            "ORDER BY type,name";

    private GameDatabaseBackup() {}

    public static String createSnapshot(Context context,
                                        Object sqlWrapper) {
        Run run = new Run();
        try {
            run.copy(context, sqlWrapper);
        } catch (Exception e) {
            run.fail(reason(e));
        } finally {
            run.finish();
        }
        if (run.failure == null) {
            try {
                run.source.identity();
                check(run.sourceEnded && run.destinationClosed,
                        "CLEANUP_UNPROVED");
                check(regular(run.target).equals(
                        run.owned.get(run.target)),
                        "TARGET_REPLACED");
                for (String sidecar : SIDECARS) {
                    check(!new File(run.target.getPath() + sidecar)
                            .exists(),
                            "STAGING_SIDECAR_REMAINS");
                }
                check(run.target.length() > 0, "EMPTY_SNAPSHOT");
                String hash = fileHash(run.target);
                check(regular(run.target).equals(
                        run.owned.get(run.target)),
                        "TARGET_REPLACED");
                return json("READY", "path", run.target.getPath(),
                        "tableCount", (long) run.tables.size(),
                        "rowCount", run.rows,
                        "snapshotBytes", run.target.length(),
                        "snapshotSha256", hash);
            } catch (Exception e) {
                run.fail(reason(e));
            }
        }
        boolean removed = run.removeOwned();
        boolean cleanup = !removed || !run.sourceEnded ||
                !run.destinationClosed;
        return json("BLOCKED", "reason", run.failure,
                "ownedSourceTransactionEnded", run.sourceEnded,
                "destinationClosed", run.destinationClosed,
                "cleanupRequired", cleanup);
    }

    private static final class Run {
        Borrowed source;
        SQLiteDatabase destination;
        File target;
        final Map<File, String> owned =
                new LinkedHashMap<File, String>();
        final List<Table> tables = new ArrayList<Table>();
        String failure;
        boolean sourceAttempted;
        boolean sourceEnded = true;
        boolean destinationClosed = true;
        long rows;

        void copy(Context context, Object sqlWrapper) throws Exception {
            source = new Borrowed(context, sqlWrapper);
            check(!source.db.inTransaction(), "CALLER_TRANSACTION_ACTIVE");
            sourceAttempted = true;
            sourceEnded = false;
            source.db.beginTransactionNonExclusive();
            source.identity();
            mainOnly(source.db, source.path);
            check("UTF-8".equalsIgnoreCase(scalarText(source.db,
                    "PRAGMA encoding")), "UNSUPPORTED_SOURCE_ENCODING");
            List<Schema> schemas = readSchema(source.db);
            validateSchema(schemas);
            Table sequence = null;
            for (Schema schema : schemas) {
                if (!schema.type.equals("table")) continue;
                Table table = describe(source.db, schema);
                if (schema.name.equals("sqlite_sequence")) {
                    sequence = table;
                } else {
                    tables.add(table);
                }
            }
            if (sequence != null) tables.add(sequence);
            check(!tables.isEmpty(), "EMPTY_SOURCE_SCHEMA");
            int version = source.db.getVersion();
            long appId = scalarLong(source.db, "PRAGMA application_id");
            check(appId >= Integer.MIN_VALUE &&
                    appId <= Integer.MAX_VALUE, "APPLICATION_ID_RANGE");

            File parent = new File(source.files, STAGING_DIRECTORY);
            check(parent.equals(parent.getCanonicalFile()),
                    "STAGING_ALIAS_REFUSED");
            if (!parent.exists()) {
                check(parent.mkdir(), "STAGING_DIRECTORY_CREATE_FAILED");
            }
            directory(parent);
            target = File.createTempFile("gamedb-snapshot-", ".db",
                    parent);
            check(target.equals(target.getCanonicalFile()) &&
                    target.getParentFile().equals(parent) &&
                    target.length() == 0, "NEW_EMPTY_TARGET_REQUIRED");
            owned.put(target, regular(target));
            for (String sidecar : SIDECARS) {
                check(!new File(target.getPath() + sidecar).exists(),
                        "TARGET_SIDECAR_EXISTS");
            }
            destinationClosed = false;
            destination = SQLiteDatabase.openDatabase(target.getPath(),
                    null, SQLiteDatabase.NO_LOCALIZED_COLLATORS);
            check(destination != source.db && new File(destination
                    .getPath()).getCanonicalFile().equals(target),
                    "DESTINATION_HANDLE_REQUIRED");
            check(regular(target).equals(owned.get(target)),
                    "TARGET_REPLACED");
            check("delete".equalsIgnoreCase(scalarText(destination,
                    "PRAGMA journal_mode=DELETE")),
                    "DESTINATION_JOURNAL_REQUIRED");
            destination.execSQL("PRAGMA synchronous=FULL");
            check(scalarLong(destination, "PRAGMA synchronous") >= 2,
                    "DESTINATION_SYNC_REQUIRED");

            destination.beginTransaction();
            for (Table table : tables) {
                if (!table.name.equals("sqlite_sequence")) {
                    destination.execSQL(table.sql);
                }
            }
            check(hasSequence(destination) == (sequence != null),
                    "SEQUENCE_SCHEMA_MISMATCH");
            for (Table table : tables) {
                source.identity();
                if (table.name.equals("sqlite_sequence")) {
                    destination.execSQL("DELETE FROM main.\"" +
                            "sqlite_sequence\"");
                }
                table.expected = scan(source.db, table, destination);
                check(scalarLong(source.db, table.countSql()) ==
                        table.expected.rows,
                        "SOURCE_ROW_COUNT_CHANGED");
                check(Long.MAX_VALUE - rows >= table.expected.rows,
                        "ROW_COUNT_OVERFLOW");
                rows += table.expected.rows;
            }
            for (String type : new String[] {"index", "view",
                    "trigger"}) {
                for (Schema schema : schemas) {
                    if (schema.type.equals(type) &&
                            schema.sql != null) {
                        destination.execSQL(schema.sql);
                    }
                }
            }
            destination.setVersion(version);
            destination.execSQL("PRAGMA application_id = " + appId);
            check(schemas.equals(readSchema(destination)),
                    "DESTINATION_SCHEMA_MISMATCH");
            for (Table table : tables) {
                Stats actual = scan(destination, table, null);
                check(actual.rows == table.expected.rows &&
                        scalarLong(destination, table.countSql()) ==
                        table.expected.rows &&
                        Arrays.equals(actual.digest,
                        table.expected.digest),
                        "DESTINATION_DATA_MISMATCH");
            }
            for (Schema schema : schemas) {
                if (!schema.type.equals("view")) continue;
                Cursor c = destination.rawQuery("SELECT * FROM main." +
                        quote(schema.name) + " LIMIT 0", null);
                try {
                    c.getColumnNames();
                } finally {
                    if (c != null) c.close();
                }
            }
            Cursor fk = destination.rawQuery("PRAGMA foreign_key_check",
                    null);
            try {
                check(!fk.moveToFirst(),
                        "DESTINATION_FOREIGN_KEY_FAILURE");
            } finally {
                if (fk != null) fk.close();
            }
            integrity(destination);
            check(destination.getVersion() == version &&
                    scalarLong(destination, "PRAGMA application_id") ==
                    appId, "DESTINATION_HEADER_MISMATCH");
            source.identity();
            destination.setTransactionSuccessful();
            destination.endTransaction();
            integrity(destination);
        }

        void fail(String reason) {
            if (failure == null) failure = reason;
        }

        void finish() {
            if (destination != null) {
                try {
                    if (destination.inTransaction()) {
                        destination.endTransaction();
                    }
                } catch (Exception e) {
                    fail("DESTINATION_TRANSACTION_END_FAILED");
                }
                rememberSidecars();
                try {
                    destination.close();
                } catch (Exception e) {
                    fail("DESTINATION_CLOSE_FAILED");
                }
                try {
                    destinationClosed = !destination.isOpen();
                } catch (Exception e) {
                    destinationClosed = false;
                }
                if (!destinationClosed) {
                    try {
                        destination.close();
                        destinationClosed = !destination.isOpen();
                    } catch (Exception e) {
                        fail("DESTINATION_CLOSE_FAILED");
                    }
                }
                rememberSidecars();
            } else {
                destinationClosed = true;
            }
            if (sourceAttempted) {
                for (int i = 0; i < 2; i += 1) {
                    try {
                        if (source.db.inTransaction()) {
                            source.db.endTransaction();
                        }
                        sourceEnded = !source.db.inTransaction();
                        if (sourceEnded) break;
                    } catch (Exception e) {
                        fail("SOURCE_TRANSACTION_END_FAILED");
                    }
                }
                if (!sourceEnded) {
                    fail("SOURCE_TRANSACTION_END_UNPROVED");
                }
            }
        }

        void rememberSidecars() {
            if (target == null) return;
            for (String sidecar : SIDECARS) {
                File file = new File(target.getPath() + sidecar);
                if (file.exists()) {
                    try {
                        String identify = regular(file);
                        check(!owned.containsKey(file) ||
                                owned.get(file).equals(identify),
                                "OWNED_SIDECAR_REPLACED");
                        owned.put(file, identify);
                    } catch (Exception e) {
                        fail("STAGING_CLEANUP_OWNERSHIP_UNPROVED");
                    }
                }
            }
        }

        boolean removeOwned() {
            if (!destinationClosed) return false;
            boolean complete = target == null ||
                    !target.exists() ||
                    owned.containsKey(target);
            for (Map.Entry<File, String> entry :
                    owned.entrySet()) {
                try {
                    if (!entry.getKey().exists()) continue;
                    check(regular(entry.getKey())
                            .equals(entry.getValue()),
                            "OWNED_TARGET_REPLACED");
                    if (!entry.getKey().delete()) complete = false;
                } catch (Exception e) {
                    complete = false;
                }
            }
            if (target != null) {
                for (String sidecar : SIDECARS) {
                    if (new File(target.getPath() + sidecar).exists()) {
                        complete = false;
                    }
                }
            }
            return complete;
        }
    }

    private static final class Borrowed {
        final SQL wrapper;
        final SQLiteDatabase db;
        final Field field;
        final File files;
        final File path;
        final String identity;

        Borrowed(Context source, Object sqlWrapper) throws Exception {
            check(Build.VERSION.SDK_INT >= 26,
                    "API26_REQUIRED");
            check(Looper.myLooper() != null &&
                    Looper.myLooper() == Looper.getMainLooper(),
                    "OWNING_UI_THREAD_REQUIRED");
            check(source != null &&
                    source.getApplicationContext() != null,
                    "APPLICATION_CONTEXT_REQUIRED");
            source = source.getApplicationContext();
            boolean allowed = Arrays.asList("raldadex.mindgames",
                    "raldadex.mindgamespro").contains(
                    source.getPackageName());
            check(allowed, "APP_PACKAGE_REQUIRED");
            files = source.getFilesDir().getCanonicalFile();
            directory(files);
            path = new File(files, "gamedb.db");
            check(path.equals(path.getCanonicalFile()),
                    "SOURCE_ALIAS_REFUSED");
            check(sqlWrapper != null &&
                    sqlWrapper.getClass() == SQL.class,
                    "EXACT_SQL_WRAPPER_REQUIRED");
            wrapper = (SQL) sqlWrapper;
            // The wrapper keeps its database handle in a private field.
            Field found = null;
            for (Field value : SQL.class.getDeclaredFields()) {
                if (value.getType() != SQLiteDatabase.class ||
                        Modifier.isStatic(value.getModifiers())) continue;
                check(found == null, "AMBIGUOUS_SQL_HANDLE");
                found = value;
            }
            check(found != null && found.getName().equals("db") &&
                    Modifier.isPrivate(found.getModifiers()),
                    "SQL_FIELD_SHAPE_CHANGED");
            field = found;
            field.setAccessible(true);
            db = (SQLiteDatabase) field.get(wrapper);
            identity = regular(path);
            identity();
        }

        void identity() throws Exception {
            check(field.get(wrapper) == db &&
                    wrapper.IsInitialized() &&
                    db != null && db.isOpen() && !db.isReadOnly(),
                    "SOURCE_HANDLE_CHANGED");
            check(new File(db.getPath()).getCanonicalFile()
                    .equals(path) &&
                    regular(path).equals(identity),
                    "SOURCE_FILE_CHANGED");
        }
    }

    private static final class Schema {
        final String type;
        final String name;
        final String table;
        final String sql;

        Schema(String typeValue, String nameValue, String tableValue,
               String definitionValue) {
            type = typeValue;
            name = nameValue;
            table = tableValue;
            sql = definitionValue;
        }

        @Override
        public boolean equals(Object value) {
            if (!(value instanceof Schema)) return false;
            Schema other = (Schema) value;
            return type.equals(other.type) && name.equals(other.name) &&
                    table.equals(other.table) && Objects.equals(
                    sql, other.sql);
        }

        @Override
        public int hashCode() {
            return Arrays.hashCode(new Object[] {type, name, table,
                    sql});
        }
    }

    private static final class Table {
        final String name;
        final String sql;
        final String rowid;
        final String[] columns;
        Stats expected;

        Table(Schema schema, String rowidValue,
              List<String> values) {
            name = schema.name;
            sql = schema.sql;
            rowid = rowidValue;
            columns = values.toArray(new String[0]);
        }

        String selectSql() {
            StringBuilder result = new StringBuilder("SELECT ")
                    .append(rowid).append(", *");
            for (String column : columns) {
                result.append(",CAST(").append(quote(column))
                        .append(" AS BLOB)");
            }
            return result.append(" FROM main.").append(quote(name))
                    .append(" ORDER BY ").append(rowid).toString();
        }

        String countSql() {
            return "SELECT COUNT(*) AS N FROM main." + quote(name);
        }

        String insertSql() {
            StringBuilder names = new StringBuilder(rowid);
            StringBuilder values = new StringBuilder("?");
            for (String column : columns) {
                names.append(',').append(quote(column));
                values.append(",?");
            }
            return "INSERT INTO main." + quote(name) + " (" + names +
                    ") VALUES (" + values + ")";
        }
    }

    private static final class Stats {
        final long rows;
        final byte[] digest;

        Stats(long rowCount, byte[] digestBytes) {
            rows = rowCount;
            digest = digestBytes;
        }
    }

    private static List<Schema> readSchema(SQLiteDatabase db) {
        List<Schema> result = new ArrayList<Schema>();
        Cursor c = db.rawQuery(MASTER, null);
        try {
            while (c.moveToNext()) {
                check(result.size() < 512,
                        "UNSUPPORTED_SCHEMA_SIZE");
                String type = text(c, 0);
                String name = text(c, 1);
                String table = text(c, 2);
                String sql = c.getType(3) == Cursor.FIELD_TYPE_NULL ?
                        null : text(c, 3);
                check(sql == null || (sql.length() <= 131072 &&
                        sql.indexOf('\u0000') < 0),
                        "UNSUPPORTED_SCHEMA_SQL");
                result.add(new Schema(type, name, table, sql));
            }
        } finally {
            c.close();
        }
        return result;
    }

    private static void validateSchema(List<Schema> schemas) {
        List<String> tableNames = new ArrayList<String>();
        for (Schema schema : schemas) {
            if (schema.type.equals("table")) {
                tableNames.add(schema.name);
            }
        }
        for (Schema schema : schemas) {
            check(Arrays.asList("table", "index", "view",
                    "trigger").contains(schema.type),
                    "UNSUPPORTED_SCHEMA_OBJECT");
            if (schema.name.toLowerCase(Locale.ROOT)
                    .startsWith("sqlite_")) {
                String autoPrefix = "sqlite_autoindex_" +
                        schema.table + "_";
                if (schema.name.equals("sqlite_sequence") &&
                        schema.type.equals("table")) {
                    check("CREATE TABLE sqlite_sequence(name,seq)"
                            .equals(schema.sql),
                            "UNSUPPORTED_SEQUENCE_SCHEMA");
                } else {
                    boolean internal = schema.type.equals("index") &&
                            schema.sql == null &&
                            tableNames.contains(schema.table) &&
                            schema.name.startsWith(autoPrefix) &&
                            schema.name.substring(autoPrefix.length())
                            .matches("[1-9][0-9]*");
                    check(internal,
                            "UNSUPPORTED_INTERNAL_OR_SHADOW_SCHEMA");
                }
                continue;
            }
            check(schema.sql != null,
                    "UNSUPPORTED_NULL_SCHEMA_SQL");
            List<String> tokens = words(schema.sql);
            check(tokens.size() >= 2 &&
                    tokens.get(0).equals("CREATE"),
                    "UNSUPPORTED_SCHEMA_SQL");
            check(!tokens.get(1).equals("VIRTUAL"),
                    "UNSUPPORTED_VIRTUAL_OR_SHADOW_SCHEMA");
            String expected = schema.type.toUpperCase(Locale.ROOT);
            boolean statement = tokens.get(1).equals(expected) ||
                    (schema.type.equals("index") &&
                    tokens.size() >= 3 &&
                    tokens.get(1).equals("UNIQUE") &&
                    tokens.get(2).equals("INDEX"));
            check(statement, "UNSUPPORTED_SCHEMA_SQL");
            for (int i = 0; i < tokens.size(); i += 1) {
                check(!tokens.get(i).equals("GENERATED"),
                        "UNSUPPORTED_GENERATED_COLUMNS");
                boolean withoutRowid =
                        tokens.get(i).equals("WITHOUT") &&
                        i + 1 < tokens.size() &&
                        tokens.get(i + 1).equals("ROWID");
                check(!withoutRowid, "UNSUPPORTED_WITHOUT_ROWID");
                if (tokens.get(i).equals("COLLATE")) {
                    check(i + 1 < tokens.size() &&
                            Arrays.asList("BINARY", "NOCASE",
                            "RTRIM").contains(tokens.get(i + 1)),
                            "UNSUPPORTED_COLLATION");
                }
            }
        }
    }

    private static Table describe(SQLiteDatabase db, Schema schema) {
        List<String> columns = new ArrayList<String>();
        Cursor c = db.rawQuery("PRAGMA main.table_info(" +
                quote(schema.name) + ")", null);
        try {
            while (c.moveToNext()) {
                check(columns.size() < 512 &&
                        c.getLong(c.getColumnIndexOrThrow("cid")) ==
                        columns.size(),
                        "UNSUPPORTED_HIDDEN_OR_GENERATED_COLUMNS");
                columns.add(text(c, c.getColumnIndexOrThrow("name")));
            }
        } finally {
            c.close();
        }
        check(!columns.isEmpty(), "UNSUPPORTED_TABLE_COLUMNS");
        Cursor projection = db.rawQuery("SELECT * FROM main." +
                quote(schema.name) + " LIMIT 0", null);
        try {
            check(Arrays.equals(projection.getColumnNames(),
                    columns.toArray(new String[0])),
                    "UNSUPPORTED_HIDDEN_OR_GENERATED_COLUMNS");
        } finally {
            projection.close();
        }
        // Pick the first rowid alias not shadowed by a real column.
        String alias = null;
        for (String candidate :
                new String[] {"_rowid_", "rowid", "oid"}) {
            boolean shadowed = false;
            for (String column : columns) {
                if (candidate.equalsIgnoreCase(column)) shadowed = true;
            }
            if (!shadowed) {
                alias = candidate;
                break;
            }
        }
        check(alias != null, "UNSUPPORTED_ROWID_SHADOWING");
        Table table = new Table(schema, alias, columns);
        Cursor rowid = db.rawQuery("SELECT " + alias + ", * FROM " +
                "main." + quote(schema.name) + " LIMIT 0", null);
        try {
            check(rowid.getColumnCount() == columns.size() + 1,
                    "UNSUPPORTED_ROWID_SCHEMA");
        } finally {
            rowid.close();
        }
        return table;
    }

    private static Stats scan(SQLiteDatabase reader, Table table,
                              SQLiteDatabase writer) throws Exception {
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        Cursor c = reader.rawQuery(table.selectSql(), null);
        SQLiteStatement insert = null;
        try {
            if (writer != null) insert = writer.compileStatement(
                    table.insertSql());
            check(c.getColumnCount() == table.columns.length * 2 + 1,
                    "COLUMN_COUNT_CHANGED");
            String[] projection = c.getColumnNames();
            for (int i = 0; i <= table.columns.length; i += 1) {
                bytes(digest, utf8(projection[i]));
            }
            long count = 0;
            while (c.moveToNext()) {
                check(count < Long.MAX_VALUE &&
                        c.getType(0) == Cursor.FIELD_TYPE_INTEGER,
                        "ROWID_OR_COUNT_INVALID");
                if (insert != null) insert.clearBindings();
                for (int i = 0; i <= table.columns.length; i += 1) {
                    int type = c.getType(i);
                    digest.update((byte) type);
                    if (type == Cursor.FIELD_TYPE_NULL) {
                        if (insert != null) insert.bindNull(i + 1);
                    } else if (type == Cursor.FIELD_TYPE_INTEGER) {
                        long value = c.getLong(i);
                        number(digest, value);
                        if (insert != null) insert.bindLong(i + 1,
                                value);
                    } else if (type == Cursor.FIELD_TYPE_FLOAT) {
                        double value = c.getDouble(i);
                        check(!Double.isNaN(value) &&
                                !Double.isInfinite(value),
                                "UNSUPPORTED_NONFINITE_VALUE");
                        number(digest,
                                Double.doubleToLongBits(value));
                        if (insert != null) insert.bindDouble(i + 1,
                                value);
                    } else if (type == Cursor.FIELD_TYPE_STRING) {
                        String value = c.getString(i);
                        byte[] raw = utf8(value);
                        check(i > 0 &&
                                c.getType(table.columns.length + i) ==
                                Cursor.FIELD_TYPE_BLOB &&
                                Arrays.equals(raw, c.getBlob(
                                table.columns.length + i)),
                                "UNSUPPORTED_TEXT_ENCODING");
                        bytes(digest, raw);
                        if (insert != null) insert.bindString(i + 1,
                                value);
                    } else if (type == Cursor.FIELD_TYPE_BLOB) {
                        byte[] value = c.getBlob(i);
                        check(value != null, "INVALID_BLOB");
                        bytes(digest, value);
                        if (insert != null) insert.bindBlob(i + 1,
                                value);
                    } else {
                        throw new IllegalArgumentException(
                                "UNSUPPORTED_CELL_TYPE");
                    }
                }
                if (insert != null) insert.execute();
                count += 1;
            }
            number(digest, count);
            return new Stats(count, digest.digest());
        } finally {
            if (insert != null) insert.close();
            if (c != null) c.close();
        }
    }

    private static void mainOnly(SQLiteDatabase db, File path)
            throws Exception {
        Cursor c = db.rawQuery("PRAGMA database_list", null);
        int main = 0;
        try {
            while (c.moveToNext()) {
                String name = c.getString(
                        c.getColumnIndexOrThrow("name"));
                if (name.equals("main")) {
                    main += 1;
                    check(new File(c.getString(
                            c.getColumnIndexOrThrow("file")))
                            .getCanonicalFile().equals(path),
                            "SOURCE_PATH_CHANGED");
                } else {
                    check(name.equals("temp"),
                            "UNSUPPORTED_ATTACHED_DATABASE");
                }
            }
        } finally {
            c.close();
        }
        check(main == 1 && scalarLong(db,
                "SELECT COUNT(*) AS N FROM sqlite_temp_master") == 0,
                "UNSUPPORTED_TEMP_SCHEMA");
    }

    private static void directory(File value) throws Exception {
        check(!Files.isSymbolicLink(value.toPath()) &&
                OsConstants.S_ISDIR(Os.lstat(value.getPath()).st_mode),
                "ORDINARY_DIRECTORY_REQUIRED");
    }

    private static String regular(File value) throws Exception {
        check(value.equals(value.getCanonicalFile()) &&
                !Files.isSymbolicLink(value.toPath()),
                "ORDINARY_FILE_REQUIRED");
        StructStat stat = Os.lstat(value.getPath());
        check(OsConstants.S_ISREG(stat.st_mode) &&
                stat.st_nlink == 1,
                "SINGLE_LINK_REGULAR_FILE_REQUIRED");
        return stat.st_dev + ":" + stat.st_ino;
    }

    private static boolean hasSequence(SQLiteDatabase db) {
        for (Schema schema : readSchema(db)) {
            if (schema.name.equals("sqlite_sequence") &&
                    schema.type.equals("table")) {
                return true;
            }
        }
        return false;
    }

    private static void integrity(SQLiteDatabase db) {
        Cursor c = db.rawQuery("PRAGMA integrity_check", null);
        try {
            check(c.getColumnCount() == 1 && c.moveToFirst() &&
                    "ok".equals(c.getString(0)) && !c.moveToNext(),
                    "DESTINATION_INTEGRITY_FAILED");
        } finally {
            c.close();
        }
    }

    private static String quote(String identifier) {
        check(identifier != null && !identifier.isEmpty() &&
                identifier.indexOf('\u0000') < 0,
                "SQL_IDENTIFIER_REQUIRED");
        return '"' + identifier.replace("\"", "\"\"") + '"';
    }

    private static long scalarLong(SQLiteDatabase db, String sql) {
        Cursor c = db.rawQuery(sql, null);
        try {
            check(c.getColumnCount() == 1 && c.moveToFirst() &&
                    c.getType(0) == Cursor.FIELD_TYPE_INTEGER,
                    "INTEGER_SCALAR_REQUIRED");
            long value = c.getLong(0);
            check(!c.moveToNext(), "ONE_SCALAR_REQUIRED");
            return value;
        } finally {
            c.close();
        }
    }

    private static String scalarText(SQLiteDatabase db, String sql) {
        Cursor c = db.rawQuery(sql, null);
        try {
            check(c.getColumnCount() == 1 && c.moveToFirst(),
                    "TEXT_SCALAR_REQUIRED");
            String value = text(c, 0);
            check(!c.moveToNext(), "ONE_SCALAR_REQUIRED");
            return value;
        } finally {
            c.close();
        }
    }

    private static String text(Cursor c, int index) {
        check(c.getType(index) == Cursor.FIELD_TYPE_STRING,
                "SCHEMA_TEXT_REQUIRED");
        String value = c.getString(index);
        check(value != null && !value.isEmpty() &&
                value.indexOf('\u0000') < 0,
                "SCHEMA_TEXT_REQUIRED");
        return value;
    }

    /** Upper-cased SQL keywords and bare identifiers, skipping quoted text and comments. */
    private static List<String> words(String sql) {
        List<String> result = new ArrayList<String>();
        for (int i = 0; i < sql.length();) {
            char value = sql.charAt(i);
            if (value == '\'' || value == '"' || value == '`' ||
                    value == '[') {
                char quote = value == '[' ? ']' : value;
                i += 1;
                while (i < sql.length()) {
                    if (sql.charAt(i) == quote) {
                        if (i + 1 < sql.length() &&
                                sql.charAt(i + 1) == quote) {
                            i += 2;
                        } else {
                            i += 1;
                            break;
                        }
                    } else {
                        i += 1;
                    }
                }
            } else if (value == '-' && i + 1 < sql.length() &&
                    sql.charAt(i + 1) == '-') {
                while (i < sql.length() && sql.charAt(i) != '\n') {
                    i += 1;
                }
            } else if (value == '/' && i + 1 < sql.length() &&
                    sql.charAt(i + 1) == '*') {
                int end = sql.indexOf("*/", i + 2);
                check(end >= 0, "SCHEMA_COMMENT_INVALID");
                i = end + 2;
            } else if (Character.isLetter(value) || value == '_') {
                int start = i;
                i += 1;
                while (i < sql.length() && (Character.isLetterOrDigit(
                        sql.charAt(i)) || sql.charAt(i) == '_')) {
                    i += 1;
                }
                result.add(sql.substring(start, i).toUpperCase(
                        Locale.ROOT));
            } else {
                i += 1;
            }
        }
        return result;
    }

    private static byte[] utf8(String value) throws Exception {
        check(value != null, "TEXT_VALUE_REQUIRED");
        CharsetEncoder e = StandardCharsets.UTF_8.newEncoder()
                .onMalformedInput(CodingErrorAction.REPORT)
                .onUnmappableCharacter(CodingErrorAction.REPORT);
        ByteBuffer b = e.encode(CharBuffer.wrap(value));
        byte[] result = new byte[b.remaining()];
        b.get(result);
        return result;
    }

    private static void number(MessageDigest digest, long value) {
        digest.update(ByteBuffer.allocate(8).putLong(value).array());
    }

    private static void bytes(MessageDigest digest, byte[] value) {
        number(digest, value.length);
        digest.update(value);
    }

    private static String fileHash(File file) throws Exception {
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        byte[] buffer = new byte[65536];
        FileInputStream stream = new FileInputStream(file);
        try {
            for (;;) {
                int used = stream.read(buffer);
                if (used == -1) break;
                digest.update(buffer, 0, used);
            }
        } finally {
            stream.close();
        }
        StringBuilder result = new StringBuilder();
        for (byte value : digest.digest()) {
            result.append(Character.forDigit((value >>> 4) & 15, 16))
                    .append(Character.forDigit(value & 15, 16));
        }
        return result.toString();
    }

    private static void check(boolean ok, String reason) {
        if (!ok) throw new IllegalArgumentException(reason);
    }

    private static String reason(Exception error) {
        String message = error.getMessage();
        return error instanceof IllegalArgumentException &&
                message != null && message.matches("[A-Z0-9_]+") ?
                message : "SNAPSHOT_FAILED";
    }

    private static String json(String status, Object... values) {
        Map<String, Object> result = new LinkedHashMap<String,
                Object>();
        result.put("schema", 1);
        result.put("status", status);
        for (int i = 0; i < values.length; i += 2) {
            result.put((String) values[i], values[i + 1]);
        }
        return new JSONObject(result).toString();
    }
}
