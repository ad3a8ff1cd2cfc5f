/*
 * Binds a QA authorization and permit to one reserved fixture database under the app files
 * directory, with durable origin, guard, session and pending files kept in a matching no-backup
 * state directory. Every public operation first passes check(), then holds the MemoryPolicyFiles
 * lock while it reads or replaces those files. migrate() must run first: it records origin and a
 * PREPARED guard, adds MEMORY_CONTEXT and MEMORY_POLICY_STATE in one transaction, annotates
 * captured memory rows and flips the guard to SEALED. saveSession, loadSession, stageCompletion,
 * saveScore and readProjection all require that sealed boundary, and they verify it in
 * transactions they roll back.
 */
package com.raldadex.android.memorypolicy;

import android.content.Context;
import android.database.Cursor;
import android.os.Build;
import android.system.Os;
import android.system.OsConstants;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.DigestOutputStream;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * QA-only gateway for owned fixture databases.
 */
public final class MemoryPolicyFixtureGateway {
    /**
     * Cap on rows hashed across all tables together, because the counter in snapshot is not reset
     * per table.
     */
    private static final int MAX_SNAPSHOT_ROWS = 200000;
    /**
     * Space-separated field names handed to MemoryPolicy.fields for the authorization object.
     */
    private static final String AUTH = "schema kind fixtureId databasePath stateDirectory " +
            "initialDatabaseSha256 permitSha256 qaAuthorizationId installationGenerationId " +
            "databaseGenerationId migrationId";
    /**
     * Fields copied from the canonical permit into each guard, and compared against it again in
     * validateGuard.
     */
    private static final String GUARD_FIELDS = "qaAuthorizationId installationGenerationId " +
            "databaseGenerationId migrationId authorizedInitialLegacySnapshotSha256 " +
            "legacyRowsCaptured";

    private final B4XMemoryPolicyStore store;
    private final MemoryPolicyFiles files;
    private final File databasePath;
    private final String authorizationHash;
    private final String permitHash;
    private final MemoryPolicy.Permit permit;
    private final Map<String, Object> authorization;
    /**
     * Set by dispose() and never cleared, so every later check() fails for this instance.
     */
    private boolean disposed;

    /**
     * Verifies the raw authorization hash, parses it, and ties its identifiers and paths to the
     * permit and fixture ID. It then refuses to build if existing durable state names a different
     * authorization.
     */
    private MemoryPolicyFixtureGateway(Context context, Object manager, byte[] authJson, String authHash,
                                       byte[] permitBytes, String permitHash) throws Exception {
        MemoryPolicy.require(Build.VERSION.SDK_INT >= 30, "Internal QA fixture requires API 30+");
        // Hash the exact authorization bytes before Java map/string conversion.
        MemoryPolicy.hash(authHash); MemoryPolicy.require(MemoryPolicy.sha256(authJson).equals(authHash), "Storage authorization hash mismatch");
        // Parsing happens only after the hash matched, so the map always comes from exactly the
        // hashed bytes.
        authorization = MemoryPolicy.object(PolicyJson.parse(authJson)); MemoryPolicy.fields(authorization, AUTH);
        MemoryPolicy.exact(authorization, "schema", 1L);
        MemoryPolicy.exact(authorization, "kind", "memory-policy-owned-fixture-v1");
        permit = MemoryPolicy.Permit.bind(permitBytes, permitHash); MemoryPolicy.exact(authorization, "permitSha256", permitHash);
        // These four identifiers must be equal in the authorization and the permit, so one permit
        // cannot be reused with another authorization.
        for (String field : MemoryPolicy.list("qaAuthorizationId installationGenerationId databaseGenerationId migrationId")) MemoryPolicy.exact(authorization, field, permit.value(field));
        MemoryPolicy.hash(MemoryPolicy.text(authorization, "initialDatabaseSha256"));
        // Both paths are derived from the fixture ID, and the authorization must name exactly
        // those paths, so it cannot point the store at another file.
        String fixtureId = fixtureId(MemoryPolicy.text(authorization, "fixtureId"));
        databasePath = fixtureDatabase(context, fixtureId);
        File stateDirectory = fixtureState(context, fixtureId);
        MemoryPolicy.exact(authorization, "databasePath", databasePath.getPath());
        MemoryPolicy.exact(authorization, "stateDirectory", stateDirectory.getPath());
        store = new B4XMemoryPolicyStore(manager, databasePath);
        files = new MemoryPolicyFiles(stateDirectory, MemoryPolicyFixtureGateway::syncDirectory);
        this.authorizationHash = authHash; this.permitHash = permitHash;
        // Any existing durable origin and guard must match this authorization.
        try (MemoryPolicyFiles.Lease ignored = files.lock()) {
            byte[] durableOrigin = files.readDurable("origin.json");
            // Origin bytes are compared exactly; a different authorization or permit hash for the
            // same fixture fails here.
            if (durableOrigin != null) MemoryPolicy.require(Arrays.equals(durableOrigin, originBytes()), "Fixture authorization/generation changed");
            byte[] durableGuard = files.readDurable("guard.json");
            // A guard is only meaningful after an origin, and it must still match the permit and
            // not be quarantined.
            if (durableGuard != null) { MemoryPolicy.require(durableOrigin != null, "Guard without durable origin"); validateGuard(durableGuard); }
        }
    }

    /**
     * Passes the application context so the gateway never holds an activity context.
     */
    public static MemoryPolicyFixtureGateway bind(Context context, Object storageManager, byte[] authJson,
                                                  String authHash, byte[] permitBytes, String permitHash) throws Exception {
        return new MemoryPolicyFixtureGateway(context.getApplicationContext(), storageManager, authJson, authHash, permitBytes, permitHash);
    }

    /**
     * Reports hashes and boundary state for a fixture without any authorization, inside a
     * transaction that is always rolled back.
     */
    public static String inspect(Context context, Object storageManager, String fixtureId) throws Exception {
        File database = fixtureDatabase(context.getApplicationContext(), fixtureId(fixtureId));
        B4XMemoryPolicyStore inspectionStore = new B4XMemoryPolicyStore(storageManager, database);
        inspectionStore.begin();
        try {
            // A null guard asks only for the current SQL boundary, which is why migrate can use
            // the same call before any guard exists.
            MemoryPolicy.Boundary b = inspectionStore.boundary(null);
            Snapshot s = snapshot(inspectionStore);
            Map<String, Object> r = result("INSPECTED");
            r.put("databasePath", database.getPath());
            r.put("stateDirectory", fixtureState(context, fixtureId).getPath());
            r.put("databaseSha256", MemoryPolicyFiles.hashFile(database));
            r.put("legacySnapshotSha256", s.sha256);
            r.put("legacyMemoryRows", s.memoryRows);
            r.put("contextColumnPresent", b.contextColumnPresent);
            r.put("sealPresent", b.seal != null);
            // Rollback happens before the result is returned; on failure the rollback error is
            // attached to the original as suppressed.
            inspectionStore.rollback();
            return PolicyJson.write(r);
        } catch (Exception e) { rollback(inspectionStore, e); throw e; }
    }

    private static String fixtureId(String value) {
        // Accepts 1 to 48 lowercase letters, digits or hyphens, with no hyphen first: "fx-01"
        // passes, "-fx" and "Fx" fail.
        MemoryPolicy.require(value != null && value.matches("[a-z0-9][a-z0-9-]{0,47}"), "Reserved QA fixture ID required");
        return value;
    }

    private static File confined(File root, String relative) throws Exception {
        // The candidate and its canonical form differ when the path contains a symlink or "..", so
        // equality plus the root prefix test confines the result to root.
        File candidate = new File(root.getCanonicalFile(), relative).getAbsoluteFile();
        File real = candidate.getCanonicalFile();
        MemoryPolicy.require(candidate.equals(real) && real.toPath().startsWith(root.getCanonicalFile().toPath()), "Fixture path escape/symlink");
        return real;
    }

    private static File fixtureDatabase(Context context, String id) throws Exception {
        return confined(context.getFilesDir(), "memory-policy-qa/" + fixtureId(id) + "/gamedb.db");
    }

    private static File fixtureState(Context context, String id) throws Exception {
        return confined(context.getNoBackupFilesDir(), "memory-policy-origin/" + fixtureId(id));
    }

    /**
     * Fsyncs the directory itself so that file creations and renames inside it survive a crash;
     * MemoryPolicyFiles receives this as its directory sync.
     */
    private static void syncDirectory(File directory) throws Exception {
        FileDescriptor descriptor = Os.open(directory.getPath(), OsConstants.O_RDONLY, 0);
        try { Os.fsync(descriptor); } finally { Os.close(descriptor); }
    }

    /**
     * Rejects a disposed scope first, then lets the store and the files run their own checks.
     */
    private void check() throws Exception { MemoryPolicy.require(!disposed, "Fixture scope disposed"); store.check(); files.check(); }
    public void dispose() { disposed = true; }

    /**
     * Confirms the binding and reports the two hashes; gameplay is reported as disabled.
     */
    public String binding() throws Exception {
        check();
        Map<String, Object> r = result("BOUND_INTERNAL_QA_ONLY");
        r.put("authorizationSha256", authorizationHash);
        r.put("permitSha256", permitHash);
        r.put("gameplayEnabled", false);
        return PolicyJson.write(r);
    }

    /**
     * LinkedHashMap keeps insertion order, so the same hashes always serialize to the same bytes
     * and byte comparison with origin.json works.
     */
    private byte[] originBytes() {
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("schema", 1L); o.put("authorizationSha256", authorizationHash); o.put("permitSha256", permitHash);
        return bytes(PolicyJson.write(o));
    }
    /**
     * A missing origin fails too, because Arrays.equals of null and a non-null array is false.
     */
    private void requireOrigin() throws Exception {
        byte[] origin = files.readDurable("origin.json");
        MemoryPolicy.require(Arrays.equals(origin, originBytes()), "Durable origin missing/changed");
    }
    /**
     * Decodes a guard and requires each GUARD_FIELDS value to equal the permit's. A QUARANTINED
     * phase is refused even when all fields match.
     */
    private MemoryPolicy.Guard validateGuard(byte[] json) {
        MemoryPolicy.Guard g = MemoryPolicy.decodeGuard(json);
        Map<String, Object> p = MemoryPolicy.object(PolicyJson.parse(bytes(permit.canonical())));
        for (String field : MemoryPolicy.list(GUARD_FIELDS)) MemoryPolicy.require(p.get(field).equals(g.values.get(field)), "Guard authorization mismatch: " + field);
        MemoryPolicy.require(!g.value("phase").equals("QUARANTINED"), "Origin quarantined");
        return g;
    }
    /**
     * Returns the current guard bytes only after origin and guard both validate; saveScore also
     * passes this method to the storage commit.
     */
    private byte[] freshGuard() throws Exception {
        requireOrigin(); byte[] json = files.readDurable("guard.json"); MemoryPolicy.require(json != null, "Origin guard missing"); validateGuard(json); return json;
    }
    /**
     * Builds a guard whose fields come from the permit, so only the phase differs between the
     * PREPARED and SEALED forms.
     */
    private byte[] guardBytes(String phase) {
        Map<String, Object> p = MemoryPolicy.object(PolicyJson.parse(bytes(permit.canonical())));
        Map<String, Object> g = new LinkedHashMap<>();
        g.put("formatVersion", 1L);
        for (String field : MemoryPolicy.list(GUARD_FIELDS)) g.put(field, p.get(field));
        g.put("phase", phase);
        return bytes(PolicyJson.write(g));
    }
    /**
     * Returns the validated durable guard as parsed JSON.
     */
    public String readOriginGuard() throws Exception {
        check(); try (MemoryPolicyFiles.Lease ignored = files.lock()) { Map<String, Object> r = result("ORIGIN_READ"); r.put("guard", MemoryPolicy.object(PolicyJson.parse(freshGuard()))); return PolicyJson.write(r); }
    }

    /**
     * Drives the fixture through PREPARED to SEALED and can be rerun after a crash at any step.
     * Each rerun resumes from whatever the durable guard and SQL boundary show.
     */
    public String migrate() throws Exception {
        check(); try (MemoryPolicyFiles.Lease ignored = files.lock()) {
            byte[] guardJson = files.readDurable("guard.json");
            // First run: no guard yet, so the database must still be byte-identical to the
            // authorized initial file.
            if (guardJson == null) {
                // An origin without a guard means a crash between the two writes below, and the
                // code refuses to guess the state.
                MemoryPolicy.require(files.readDurable("origin.json") == null, "Origin exists but guard lost; quarantine required");
                store.begin();
                // Checks the untouched state in a rolled-back transaction; no SQL change happens
                // before origin and guard are durable.
                try { MemoryPolicy.Boundary b = store.boundary(null); MemoryPolicy.require(!b.contextColumnPresent && b.seal == null, "Not an untouched fixture"); verifyInitial(true); store.rollback(); }
                catch (Exception e) { rollback(store, e); throw e; }
                // Origin is written before the guard; this order is what lets the check above
                // detect a lost guard.
                files.replace("origin.json", originBytes(), "");
                files.replace("guard.json", guardBytes("PREPARED"), "");
                guardJson = freshGuard();
            }
            // Revalidates whichever guard is present, fresh or left by an earlier run, before
            // touching SQL.
            MemoryPolicy.Guard guard = validateGuard(guardJson); requireOrigin();
            store.begin();
            try {
                MemoryPolicy.Boundary b = store.boundary(guard);
                // A SEALED guard means a completed migration; the database only has to still carry
                // the seal for this permit.
                if (guard.value("phase").equals("SEALED")) {
                    MemoryPolicy.require(b.sealedFor(permit), "Sealed fixture replaced/stripped"); store.rollback(); return PolicyJson.write(result("ALREADY_SEALED"));
                }
                // No column and no seal: apply every SQL change in this one transaction, so a
                // crash leaves either none or all of them.
                if (!b.contextColumnPresent && b.seal == null) {
                    verifyInitial(true);
                    store.execute("ALTER TABLE SCORES ADD COLUMN MEMORY_CONTEXT TEXT");
                    store.execute("CREATE TABLE MEMORY_POLICY_STATE (ID INTEGER PRIMARY KEY CHECK(ID=1), FORMAT_VERSION INTEGER NOT NULL, DATABASE_GENERATION_ID TEXT NOT NULL, MIGRATION_ID TEXT NOT NULL, LEGACY_POLICY TEXT NOT NULL, LEGACY_ROWS INTEGER NOT NULL)");
                    // The singleton row records the permit's generation and migration IDs and the
                    // row count the guard captured.
                    store.execute("INSERT INTO MEMORY_POLICY_STATE VALUES (1,1,?,?,?,?)", permit.value("databaseGenerationId"), permit.value("migrationId"), "legacy-reference-grandfather-v1", guard.capturedCount());
                    // Captures ROWID and GAME of the three memory games in ROWID order, and stops
                    // with an error at the storage row bound.
                    List<String[]> rows = new ArrayList<>(); try (Cursor c = store.query("SELECT ROWID,GAME FROM SCORES WHERE GAME IN (?,?,?) ORDER BY ROWID", "WORDMEMORY", "WORDMEMORY2", "MEMORYFLOW2")) { while (c.moveToNext()) { MemoryPolicy.require(rows.size() < MemoryPolicyStorage.MAX_MEMORY_ROWS, "Captured memory bound"); rows.add(new String[]{c.getString(0), c.getString(1)}); } }
                    // The row count must equal the count captured in the guard, or another writer
                    // changed the fixture.
                    MemoryPolicy.require(rows.size() == guard.capturedCount(), "Captured memory count changed");
                    // The IS NULL condition makes each annotation write-once; every row gets a
                    // freshly generated legacy context.
                    for (String[] r : rows) store.execute("UPDATE SCORES SET MEMORY_CONTEXT=? WHERE ROWID=? AND MEMORY_CONTEXT IS NULL", legacy(r[1]), r[0]);
                } else {
                    // Column and seal already present means an earlier run committed SQL but did
                    // not flip the guard; a half-applied boundary is rejected.
                    MemoryPolicy.require(b.contextColumnPresent && b.seal != null, "Partial SQL boundary");
                }
                // The snapshot skips the added column and state table, so the legacy hash must
                // still equal the authorized initial one after migration.
                verifyInitial(false); verifyRecovered(guard); store.commit();
            } catch (Exception e) { rollback(store, e); throw e; }
            // Re-verifies in a new rolled-back transaction that the committed data reads back
            // correctly before the guard changes.
            store.begin(); try { verifyInitial(false); verifyRecovered(guard); store.rollback(); } catch (Exception e) { rollback(store, e); throw e; }
            // The SHA-256 of the guard read above goes with the replacement, and SEALED is written
            // only after the SQL commit.
            files.replace("guard.json", guardBytes("SEALED"), MemoryPolicy.sha256(guardJson));
            return PolicyJson.write(result("SEALED"));
        }
    }
    /**
     * With checkFile set, the raw file hash must also match; after migration the file changes, so
     * only the snapshot is compared.
     */
    private void verifyInitial(boolean checkFile) throws Exception {
        if (checkFile) MemoryPolicy.require(MemoryPolicyFiles.hashFile(databasePath).equals(MemoryPolicy.text(authorization, "initialDatabaseSha256")), "Initial fixture byte preimage mismatch");
        Snapshot s = snapshot(store); Map<String, Object> p = MemoryPolicy.object(PolicyJson.parse(bytes(permit.canonical())));
        // Snapshot hash and memory-row count must both equal the permit's authorized values.
        MemoryPolicy.require(s.sha256.equals(permit.value("authorizedInitialLegacySnapshotSha256")) && s.memoryRows == MemoryPolicy.integer(p, "legacyRowsCaptured"), "Initial legacy snapshot/count mismatch");
    }
    /**
     * Builds the grandfathered context for one row; the random localRecordId gives every annotated
     * row a distinct ID.
     */
    private String legacy(String game) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("schema", 1L); row.put("kind", "legacy-reference-grandfather-v1"); row.put("gameKey", game);
        row.put("localRecordId", UUID.randomUUID().toString());
        row.put("legacyReferencePolicyId", "legacy-reference-grandfather-v1");
        row.put("legacyAuthorityId", permit.value("migrationId")); row.put("legacyAuthorityKind", "pre-boundary-local-row");
        // Session-level fields are stored as explicit nulls, because legacy rows have no session
        // origin.
        for (String field : MemoryPolicy.list("sessionId locale corpusSha256 rowsSha256 samplerRevision normApprovalId")) row.put(field, null);
        return PolicyJson.write(row);
    }
    /**
     * Checks the committed singleton against a synthetic SEALED guard, since the durable guard may
     * still read PREPARED here.
     */
    private void verifyRecovered(MemoryPolicy.Guard guard) throws Exception {
        MemoryPolicy.Guard sealed = MemoryPolicy.decodeGuard(guardBytes("SEALED")); MemoryPolicy.Boundary b = store.boundary(sealed); MemoryPolicy.require(b.sealedFor(permit), "Committed singleton mismatch");
        // Reads at most the storage bound of memory rows and requires the guard's captured count.
        List<Map<String, String>> rows = store.readMemoryRows(MemoryPolicyStorage.MAX_MEMORY_ROWS); MemoryPolicy.require(rows.size() == guard.capturedCount(), "Recovery memory count differs");
        Set<String> ids = new HashSet<>();
        for (Map<String, String> row : rows) {
            // Each row must classify as grandfathered legacy, and its localRecordId must be unique
            // across all rows.
            MemoryPolicy.require(MemoryPolicy.classify(row, b, permit).state == MemoryPolicy.State.LEGACY_REFERENCE_GRANDFATHERED, "Recovery annotation invalid");
            Map<String, Object> context = MemoryPolicy.object(PolicyJson.parse(bytes(row.get("MEMORY_CONTEXT"))));
            MemoryPolicy.require(ids.add(MemoryPolicy.text(context, "localRecordId")), "Duplicate captured legacy ID");
        }
    }

    /**
     * Reads the boundary against the freshly validated durable guard and requires it to be sealed
     * for this permit.
     */
    private MemoryPolicy.Boundary sealedBoundary() throws Exception {
        MemoryPolicy.Boundary b = store.boundary(validateGuard(freshGuard()));
        MemoryPolicy.require(b.sealedFor(permit), "Origin not sealed for this fixture");
        return b;
    }
    /**
     * Writes an exact checkpoint of session context and nonempty game state, passing
     * checkpointHash to the file replace.
     */
    public String saveSession(byte[] sessionBytes, byte[] stateBytes, String checkpointHash) throws Exception {
        check(); MemoryPolicy.Session session = MemoryPolicy.decodeSession(sessionBytes, permit);
        Map<String, Object> state = MemoryPolicy.object(PolicyJson.parse(stateBytes));
        MemoryPolicy.require(!state.isEmpty(), "Exact nonempty game state required");
        try (MemoryPolicyFiles.Lease ignored = files.lock()) {
            // A staged completion freezes the checkpoint, so nothing may overwrite the session
            // until that completion is resolved.
            MemoryPolicy.require(files.readDurable("pending.json") == null, "Pending completion must not be cleared or overwritten");
            store.begin(); try { sealedBoundary(); store.rollback(); } catch (Exception e) { rollback(store, e); throw e; }
            byte[] old = files.readDurable("session.json");
            // An existing checkpoint may only be replaced by the same canonical session, never by
            // a different one.
            if (old != null) MemoryPolicy.require(PolicyJson.write(decodeCheckpoint(old).get("context")).equals(session.canonical()), "Cannot replace another durable session");
            Map<String, Object> checkpoint = new LinkedHashMap<>();
            checkpoint.put("schema", 1L); checkpoint.put("kind", "memory-exact-checkpoint-v1");
            checkpoint.put("context", MemoryPolicy.object(PolicyJson.parse(bytes(session.canonical())))); checkpoint.put("state", state);
            files.replace("session.json", bytes(PolicyJson.write(checkpoint)), checkpointHash);
            // Builds the result from the stored bytes as re-read, not from the map built above.
            return checkpointResult("CHECKPOINT_SAVED", files.readDurable("session.json"));
        }
    }
    /**
     * Validates the checkpoint shape and session and requires a nonempty state; null input means
     * no durable session.
     */
    private Map<String, Object> decodeCheckpoint(byte[] json) {
        MemoryPolicy.require(json != null, "Durable session missing");
        Map<String, Object> c = MemoryPolicy.object(PolicyJson.parse(json));
        MemoryPolicy.fields(c, "schema kind context state");
        MemoryPolicy.exact(c, "schema", 1L); MemoryPolicy.exact(c, "kind", "memory-exact-checkpoint-v1");
        MemoryPolicy.decodeSession(bytes(PolicyJson.write(c.get("context"))), permit);
        MemoryPolicy.require(!MemoryPolicy.object(c.get("state")).isEmpty(), "Empty durable state");
        return c;
    }
    /**
     * Returns NO_SESSION when no checkpoint exists, but only after confirming the seal.
     */
    public String loadSession() throws Exception {
        check(); try (MemoryPolicyFiles.Lease ignored = files.lock()) {
            store.begin(); try { sealedBoundary(); store.rollback(); } catch (Exception e) { rollback(store, e); throw e; }
            byte[] json = files.readDurable("session.json"); if (json == null) return PolicyJson.write(result("NO_SESSION"));
            return checkpointResult("CHECKPOINT_LOADED", json);
        }
    }
    /**
     * The state hash is computed over the re-serialized state, the same form stageCompletion and
     * saveScore compare with terminalSessionStateDigest.
     */
    private String checkpointResult(String status, byte[] json) throws Exception {
        Map<String, Object> c = decodeCheckpoint(json); Map<String, Object> r = result(status); r.put("checkpoint", c);
        r.put("checkpointSha256", MemoryPolicy.sha256(json));
        r.put("stateSha256", MemoryPolicy.sha256(bytes(PolicyJson.write(c.get("state")))));
        r.put("pendingCompletionPresent", files.readDurable("pending.json") != null); return PolicyJson.write(r);
    }

    /**
     * Stages a completion against the exact checkpoint the caller identifies by hash, and keeps it
     * in pending.json for saveScore.
     */
    public String stageCompletion(byte[] sessionBytes, byte[] payloadBytes, String checkpointHash) throws Exception {
        check(); MemoryPolicy.Completion c = MemoryPolicy.prepareCompletion(sessionBytes, payloadBytes, permit);
        try (MemoryPolicyFiles.Lease ignored = files.lock()) {
            MemoryPolicy.hash(checkpointHash); byte[] old = files.readDurable("session.json");
            // The caller must name the current checkpoint, so a completion cannot apply to a
            // checkpoint that changed after it was read.
            MemoryPolicy.require(old != null && MemoryPolicy.sha256(old).equals(checkpointHash), "Terminal checkpoint changed");
            Map<String, Object> checkpoint = decodeCheckpoint(old);
            MemoryPolicy.require(PolicyJson.write(checkpoint.get("context")).equals(c.session.canonical()), "Checkpoint/session mismatch");
            // The payload's terminalSessionStateDigest must be the SHA-256 of the checkpoint's
            // serialized state.
            MemoryPolicy.exact(MemoryPolicy.object(PolicyJson.parse(bytes(c.payloadCanonical()))), "terminalSessionStateDigest", MemoryPolicy.sha256(bytes(PolicyJson.write(checkpoint.get("state")))));
            store.begin(); try { sealedBoundary(); store.rollback(); } catch (Exception e) { rollback(store, e); throw e; }
            byte[] existing = files.readDurable("pending.json"); byte[] nextBytes = bytes(c.canonical());
            // Restaging identical bytes succeeds without writing, so a retry after a crash is
            // accepted; different bytes are refused.
            if (existing != null) MemoryPolicy.require(Arrays.equals(existing, nextBytes), "Another completion is pending");
            else files.replace("pending.json", nextBytes, "");
            Map<String, Object> r = result("COMPLETION_STAGED"); r.put("scoreRecordId", c.recordId()); r.put("payloadSha256", c.payloadHash()); return PolicyJson.write(r);
        }
    }

    /**
     * Rechecks the pending completion against the current checkpoint, then delegates the SQL write
     * to MemoryPolicyStorage.commit. pending.json is left in place.
     */
    public String saveScore() throws Exception {
        check(); try (MemoryPolicyFiles.Lease ignored = files.lock()) {
            byte[] pendingBytes = files.readDurable("pending.json"); MemoryPolicy.require(pendingBytes != null, "Durable pending completion missing");
            MemoryPolicy.Completion c = MemoryPolicy.decodeCompletion(pendingBytes, permit);
            Map<String, Object> session = decodeCheckpoint(files.readDurable("session.json"));
            MemoryPolicy.require(PolicyJson.write(session.get("context")).equals(c.session.canonical()), "Pending checkpoint context changed");
            MemoryPolicy.exact(MemoryPolicy.object(PolicyJson.parse(bytes(c.payloadCanonical()))), "terminalSessionStateDigest", MemoryPolicy.sha256(bytes(PolicyJson.write(session.get("state")))));
            // freshGuard is passed as a method reference, so the storage commit can read the guard
            // itself.
            MemoryPolicyStorage.Result commit = MemoryPolicyStorage.commit(permit, pendingBytes, store, this::freshGuard);
            Map<String, Object> r = result(commit.status.toString()); r.put("scoreRecordId", commit.recordId); r.put("payloadSha256", commit.payloadSha256); r.put("completion", MemoryPolicy.object(PolicyJson.parse(bytes(commit.contextJson)))); r.put("committedRow", commit.committedRow); r.put("pendingRetained", true); return PolicyJson.write(r);
        }
    }
    /**
     * Lists the classification of each memory row matching both the given unique ID and the game,
     * inside a rolled-back read.
     */
    public String readProjection(String uniqueId, String game) throws Exception {
        check(); MemoryPolicy.token(uniqueId); MemoryPolicy.require(MemoryPolicy.isMemoryGame(game), "Exact memory game required");
        try (MemoryPolicyFiles.Lease ignored = files.lock()) { store.begin(); try {
            MemoryPolicy.Boundary b = sealedBoundary(); List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, String> row : store.readMemoryRows(MemoryPolicyStorage.MAX_MEMORY_ROWS)) {
                // Rows for other players or other memory games are skipped, not counted.
                if (!uniqueId.equals(row.get("UNIQUEID")) || !game.equals(row.get("GAME"))) continue;
                MemoryPolicy.Outcome o = MemoryPolicy.classify(row, b, permit);
                Map<String, Object> projected = new LinkedHashMap<>();
                projected.put("row", row); projected.put("state", o.state.toString()); projected.put("comparisonEligible", o.comparisonEligible);
                projected.put("syncEligible", o.syncEligible); projected.put("reason", o.reason); projected.put("rawGroupKey", o.rawGroupKey);
                rows.add(projected);
            }
            // Rolls back before serializing, because the transaction only served the read.
            Map<String, Object> r = result("PROJECTED"); r.put("rows", rows); store.rollback(); return PolicyJson.write(r);
        } catch (Exception e) { rollback(store, e); throw e; } }
    }

    /**
     * Every response begins with these fields; comparison and sync are always reported false at
     * this top level.
     */
    private static Map<String, Object> result(String status) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("schema", 1L); r.put("status", status); r.put("internalQaOnly", true); r.put("comparisonAvailable", false); r.put("syncEligible", false); return r;
    }
    /**
     * Turns a JSON string into UTF-8 bytes and fails on null.
     */
    private static byte[] bytes(String s) { MemoryPolicy.require(s != null, "Required JSON missing"); return s.getBytes(StandardCharsets.UTF_8); }
    /**
     * Keeps the original exception primary; a rollback failure only travels with it as suppressed.
     */
    private static void rollback(B4XMemoryPolicyStore s, Exception original) { try { s.rollback(); } catch (Exception e) { original.addSuppressed(e); } }

    /**
     * Hex SHA-256 of the legacy schema and data, plus the number of SCORES rows for memory games.
     */
    static final class Snapshot { final String sha256; final long memoryRows; Snapshot(String h, long m) { sha256=h; memoryRows=m; } }
    /**
     * Streams a length-prefixed serialization of schema and rows into SHA-256. The added
     * MEMORY_CONTEXT column and MEMORY_POLICY_STATE table are left out, so the hash is the same
     * before and after migrate.
     */
    private static Snapshot snapshot(B4XMemoryPolicyStore s) throws Exception {
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        // The inner stream discards every byte, so only the digest observes the serialization.
        DataOutputStream out = new DataOutputStream(new DigestOutputStream(new OutputStream() { @Override public void write(int b) {} }, digest));
        write(out, "memory-original-tables-v1");
        List<String> tables = new ArrayList<>();
        // Ordering by type and name makes the schema part of the hash independent of creation
        // order.
        try (Cursor c = s.query("SELECT type,name,tbl_name,sql FROM sqlite_master WHERE name NOT LIKE 'sqlite_%' ORDER BY type,name")) {
            while (c.moveToNext()) {
                String type = c.getString(0), name = c.getString(1), sql = c.getString(3);
                // The state table that migrate creates is excluded from the hash.
                if ("MEMORY_POLICY_STATE".equals(name)) continue;
                MemoryPolicy.require(name.matches("[A-Za-z_][A-Za-z0-9_]*"), "Unsupported fixture identifier");
                MemoryPolicy.require(!"trigger".equals(type) && !"view".equals(type), "Fixture triggers/views unsupported");
                if ("table".equals(type)) {
                    // Virtual and WITHOUT ROWID tables are rejected because rows below are read
                    // and ordered by ROWID.
                    MemoryPolicy.require(sql != null && !sql.toUpperCase(Locale.ROOT).contains("VIRTUAL") && !sql.toUpperCase(Locale.ROOT).contains("WITHOUT ROWID"), "Unsupported fixture table");
                    // For SCORES, a trailing ", MEMORY_CONTEXT TEXT" just before the final
                    // parenthesis is removed. So "CREATE TABLE SCORES (A TEXT, MEMORY_CONTEXT
                    // TEXT)" hashes as "CREATE TABLE SCORES (A TEXT)".
                    tables.add(name); write(out, type); write(out, name); if (name.equals("SCORES")) sql = sql.replaceFirst("(?i),\\s*MEMORY_CONTEXT\\s+TEXT(?=\\s*\\)\\s*$)", ""); write(out, sql);
                } else { write(out, type); write(out, name); write(out, c.getString(2)); write(out, sql); }
            }
        }
        MemoryPolicy.require(tables.contains("SCORES"), "Exact SCORES table required");
        long rows = 0, memoryRows = 0;
        for (String table : tables) {
            write(out, table); List<String> columns = new ArrayList<>();
            try (Cursor c = s.query("PRAGMA table_info(\"" + table + "\")")) {
                while (c.moveToNext()) {
                    String name = c.getString(c.getColumnIndexOrThrow("name"));
                    if (table.equals("SCORES") && name.equals("MEMORY_CONTEXT")) continue;
                    // Rowid aliases are refused because ROWID is selected separately and must not
                    // clash with a column.
                    MemoryPolicy.require(name.matches("[A-Za-z_][A-Za-z0-9_]*") && !name.equalsIgnoreCase("rowid") && !name.equalsIgnoreCase("_rowid_") && !name.equalsIgnoreCase("oid"), "Unsupported column identifier");
                    columns.add("\"" + name + "\"");
                    for (String field : new String[]{"name", "type", "notnull", "dflt_value", "pk"})
                        write(out, c.isNull(c.getColumnIndexOrThrow(field)) ? null : c.getString(c.getColumnIndexOrThrow(field)));
                }
            }
            // The column count precedes the rows, so tables that differ only in column count never
            // hash alike.
            out.writeInt(columns.size()); MemoryPolicy.require(!columns.isEmpty(), "Empty fixture table");
            // Column names were rejected unless conservative identifiers.
            try (Cursor c = s.query("SELECT ROWID," + B4XMemoryPolicyStore.join(columns) + " FROM \"" + table + "\" ORDER BY ROWID")) {
                while (c.moveToNext()) {
                    // A 1 byte marks each row and a 0 byte ends the table, so row boundaries are
                    // unambiguous.
                    rows++; MemoryPolicy.require(rows <= MAX_SNAPSHOT_ROWS, "Fixture snapshot row bound"); out.writeByte(1);
                    // Each cell hashes its SQLite type code, then either a length-prefixed blob or
                    // its string form, each at most 1 MiB.
                    for (int index = 0; index < c.getColumnCount(); index++) { int type = c.getType(index); out.writeInt(type); if (type == Cursor.FIELD_TYPE_BLOB) { byte[] b = c.getBlob(index); MemoryPolicy.require(b.length <= 1_048_576, "Fixture blob bound"); out.writeInt(b.length); out.write(b); } else write(out, c.isNull(index) ? null : c.getString(index)); }
                    if (table.equals("SCORES") && MemoryPolicy.isMemoryGame(c.getString(c.getColumnIndexOrThrow("GAME")))) memoryRows++;
                }
            }
            out.writeByte(0);
        }
        // Formats the 32-byte digest as 64 lowercase hex characters.
        out.flush(); StringBuilder hex = new StringBuilder(); for (byte b : digest.digest()) hex.append(String.format(Locale.ROOT, "%02x", b & 255));
        return new Snapshot(hex.toString(), memoryRows);
    }
    /**
     * Writes a 4-byte length and then UTF-8 bytes; null writes -1 and no bytes, so null and ""
     * (length 0) hash differently.
     */
    private static void write(DataOutputStream out, String value) throws Exception {
        if (value == null) { out.writeInt(-1); return; }
        byte[] b = value.getBytes(StandardCharsets.UTF_8); MemoryPolicy.require(b.length <= 1_048_576, "Fixture cell bound"); out.writeInt(b.length); out.write(b);
    }
}
