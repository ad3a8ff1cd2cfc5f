/*
 * Moves an incoming SQLite game database into place across a process restart, keeping a rollback
 * copy of the prior data. A background thread stages and validates the upload in its own
 * restore-<uuid> folder. queueAndRestart then writes a properties record and kills the process. On
 * the next launch, beforeStart reads that record and steps it through QUEUED, PREPARED, APPLYING
 * and BOOTING, snapshotting the live gamedb.db and mgsettings.txt before swapping in the upload.
 * finishStartup marks COMMITTED, signs the user out and deletes the record, while failures roll
 * back or reject and leave a notice file. The static started, ready and pending fields gate
 * callers so that beforeStart settles first on the main thread.
 */
package com.raldadex.android.memorypolicy;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Looper;
import android.os.Process;
import android.system.Os;
import android.system.OsConstants;
import android.system.StructStat;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.sql.SQL;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Properties;
import java.util.Set;
import java.util.UUID;

public final class GameDatabaseRestore {
    /**
     * Marker file in the files directory that tells the next takeStartupFailureNotice caller a
     * restore was rejected or rolled back; its presence is the whole message.
     */
    private static final String FAILURE_NOTICE = "database-restore-failed.notice";
    /**
     * Upper bound on staged upload bytes, 512 MiB = 536,870,912; copy rejects the read that would
     * pass it.
     */
    private static final long MAX_BYTES = 512L * 1024L * 1024L;
    /**
     * Transaction record in the files directory; its existence means a restore is pending, and its
     * state property drives beforeStart.
     */
    private static final String RECORD = "database-restore.properties";
    /**
     * Random per class load; queue stores it as sourceProcess so beforeStart can refuse a record
     * written by this same, not yet restarted, process.
     */
    private static final String NONCE = UUID.randomUUID().toString();
    /**
     * SQLite companion files whose presence beside a database would mean its contents are not all
     * in the main file.
     */
    private static final String[] SIDECARS = {"-wal", "-shm", "-journal"};
    /**
     * started is set by the first beforeStart; ready is true only once that call settles and is
     * cleared again by queue, so assertReady fails in between.
     */
    private static boolean started, ready;
    /**
     * Record of a restore installed during this launch and awaiting finishStartup; pendingRoot is
     * the files directory it belongs to.
     */
    private static Properties pending;
    private static File pendingRoot;

    /**
     * Handle for one staged upload, passed to B4A callers as an opaque object. identity
     * (device:inode) and hash (SHA-256 hex) are captured after normalization, and queued flips
     * once the record names this folder, after which it can no longer be discarded.
     */
    public static final class Incoming {
        final File root, dir, file;
        String identity, hash;
        boolean queued;
        Incoming(File root, File dir) { this.root = root; this.dir = dir; file = new File(dir, "incoming.db"); }
        void verify() throws Exception {
            // Fails if the staged file was replaced (new inode) or rewritten (new digest) since
            // staging.
            check(identity.equals(regular(file)) && hash.equals(hash(file)), "INCOMING_CHANGED");
            noSidecars(file);
        }
        void discard() throws Exception {
            // Once queued, the record points at this folder, so deleting it would strand the next
            // launch.
            check(!queued, "QUEUED_RESTORE");
            if (file.exists()) {
                // identity is null when staging failed before it was captured, and then whatever
                // file is there is deleted; otherwise a file swapped in under the same name is
                // refused.
                check(identity == null || identity.equals(regular(file)), "INCOMING_REPLACED");
                check(file.delete(), "STAGE_DELETE_FAILED");
            }
            noSidecars(file);
            // File.delete fails on a non-empty folder, so unknown leftovers are reported instead
            // of removed.
            check(dir.delete(), "STAGE_DIRECTORY_NOT_EMPTY");
        }
    }

    public static boolean isDatabaseUri(Context c, String uri) {
        if (uri == null || uri.isEmpty()) return false;
        int at = uri.indexOf(".db");
        if (at > 0) return true;
        // Query errors surface as RuntimeException and count as not a database; a null cursor or
        // no row also gives false.
        try (Cursor cur = c.getContentResolver().query(Uri.parse(uri),
                new String[]{android.provider.OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            String name = cur != null && cur.moveToFirst() ? cur.getString(0) : null;
            return name != null && name.toLowerCase(Locale.ROOT).endsWith(".db");
        } catch (RuntimeException ignored) {
            return false;
        }
    }

    /**
     * Copies input off the UI thread, then raises restore_staged on the callback's B4A object with
     * (success, Incoming or null, exception class simple name or empty). The worker closes the
     * stream, and the error names only the class, not the check code.
     */
    public static void stageAsync(Context c, Object callback, InputStream input) {
        // Fails on the calling thread, before any thread starts.
        check(callback instanceof B4AClass.ImplB4AClass && input != null, "STAGE_ARGUMENTS");
        BA ba = ((B4AClass.ImplB4AClass) callback).getBA();
        new Thread(() -> {
            Incoming in = null;
            String error = "";
            try (InputStream stream = input) { in = stage(c, stream); }
            catch (Exception failure) {
                error = failure.getClass().getSimpleName();
            }
            // Raised whether or not staging succeeded, so the caller always hears back.
            ba.raiseEventFromDifferentThread(callback, null, 0, "restore_staged",
                    true, new Object[]{in != null, in, error});
        }, "MindGames-restore-stage").start();
    }

    /**
     * identity and hash are taken after normalizeIncoming because that step opens the file
     * read-write and may change it. The folder and root are synced so the new entries are durable
     * before the handle is returned.
     */
    static Incoming stage(Context c, InputStream input) throws Exception {
        File root = files(c), dir = new File(root, "restore-" + UUID.randomUUID());
        check(dir.mkdir(), "NEW_STAGE_DIRECTORY");
        Incoming in = new Incoming(root, dir);
        try {
            copy(input, in.file, MAX_BYTES);
            normalizeIncoming(in.file);
            in.identity = regular(in.file);
            in.hash = hash(in.file);
            validate(in.file, true);
            in.verify();
            syncDirectory(dir);
            syncDirectory(root);
            return in;
        } catch (Exception oldRoute) {
            // A cleanup error is attached as suppressed so the first cause is what propagates.
            try { in.discard(); } catch (Exception newRoute) { oldRoute.addSuppressed(newRoute); }
            throw oldRoute;
        }
    }

    private static void normalizeIncoming(File source) throws Exception {
        regular(source); noSidecars(source);
        SQLiteDatabase db = SQLiteDatabase.openDatabase(source.getPath(), null,
                SQLiteDatabase.OPEN_READWRITE | SQLiteDatabase.NO_LOCALIZED_COLLATORS);
        try {
            integrity(db);
            try (Cursor cur = db.rawQuery("PRAGMA journal_mode=DELETE", null)) {
                check(cur.moveToFirst() && "delete".equalsIgnoreCase(cur.getString(0)),
                        "INCOMING_JOURNAL_MODE");
            }
        } finally { db.close(); }
        noSidecars(source); syncFile(source);
    }

    /**
     * Drops a staged upload that was never queued; anything but an Incoming is refused.
     */
    public static void discard(Object handle) throws Exception { ticket(handle).discard(); }

    // Queues the staged restore, starts the relaunch helper and kills this process.
    public static void queueAndRestart(Context c, Object incomingHandle,
                                       Object oldSql, Object newSql) throws Exception {
        ui();
        assertReady(c);
        // Both B4A SQL handles must be open read-write on the live gamedb.db outside a
        // transaction, so nothing is mid-write when the process dies.
        checkHandle(oldSql, files(c));
        checkHandle(newSql, files(c));
        Incoming in = ticket(incomingHandle);
        check(in.root.equals(files(c)), "STAGE_ROOT");
        in.verify();
        // A record left by an earlier queue blocks a second one.
        check(!new File(in.root, RECORD).exists(), "RESTORE_ALREADY_PENDING");
        try { queue(in); } catch (Exception queueFailure) {
            // Once the record is on disk the restore is queued; restart anyway.
            if (!new File(in.root, RECORD).exists()) {
                throw queueFailure;
            }
        }
        // The helper receives this process id as RELAUNCH_SOURCE_PID; a failed start only returns
        // false, which is ignored here.
        startHelper(c, "RestoreRelaunchActivity", Process.myPid());
        Process.killProcess(Process.myPid());
        // Reached only if the kill does not end the process at once, so callers cannot continue as
        // if the restore had run.
        throw new IllegalStateException("PROCESS_EXIT_REQUIRED");
    }

    /**
     * Passing 0 leaves the pid extra out.
     */
    public static boolean showStartupBlocked(Context c) {
        return startHelper(c, "RestoreNoticeActivity", 0);
    }

    /**
     * Same relaunch helper as queueAndRestart, without killing the process.
     */
    public static boolean relaunchAfterExit(Context c) {
        return startHelper(c, "RestoreRelaunchActivity", Process.myPid());
    }

    /**
     * Consumes the marker: true once per marker, then false until markFailure writes it again.
     */
    public static boolean takeStartupFailureNotice(Context c) throws Exception {
        assertReady(c);
        File notice = new File(files(c), FAILURE_NOTICE);
        if (!notice.exists()) return false;
        check(notice.delete(), "NOTICE_DELETE");
        return true;
    }

    /**
     * Best effort, with errors swallowed so the notice never masks the restore outcome; an
     * existing marker makes createNewFile return false and skips the sync.
     */
    private static void markFailure(File root) {
        try {
            File notice = new File(root, FAILURE_NOTICE);
            if (notice.createNewFile()) syncDirectory(root);
        } catch (Exception ignored) { }
    }

    /**
     * Explicit intent to a helper activity in this app. NEW_TASK is needed because c may be an
     * application context, and ActivityNotFoundException or other runtime errors give false.
     */
    private static boolean startHelper(Context c, String name, int sourceProcess) {
        try {
            Intent intent = new Intent();
            intent.setClassName(c.getPackageName(),
                    "com.raldadex.android.memorypolicy." + name);
            if (sourceProcess > 0) {
                intent.putExtra(RELAUNCH_SOURCE_PID, sourceProcess);
            }
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_NO_ANIMATION);
            c.startActivity(intent);
            return true;
        } catch (RuntimeException failure) { return false; }
    }

    /**
     * Writes the QUEUED record for a verified stage; clearing ready makes assertReady-guarded
     * calls in this process fail until a new process runs beforeStart.
     */
    static void queue(Incoming in) throws Exception {
        in.verify();
        check(!in.queued, "RESTORE_ALREADY_QUEUED");
        Properties p = new Properties();
        p.setProperty("schema", "1");
        p.setProperty("state", "QUEUED");
        p.setProperty("directory", in.dir.getName());
        p.setProperty("incomingSha", in.hash);
        p.setProperty("sourceProcess", NONCE);
        // Checked again because queue does not depend on its caller's check.
        check(!new File(in.root, RECORD).exists(), "RESTORE_ALREADY_PENDING");
        writeRecord(in.root, p);
        in.queued = true;
        ready = false;
    }

    static final String RELAUNCH_SOURCE_PID =
            "com.raldadex.android.memorypolicy.RESTORE_SOURCE_PID";
    /**
     * Returns NONE, RESTORED, REJECTED, ROLLED_BACK or, on later calls, ALREADY_SETTLED. QUEUED
     * and PREPARED leave the switch and go on to install; failure before live files change
     * rejects, failure after them rolls back.
     */
    public static String beforeStart(Context c) throws Exception {
        ui();
        // A repeat call passes only if the first one settled; if it threw, ready stays false and
        // later gates fail.
        if (started) { check(ready, "RESTORE_BOOT_GATE_REQUIRED"); return "ALREADY_SETTLED"; }
        started = true;
        File root = files(c);
        Properties p = readRecord(root);
        if (p == null) { ready = true; return "NONE"; }
        // Its own nonce in the record means no restart happened since queueing.
        check(!NONCE.equals(p.getProperty("sourceProcess")), "FRESH_PROCESS_REQUIRED");
        String state = p.getProperty("state");
        switch (state) {
        case "QUEUED":
            // On success, prepare has already set PREPARED in p and on disk, so the break leads to
            // install.
            try { prepare(root, p); break; }
            catch (Exception queuedFailure) {
                // prepare touches no live file, so rejecting only needs the marker and record
                // removal.
                markFailure(root);
                clearRecord(root);
                ready = true;
                return "REJECTED";
            }
        case "PREPARED":
            break;
        // The live gamedb.db may already be replaced, so the snapshot is put back; if rollback
        // throws, beforeStart exits with ready still false.
        case "BOOTING": case "APPLYING":
            rollback(root, p);
            markFailure(root);
            clearRecord(root);
            ready = true;
            return "ROLLED_BACK";
        // Reached after a crash between finishStartup writing COMMITTED and clearing the record,
        // so finishStartup repeats the sign-out and cleanup.
        case "COMMITTED":
            pending = p; pendingRoot = root; ready = true; return "RESTORED";
        default: throw new IllegalArgumentException("RESTORE_RECORD_STATE");
        }
        try { install(root, p); }
        catch (Exception preparedFailure) {
            // install writes APPLYING before touching any live file, so a state still PREPARED
            // means live data is untouched.
            if ("PREPARED".equals(p.getProperty("state"))) {
                markFailure(root);
                clearRecord(root);
                ready = true;
                return "REJECTED";
            }
            rollback(root, p);
            markFailure(root);
            clearRecord(root);
            ready = true;
            return "ROLLED_BACK";
        }
        pending = p; pendingRoot = root; ready = true; return "RESTORED";
    }

    /**
     * Writes COMMITTED first so a crash from here on resumes as COMMITTED on the next launch.
     */
    public static void finishStartup(Context c) throws Exception {
        ui(); assertReady(c);
        if (pending == null) return;                    // no restore was pending
        check(pendingRoot.equals(files(c)), "STARTUP_ROOT_CHANGED");
        pending.setProperty("state", "COMMITTED");
        writeRecord(pendingRoot, pending);
        // Sign out before the restore record is cleared.
        resetAuthentication(c);
        // If sign-out throws, the record stays COMMITTED and pending stays set, so assertCommitted
        // keeps failing.
        clearRecord(pendingRoot);
        pending = null; pendingRoot = null;
    }

    /**
     * files(c) throws instead of returning null, but calling it still enforces the package and
     * directory checks.
     */
    public static void assertReady(Context c) throws Exception {
        check(started && ready && files(c) != null, "RESTORE_BOOT_GATE_REQUIRED");
    }

    /**
     * True between a RESTORED beforeStart and a successful finishStartup.
     */
    public static boolean startupImportPending() { return pending != null; }

    /**
     * Guards code that must not run while a restored database awaits commit.
     */
    public static void assertCommitted(Context c) throws Exception {
        assertReady(c);
        check(pending == null, "RESTORE_STARTUP_NOT_COMMITTED");
    }

    // FirebaseAuth is looked up reflectively through the app's class loader.
    private static void resetAuthentication(Context c) throws Exception {
        // Class.forName fails if Firebase Auth is not on the class path; sign-out is then
        // confirmed by reading the current user back.
        Class<?> auth = Class.forName("com.google.firebase.auth.FirebaseAuth",
                true, c.getClassLoader());
        Object instance = auth.getMethod("getInstance").invoke(null);
        auth.getMethod("signOut").invoke(instance);
        Object user = auth.getMethod("getCurrentUser").invoke(instance);
        check(user == null, "AUTHENTICATION_RESET_UNPROVED");
    }

    /**
     * Reads the B4A SQL wrapper's SQLiteDatabase by reflection. It requires exactly class SQL with
     * exactly one instance field of that type, private and named db, so any other field layout
     * fails instead of guessing.
     */
    private static void checkHandle(Object handle, File root) throws Exception {
        check(handle != null && handle.getClass() == SQL.class, "EXACT_SQL_CLASS");
        Field live = null;
        for (Field f : SQL.class.getDeclaredFields()) {
            if (!Modifier.isStatic(f.getModifiers()) && f.getType() == SQLiteDatabase.class) {
                check(live == null, "SQL_FIELD_AMBIGUOUS");
                live = f;
            }
        }
        check(live != null && live.getName().equals("db") && Modifier.isPrivate(live.getModifiers()),
                "SQL_JAR_FIELD_SHAPE");
        live.setAccessible(true);
        SQLiteDatabase opened = (SQLiteDatabase) live.get(handle);
        // The path is compared after resolving links, against gamedb.db in this files directory.
        check(((SQL) handle).IsInitialized() && opened != null && opened.isOpen()
                && !opened.isReadOnly() && !opened.inTransaction()
                && new File(opened.getPath()).getCanonicalFile()
                .equals(new File(root, "gamedb.db")), "LIVE_SQL_NOT_QUIESCENT");
    }

    /**
     * Re-checks the upload against the recorded digest, snapshots the live files into a new
     * recovery-<uuid> folder and stores their digests. PREPARED is written last, so a crash before
     * it leaves QUEUED and a later launch repeats this with a fresh recovery folder.
     */
    private static void prepare(File root, Properties p) throws Exception {
        File dir = directory(root, p), incoming = new File(dir, "incoming.db");
        check(p.getProperty("incomingSha").equals(hash(incoming)), "INCOMING_PIN");
        validate(incoming, true);
        File recovery = new File(dir, "recovery-" + UUID.randomUUID());
        check(recovery.mkdir(), "NEW_RECOVERY_DIRECTORY");
        snapshot(root, recovery, "gamedb.db", true);
        boolean settings = new File(root, "mgsettings.txt").exists();
        // With no settings file, snapshot only checks that no sidecars sit beside it.
        snapshot(root, recovery, "mgsettings.txt", settings);
        p.setProperty("recovery", recovery.getName());
        p.setProperty("priorSha", hash(new File(recovery, "gamedb.db")));
        p.setProperty("settingsPresent", Boolean.toString(settings));
        // prior expects the literal absent when settingsPresent is false.
        p.setProperty("settingsSha", settings ? hash(new File(recovery, "mgsettings.txt")) : "absent");
        syncDirectory(recovery); syncDirectory(dir);
        p.setProperty("state", "PREPARED"); writeRecord(root, p);
    }

    /**
     * Copies the live file and any sidecars, then makes the copy standalone: opening it read-write
     * lets SQLite apply the copied sidecars, and DELETE mode checkpoints any WAL. The device:inode
     * check catches the live file being swapped during the copy.
     */
    private static void snapshot(File root, File target, String name, boolean required) throws Exception {
        File source = new File(root, name);
        if (!required) { noSidecars(source); return; }
        String identity = regular(source); // device:inode of the live file
        try (InputStream in = new FileInputStream(source)) {
            copy(in, new File(target, name), Long.MAX_VALUE);
        }
        for (String suffix : SIDECARS) {
            File sidecar = new File(root, name + suffix);
            if (sidecar.exists()) {
                regular(sidecar);
                try (InputStream in = new FileInputStream(sidecar)) {
                    // Sidecars may be empty, so their minimum size is 0 rather than 100.
                    copy(in, new File(target, name + suffix), Long.MAX_VALUE, 0);
                }
            }
        }
        check(identity.equals(regular(source)), "PRIOR_FILE_CHANGED");
        File copied = new File(target, name);
        SQLiteDatabase db = SQLiteDatabase.openDatabase(copied.getPath(), null,
                SQLiteDatabase.OPEN_READWRITE | SQLiteDatabase.NO_LOCALIZED_COLLATORS);
        try {
            integrity(db);
            try (Cursor cur = db.rawQuery("PRAGMA journal_mode=DELETE", null)) {
                check(cur.moveToFirst() && "delete".equalsIgnoreCase(cur.getString(0)), "PRIOR_RECOVERY_JOURNAL");
            }
        } finally { db.close(); }
        // A journal SQLite left behind is set aside if cold; otherwise the snapshot fails.
        quarantineColdJournal(copied);
        noSidecars(copied); validate(copied, name.equals("gamedb.db")); syncFile(copied);
    }

    /**
     * An empty journal skips the header check; a non-empty one under 28 bytes cannot be judged and
     * is rejected.
     */
    private static void quarantineColdJournal(File database) throws Exception {
        File journal = new File(database.getPath() + "-journal");
        if (!journal.exists()) return;

        regular(journal);
        if (journal.length() != 0) {
            // A non-empty journal counts as cold only if its first 28 bytes
            // are all zero; anything else is rejected.
            check(journal.length() >= 28, "UNCERTAIN_RECOVERY_JOURNAL");
            try (DataInputStream in = new DataInputStream(
                    new FileInputStream(journal))) {
                byte[] header = new byte[28];
                in.readFully(header);
                for (byte value : header) {
                    check(value == 0, "RECOVERY_JOURNAL_NOT_COLD");
                }
            }
        }

        // Move the cold journal aside instead of deleting it.
        File retained = new File(database.getParentFile(), "cold-journal-" + UUID.randomUUID());
        // The rename stays inside the recovery folder, and that folder is synced so the move
        // survives a crash.
        Os.rename(journal.getPath(), retained.getPath());
        syncDirectory(database.getParentFile());
    }

    /**
     * prior and the upload digest are re-verified before anything live changes. APPLYING is
     * written first, live sidecars are moved aside so stale WAL or journal data cannot apply to
     * the new file, and BOOTING marks the swap done; mgsettings.txt is left as is.
     */
    private static void install(File root, Properties p) throws Exception {
        File dir = directory(root, p); prior(root, p);
        File incoming = new File(dir, "incoming.db");
        check(p.getProperty("incomingSha").equals(hash(incoming)), "INCOMING_PIN");
        p.setProperty("state", "APPLYING"); writeRecord(root, p);
        quarantine(root, dir, "gamedb.db", "old");
        replace(incoming, new File(root, "gamedb.db"), dir);
        p.setProperty("state", "BOOTING"); writeRecord(root, p);
    }

    /**
     * Moves live sidecars aside, restores gamedb.db from recovery, and restores mgsettings.txt or,
     * if none existed before, moves the current one aside. Final digest checks prove both match
     * what prepare recorded.
     */
    private static void rollback(File root, Properties p) throws Exception {
        File dir = directory(root, p), recovery = prior(root, p);
        quarantine(root, dir, "gamedb.db", "rollback");
        replace(new File(recovery, "gamedb.db"), new File(root, "gamedb.db"), dir);
        quarantine(root, dir, "mgsettings.txt", "rollback-settings");
        File settings = new File(root, "mgsettings.txt");
        if ("true".equals(p.getProperty("settingsPresent"))) {
            replace(new File(recovery, "mgsettings.txt"), settings, dir);
        } else if (settings.exists()) {
            regular(settings);
            Os.rename(settings.getPath(), new File(dir, "discarded-settings-" + UUID.randomUUID()).getPath());
            syncDirectory(root); syncDirectory(dir);
        }
        check(p.getProperty("priorSha").equals(hash(new File(root, "gamedb.db"))), "ROLLBACK_DB_PIN");
        if (settings.exists()) check(p.getProperty("settingsSha").equals(hash(settings)), "ROLLBACK_SETTINGS_PIN");
    }

    /**
     * The name pattern allows 36 hex digits or hyphens, the length of a UUID string, and no
     * separators, so the folder stays inside the stage folder.
     */
    private static File prior(File root, Properties p) throws Exception {
        String name = p.getProperty("recovery", "");
        check(name.matches("recovery-[0-9a-f-]{36}"), "RECOVERY_NAME");
        File recovery = new File(directory(root, p), name); ordinaryDirectory(recovery);
        check(p.getProperty("priorSha", "").equals(hash(new File(recovery, "gamedb.db"))), "PRIOR_DB_PIN");
        String settings = p.getProperty("settingsPresent", "");
        // Any other value, including a missing one, means prepare did not write this record.
        check(settings.equals("true") || settings.equals("false"), "SETTINGS_PRESENT");
        if (settings.equals("true")) {
            check(p.getProperty("settingsSha", "").equals(hash(new File(recovery, "mgsettings.txt"))), "PRIOR_SETTINGS_PIN");
        } else check("absent".equals(p.getProperty("settingsSha")), "SETTINGS_ABSENT_PIN");
        return recovery;
    }

    /**
     * The copy to install-<uuid> is proven by digest, then renamed over target so target is only
     * ever the old or new whole file. Both folders are synced before the final digest check.
     */
    private static void replace(File source, File target, File dir) throws Exception {
        regular(source); if (target.exists()) regular(target);
        File staging = new File(dir, "install-" + UUID.randomUUID());
        try (InputStream in = new FileInputStream(source)) { copy(in, staging, Long.MAX_VALUE); }
        check(hash(source).equals(hash(staging)), "INSTALL_COPY_PIN");
        Os.rename(staging.getPath(), target.getPath());
        syncDirectory(target.getParentFile()); syncDirectory(dir);
        check(hash(source).equals(hash(target)), "INSTALLED_PIN");
    }

    /**
     * Each existing sidecar is moved into dir as label, suffix and a UUID, syncing both folders
     * after each move.
     */
    private static void quarantine(File root, File dir, String database, String label) throws Exception {
        for (String suffix : SIDECARS) {
            File sidecar = new File(root, database + suffix);
            if (sidecar.exists()) {
                regular(sidecar);
                Os.rename(sidecar.getPath(), new File(dir, label + suffix + "-" + UUID.randomUUID()).getPath());
                syncDirectory(root); syncDirectory(dir);
            }
        }
    }

    /**
     * Returns null when no record exists. It enforces at most 4096 bytes, schema 1, a 64-char
     * lowercase hex incomingSha as hash produces, a UUID-shaped sourceProcess, no unknown keys and
     * a valid stage folder. state itself is checked by beforeStart's switch.
     */
    private static Properties readRecord(File root) throws Exception {
        File source = new File(root, RECORD);
        if (!source.exists()) return null;
        regular(source); check(source.length() <= 4096, "RECORD_BOUND");
        Properties p = new Properties();
        try (InputStream in = new FileInputStream(source)) { p.load(in); }
        check("1".equals(p.getProperty("schema")) && p.getProperty("incomingSha", "")
                .matches("[0-9a-f]{64}") && p.getProperty("sourceProcess", "")
                .matches("[0-9a-f-]{36}"), "RECORD_FORMAT");
        check(new HashSet<>(Arrays.asList("schema", "state", "directory", "incomingSha",
                "sourceProcess", "recovery", "priorSha", "settingsPresent",
                "settingsSha")).containsAll(p.stringPropertyNames()), "RECORD_FIELDS");
        directory(root, p);
        return p;
    }

    /**
     * The temp file is fsynced and renamed over the record, so a crash leaves either the old or
     * the new record whole, possibly with a stray temp file.
     */
    private static void writeRecord(File root, Properties p) throws Exception {
        File staged = new File(root, RECORD + "-" + UUID.randomUUID());
        check(staged.createNewFile(), "NEW_RECORD");
        try (FileOutputStream out = new FileOutputStream(staged)) {
            p.store(out, "Mind Games restore transaction");
            out.getFD().sync();
        }
        Os.rename(staged.getPath(), new File(root, RECORD).getPath());
        syncDirectory(root);
    }

    /**
     * Fails if the record is missing or not an ordinary single-link file.
     */
    private static void clearRecord(File root) throws Exception {
        File record = new File(root, RECORD);
        regular(record);
        check(record.delete(), "RECORD_DELETE");
        syncDirectory(root);
    }

    /**
     * The pattern rules out separators, so the name cannot leave root, and the folder must be a
     * real directory.
     */
    private static File directory(File root, Properties p) throws Exception {
        String name = p.getProperty("directory", "");
        check(name.matches("restore-[0-9a-f-]{36}"), "STAGE_NAME");
        File dir = new File(root, name); ordinaryDirectory(dir); return dir;
    }

    private static Incoming ticket(Object value) {
        check(value instanceof Incoming, "INCOMING_TICKET");
        return (Incoming) value;
    }

    /**
     * The application context's package must be one of the two listed, and its files directory
     * must resolve to a real directory.
     */
    private static File files(Context c) throws Exception {
        check(c != null && c.getApplicationContext() != null, "APP_CONTEXT");
        c = c.getApplicationContext();
        check(Arrays.asList("raldadex.mindgames", "raldadex.mindgamespro")
                .contains(c.getPackageName()), "APP_PACKAGE");
        File root = c.getFilesDir().getCanonicalFile();
        ordinaryDirectory(root); return root;
    }

    /**
     * Equality with the canonical form rejects paths through symlinks, and lstat rejects a final
     * symlink.
     */
    private static void ordinaryDirectory(File f) throws Exception {
        check(f.equals(f.getCanonicalFile()) && OsConstants.S_ISDIR(Os.lstat(f.getPath()).st_mode),
                "ORDINARY_DIRECTORY");
    }

    /**
     * With requireData, GAMERS and SCORES must carry their core columns, GAMERS needs a row, and
     * the three LOCALIZED_RAW tables must be all present or all absent. Sidecars are checked again
     * after close so the open left nothing behind.
     */
    private static void validate(File f, boolean requireData) throws Exception {
        regular(f); noSidecars(f);
        SQLiteDatabase db = SQLiteDatabase.openDatabase(f.getPath(), null,
                SQLiteDatabase.OPEN_READONLY | SQLiteDatabase.NO_LOCALIZED_COLLATORS);
        try {
            integrity(db);
            if (requireData) {
                columns(db, "GAMERS", "NAME", "UNIQUEID");
                columns(db, "SCORES", "GAME", "SCORE1", "GAMEDATE");
                try (Cursor cur = db.rawQuery("SELECT COUNT(*) FROM GAMERS", null)) {
                    check(cur.moveToFirst() && cur.getLong(0) > 0, "INCOMING_PLAYERS_MISSING");
                }
                Set<String> raw = new HashSet<>();
                try (Cursor cur = db.rawQuery("SELECT name,type FROM sqlite_master WHERE name IN "
                        + "('LOCALIZED_RAW_META','LOCALIZED_RAW_SESSIONS','LOCALIZED_RAW_SCORES')", null)) {
                    while (cur.moveToNext()) {
                        // A view or index using one of these names is refused.
                        check("table".equals(cur.getString(1)), "RAW_TABLE_SHADOW");
                        raw.add(cur.getString(0));
                    }
                }
                // The raw tables must be either all present or all absent.
                check(raw.isEmpty() || raw.size() == 3, "PARTIAL_RAW_SCHEMA");
            }
        } finally { db.close(); }
        noSidecars(f);
    }

    /**
     * quick_check reports problems as other rows, so exactly one ok row is required.
     */
    private static void integrity(SQLiteDatabase db) throws Exception {
        try (Cursor cur = db.rawQuery("PRAGMA quick_check", null)) {
            check(cur.moveToFirst() && "ok".equals(cur.getString(0))
                    && !cur.moveToNext(), "DATABASE_INTEGRITY");
        }
    }

    /**
     * Table names match case-insensitively and column names are upper-cased, so Name matches NAME;
     * extra columns are allowed.
     */
    private static void columns(SQLiteDatabase db, String table, String... required) throws Exception {
        try (Cursor cur = db.rawQuery("SELECT type FROM sqlite_master WHERE name=? COLLATE NOCASE",
                new String[]{table})) {
            check(cur.moveToFirst() && "table".equals(cur.getString(0)) && !cur.moveToNext(), "CORE_TABLE_REQUIRED");
        }
        Set<String> actual = new HashSet<>();
        // table is always one of this class's own constants, so it is concatenated rather than
        // bound.
        try (Cursor cur = db.rawQuery("PRAGMA table_info(" + table + ")", null)) {
            while (cur.moveToNext()) actual.add(cur.getString(1).toUpperCase(Locale.ROOT));
        }
        check(actual.containsAll(Arrays.asList(required)), "CORE_COLUMNS_MISSING");
    }

    private static void copy(InputStream input, File target, long limit) throws Exception {
        copy(input, target, limit, 100);
    }

    /**
     * Refuses an existing target, streams in 64 KiB chunks and fsyncs before closing.
     */
    private static void copy(InputStream input, File target, long limit, long minimum) throws Exception {
        check(target.createNewFile(), "CREATE_NEW_FILE");
        long total = 0; byte[] buffer = new byte[65536];
        try (FileOutputStream output = new FileOutputStream(target)) {
            for (int count; (count = input.read(buffer)) != -1;) {
                // total <= limit - count cannot overflow even with Long.MAX_VALUE. With the 512
                // MiB limit, total 536,870,000 plus a 65,536-byte chunk fails, since 536,805,376 <
                // 536,870,000. A zero-length read is also refused.
                check(count > 0 && total <= limit - count, "INPUT_BYTE_BOUND");
                output.write(buffer, 0, count); total += count;
            }
            // The default minimum is 100 bytes, so empty or stub uploads fail.
            check(total >= minimum, "EMPTY_OR_TRUNCATED_DB");
            output.getFD().sync();
        }
    }

    /**
     * Rejects symlinked paths, non-regular files and files with extra hard links; the returned
     * device:inode string shows whether a file was replaced.
     */
    private static String regular(File f) throws Exception {
        check(f.equals(f.getCanonicalFile()), "FILE_ALIAS");
        StructStat s = Os.lstat(f.getPath());
        check(OsConstants.S_ISREG(s.st_mode) && s.st_nlink == 1, "ORDINARY_SINGLE_LINK_FILE");
        return s.st_dev + ":" + s.st_ino;
    }

    /**
     * Produces 64 lowercase hex characters, matching the record's incomingSha pattern.
     */
    private static String hash(File f) throws Exception {
        regular(f);
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        byte[] buffer = new byte[65536];
        try (InputStream input = new FileInputStream(f)) {
            for (int count; (count = input.read(buffer)) != -1;) {
                check(count > 0, "HASH_READ"); digest.update(buffer, 0, count);
            }
        }
        StringBuilder hex = new StringBuilder();
        for (byte b : digest.digest()) hex.append(String.format(Locale.ROOT, "%02x", b & 0xff));
        return hex.toString();
    }

    private static void syncFile(File f) throws Exception {
        // Append mode opens without truncating, so only the fsync has effect.
        try (FileOutputStream output = new FileOutputStream(f, true)) { output.getFD().sync(); }
    }

    /**
     * fsync on the directory makes entry creations, renames and deletions durable.
     */
    private static void syncDirectory(File dir) throws Exception {
        FileDescriptor fd = Os.open(dir.getPath(), OsConstants.O_RDONLY, 0);
        try {
            check(OsConstants.S_ISDIR(Os.fstat(fd).st_mode), "SYNC_DIRECTORY_REQUIRED");
            Os.fsync(fd);
        } finally { Os.close(fd); }
    }

    private static void noSidecars(File f) {
        for (String suffix : SIDECARS) {
            check(!new File(f.getPath() + suffix).exists(), "DATABASE_SIDECAR_REMAINS");
        }
    }

    /**
     * A background thread has no looper or a different one.
     */
    private static void ui() {
        check(Looper.myLooper() != null && Looper.myLooper() == Looper.getMainLooper(), "UI_THREAD_REQUIRED");
    }

    /**
     * Failures carry a short code as the IllegalArgumentException message.
     */
    private static void check(boolean ok, String code) {
        if (!ok) throw new IllegalArgumentException(code);
    }
    private GameDatabaseRestore() { }
}
