package raldadex.mindgames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Process;

import com.raldadex.android.memorypolicy.HostLinuxShadow;
import com.raldadex.android.memorypolicy.RestoreRelaunchActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.Comparator;
import java.util.stream.Stream;

import org.junit.After;
import org.junit.Before;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowSQLiteConnection;

import standin.BackendServer;

/**
 * A game database opened with the app from a file manager replaces the player's data after two
 * confirmations and a restart. The host's part is played here: a process that calls killProcess on
 * itself ends (EndingProcess), its files stay on the disk (saveDisk/loadDisk), and the next start
 * is a fresh process: a test method with a configuration of its own runs in a class loader of its
 * own, so every static field and the restore's per-process id start anew.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = {HostLinuxShadow.class, RestoreTest.EndingProcess.class})
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class RestoreTest {
    /** Pids above the kernel's pid_max: no /proc entry of the host answers for them. */
    private static final int APP_PID = 5_000_001, HELPER_PID = 5_000_002;

    @Before
    public void device() throws Exception {
        // A device opens databases with a rollback journal and FULL sync.
        ShadowSQLiteConnection.setDefaultJournalMode("TRUNCATE");
        ShadowSQLiteConnection.setDefaultSyncMode("FULL");
        ShadowProcess.setPid(APP_PID);
        BackendServer.start(0);
    }

    @After
    public void stop() {
        BackendServer.stop();
    }

    @Test
    public void a1_goodFileIsQueuedAfterTwoConfirmationsAndTheAppRestarts() throws Exception {
        Device device = new Device().launch().firstRun("Ann", "1985");
        File shared = sharedDatabase("Bob");
        open(device, shared);
        staged(device, "Backup File Detected");
        device.tap("Yes");
        assertNotNull(device.texts().toString(), device.find("Warning"));
        ended(() -> device.tap("Continue"));
        assertTrue(new File(app().getFilesDir(), "database-restore.properties").exists());
        relaunch();
        saveDisk("good");
    }

    @Test
    @Config(instrumentedPackages = "restart.a2")
    public void a2_nextStartAppliesTheFileAndThePlayerIsBob() throws Exception {
        loadDisk("good");
        Device device = new Device().launch();
        assertTrue(device.texts().toString(), device.runUntil(main2.class, "Welcome, Bob", 20000));
        assertEquals("Bob", starter._db._playername);
        assertEquals("Bob", starter._db._sql1.ExecQuerySingleResult("SELECT group_concat(NAME) FROM GAMERS"));
        assertEquals("MATHFLOW 30,WORDMEMORY 12", starter._db._sql1.ExecQuerySingleResult(
                "SELECT group_concat(GAME || ' ' || SCORE1) FROM (SELECT GAME, SCORE1 FROM SCORES WHERE NAME = 'Bob' ORDER BY GAME)"));
        assertEquals("2", starter._db._sql1.ExecQuerySingleResult("SELECT COUNT(*) FROM SCORES"));
        assertFalse(new File(app().getFilesDir(), "database-restore.properties").exists());
    }

    @Test
    @Config(instrumentedPackages = "restart.b1")
    public void b1_aFileThatIsNoGameDatabaseIsRefusedAndOneWithUnreadableRawTablesIsQueued() throws Exception {
        Device device = new Device().launch().firstRun("Ann", "1985");
        File notes = new File(app().getCacheDir(), "notes.db");
        Files.write(notes.toPath(), "shopping list: milk, bread".repeat(20).getBytes());
        open(device, notes);
        staged(device, "The data could not be restored. The file contains bad data.");
        device.tap("OK");
        assertEquals(0, app().getFilesDir().list((dir, name) -> name.startsWith("restore-")).length);

        // raw-score tables of another shape: staging checks only that all three are there
        File unreadable = sharedDatabase("Cy", "CREATE TABLE LOCALIZED_RAW_META (ID INTEGER)",
                "CREATE TABLE LOCALIZED_RAW_SESSIONS (ID INTEGER)", "CREATE TABLE LOCALIZED_RAW_SCORES (ID INTEGER)");
        open(device, unreadable);
        staged(device, "Backup File Detected");
        device.tap("Yes");
        ended(() -> device.tap("Continue"));
        relaunch();
        saveDisk("unreadable");
    }

    @Test
    @Config(instrumentedPackages = "restart.b2")
    public void b2_theStartThatInstallsItCannotBindItsRawTablesAndEndsBeforeTheCommit() throws Exception {
        loadDisk("unreadable");
        Device device = new Device();
        ended(() -> device.launch().run(5000));
        relaunch();
        saveDisk("unreadable-installed");
    }

    @Test
    @Config(instrumentedPackages = "restart.b3")
    public void b3_theNextStartRollsBackToAnnAndSaysTheImportFailed() throws Exception {
        loadDisk("unreadable-installed");
        Device device = new Device().launch();
        assertTrue(device.texts().toString(), device.runUntil(main.class, "We are sorry. The game data import failed.", 5000));
        device.tap("OK");
        assertTrue(device.texts().toString(), device.runUntil(main2.class, "Welcome, Ann", 20000));
        assertEquals("Ann", starter._db._sql1.ExecQuerySingleResult("SELECT group_concat(NAME) FROM GAMERS"));
        assertEquals("0", starter._db._sql1.ExecQuerySingleResult("SELECT COUNT(*) FROM SCORES"));
        assertFalse(new File(app().getFilesDir(), "database-restore.properties").exists());
    }

    private static android.app.Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** A player's database from another phone: this app's schema with the player and two scores of his. */
    private static File sharedDatabase(String name, String... more) throws IOException {
        File file = new File(app().getCacheDir(), "mindgames-" + name + ".db");
        Files.copy(new File(app().getFilesDir(), "gamedb.db").toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        SQLiteDatabase db = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READWRITE);
        db.execSQL("DELETE FROM GAMERS");
        db.execSQL("DELETE FROM SCORES");
        db.execSQL("INSERT INTO GAMERS (NAME, UNIQUEID, AGE, YOB) VALUES (?, 777, '30-39', 1990)", new Object[]{name});
        db.execSQL("INSERT INTO SCORES (NAME, UNIQUEID, GAME, SCORE1, GAMEDATE) VALUES (?, 777, 'WORDMEMORY', 12, '2026-01-02 10:00:00')", new Object[]{name});
        db.execSQL("INSERT INTO SCORES (NAME, UNIQUEID, GAME, SCORE1, GAMEDATE) VALUES (?, 777, 'MATHFLOW', 30, '2026-01-03 10:00:00')", new Object[]{name});
        for (String statement : more)
            db.execSQL(statement);
        db.close();
        return file;
    }

    /** The file manager's part: a VIEW intent of the file's content URI, resolved as the system resolves it. */
    private static void open(Device device, File file) {
        Uri uri = Uri.parse("content://com.example.files/document/" + file.getName());
        shadowOf(app().getContentResolver()).registerInputStreamSupplier(uri, () -> {
            try {
                return new FileInputStream(file);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        });
        Intent view = new Intent(Intent.ACTION_VIEW).setDataAndType(uri, "application/octet-stream");
        ResolveInfo handler = app().getPackageManager().resolveActivity(view, 0);
        assertNotNull("no activity takes a .db file", handler);
        view.setClassName(handler.activityInfo.packageName, handler.activityInfo.name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        app().startActivity(view);
        device.run(500);
    }

    /** Runs the clock until the text shows, giving the staging thread real time to finish. */
    private static void staged(Device device, String text) throws InterruptedException {
        for (int i = 0; i < 200 && device.find(text) == null; i++) {
            Thread.sleep(10);
            device.run(50);
        }
        assertNotNull(device.texts().toString(), device.find(text));
    }

    /**
     * The restore's helper, in a process of its own, waits until the ended app is gone and starts
     * the app's launcher activity again, then ends itself.
     */
    private static void relaunch() {
        Intent helper = shadowOf(app()).getNextStartedActivity();
        assertEquals(RestoreRelaunchActivity.class.getName(), helper.getComponent().getClassName());
        ShadowProcess.setPid(HELPER_PID);
        ended(() -> {
            Robolectric.buildActivity(RestoreRelaunchActivity.class, helper).setup();
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)); // past the next frame
        });
        Intent launch = shadowOf(app()).getNextStartedActivity();
        assertEquals(main.class.getName(), launch.getComponent().getClassName());
        assertTrue(launch.hasCategory(Intent.CATEGORY_LAUNCHER));
    }

    private static final Path DISK = new File("target/restore-disk").toPath();

    /** The app's files outlive its process: the next phase's process finds them as they were. */
    static void saveDisk(String name) throws IOException {
        if (Files.exists(DISK.resolve(name)))
            try (Stream<Path> old = Files.walk(DISK.resolve(name))) {
                for (Path p : (Iterable<Path>) old.sorted(Comparator.reverseOrder())::iterator)
                    Files.delete(p);
            }
        copy(app().getFilesDir().getParentFile().toPath(), DISK.resolve(name));
    }

    static void loadDisk(String name) throws IOException {
        copy(DISK.resolve(name), app().getFilesDir().getParentFile().toPath());
    }

    private static void copy(Path from, Path to) throws IOException {
        try (Stream<Path> all = Files.walk(from)) {
            for (Path p : (Iterable<Path>) all::iterator) {
                Path target = to.resolve(from.relativize(p).toString());
                if (Files.isDirectory(p))
                    Files.createDirectories(target);
                else
                    Files.copy(p, target, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    private static void ended(Runnable step) {
        try {
            step.run();
        } catch (ProcessEnded end) {
            return;
        }
        fail("the process did not end");
    }

    /** The process ends at a killProcess of its own pid, as the kernel ends it. */
    @Implements(Process.class)
    public static class EndingProcess extends ShadowProcess {
        @Implementation
        protected static void killProcess(int pid) {
            if (pid == Process.myPid())
                throw new ProcessEnded();
        }
    }

    static class ProcessEnded extends Error {
    }
}
