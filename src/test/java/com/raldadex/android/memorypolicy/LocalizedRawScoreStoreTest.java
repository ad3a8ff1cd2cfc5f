/*
 * Exercises LocalizedRawScoreStore over a real gamedb.db under Robolectric: a session is begun,
 * checkpointed, its completion staged and committed, and the history read back. Each test starts
 * from a descriptor validated against 151 generated rows and a store whose GAMERS table holds only
 * profile p1. Store refusals come back as a BLOCKED status in the JSON reply, while descriptor
 * faults throw Rejected.
 */
package com.raldadex.android.memorypolicy;

import static com.raldadex.android.memorypolicy.LocalizedRawScorePolicy.map;
import static com.raldadex.android.memorypolicy.LocalizedRawScorePolicy.sha256;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import anywheresoftware.b4a.sql.SQL;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSQLiteConnection;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = HostLinuxShadow.class)
public class LocalizedRawScoreStoreTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Parallel arrays of 151 ids r0..r150 and words w0..w150, filled in bindStore.
     */
    private final String[] ids = new String[151], words = new String[151];
    private LocalizedRawScorePolicy.ValidatedDescriptor descriptor;
    private LocalizedRawScoreStore store;

    /**
     * utf8 serializes a value with PolicyJson into the bytes the store and policy take; reply
     * parses a store's JSON reply back into a map.
     */
    private static byte[] utf8(Object value) { return PolicyJson.write(value).getBytes(StandardCharsets.UTF_8); }
    private static Map<?, ?> reply(String json) { return (Map<?, ?>) PolicyJson.parse(json.getBytes(StandardCharsets.UTF_8)); }

    /**
     * Pins 151 rows and the given rows hash, so any other row set no longer matches.
     */
    private byte[] metadata(String rowsSha256) {
        return utf8(map("schema", 1L, "corpusId", "memory-en", "corpusRevision", "1", "corpusSha256", "c".repeat(64),
                "orderedRowsSha256", rowsSha256, "rowCount", 151L, "locale", "en", "languageId", 1L, "game", "WORDMEMORY",
                "gameVersion", "1", "samplerId", "localized-memory-fisher-yates", "samplerVersion", "1",
                "scoringRulesSha256", "d".repeat(64), "normalization", "NFC"));
    }

    private static Map<String, Object> metrics(long correct) {
        return map("score", Long.toString(correct), "score2", null, "accuracy", null, "correct", correct,
                "incorrect", 0L, "reactionTime", null, "level", "1");
    }

    /**
     * learnedIds are 30 ids starting at firstLearned, probeIds the first 60, and the metrics
     * report 42 correct only at trial 60.
     */
    private byte[] state(String phase, long trial, long studyMillis, int firstLearned) {
        List<String> all = Arrays.asList(ids);
        return utf8(map("schema", 1L, "phase", phase, "trial", trial, "remainingStudyMillis", studyMillis,
                "remainingGameMillis", 0L, "waitingForNextTrial", false, "learnedIds", all.subList(firstLearned, firstLearned + 30),
                "probeIds", all.subList(0, 60), "selectionIds", Collections.emptyList(), "metrics", metrics(trial == 60 ? 42 : 0),
                "engineState", map("engine", "snapshot")));
    }

    @Before public void bindStore() throws Exception {
        for (int i = 0; i < ids.length; i++) { ids[i] = "r" + i; words[i] = "w" + i; }
        String rows = LocalizedRawScorePolicy.rowsSha256(ids, words);
        // The metadata's own hash is passed as its pin and the rows hash comes from the same
        // arrays, so validation succeeds.
        descriptor = LocalizedRawScorePolicy.validateDescriptor(metadata(rows), sha256(metadata(rows)), ids, words, rows);
        // A device opens databases with a rollback journal and FULL sync; Robolectric's default is
        // an in-memory journal with sync off, which the store rightly refuses.
        ShadowSQLiteConnection.setDefaultJournalMode("TRUNCATE");
        ShadowSQLiteConnection.setDefaultSyncMode("FULL");
        SQL sql = new SQL();
        sql.Initialize(context.getFilesDir().getPath(), "gamedb.db", true);
        sql.ExecNonQuery("CREATE TABLE GAMERS (NAME TEXT, UNIQUEID TEXT)");
        // p1 is the only profile the store accepts; p2 is blocked below.
        sql.ExecNonQuery("INSERT INTO GAMERS VALUES ('Ann', 'p1')");
        store = LocalizedRawScoreStore.BindNormal(context, sql);
        assertEquals("READY", reply(store.InitializeNormalStore()).get("status"));
    }

    @Test public void beginCheckpointStageCommitAndReadHistory() {
        Map<?, ?> started = reply(store.BeginSession(descriptor, "p1", null, 1000L, state("study-0", 0, 5000, 0)));
        String session = (String) started.get("sessionId");
        byte[] terminal = state("completed", 60, 0, 0);
        // Revision 0 stores the terminal state: completed phase, trial 60, 42 correct.
        assertEquals("CHECKPOINTED", reply(store.Checkpoint(session, 0, descriptor, terminal)).get("status"));
        // The completion pins the SHA-256 of the context as serialized by utf8 and of the exact
        // terminal bytes checkpointed, with metrics matching that state.
        byte[] completion = utf8(map("schema", 1L, "completionId", "c1", "sessionId", session,
                "contextSha256", sha256(utf8(started.get("context"))), "terminalStateSha256", sha256(terminal),
                "completedAt", 2000L, "metrics", metrics(42)));
        // Staging uses revision 1, one past the checkpoint at revision 0.
        assertEquals("STAGED", reply(store.StageCompletion(session, 1, completion)).get("status"));
        assertEquals("INSERTED", reply(store.CommitCompletion(session)).get("status"));
        // A repeated commit reports ALREADY_COMMITTED and inserts no second record.
        assertEquals("ALREADY_COMMITTED", reply(store.CommitCompletion(session)).get("status"));
        Map<?, ?> history = reply(store.ReadHistory("p1", descriptor.rawGroupKey(), 0, 10));
        Map<?, ?> record = (Map<?, ?>) ((List<?>) history.get("records")).get(0);
        assertEquals(Arrays.asList("c1", metrics(42), false), Arrays.asList(record.get("recordId"), record.get("metrics"), history.get("hasMore")));
    }

    @Test public void blocksUnknownProfilesSecondSessionsStaleRevisionsAndChangedSamples() {
        assertEquals("BLOCKED", reply(store.BeginSession(descriptor, "p2", null, 1000L, state("study-0", 0, 5000, 0))).get("status"));
        String session = (String) reply(store.BeginSession(descriptor, "p1", null, 1000L, state("study-0", 0, 5000, 0))).get("sessionId");
        // A second session for p1 is blocked while the first is open.
        assertEquals("BLOCKED", reply(store.BeginSession(descriptor, "p1", null, 1000L, state("study-0", 0, 5000, 0))).get("status"));
        // Revision 3 does not match the session's current revision 0.
        assertEquals("BLOCKED", reply(store.Checkpoint(session, 3, descriptor, state("study-1", 0, 5000, 0))).get("status"));
        // firstLearned 1 shifts learnedIds to r1..r30, a changed sample.
        assertEquals("BLOCKED", reply(store.Checkpoint(session, 0, descriptor, state("study-1", 0, 5000, 1))).get("status"));
        assertEquals("BLOCKED", reply(store.ReadHistory("p1", descriptor.rawGroupKey(), 0, 0)).get("status"));
        // The blocked calls left the revision at 0, so this checkpoint is accepted.
        assertEquals("CHECKPOINTED", reply(store.Checkpoint(session, 0, descriptor, state("study-1", 0, 4000, 0))).get("status"));
    }

    @Test public void descriptorMustMatchItsPinsAndHoldUniqueRows() {
        String rows = LocalizedRawScorePolicy.rowsSha256(ids, words);
        byte[] bytes = metadata(rows);
        assertThrows(LocalizedRawScorePolicy.Rejected.class,
                () -> LocalizedRawScorePolicy.validateDescriptor(bytes, "0".repeat(64), ids, words, rows));
        String[] duplicate = words.clone();
        // Repeating w0 at index 150 makes the words no longer unique.
        duplicate[150] = "w0";
        assertThrows(LocalizedRawScorePolicy.Rejected.class, () -> LocalizedRawScorePolicy.validateDescriptor(bytes, sha256(bytes), ids, duplicate, rows));
        // 150 rows against a rowCount of 151 are rejected.
        assertThrows(LocalizedRawScorePolicy.Rejected.class, () -> LocalizedRawScorePolicy.validateDescriptor(bytes, sha256(bytes),
                Arrays.copyOf(ids, 150), Arrays.copyOf(words, 150), rows));
    }
}
