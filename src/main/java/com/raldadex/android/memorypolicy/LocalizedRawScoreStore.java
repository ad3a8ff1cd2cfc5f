/*
 * Keeps game-session state and finished raw score records in three SQLite tables inside the app's
 * gamedb.db, working on the native SQLiteDatabase read by reflection from the B4A SQL wrapper.
 * Most public calls run through operation, which checks thread and file identity, opens its own
 * transaction, checks the schema and stored generation token, runs the action and commits. A
 * session moves from OPEN to PENDING (StageCompletion) to COMMITTED (CommitCompletion), or from
 * OPEN to ABANDONED, and every update is a revision and status compare-and-set.
 * DeleteProfileWithinCallerTransaction must be followed by FinishCallerTransaction once the
 * caller's transaction ends; until then the other public calls (except InvalidateBinding) return
 * BLOCKED.
 */
package com.raldadex.android.memorypolicy;

import static com.raldadex.android.memorypolicy.LocalizedRawScorePolicy.integer;
import static com.raldadex.android.memorypolicy.LocalizedRawScorePolicy.require;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.system.Os;
import android.system.OsConstants;
import android.system.StructStat;

import anywheresoftware.b4a.sql.SQL;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.math.BigDecimal;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

/**
 * Normal-store raw score evidence kept in the app's SQLite database. Every operation runs in one
 * transaction on the native handle of the pinned B4A SQL wrapper, after thread, file identity,
 * schema and generation checks pass; any failure returns a BLOCKED result.
 */
public final class LocalizedRawScoreStore {
    /**
     * PAGE_ROWS sets the keyset page size for full-table walks, and QUERY_ROWS caps the rows any
     * single query may return. Pages of 16 and history fetches of at most limit+1 = 101 rows both
     * stay under that cap of 128. SUMMARY_BYTES caps one summary projection.
     */
    private static final int PAGE_ROWS = 16, QUERY_ROWS = 128, SUMMARY_BYTES = 3072;
    private static final String META = "LOCALIZED_RAW_META", SESSIONS = "LOCALIZED_RAW_SESSIONS", SCORES = "LOCALIZED_RAW_SCORES";
    /**
     * TABLES and DDL are parallel arrays: schemaCheck pairs TABLES[i] with DDL[i]. It compares
     * this text verbatim with sqlite_master.sql, so any change to spacing or wording makes
     * existing databases fail the check. Index names are read as the third space-separated word,
     * so each index statement must keep the "CREATE INDEX name ON" form.
     */
    private static final String[] TABLES = {META, SESSIONS, SCORES}, DDL = {
        "CREATE TABLE LOCALIZED_RAW_META "
            + "(ID INTEGER PRIMARY KEY CHECK(ID=1), FORMAT INTEGER NOT NULL, GENERATION TEXT NOT NULL)",
        "CREATE TABLE LOCALIZED_RAW_SESSIONS (SESSION_ID TEXT PRIMARY KEY NOT NULL, "
            + "PROFILE_ID TEXT NOT NULL, GAME TEXT NOT NULL, GROUP_KEY TEXT NOT NULL, "
            + "CONTEXT_JSON TEXT NOT NULL, REVISION INTEGER NOT NULL, "
            + "STATE_JSON TEXT NOT NULL, STATE_SHA TEXT NOT NULL, PENDING_JSON TEXT, "
            + "PENDING_SHA TEXT, STATUS TEXT NOT NULL)",
        "CREATE TABLE LOCALIZED_RAW_SCORES (COMPLETION_ID TEXT PRIMARY KEY NOT NULL, SESSION_ID TEXT UNIQUE NOT NULL, "
            + "PROFILE_ID TEXT NOT NULL, GAME TEXT NOT NULL, GROUP_KEY TEXT NOT NULL, COMPLETED_AT INTEGER NOT NULL, "
            + "STORE_GENERATION TEXT NOT NULL, CONTEXT_SHA TEXT NOT NULL, SUMMARY_JSON TEXT NOT NULL, SUMMARY_SHA TEXT NOT NULL, "
            + "PAYLOAD_JSON TEXT NOT NULL, PAYLOAD_SHA TEXT NOT NULL)"
    }, INDEXES = {
        "CREATE INDEX LOCALIZED_RAW_ACTIVE ON LOCALIZED_RAW_SESSIONS "
            + "(PROFILE_ID,GAME,STATUS)",
        "CREATE INDEX LOCALIZED_RAW_HISTORY ON LOCALIZED_RAW_SCORES "
            + "(PROFILE_ID,GROUP_KEY,COMPLETED_AT,COMPLETION_ID)",
        "CREATE INDEX LOCALIZED_RAW_COUNT_ALL ON LOCALIZED_RAW_SCORES (COMPLETED_AT)",
        "CREATE INDEX LOCALIZED_RAW_COUNT_GAME ON LOCALIZED_RAW_SCORES "
            + "(GAME,COMPLETED_AT)",
        "CREATE INDEX LOCALIZED_RAW_COUNT_PROFILE ON LOCALIZED_RAW_SCORES "
            + "(PROFILE_ID,COMPLETED_AT)",
        "CREATE INDEX LOCALIZED_RAW_COUNT_PROFILE_GAME ON LOCALIZED_RAW_SCORES "
            + "(PROFILE_ID,GAME,COMPLETED_AT)"
    };
    /**
     * History reads fetch only these columns, so the full PAYLOAD_JSON is not loaded.
     * validateSummary needs nothing beyond them.
     */
    private static final String SUMMARY_COLUMNS = "COMPLETION_ID,SESSION_ID,PROFILE_ID,GAME,GROUP_KEY,"
        + "COMPLETED_AT,STORE_GENERATION,CONTEXT_SHA,SUMMARY_JSON,SUMMARY_SHA";

    public static final String SQL_JAR_SHA256 =
        "3864f2a82e2c3f231e8eda68340c6085f4a69ea4510c2661d28ed883ffd98607";

    /**
     * database is the handle read once from the wrapper's private "db" field. identity() re-reads
     * that field on each call and requires the same object.
     */
    private final SQL sql; private final SQLiteDatabase database; private final Field sqlField;
    /**
     * The binding thread is captured here; identity() refuses calls from any other thread.
     */
    private final Thread thread = Thread.currentThread(); private final File path;
    /**
     * "device:inode" of the database file at bind time, as produced by regularIdentity.
     */
    private final String fileIdentity;
    /**
     * generation is the token confirmed at the last successful commit and stays null until then,
     * so the first schemaCheck accepts whatever token is stored. callerReceipt is non-null only
     * between DeleteProfileWithinCallerTransaction and FinishCallerTransaction.
     * transactionGeneration is set only while a transaction is being served.
     */
    private String generation, callerReceipt, transactionGeneration;
    /**
     * Once invalid is set, nothing here clears it, and every later identity() call fails. A new
     * binding through BindNormal is the only way back.
     */
    private boolean ownedTransaction, invalid;

    private LocalizedRawScoreStore(Context context, Object preparedSql) throws Exception {
        // The application context is taken so the binding does not hold a shorter-lived context.
        require(context != null && context.getApplicationContext() != null, "Application context required");
        context = context.getApplicationContext();
        // Binding is limited to the two listed application package names.
        require(Arrays.asList("raldadex.mindgames", "raldadex.mindgamespro")
            .contains(context.getPackageName()), "Mind Games package only");
        // The files directory is canonicalized and must be an actual directory under lstat, not a
        // symlink.
        File filesDirectory = context.getFilesDir().getCanonicalFile();
        require(!Files.isSymbolicLink(filesDirectory.toPath())
            && OsConstants.S_ISDIR(Os.lstat(filesDirectory.getPath()).st_mode),
            "Ordinary app files directory required");
        path = new File(filesDirectory, "gamedb.db");
        // If the canonical form of the database path differs from the path itself, some component
        // of it resolves elsewhere, and binding is refused.
        require(path.equals(path.getCanonicalFile()), "Normal database alias refused");
        // An exact class comparison is used, so subclasses of the wrapper are rejected as well.
        require(preparedSql != null && preparedSql.getClass() == SQL.class, "Exact pinned SQL wrapper required");
        sql = (SQL) preparedSql; Field selected = null;
        // The wrapper must hold exactly one instance SQLiteDatabase field, the private "db"
        for (Field field : SQL.class.getDeclaredFields()) if (field.getType() == SQLiteDatabase.class
            && !Modifier.isStatic(field.getModifiers())) { require(selected == null, "Ambiguous SQL native handle"); selected = field; }
        // Exactly one non-static SQLiteDatabase field, private and named "db", must exist; any
        // other shape stops the bind before reflection is used.
        require(selected != null && selected.getName().equals("db")
            && Modifier.isPrivate(selected.getModifiers()), "Pinned SQL field shape changed");
        (sqlField = selected).setAccessible(true);
        // fileIdentity is recorded before identity() runs. That first check then confirms that the
        // handle's own path resolves to this file and the inode is unchanged.
        database = (SQLiteDatabase) sqlField.get(sql); fileIdentity = regularIdentity(path);
        // Binding inside an open caller transaction is refused.
        identity(); require(!database.inTransaction(), "Bind outside caller transaction");
    }

    /**
     * The java.nio.file calls used for symlink checks exist only from Android API 26, hence the
     * version check before construction.
     */
    public static LocalizedRawScoreStore BindNormal(Context context, Object sql) throws Exception {
        require(Build.VERSION.SDK_INT >= 26, "Normal raw store requires Android API26 or later");
        return new LocalizedRawScoreStore(context, sql);
    }

    /**
     * Runs an empty action through the full operation path. READY therefore means every identity
     * and schema check passed; on a database without the raw tables schemaCheck fails and this
     * returns BLOCKED.
     */
    public String Binding() { return operation(false, () -> result("READY") ); }

    /** Creates the raw tables and indexes when none exist, then validates the schema. */
    public String InitializeNormalStore() {
        // Does not use operation, because operation runs schemaCheck before the action, and that
        // would fail while the tables are still absent.
        try { identity(); require(callerReceipt == null && !database.inTransaction(), "No nested installation");
            begin(true); try {
                // Tables are created only when no raw object exists at all. A partial or altered
                // schema is not repaired here; schemaCheck below then rejects it.
                if (rawObjects().isEmpty()) {
                    // TEMP objects are checked first so that a temporary table or trigger with a
                    // raw name cannot shadow the tables being created.
                    tempCheck(); for (String ddl : DDL) execute(ddl);
                    for (String index : INDEXES) execute(index);
                    // The singleton metadata row gets ID 1, FORMAT 3 and a fresh random generation
                    // token; schemaCheck later requires exactly ID 1 and FORMAT 3.
                    execute("INSERT INTO main." + META + " VALUES (1,3,?)", token());
                }
                // If the store already existed and this binding has a generation, schemaCheck
                // requires the stored token to match it. The field is updated only after the
                // commit succeeds.
                String checked = schemaCheck(); end(true); generation = checked;
                return LocalizedRawScorePolicy.json(result("READY"));
            } catch (Exception reason) {
                // Rolls back the owned transaction and rethrows; the outer catch turns the
                // exception into BLOCKED.
                rollbackIfOwned(); throw reason;
            }
        } catch (Exception ignored) { return blocked(); }
    }

    public String BeginSession(LocalizedRawScorePolicy.ValidatedDescriptor descriptor,
            String profileId, String clientReference, long startedAt, byte[] state) {
        return operation(true, () -> {
            profileExists(profileId); require(descriptor != null, "Opaque descriptor required");
            // The game is read from the descriptor's metadata JSON rather than taken as a separate
            // argument.
            String game = LocalizedRawScorePolicy.game(LocalizedRawScorePolicy.object(parse(
                descriptor.metadataJson().getBytes("UTF-8"))).get("game"));
            // LIMIT 2 is enough to tell "none" from "some" while staying far below the per-query
            // row cap.
            List<Map<String, Object>> active = query("SELECT * FROM main." + SESSIONS
                + " WHERE PROFILE_ID=? AND GAME=? AND STATUS IN ('OPEN','PENDING') LIMIT 2", profileId, game);
            // An existing OPEN or PENDING session is validated and then always refused, so the
            // caller has to resume it through LoadSession. A corrupt existing row fails during
            // validation instead.
            if (!active.isEmpty()) { validateSession(active.get(0)); require(false, "Existing session must be resumed, not replaced"); }
            // The context embeds the new random session id and the generation validated in this
            // transaction, which validateSession later compares against the current store
            // generation.
            String sessionId = token(); Map<String, Object> context = LocalizedRawScorePolicy.context(
                descriptor, sessionId, profileId, clientReference, startedAt, currentGeneration());
            Map<String, Object> initialState = LocalizedRawScorePolicy.state(state, context, descriptor);
            Map<String, Object> initialMetrics = LocalizedRawScorePolicy.metrics(initialState.get("metrics"));
            // A fresh state must be at trial 0 and at the starting phase: "response" for
            // MEMORYFLOW2, "study-0" for every other game.
            require(integer(initialState.get("trial"), 0, Long.MAX_VALUE) == 0
                && initialState.get("phase").equals(game.equals("MEMORYFLOW2") ? "response" : "study-0"), "Fresh session boundary");
            // The score is compared through BigDecimal.signum, so any zero text such as "0" or
            // "0.00" passes. Both counters must be the Long 0.
            require(new BigDecimal((String) initialMetrics.get("score")).signum() == 0
                && Long.valueOf(0).equals(initialMetrics.get("correct"))
                && Long.valueOf(0).equals(initialMetrics.get("incorrect")), "Fresh score/counters required");
            // The new row starts at revision 0 with no pending payload and status OPEN; changedOne
            // confirms that exactly one row was inserted.
            execute("INSERT INTO main." + SESSIONS + " VALUES (?,?,?,?,?,0,?,?,NULL,NULL,'OPEN')",
                sessionId, profileId, game, descriptor.rawGroupKey(), LocalizedRawScorePolicy.json(context),
                LocalizedRawScorePolicy.json(initialState),
                LocalizedRawScorePolicy.sha(LocalizedRawScorePolicy.canonical(initialState))); changedOne();
            return result("STARTED", "sessionId", sessionId, "context", context,
                "contextSha256", LocalizedRawScorePolicy.sha(LocalizedRawScorePolicy.canonical(context)),
                "revision", 0L, "stateSha256", LocalizedRawScorePolicy.sha(LocalizedRawScorePolicy.canonical(initialState)));
        });
    }

    public String Checkpoint(String sessionId, long revision, LocalizedRawScorePolicy.ValidatedDescriptor descriptor, byte[] state) {
        return operation(true, () -> { Map<String, Object> row = session(sessionId);
            // Compare-and-set: the row must be OPEN and at the exact revision the caller last saw.
            // For example, after a checkpoint moves revision 4 to 5, a retry that still sends 4
            // fails here.
            require("OPEN".equals(row.get("STATUS")) && number(row, "REVISION")==revision, "Checkpoint CAS conflict");
            Map<String, Object> context = LocalizedRawScorePolicy.context(parse(string(row, "CONTEXT_JSON")));
            Map<String, Object> successor = LocalizedRawScorePolicy.state(state, context, descriptor);
            // The stored checkpoint is the predecessor that transition checks the successor
            // against; the new state is validated against the stored context, not a
            // caller-supplied one.
            LocalizedRawScorePolicy.transition(LocalizedRawScorePolicy.state(parse(string(row, "STATE_JSON")), context),
                successor, context); long next = increment(revision);
            // The WHERE clause repeats the revision and OPEN status. If the row changed in
            // between, zero rows are updated and changedOne fails the whole transaction.
            execute("UPDATE main." + SESSIONS + " SET REVISION=?,STATE_JSON=?,STATE_SHA=? WHERE SESSION_ID=? "
                + "AND REVISION=? AND STATUS='OPEN'", next, LocalizedRawScorePolicy.json(successor),
                LocalizedRawScorePolicy.sha(LocalizedRawScorePolicy.canonical(successor)), sessionId, revision); changedOne();
            return result("CHECKPOINTED", "revision", next, "stateSha256",
                LocalizedRawScorePolicy.sha(LocalizedRawScorePolicy.canonical(successor)));
        });
    }

    public String LoadSession(String profileId, String game, LocalizedRawScorePolicy.ValidatedDescriptor descriptor) {
        return operation(false, () -> { profileExists(profileId); LocalizedRawScorePolicy.game(game);
            List<Map<String, Object>> rows = query("SELECT * FROM main." + SESSIONS + " WHERE PROFILE_ID=? AND GAME=? "
                + "AND STATUS IN ('OPEN','PENDING') LIMIT 2", profileId, game);
            // More than one live session for a profile and game is treated as corruption. No live
            // session returns NONE, which is not an error.
            require(rows.size() <= 1, "Ambiguous live session"); if (rows.isEmpty()) return result("NONE");
            // The row is validated and its score pairing checked before any of it is returned.
            Map<String, Object> row = rows.get(0); validateSession(row); sessionPair(row);
            Map<String, Object> context = LocalizedRawScorePolicy.context(parse(string(row, "CONTEXT_JSON")));
            Map<String, Object> successor = LocalizedRawScorePolicy.state(string(row, "STATE_JSON").getBytes("UTF-8"), context, descriptor);
            // pendingCompletion is null for an OPEN session and holds the staged payload for a
            // PENDING one.
            return result("LOADED", "sessionId", row.get("SESSION_ID"), "sessionStatus", row.get("STATUS"),
                "context", context, "contextSha256", LocalizedRawScorePolicy.sha(LocalizedRawScorePolicy.canonical(context)),
                "state", successor, "revision", number(row, "REVISION"), "stateSha256", row.get("STATE_SHA"),
                "pendingCompletion", row.get("PENDING_JSON") == null ? null : parse(string(row, "PENDING_JSON")));
        });
    }

    public String StageCompletion(String sessionId, long revision, byte[] terminalState) {
        return operation(true, () -> { Map<String, Object> row = session(sessionId);
            // Only the revision is compared here. Status is checked in the branches below, so that
            // a retry on an already staged row can still succeed.
            require(number(row, "REVISION")==revision, "Stage CAS conflict"); Map<String, Object> context = LocalizedRawScorePolicy.context(parse(string(row, "CONTEXT_JSON")));
            Map<String, Object> checkpoint = LocalizedRawScorePolicy.state(parse(string(row, "STATE_JSON")), context);
            // The payload is built from the terminal state together with the stored context and
            // the last checkpoint, so it depends on what was durably saved.
            String payload = LocalizedRawScorePolicy.json(LocalizedRawScorePolicy.completion(terminalState, context, checkpoint));
            // Caps the full payload at 126976 bytes (124 KiB) of UTF-8.
            require(payload.getBytes("UTF-8").length <= 126976, "Single full-detail response bound");
            // If a completion is already staged, the recomputed payload must match it exactly. The
            // same payload makes the call idempotent; a different one is refused. A COMMITTED row
            // still holds PENDING_JSON, so an identical retry after commit also returns STAGED.
            if (row.get("PENDING_JSON") != null) require(payload.equals(row.get("PENDING_JSON")), "Pending full payload conflict");
            else { require("OPEN".equals(row.get("STATUS")), "Missing terminal evidence");
                // Status becomes PENDING and the revision is left unchanged; CommitCompletion
                // later matches on that same revision.
                execute("UPDATE main." + SESSIONS + " SET PENDING_JSON=?,PENDING_SHA=?,STATUS='PENDING' WHERE SESSION_ID=? "
                    + "AND REVISION=? AND STATUS='OPEN'", payload, LocalizedRawScorePolicy.sha(payload.getBytes("UTF-8")),
                    sessionId, revision); changedOne(); }
            return result("STAGED", "payloadSha256", LocalizedRawScorePolicy.sha(payload.getBytes("UTF-8")));
        });
    }

    public String AbandonSession(String sessionId, long checkpointRevision) {
        return operation(true, () -> { Map<String, Object> row = session(sessionId);
            boolean alreadyAbandoned = "ABANDONED".equals(row.get("STATUS"));
            // Only a session with no staged payload at the exact revision can be abandoned. It
            // must be OPEN, or already ABANDONED for an idempotent repeat.
            require(("OPEN".equals(row.get("STATUS")) || alreadyAbandoned)
                && row.get("PENDING_JSON") == null && number(row, "REVISION") == checkpointRevision,
                "Only exact incomplete OPEN may be abandoned");
            // A checkpoint already in the "completed" phase cannot be abandoned; it has to go
            // through StageCompletion instead.
            require(!"completed".equals(LocalizedRawScorePolicy.object(parse(string(row, "STATE_JSON"))).get("phase")),
                "Terminal checkpoint cannot be abandoned");
            // A repeated abandon writes nothing and reports alreadyAbandoned as true.
            if (!alreadyAbandoned) {
                execute("UPDATE main." + SESSIONS + " SET STATUS='ABANDONED' WHERE SESSION_ID=? "
                    + "AND REVISION=? AND STATUS='OPEN'", sessionId, checkpointRevision);
                changedOne();
            }
            return result("ABANDONED", "sessionId", sessionId, "revision", checkpointRevision,
                "alreadyAbandoned", alreadyAbandoned);
        });
    }

    public String AbandonOpenSession(String sessionId, long checkpointRevision) {
        return AbandonSession(sessionId, checkpointRevision);
    }

    /** Moves the staged completion into the score table; a repeated call with the same payload is accepted. */
    public String CommitCompletion(String sessionId) {
        return operation(true, () -> { Map<String, Object> row = session(sessionId);
            require(row.get("PENDING_JSON") != null, "Durable pending completion required");
            // Everything written to the score row is taken from the staged payload, so the caller
            // cannot alter it at commit time.
            String payload = string(row, "PENDING_JSON"); Map<String, Object> record = LocalizedRawScorePolicy.savedCompletion(parse(payload));
            Map<String, Object> context = LocalizedRawScorePolicy.object(record.get("context"));
            Map<String, Object> completion = LocalizedRawScorePolicy.object(record.get("completion"));
            String completionId = LocalizedRawScorePolicy.token(completion.get("completionId"));
            // Searches by completion id or by session id; LIMIT 2 lets a collision on either key
            // show up as two rows.
            List<Map<String, Object>> existing = query("SELECT * FROM main." + SCORES
                + " WHERE COMPLETION_ID=? OR SESSION_ID=? LIMIT 2", completionId, sessionId);
            // An existing score is accepted only when the session is already COMMITTED, exactly
            // one row matches and its payload equals the staged one. Such a repeat returns
            // ALREADY_COMMITTED without writing.
            if (!existing.isEmpty()) { require("COMMITTED".equals(row.get("STATUS")) && existing.size()==1, "Completion/session identity collision");
                validateScore(existing.get(0)); require(payload.equals(existing.get(0).get("PAYLOAD_JSON")), "Full immutable completion conflict");
                return result("ALREADY_COMMITTED", "recordId", completionId, "payloadSha256", LocalizedRawScorePolicy.sha(payload.getBytes("UTF-8"))); }
            // With no score row present, the session must still be PENDING. A COMMITTED session
            // without its score fails here.
            require("PENDING".equals(row.get("STATUS")), "Committed score missing");
            // The summary projection is stored beside the full payload so that history reads can
            // avoid parsing payloads.
            String projection = LocalizedRawScorePolicy.json(summary(record));
            String payloadSha = LocalizedRawScorePolicy.sha(payload.getBytes("UTF-8"));
            // Values follow the column order of the SCORES DDL; changing either one means changing
            // the other.
            execute("INSERT INTO main." + SCORES + " VALUES (?,?,?,?,?,?,?,?,?,?,?,?)", completionId, sessionId,
                context.get("profileId"), LocalizedRawScorePolicy.object(context.get("descriptor")).get("game"), context.get("rawGroupKey"),
                completion.get("completedAt"), context.get("storeGeneration"), completion.get("contextSha256"), projection,
                LocalizedRawScorePolicy.sha(projection.getBytes("UTF-8")), payload, payloadSha); changedOne();
            // The score insert and this status change share one transaction, so they commit
            // together or not at all. The revision in WHERE matches the value StageCompletion left
            // in place.
            execute("UPDATE main." + SESSIONS + " SET STATUS='COMMITTED' WHERE SESSION_ID=? AND REVISION=? AND STATUS='PENDING'", sessionId, number(row, "REVISION")); changedOne();
            return result("INSERTED", "recordId", completionId, "payloadSha256", payloadSha);
        });
    }

    public String ReadCompletion(String profileId, String completionId) {
        return operation(false, () -> { profileExists(profileId); LocalizedRawScorePolicy.token(completionId);
            // Filtering by profile makes a completion that belongs to another profile look
            // missing.
            List<Map<String, Object>> rows = query("SELECT * FROM main." + SCORES + " WHERE PROFILE_ID=? AND COMPLETION_ID=?", profileId, completionId);
            require(rows.size()==1, "Completion missing/wrong profile"); Map<String, Object> parsed = validateScore(rows.get(0));
            // Looking up the parent session also checks that the session is COMMITTED and paired
            // with this score.
            session(string(rows.get(0), "SESSION_ID")); return result("FOUND", "record", parsed);
        });
    }

    public String ReadHistory(String profileId, String groupKey, long offset, long limit) {
        return operation(false, () -> { profileExists(profileId); LocalizedRawScorePolicy.hash(groupKey);
            // The offset bound keeps nextOffset = offset + entries from overflowing. limit runs
            // from 1 to 100, so limit+1 rows stay under QUERY_ROWS.
            require(offset>=0 && offset<Long.MAX_VALUE-100 && limit>=1 && limit<=100, "Explicit history page bounds");
            List<Map<String, Object>> rows = query("SELECT " + SUMMARY_COLUMNS + " FROM main." + SCORES
                + " WHERE PROFILE_ID=? AND GROUP_KEY=? ORDER BY COMPLETED_AT,COMPLETION_ID LIMIT ? OFFSET ?",
                profileId, groupKey, Long.toString(limit+1), Long.toString(offset));
            ArrayList<Map<String, Object>> entries = new ArrayList<>(); long used=0;
            // One extra row is fetched to report hasMore; the page is also capped by byte size
            for (int i=0; i<Math.min(limit, rows.size()); i++) { Map<String, Object> summary = validateSummary(rows.get(i));
                // Example: limit 100 with 3072-byte summaries gives 41 entries (125952 bytes),
                // because a 42nd would reach 129024. hasMore is then true and nextOffset is
                // offset+41. The first entry is always kept.
                long size=LocalizedRawScorePolicy.canonical(summary).length;
                if (!entries.isEmpty() && used+size>126976) break; entries.add(summary); used+=size; }
            // hasMore is true both when the extra row exists and when the byte cap cut the page
            // short.
            return result("HISTORY", "records", entries, "hasMore", rows.size()>entries.size(), "nextOffset", offset+entries.size());
        });
    }

    public String ReadHistoryGroups(String profileId, String game, long offset, long limit) {
        return operation(false, () -> {
            profileExists(profileId); LocalizedRawScorePolicy.game(game);
            require(offset>=0 && offset<Long.MAX_VALUE-100 && limit>=1 && limit<=100,
                "Explicit group page bounds");
            // Groups rows by key with a count and the newest completion time, forcing the history
            // index. The extra row, as in ReadHistory, signals hasMore.
            List<Map<String, Object>> groups = query("SELECT GROUP_KEY,COUNT(*) AS N,"
                + "MAX(COMPLETED_AT) AS LATEST_AT FROM main." + SCORES
                + " INDEXED BY LOCALIZED_RAW_HISTORY WHERE PROFILE_ID=? AND GAME=?"
                + " GROUP BY GROUP_KEY ORDER BY GROUP_KEY LIMIT ? OFFSET ?",
                profileId, game, Long.toString(limit+1), Long.toString(offset));
            ArrayList<Map<String, Object>> result = new ArrayList<>(); long used=0;
            for (int i=0; i<Math.min(limit, groups.size()); i++) {
                String groupKey = LocalizedRawScorePolicy.hash(groups.get(i).get("GROUP_KEY"));
                long groupCount = number(groups.get(i), "N");
                long latestAt = number(groups.get(i), "LATEST_AT");
                // Every group from the aggregate must be non-empty and have a positive latest
                // time.
                require(groupCount>0 && latestAt>0, "Nonempty indexed group required");
                // Fetches the newest summary of the group, with the completion id as tie-breaker
                // when times are equal.
                List<Map<String, Object>> rows = query("SELECT " + SUMMARY_COLUMNS
                    + " FROM main." + SCORES + " INDEXED BY LOCALIZED_RAW_HISTORY"
                    + " WHERE PROFILE_ID=? AND GROUP_KEY=? AND GAME=?"
                    + " ORDER BY COMPLETED_AT DESC,COMPLETION_ID DESC LIMIT 1",
                    profileId, groupKey, game);
                require(rows.size()==1, "Latest group summary missing");
                Map<String, Object> latest = validateSummary(rows.get(0));
                // The newest row must agree with the aggregate on profile, game, group key and
                // time; a mismatch fails the call.
                require(profileId.equals(latest.get("profileId")) && game.equals(latest.get("game"))
                    && groupKey.equals(latest.get("rawGroupKey")) && number(latest, "completedAt")==latestAt,
                    "Latest indexed group context changed");
                Map<String, Object> entry = LocalizedRawScorePolicy.map("rawGroupKey", groupKey,
                    "count", groupCount, "latest", latest);
                long size = LocalizedRawScorePolicy.canonical(entry).length;
                // Applies the same 126976-byte page cap as ReadHistory, measured on the whole
                // group entry.
                if (!result.isEmpty() && used+size>126976) break;
                result.add(entry); used+=size;
            }
            // Only summary columns were read here, and fullPayloadsValidated tells callers exactly
            // that.
            return result("HISTORY_GROUPS", "profileId", profileId, "game", game,
                "groups", result, "hasMore", groups.size()>result.size(),
                "nextOffset", Math.addExact(offset, result.size()),
                "countAuthority", "INDEXED_RAW_SCORE_ROWS",
                "fullPayloadsValidated", false);
        });
    }

    public String CompletedPlayCount(String scope, String profileId, String game, long cutoff) {
        return operation(false, () -> { require(Arrays.asList("all","profile","game","profile-game").contains(scope), "Count scope"); require(cutoff>0, "Count cutoff");
            // Counts only completions strictly before the cutoff time.
            ArrayList<String> args=new ArrayList<>(); args.add(Long.toString(cutoff)); String where=" WHERE COMPLETED_AT<?";
            // Scopes "profile" and "profile-game" need a valid existing profile; "all" and "game"
            // require profileId to be null. For example, scope "game" builds WHERE COMPLETED_AT<?
            // AND GAME=? with the arguments cutoff and game.
            if (scope.startsWith("profile")) { profileExists(profileId); where+=" AND PROFILE_ID=?"; args.add(profileId); } else require(profileId==null, "Unexpected count profile");
            if (scope.endsWith("game")) { LocalizedRawScorePolicy.game(game); where+=" AND GAME=?"; args.add(game); } else require(game==null, "Unexpected count game");
            // COUNT(*) returns one row even when nothing matches, so get(0) is present.
            Map<String, Object> row=query("SELECT COUNT(*) AS N FROM main." + SCORES + where, args.toArray(new String[0])).get(0);
            return result("VALID", "count", number(row, "N"));
        });
    }

    /**
     * Deletes the profile's raw rows inside the caller's open transaction and returns a receipt;
     * FinishCallerTransaction settles it once that transaction has ended.
     */
    public String DeleteProfileWithinCallerTransaction(String profileId) {
        // The caller must already have its own transaction open on this handle, and this binding
        // must not own one or have a receipt outstanding.
        try { identity(); require(callerReceipt==null && !ownedTransaction && database.inTransaction(), "Existing caller transaction required");
            // The schema check sets transactionGeneration, which row validation needs. Every row
            // of the profile is validated before anything is deleted, so one malformed row blocks
            // the whole deletion.
            durability(); transactionGeneration=schemaCheck(); profileExists(profileId); validateProfileRows(profileId);
            // Once the deletes start, a failure invalidates the binding instead of just blocking,
            // because the caller's transaction may already contain part of the deletion.
            try { execute("DELETE FROM main." + SCORES + " WHERE PROFILE_ID=?",profileId);
                // generation is recorded before the caller's outcome is known;
                // FinishCallerTransaction re-checks the schema afterwards.
                execute("DELETE FROM main." + SESSIONS + " WHERE PROFILE_ID=?",profileId); generation=transactionGeneration;
                // The receipt is kept; until FinishCallerTransaction receives it, operation
                // refuses all other calls.
                return LocalizedRawScorePolicy.json(result("CALLER_TRANSACTION_PENDING", "receipt", callerReceipt=token())); }
            catch (Exception reason) { invalid=true; return blocked(); } }
        catch (Exception ignored) { return blocked(); }
        finally { transactionGeneration=null; }
    }

    public String FinishCallerTransaction(String preparedReceipt) {
        // The receipt must match and the caller's transaction must have ended; whether it
        // committed or rolled back is not inspected.
        try { identity(); require(callerReceipt!=null && callerReceipt.equals(preparedReceipt) && !database.inTransaction(), "Exact ended caller transaction required"); begin(false);
            // A short owned transaction only re-runs schemaCheck. outcomeAuthority reports that
            // the caller's transaction decided the result. Any failure here invalidates the
            // binding.
            try { schemaCheck(); end(true); callerReceipt=null; return LocalizedRawScorePolicy.json(result("CALLER_TRANSACTION_SETTLED", "outcomeAuthority","CALLER_SQL_TRANSACTION")); }
            catch(Exception ignored) { rollbackIfOwned(); throw ignored; } }
        catch (Exception ignored) { invalid=true; return blocked(); }
    }

    /** Validates every session and score row, paging by primary key. */
    public String AuditIntegrity() {
        return operation(false, () -> {
            long sessionCount=0, scoreCount=0;
            for (String table : new String[] {SESSIONS, SCORES}) {
                // Keyset paging: each page starts after the last primary key seen, which keeps
                // every query within the row cap no matter how large the table is.
                String key=table.equals(SESSIONS)?"SESSION_ID":"COMPLETION_ID", cursor="";
                while (true) {
                    List<Map<String, Object>> rows=query("SELECT * FROM main." + table + " WHERE "
                        + key + ">? ORDER BY " + key + " LIMIT " + PAGE_ROWS, cursor);
                    if (rows.isEmpty()) break;
                    for (Map<String, Object> row : rows) {
                        cursor=string(row, key);
                        // Each session is checked with its score pairing, and each score together
                        // with its parent session, so both directions of the link are covered.
                        if (table.equals(SESSIONS)) { validateSession(row); sessionPair(row); sessionCount++; }
                        else { validateScore(row); session(string(row, "SESSION_ID")); scoreCount++; }
                    }
                }
            }
            // Counts are returned only as diagnostics; the whole walk runs inside one read
            // transaction.
            return result("READY", "sessionsChecked", sessionCount,
                "scoresChecked", scoreCount, "diagnosticOnly", true);
        });
    }

    /**
     * Makes the binding permanently unusable and drops any pending receipt, so
     * FinishCallerTransaction cannot succeed afterwards.
     */
    public void InvalidateBinding() { invalid=true; callerReceipt=null; }

    private interface Action { Map<String, Object> run() throws Exception; }

    /** Runs the action in an owned transaction; a failure after the action succeeded invalidates the binding. */
    private String operation(boolean durable, Action action) {
        // Refuses to start while a caller receipt is pending or any transaction is already open on
        // the handle.
        try { identity(); require(callerReceipt==null && !database.inTransaction(), "No nested/foreign transaction"); begin(durable);
            // attempted becomes true only after the action ran and its result was serialized.
            boolean attempted=false; try { transactionGeneration=schemaCheck();
                // generation is updated only after the commit returns.
                String output=LocalizedRawScorePolicy.json(action.run()); attempted=true; end(true); generation=transactionGeneration; return output; }
            catch(Exception ignored) { if (attempted) invalid=true; else rollbackIfOwned(); throw ignored; }
            finally { transactionGeneration=null; } }
        catch (Exception ignored) { return blocked(); }
    }
    private void begin(boolean requireDurable) throws Exception {
        identity(); require(!ownedTransaction && !database.inTransaction(), "No nested transaction");
        try { database.beginTransaction(); ownedTransaction=true;
            if (requireDurable) durability(); }
        catch(Exception ignored) {
            // If beginTransaction itself threw, no transaction is owned, so the binding is
            // invalidated. A durability failure after begin rolls back instead.
            if (!ownedTransaction) invalid=true;
            else rollbackIfOwned(); throw ignored;
        }
    }
    private void end(boolean success) throws Exception {
        identity(); require(ownedTransaction && database.inTransaction(), "Owned transaction required");
        try { if (success) database.setTransactionSuccessful(); database.endTransaction();
            // The handle is checked to be out of a transaction afterwards; a handle still in a
            // transaction here is treated as a failure to terminate.
            require(!database.inTransaction(), "Transaction termination unproved"); ownedTransaction=false; }
        catch(Exception ignored){ invalid=true; throw ignored; }
    }
    /**
     * Skipped once invalid is set, because end's identity check would fail anyway. A rollback
     * failure invalidates the binding.
     */
    private void rollbackIfOwned() { if (ownedTransaction && !invalid) try { end(false); } catch(Exception ignored) { invalid=true; } }

    private void durability() throws Exception {
        Object selected = query("PRAGMA journal_mode").get(0).values().iterator().next();
        String journal = selected.toString().toLowerCase(Locale.ROOT);
        // Only the listed journal modes are accepted, so a MEMORY or OFF journal is refused.
        require(Arrays.asList("wal","delete","truncate","persist").contains(journal), "Durable SQLite journal required");
        long synchronous = scalar("PRAGMA synchronous");
        require(synchronous >= 2, "FULL or EXTRA synchronization required; no implicit pragma change");
    }

    /** Refuses foreign threads and a stale handle or replaced database file; any failure invalidates the binding. */
    private void identity() throws Exception {
        require(!invalid && Thread.currentThread()==thread, "Invalid/foreign-thread normal binding");
        // The wrapper must still hold the same handle object, open and writable.
        try { require(sqlField.get(sql) == database && sql.IsInitialized() && database!=null && database.isOpen()
                && !database.isReadOnly(), "SQL handle stale");
            // Catches a handle now pointing at another path and a file replaced under the same
            // name, because the device:inode pair then differs.
            boolean same=new File(database.getPath()).getCanonicalFile().equals(path) && path.equals(path.getCanonicalFile())
                && regularIdentity(path).equals(fileIdentity);
            require(same, "Database path/inode replaced; invalidate and rebind"); }
        catch(Exception ignored){ invalid=true; throw ignored; }
    }
    /**
     * Uses lstat, so a symlink is examined as itself and not followed. A link count other than 1
     * means the file also has another name, and is refused.
     */
    private static String regularIdentity(File file) throws Exception {
        require(!Files.isSymbolicLink(file.toPath()), "Database symlink refused");
        StructStat stat=Os.lstat(file.getPath()); require(OsConstants.S_ISREG(stat.st_mode)
            && stat.st_nlink==1, "Single-link regular database required");
        return stat.st_dev + ":" + stat.st_ino;
    }

    private List<Map<String, Object>> query(String statement, String... values) throws Exception {
        // Every read runs inside a transaction, so all reads of one call see the same state.
        identity(); require(database.inTransaction(), "Synchronous transaction required");
        ArrayList<Map<String, Object>> rows = new ArrayList<>(); long totalBytes = 0;
        // Statements without arguments go through ExecQuery, and bound arguments through
        // ExecQuery2.
        try (Cursor cursor = values.length == 0 ? sql.ExecQuery(statement) : sql.ExecQuery2(statement, values)) {
            while (cursor.moveToNext()) { require(rows.size() < QUERY_ROWS, "Per-query bound, not lifetime history limit");
                Map<String, Object> row = new LinkedHashMap<>();
                for (String column : cursor.getColumnNames()) {
                    // Only NULL, INTEGER (read as Long) and TEXT are accepted; REAL or BLOB cells
                    // fail.
                    int index = cursor.getColumnIndexOrThrow(column), type = cursor.getType(index); Object value;
                    if (type == Cursor.FIELD_TYPE_NULL) value = null;
                    else if (type == Cursor.FIELD_TYPE_INTEGER) value = cursor.getLong(index);
                    else { require(type == Cursor.FIELD_TYPE_STRING, "Exact SQL text/integer types");
                        value = cursor.getString(index); require(((String) value).length()<=131072, "SQL cell bound");
                        // Text size is estimated at two bytes per char. Example: cells of 131072
                        // chars count 262144 bytes each, so the 16 MiB total is reached after 64
                        // of them.
                        totalBytes += ((String) value).length()*2L; require(totalBytes <= 16*1024*1024, "Per-query byte bound"); }
                    row.put(column, value);
                } rows.add(row);
            }
        }
        return rows;
    }
    private void execute(String statement, Object... values) throws Exception {
        identity(); require(database.inTransaction(), "Write inside supplied handle transaction");
        anywheresoftware.b4a.objects.collections.List arguments =
            new anywheresoftware.b4a.objects.collections.List(); arguments.Initialize();
        // Arguments are passed through a B4A List, the form ExecNonQuery2 takes.
        for (Object value : values) arguments.Add(value); sql.ExecNonQuery2(statement, arguments);
    }
    private long scalar(String statement) throws Exception { List<Map<String, Object>> rows=query(statement);
        // Exactly one row with one column is required, and its value must be a non-negative
        // integer.
        require(rows.size()==1 && rows.get(0).size()==1, "Exact scalar required");
        return integer(rows.get(0).values().iterator().next(), 0, Long.MAX_VALUE); }
    /**
     * SELECT changes() reports the rows changed by the most recent INSERT, UPDATE or DELETE on
     * this connection. Anything other than one fails the transaction.
     */
    private void changedOne() throws Exception { require(scalar("SELECT changes()")==1, "Atomic row CAS changed no unique row"); }

    private List<Map<String, Object>> rawObjects() throws Exception {
        // Matches objects named with the raw prefix and any object attached to the three tables,
        // such as triggers or indexes under another name.
        return query("SELECT name,type,tbl_name,sql FROM main.sqlite_master WHERE name GLOB 'LOCALIZED_RAW_*' "
            + "OR tbl_name IN (?,?,?)", TABLES);
    }
    private void tempCheck() throws Exception {
        // TEMP objects with a raw name, or triggers on the raw table names, could intercept reads
        // or writes of main, so any of them fails the check.
        require(query("SELECT name FROM sqlite_temp_master WHERE name GLOB 'LOCALIZED_RAW_*' OR (type='trigger' "
            + "AND tbl_name IN (?,?,?))", TABLES).isEmpty(), "Raw TEMP shadow/trigger refused");
    }
    /** Requires the raw schema to match the expected DDL exactly and returns the stored generation. */
    private String schemaCheck() throws Exception {
        // Builds the expected name-to-SQL map, with tables from the parallel arrays and indexes
        // from the third word of each statement.
        Map<String, String> expected = new LinkedHashMap<>(); for (int i=0;i<TABLES.length;i++) expected.put(TABLES[i], DDL[i]);
        for (String index : INDEXES) expected.put(index.split(" ")[2], index);
        // Each matched name is removed from the map, so a second object with the same name finds
        // nothing and fails.
        for (Map<String, Object> object : rawObjects()) { String name=string(object, "name"), type=string(object, "type"), table=string(object, "tbl_name");
            // Implicit indexes for PRIMARY KEY and UNIQUE constraints have NULL sql and an
            // sqlite_autoindex_<table>_ name; those are accepted.
            boolean automatic=object.get("sql")==null && type.equals("index") && Arrays.asList(TABLES).contains(table)
                && name.startsWith("sqlite_autoindex_" + table + "_");
            require(automatic || ((type.equals("table") || type.equals("index")) && expected.containsKey(name)
                && expected.remove(name).equals(object.get("sql"))), "Unknown/malformed raw schema"); }
        // Anything still left in the map was never found, so the schema is incomplete.
        require(expected.isEmpty(), "Missing raw schema"); tempCheck();
        List<Map<String, Object>> rows = query("SELECT * FROM main." + META + " LIMIT 2");
        // The metadata must be exactly one row, with ID 1 and FORMAT 3.
        require(rows.size()==1 && number(rows.get(0), "ID")==1 && number(rows.get(0), "FORMAT")==3, "Singleton normal raw metadata");
        String schemaGeneration=LocalizedRawScorePolicy.token(rows.get(0).get("GENERATION"));
        // A stored token that differs from the one this binding last committed with fails every
        // call until a new binding is made.
        require(generation==null || generation.equals(schemaGeneration), "Binding generation changed; explicit rebind required");
        return schemaGeneration;
    }
    private String currentGeneration() {
        // Valid only while a transaction is being served; called anywhere else, it fails.
        require(transactionGeneration != null, "Validated SQL generation required");
        return transactionGeneration;
    }
    private void profileExists(String profileId) throws Exception {
        LocalizedRawScorePolicy.profile(profileId);
        // UNIQUEID is compared as text, so an integer-stored 42 matches the profile id "42".
        List<Map<String, Object>> rows=query("SELECT CAST(UNIQUEID AS TEXT) AS UNIQUEID FROM main.GAMERS "
            + "WHERE CAST(UNIQUEID AS TEXT)=? LIMIT 1", profileId);
        require(rows.size()==1 && profileId.equals(rows.get(0).get("UNIQUEID")), "One existing local profile required");
    }
    private Map<String, Object> session(String sessionId) throws Exception {
        LocalizedRawScorePolicy.token(sessionId); List<Map<String, Object>> rows=query("SELECT * FROM main."+SESSIONS+" WHERE SESSION_ID=?", sessionId);
        // Every session lookup also validates the row and its score pairing.
        require(rows.size()==1, "Session missing"); validateSession(rows.get(0)); sessionPair(rows.get(0)); return rows.get(0);
    }
    private void validateSession(Map<String, Object> row) throws Exception {
        Map<String, Object> context=LocalizedRawScorePolicy.context(parse(string(row, "CONTEXT_JSON")));
        Map<String, Object> state=LocalizedRawScorePolicy.state(parse(string(row, "STATE_JSON")), context);
        // Re-serializing the context and state must reproduce the stored text and hash exactly, so
        // any edit that changes the canonical form fails. The context's generation must match the
        // current one.
        require(LocalizedRawScorePolicy.json(context).equals(row.get("CONTEXT_JSON"))
            && LocalizedRawScorePolicy.json(state).equals(row.get("STATE_JSON"))
            && LocalizedRawScorePolicy.sha(LocalizedRawScorePolicy.canonical(state)).equals(row.get("STATE_SHA"))
            && currentGeneration().equals(context.get("storeGeneration"))
            && context.get("sessionId").equals(row.get("SESSION_ID")) && context.get("profileId").equals(row.get("PROFILE_ID"))
            && context.get("rawGroupKey").equals(row.get("GROUP_KEY")) && LocalizedRawScorePolicy.object(context.get("descriptor")).get("game").equals(row.get("GAME")),
            "Malformed touched session/context");
        number(row, "REVISION"); profileExists(string(context, "profileId"));
        String status= string(row, "STATUS");
        require(Arrays.asList("OPEN","PENDING","COMMITTED","ABANDONED").contains(status), "Session status");
        // Without a staged payload, the status must be OPEN or ABANDONED with no pending hash.
        // With one, it must be PENDING or COMMITTED, and the saved context and terminal state must
        // equal the row's current context and state.
        if (row.get("PENDING_JSON")==null) require((status.equals("OPEN") || status.equals("ABANDONED")) && row.get("PENDING_SHA")==null, "Missing pending context");
        else { Map<String, Object> saved=LocalizedRawScorePolicy.savedCompletion(parse(string(row, "PENDING_JSON")));
            require((status.equals("PENDING") || status.equals("COMMITTED")) && LocalizedRawScorePolicy.json(saved).equals(row.get("PENDING_JSON"))
                && LocalizedRawScorePolicy.json(saved.get("context")).equals(LocalizedRawScorePolicy.json(context))
                && LocalizedRawScorePolicy.json(saved.get("terminalState")).equals(LocalizedRawScorePolicy.json(state))
                && LocalizedRawScorePolicy.sha(LocalizedRawScorePolicy.canonical(saved)).equals(row.get("PENDING_SHA")),
                "Malformed durable pending completion"); }
    }
    private void sessionPair(Map<String, Object> row) throws Exception {
        String id = string(row, "SESSION_ID");
        // LIMIT 2 is enough to detect a duplicate score for the session.
        List<Map<String, Object>> scores = query("SELECT PAYLOAD_JSON,PAYLOAD_SHA FROM main." + SCORES
            + " WHERE SESSION_ID=? LIMIT 2", id);
        // A COMMITTED session needs exactly one score whose payload and hash equal the staged
        // ones. Any other status must have no score.
        if ("COMMITTED".equals(row.get("STATUS"))) {
            require(scores.size() == 1 && row.get("PENDING_JSON").equals(scores.get(0).get("PAYLOAD_JSON"))
                && row.get("PENDING_SHA").equals(scores.get(0).get("PAYLOAD_SHA")), "Committed session/result mismatch");
        } else require(scores.isEmpty(), "Incomplete session already has a score");
    }
    /**
     * The same keyset walk as AuditIntegrity, limited to one profile.
     */
    private void validateProfileRows(String profileId) throws Exception {
        for (String table : new String[] {SESSIONS, SCORES}) {
            String key=table.equals(SESSIONS)?"SESSION_ID":"COMPLETION_ID", cursor="";
            while (true) {
                List<Map<String, Object>> rows=query("SELECT * FROM main." + table + " WHERE PROFILE_ID=? AND " + key
                    + ">? ORDER BY " + key + " LIMIT " + PAGE_ROWS, profileId, cursor);
                if (rows.isEmpty()) break;
                for (Map<String, Object> row : rows) {
                    cursor=string(row, key);
                    if (table.equals(SESSIONS)) { validateSession(row); sessionPair(row); }
                    else { validateScore(row); session(string(row, "SESSION_ID")); }
                }
            }
        }
    }

    private static Map<String, Object> summary(Map<String, Object> record) {
        Map<String, Object> context=LocalizedRawScorePolicy.object(record.get("context")),
            descriptor=LocalizedRawScorePolicy.object(context.get("descriptor")),
            completion=LocalizedRawScorePolicy.object(record.get("completion"));
        // The projection copies identity, locale and metrics fields from the payload;
        // comparisonAvailable and syncEligible are always false.
        Map<String, Object> summary=LocalizedRawScorePolicy.map("schema",1L,
            "recordId",completion.get("completionId"),"sessionId",completion.get("sessionId"),
            "profileId",context.get("profileId"),"game",descriptor.get("game"),
            "locale",descriptor.get("locale"),"languageId",descriptor.get("languageId"),
            "rawGroupKey",context.get("rawGroupKey"),"storeGeneration",context.get("storeGeneration"),
            "contextSha256",completion.get("contextSha256"),"completedAt",completion.get("completedAt"),
            "metrics",completion.get("metrics"),"comparisonAvailable",false,"syncEligible",false);
        require(LocalizedRawScorePolicy.canonical(summary).length<=SUMMARY_BYTES, "Summary DTO bound"); return summary;
    }
    private Map<String, Object> validateSummary(Map<String, Object> row) throws Exception {
        // Checks the stored summary's byte size and SHA-256 before parsing it.
        String json= string(row, "SUMMARY_JSON"); require(json.getBytes("UTF-8").length<=SUMMARY_BYTES
            && LocalizedRawScorePolicy.sha(json.getBytes("UTF-8")).equals(row.get("SUMMARY_SHA")), "Summary byte/hash bound");
        Map<String, Object> parsed=LocalizedRawScorePolicy.object(parse(json));
        LocalizedRawScorePolicy.keys(parsed,"schema","recordId","sessionId","profileId","game","locale","languageId","rawGroupKey","storeGeneration","contextSha256","completedAt","metrics","comparisonAvailable","syncEligible");
        LocalizedRawScorePolicy.schema(parsed);
        LocalizedRawScorePolicy.token(parsed.get("recordId")); LocalizedRawScorePolicy.token(parsed.get("sessionId"));
        LocalizedRawScorePolicy.profile(parsed.get("profileId")); LocalizedRawScorePolicy.game(parsed.get("game"));
        // Locale must be a lowercase 2-3 letter language with optional dash parts: "en" and
        // "pt-BR" pass, while "EN" fails.
        require(LocalizedRawScorePolicy.text(parsed.get("locale"),40).matches("[a-z]{2,3}(-[A-Za-z0-9]{2,8})*"), "Summary locale");
        LocalizedRawScorePolicy.integer(parsed.get("languageId"),1,9999); LocalizedRawScorePolicy.metrics(parsed.get("metrics"));
        LocalizedRawScorePolicy.hash(parsed.get("rawGroupKey")); LocalizedRawScorePolicy.hash(parsed.get("contextSha256"));
        // The parsed summary must re-serialize to the stored text and agree with every indexed
        // column, the current generation, and both false flags.
        require(LocalizedRawScorePolicy.json(parsed).equals(json) && parsed.get("recordId").equals(row.get("COMPLETION_ID"))
            && parsed.get("sessionId").equals(row.get("SESSION_ID")) && parsed.get("profileId").equals(row.get("PROFILE_ID"))
            && parsed.get("game").equals(row.get("GAME")) && parsed.get("rawGroupKey").equals(row.get("GROUP_KEY"))
            && LocalizedRawScorePolicy.integer(parsed.get("completedAt"),1,Long.MAX_VALUE)==number(row, "COMPLETED_AT")
            && currentGeneration().equals(LocalizedRawScorePolicy.token(parsed.get("storeGeneration")))
            && parsed.get("storeGeneration").equals(row.get("STORE_GENERATION"))
            && parsed.get("contextSha256").equals(row.get("CONTEXT_SHA"))
            && Boolean.FALSE.equals(parsed.get("comparisonAvailable")) && Boolean.FALSE.equals(parsed.get("syncEligible")),
            "Malformed summary context/projection");
        return parsed;
    }
    private Map<String, Object> validateScore(Map<String, Object> row) throws Exception {
        // The full payload must round-trip, match its hash and ids, and carry the current
        // generation.
        Map<String, Object> record=LocalizedRawScorePolicy.savedCompletion(parse(string(row, "PAYLOAD_JSON")));
        Map<String, Object> context=LocalizedRawScorePolicy.object(record.get("context")), completion=LocalizedRawScorePolicy.object(record.get("completion"));
        require(LocalizedRawScorePolicy.json(record).equals(row.get("PAYLOAD_JSON"))
            && LocalizedRawScorePolicy.sha(LocalizedRawScorePolicy.canonical(record)).equals(row.get("PAYLOAD_SHA"))
            && completion.get("completionId").equals(row.get("COMPLETION_ID")) && completion.get("sessionId").equals(row.get("SESSION_ID"))
            && currentGeneration().equals(context.get("storeGeneration")), "Malformed touched raw completion");
        // The summary is rebuilt from the payload and must equal the stored, validated summary, so
        // the payload and the projection cannot drift apart.
        require(LocalizedRawScorePolicy.json(summary(record)).equals(LocalizedRawScorePolicy.json(validateSummary(row))),
            "Full payload/summary disagreement"); profileExists(string(context, "profileId")); return record;
    }
    private static String token() { return UUID.randomUUID().toString(); }
    /**
     * Refuses Long.MAX_VALUE and negative revisions rather than wrapping around.
     */
    private static long increment(long value) { require(value>=0 && value<Long.MAX_VALUE, "Revision overflow"); return value+1; }
    /**
     * A null or non-text value fails; it is not converted.
     */
    private static String string(Map<String, Object> row, String key) { Object value=row.get(key); require(value instanceof String, "Text column required"); return (String) value; }
    /**
     * Accepts only non-negative integers.
     */
    private static long number(Map<String, Object> row, String key) { return integer(row.get(key), 0, Long.MAX_VALUE); }
    private static Object parse(String text) throws Exception { return parse(text.getBytes("UTF-8")); }
    private static Object parse(byte[] bytes) { return LocalizedRawScorePolicy.parse(bytes); }
    /**
     * values must come as key/value pairs. Every result carries schema 1, the status, and both
     * flags set to false.
     */
    private static Map<String, Object> result(String status, Object... values) {
        Map<String, Object> output=LocalizedRawScorePolicy.map("schema",1L,"status",status,
            "comparisonAvailable",false,"syncEligible",false); for (int i=0;i<values.length;i+=2) output.put((String)values[i], values[i+1]); return output; }
    /**
     * Returns one fixed reason without detail, whatever check failed.
     */
    private static String blocked() { return LocalizedRawScorePolicy.json(result("BLOCKED","reason","RAW_STORE_VALIDATION_FAILED")); }
}
