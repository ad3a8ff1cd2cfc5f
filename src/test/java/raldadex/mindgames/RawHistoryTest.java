/*
 * Writes a finished English Word Memory round into the raw-score store, then opens
 * rawmemoryhistory on it. finishedRound calls LocalizedRawScoreStore in order: initialize, begin a
 * session, checkpoint the terminal state, stage the completion and commit it. The test then taps
 * the English group showing one result and reads the score and accuracy on its page. Last, it
 * deletes the player and checks that her raw rows go too. map, utf8, reply, metrics and state
 * build and read the JSON those calls exchange through PolicyJson.
 */
package raldadex.mindgames;

import static com.raldadex.android.memorypolicy.LocalizedRawScorePolicy.sha256;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.raldadex.android.memorypolicy.HostLinuxShadow;
import com.raldadex.android.memorypolicy.LocalizedRawScorePolicy;
import com.raldadex.android.memorypolicy.LocalizedRawScoreStore;
import com.raldadex.android.memorypolicy.PolicyJson;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import anywheresoftware.b4a.keywords.Common;
import standin.BackendServer;

/**
 * The raw score history of Word Memory: rawmemoryhistory reads the player's LOCALIZED_RAW_* rows
 * through dbclass (rawscoremaintenance binds and installs the store) and shows their groups, then
 * a group's page.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = HostLinuxShadow.class)
public class RawHistoryTest {
    @Before
    public void device() throws Exception {
        BackendServer.start(0);
    }

    @After
    public void stop() {
        BackendServer.stop();
    }

    private static Map<String, Object> map(Object... pairs) {
        // Arguments alternate key and value, and LinkedHashMap keeps them in that order; an odd
        // count fails on pairs[i + 1].
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2)
            m.put((String) pairs[i], pairs[i + 1]);
        return m;
    }

    private static byte[] utf8(Object value) {
        return PolicyJson.write(value).getBytes(StandardCharsets.UTF_8);
    }

    private static Map<?, ?> reply(String json) {
        return (Map<?, ?>) PolicyJson.parse(json.getBytes(StandardCharsets.UTF_8));
    }

    private static Map<String, Object> metrics(long correct) {
        // score is correct as a string while correct stays a long; accuracy is fixed at 70, which
        // the page shows as Percent Accuracy: 70%.
        return map("score", Long.toString(correct), "score2", null, "accuracy", "70", "correct", correct,
                "incorrect", 0L, "reactionTime", null, "level", "1");
    }

    private static byte[] state(List<String> ids, String phase, long trial, long studyMillis) {
        // learnedIds are the first 30 ids and probeIds the first 60; the metrics report 42 correct
        // only at trial 60, the terminal state, and 0 otherwise.
        return utf8(map("schema", 1L, "phase", phase, "trial", trial, "remainingStudyMillis", studyMillis,
                "remainingGameMillis", 0L, "waitingForNextTrial", false, "learnedIds", ids.subList(0, 30),
                "probeIds", ids.subList(0, 60), "selectionIds", Collections.emptyList(), "metrics", metrics(trial == 60 ? 42 : 0),
                "engineState", map("engine", "snapshot")));
    }

    /** What a finished English Word Memory round of the player leaves in the store. */
    private static void finishedRound(String player) throws Exception {
        // The ids r0 to r150 and words w0 to w150 are hashed by rowsSha256. The same arrays and
        // hash go into validateDescriptor together with the metadata's own sha256, so the
        // descriptor matches its rows.
        String[] ids = new String[151], words = new String[151];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = "r" + i;
            words[i] = "w" + i;
        }
        String rows = LocalizedRawScorePolicy.rowsSha256(ids, words);
        byte[] metadata = utf8(map("schema", 1L, "corpusId", "memory-en", "corpusRevision", "1", "corpusSha256", "c".repeat(64),
                "orderedRowsSha256", rows, "rowCount", 151L, "locale", "en", "languageId", 1L, "game", "WORDMEMORY",
                "gameVersion", "1", "samplerId", "localized-memory-fisher-yates", "samplerVersion", "1",
                "scoringRulesSha256", "d".repeat(64), "normalization", "NFC"));
        LocalizedRawScorePolicy.ValidatedDescriptor descriptor = LocalizedRawScorePolicy.validateDescriptor(metadata, sha256(metadata), ids, words, rows);
        LocalizedRawScoreStore store = LocalizedRawScoreStore.BindNormal(RuntimeEnvironment.getApplication(), starter._db._sql1);
        assertEquals("READY", reply(store.InitializeNormalStore()).get("status"));
        List<String> all = Arrays.asList(ids);
        // The session starts for this player in phase study-0; its reply carries the sessionId and
        // the context that the completion hashes.
        Map<?, ?> started = reply(store.BeginSession(descriptor, player, null, 1000L, state(all, "study-0", 0, 5000)));
        String session = (String) started.get("sessionId");
        byte[] terminal = state(all, "completed", 60, 0);
        assertEquals("CHECKPOINTED", reply(store.Checkpoint(session, 0, descriptor, terminal)).get("status"));
        // contextSha256 and terminalStateSha256 hash the exact bytes that BeginSession returned
        // and Checkpoint was given, tying the completion to this session.
        byte[] completion = utf8(map("schema", 1L, "completionId", "c1", "sessionId", session,
                "contextSha256", sha256(utf8(started.get("context"))), "terminalStateSha256", sha256(terminal),
                "completedAt", 1765800000000L, "metrics", metrics(42)));
        assertEquals("STAGED", reply(store.StageCompletion(session, 1, completion)).get("status"));
        assertEquals("INSERTED", reply(store.CommitCompletion(session)).get("status"));
    }

    @Test
    public void historyShowsThePlayersGroupAndItsPage() throws Exception {
        Device device = new Device().launch().firstRun("Ann", "1985");
        finishedRound(starter._db._uniqueid);

        // as howto2's RAW SCORE HISTORY button opens it
        rawmemoryhistory._gamekey = "WORDMEMORY";
        Common.StartActivity(main2.processBA, rawmemoryhistory.getObject());
        assertTrue(device.texts().toString(), device.runUntil(rawmemoryhistory.class, "RAW SCORE HISTORY", 3000));
        // The group button reads 1. English, then lines ending in Results: 1; it is found by that
        // prefix and suffix, and Button: is cut off so tap gets the label itself.
        String group = device.texts().stream().filter(t -> t.startsWith("Button: 1. English\n") && t.endsWith("\nResults: 1"))
                .findFirst().orElseThrow(() -> new AssertionError(device.texts())).substring("Button: ".length());
        device.tap(group);
        assertNotNull(device.texts().toString(), device.find("Raw Score: 42"));
        assertNotNull(device.texts().toString(), device.find("Percent Accuracy: 70%"));

        // with no round of hers registered, removing the player takes her raw rows with her
        device.tap("Close");
        // Her id is kept before the delete, so the count below queries her rows.
        String ann = starter._db._uniqueid;
        assertTrue(starter._db._deletelocalplayer(ann));
        assertEquals("0", starter._db._sql1.ExecQuerySingleResult2("SELECT COUNT(*) FROM LOCALIZED_RAW_SCORES WHERE PROFILE_ID=?", new String[]{ann}));
    }
}
