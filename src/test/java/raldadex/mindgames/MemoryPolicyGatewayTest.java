/*
 * Exercises memorypolicygateway against a fixture SQLite database created under the app's files
 * directory. Setup writes two SCORES rows, asks MemoryPolicyFixtureGateway.inspect for the
 * fixture's paths and hashes, and builds a permit and an authorization from them; both are then
 * passed to the gateway together with their SHA-256 digests. One test takes a gateway through
 * binding, migrate, saveSession, loadSession, stageCompletion, saveScore and readProjection in
 * that order, each step feeding the next. The other checks that a wrong authorization hash and a
 * session with an extra field are refused with MemoryPolicy.Invalid. Replies are JSON text, which
 * reply() parses into maps.
 */
package raldadex.mindgames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.app.Application;

import com.raldadex.android.memorypolicy.HostLinuxShadow;
import com.raldadex.android.memorypolicy.MemoryPolicy;
import com.raldadex.android.memorypolicy.MemoryPolicyFixtureGateway;
import com.raldadex.android.memorypolicy.PolicyJson;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSQLiteConnection;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.sql.SQL;

/**
 * The QA memory-policy gateway through its own calls (memorypolicygateway, which nothing in the
 * app creates): a QA fixture database, and an authorization and a permit written by the test from
 * MemoryPolicy's rules, the fixture's hashes taken by the gateway's own inspect.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = HostLinuxShadow.class)
public class MemoryPolicyGatewayTest {
    /**
     * One 64-character value for every hash field of both the permit and the session, so the
     * session's values match the permit's field for field.
     */
    private static final String H = "b".repeat(64);
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Binds the gateway's BA to the Robolectric application under the starter's class name.
     */
    private final BA ba = new BA(app, null, null, (String) null, "raldadex.mindgames.starter");
    private SQL fixture;
    /**
     * Set by fixtureAndGrant before each test; bound() passes all four to the gateway's
     * initialize.
     */
    private String auth, authHash, permit, permitHash;

    /**
     * Builds an insertion-ordered map from alternating key and value arguments; keys must be
     * Strings, and an odd argument count throws on pairs[i + 1].
     */
    private static Map<String, Object> map(Object... pairs) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2)
            m.put((String) pairs[i], pairs[i + 1]);
        return m;
    }

    /**
     * Gateway replies are JSON text; they are parsed as UTF-8 bytes and cast to a map, so every
     * reply must be a JSON object.
     */
    private static Map<?, ?> reply(String json) {
        return (Map<?, ?>) PolicyJson.parse(json.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Serializes a value with PolicyJson to UTF-8 bytes, the form that invoke takes for sessions,
     * states and payloads.
     */
    private static byte[] utf8(Object value) {
        return PolicyJson.write(value).getBytes(StandardCharsets.UTF_8);
    }

    @Before
    public void fixtureAndGrant() throws Exception {
        // Set before the fixture database is opened, so that the connection is created with these
        // modes.
        ShadowSQLiteConnection.setDefaultJournalMode("TRUNCATE");
        ShadowSQLiteConnection.setDefaultSyncMode("FULL");
        // The directory name matches the fixtureId that the authorization names.
        File dir = new File(app.getFilesDir(), "memory-policy-qa/qa-01");
        dir.mkdirs();
        fixture = new SQL();
        // Passing true creates gamedb.db if it does not exist yet.
        fixture.Initialize(dir.getPath(), "gamedb.db", true);
        fixture.ExecNonQuery("CREATE TABLE SCORES (GAME TEXT, LEVEL TEXT, SCORE1 TEXT, SCORE2 TEXT, SCORE3 TEXT, ACCURACY TEXT, "
                + "REACTIONTIME TEXT, TOTALANSWERED TEXT, TOTALRIGHT TEXT, GAMEDATE TEXT, OS TEXT, VERSION TEXT, GAMENAME TEXT, "
                + "UNIQUEID TEXT, NAME TEXT, YOB TEXT, REMOTEKEY TEXT, SYNCED TEXT)");
        // Two legacy rows for profile p1, one WORDMEMORY and one MATHFLOW; saveScore later adds a
        // third.
        fixture.ExecNonQuery("INSERT INTO SCORES (GAME, LEVEL, SCORE1, GAMEDATE, UNIQUEID, NAME) VALUES ('WORDMEMORY', '1', '9', '2026-01-01 09:00:00', 'p1', 'Ann')");
        fixture.ExecNonQuery("INSERT INTO SCORES (GAME, LEVEL, SCORE1, GAMEDATE, UNIQUEID, NAME) VALUES ('MATHFLOW', '1', '30', '2026-01-01 09:05:00', 'p1', 'Ann')");
        // The permit and authorization below copy inspect's database path, state directory,
        // database hash, legacy snapshot hash and legacy memory row count, so they describe this
        // exact fixture.
        Map<?, ?> seen = reply(MemoryPolicyFixtureGateway.inspect(app, fixture, "qa-01"));

        // Game, locale, language, revision and hash values here must equal those in session(),
        // which is checked against this permit.
        Map<String, Object> p = map("formatVersion", 1L, "kind", "memory-policy-internal-qa-v1", "qaAuthorizationId", "qa-auth-1",
                "installationGenerationId", "install-1", "databaseGenerationId", "db-gen-1", "migrationId", "migration-1",
                "authorizedInitialLegacySnapshotSha256", seen.get("legacySnapshotSha256"), "legacyRowsCaptured", seen.get("legacyMemoryRows"),
                "appEdition", "pro", "appVersionAtStart", "214", "gameKey", "WORDMEMORY", "locale", "hi", "languageId", 32L,
                "bundleRevision", H, "runtimeCorpusSha256", H, "orderedRowsSha256", H, "runtimeRowMapSha256", H, "samplerContextId", H,
                "policyRevision", "exact-first-row-v1", "loaderRevision", "core-readlist-v1", "idEncoding", "original-row-Integer-v1",
                "gameRulesRevision", "rules-1", "requiredComparisonPolicy", "raw-only");
        permit = PolicyJson.write(p);
        // Digest of the exact serialized text; the authorization embeds it, so changing the permit
        // after this line would break the chain.
        permitHash = MemoryPolicy.sha256(permit.getBytes(StandardCharsets.UTF_8));
        // The authorization repeats the permit's authorization, installation, database generation
        // and migration ids, and adds the fixture's paths, initial database hash and the permit
        // hash.
        auth = PolicyJson.write(map("schema", 1L, "kind", "memory-policy-owned-fixture-v1", "fixtureId", "qa-01",
                "databasePath", seen.get("databasePath"), "stateDirectory", seen.get("stateDirectory"),
                "initialDatabaseSha256", seen.get("databaseSha256"), "permitSha256", permitHash, "qaAuthorizationId", "qa-auth-1",
                "installationGenerationId", "install-1", "databaseGenerationId", "db-gen-1", "migrationId", "migration-1"));
        // Passing any other value to initialize is refused, as the second test shows.
        authHash = MemoryPolicy.sha256(auth.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Builds a new map on each call, so a test can add a field without affecting other calls.
     */
    private Map<String, Object> session() {
        return map("schema", 1L, "kind", "memory-exact-raw-v1", "databaseGenerationId", "db-gen-1", "gameKey", "WORDMEMORY",
                "profileScope", "p1", "sessionId", "s-1", "scoreRecordId", "r-1", "appEdition", "pro", "appVersionAtStart", "214",
                "locale", "hi", "languageId", 32L, "qaAuthorizationId", "qa-auth-1", "bundleRevision", H, "runtimeCorpusSha256", H,
                "orderedRowsSha256", H, "runtimeRowMapSha256", H, "samplerContextId", H, "policyRevision", "exact-first-row-v1",
                "loaderRevision", "core-readlist-v1", "idEncoding", "original-row-Integer-v1", "gameRulesRevision", "rules-1",
                "scoreMode", "raw-only", "comparisonUnavailableReason", "POLICY_REFERENCE_UNVALIDATED", "normApprovalId", null);
    }

    /**
     * Creates and initializes a gateway; initialize compares the authorization with the hash given
     * and throws MemoryPolicy.Invalid on a mismatch.
     */
    private memorypolicygateway bound(String authorizationHash) throws Exception {
        memorypolicygateway gateway = new memorypolicygateway();
        gateway._initialize(ba, fixture, auth, authorizationHash, permit, permitHash);
        return gateway;
    }

    @Test
    public void migratesSavesASessionStagesItsCompletionSavesTheScoreAndProjectsIt() throws Exception {
        memorypolicygateway gateway = bound(authHash);
        // Right after initialize the binding reports internal QA only.
        assertEquals("BOUND_INTERNAL_QA_ONLY", reply(gateway._invoke("binding", null)).get("status"));
        // migrate runs before any session is saved; both tests keep this order.
        assertEquals("SEALED", reply(gateway._invoke("migrate", null)).get("status"));

        // These exact bytes are saved as the checkpoint state, and their digest later becomes the
        // payload's terminalSessionStateDigest.
        Map<String, Object> state = map("trial", 60L, "learned", Arrays.asList("w1", "w2"));
        byte[] session = utf8(session());
        assertEquals("CHECKPOINT_SAVED", reply(gateway._invoke("saveSession", new Object[]{session, utf8(state), ""})).get("status"));
        // The loaded reply carries the checkpointSha256 that stageCompletion needs.
        Map<?, ?> loaded = reply(gateway._invoke("loadSession", null));
        assertEquals("CHECKPOINT_LOADED", loaded.get("status"));

        // The payload repeats the session's ids and embeds the whole session; 42 right out of 60
        // answered leaves 18 wrong and 70 percent accuracy.
        Map<String, Object> payload = map("payloadVersion", "memory-completion-payload-v1", "scoreRecordId", "r-1", "sessionId", "s-1",
                "databaseGenerationId", "db-gen-1", "gameKey", "WORDMEMORY", "level", "1", "profileScopeAtStart", "p1",
                "capturedProfileAttributesAtCompletion", map("name", "Ann", "yob", 1985L), "gameDateAtCompletion", "2026-12-15 20:00:00",
                "appEdition", "pro", "appVersionAtStart", "214", "osAtCompletion", "35", "gameNameAtCompletion", "Word Memory",
                "completeNewSessionContext", session(), "rawScore1", "42", "rawScore2", "0", "rawScore3", "0", "accuracy", "70",
                "reactionTime", "0", "totalAnswered", 60L, "totalRight", 42L, "totalWrong", 18L,
                "terminalSessionStateDigest", MemoryPolicy.sha256(utf8(state)));
        // Staged against the hash of the checkpoint just loaded.
        assertEquals("COMPLETION_STAGED", reply(gateway._invoke("stageCompletion",
                new Object[]{session, utf8(payload), loaded.get("checkpointSha256")})).get("status"));
        // saveScore commits the staged completion and returns the row it inserted.
        Map<?, ?> saved = reply(gateway._invoke("saveScore", null));
        assertEquals("INSERTED", saved.get("status"));
        assertEquals("42", ((Map<?, ?>) saved.get("committedRow")).get("SCORE1"));

        // Reads the projection for profile p1 and WORDMEMORY: the first row is the grandfathered
        // legacy one, the second the newly saved one.
        List<?> rows = (List<?>) reply(gateway._invoke("readProjection", new Object[]{"p1", "WORDMEMORY"})).get("rows");
        assertEquals(Arrays.asList("LEGACY_REFERENCE_GRANDFATHERED", "NEW_MEMORY_RAW_VALID"),
                Arrays.asList(((Map<?, ?>) rows.get(0)).get("state"), ((Map<?, ?>) rows.get(1)).get("state")));
        // Two fixture rows plus the row that saveScore inserted.
        assertEquals("3", fixture.ExecQuerySingleResult("SELECT COUNT(*) FROM SCORES"));
    }

    @Test
    public void refusesAWrongAuthorizationHashAndASessionWithAForeignField() throws Exception {
        // A hash that differs from authHash makes initialize throw before the gateway can be used.
        Exception wrongHash = assertThrows(MemoryPolicy.Invalid.class, () -> bound("0".repeat(64)));
        assertEquals("Storage authorization hash mismatch", wrongHash.getMessage());

        memorypolicygateway gateway = bound(authHash);
        gateway._invoke("migrate", null);
        Map<String, Object> foreign = session();
        // A key outside the policy's field set.
        foreign.put("deviceRank", "top");
        Exception refused = assertThrows(MemoryPolicy.Invalid.class, () -> gateway._invoke("saveSession",
                new Object[]{utf8(foreign), utf8(map("trial", 1L)), ""}));
        assertEquals("Missing/unknown policy fields", refused.getMessage());
        // The refused call saved nothing.
        assertEquals("NO_SESSION", reply(gateway._invoke("loadSession", null)).get("status"));
    }
}
