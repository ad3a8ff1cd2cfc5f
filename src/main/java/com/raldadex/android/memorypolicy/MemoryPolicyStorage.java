/*
 * Records at most one memory-game completion per recordId through a caller-supplied Store, inside
 * a single begin/commit transaction. commit() decodes the payload under the permit, reads a sealed
 * boundary from a freshly read guard, and scans up to MAX_MEMORY_ROWS memory rows. It then either
 * confirms an identical stored completion or inserts a new row and reads it back. Before each
 * commit the boundary is read again and must match the first one. Any exception after begin()
 * triggers a rollback, and a rollback failure is attached as suppressed.
 */
package com.raldadex.android.memorypolicy;

import static com.raldadex.android.memorypolicy.MemoryPolicy.require;

import com.raldadex.android.memorypolicy.MemoryPolicy.Boundary;
import com.raldadex.android.memorypolicy.MemoryPolicy.Completion;
import com.raldadex.android.memorypolicy.MemoryPolicy.Guard;
import com.raldadex.android.memorypolicy.MemoryPolicy.Permit;

import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Commits memory-game completions through a caller-supplied store inside one transaction. */
public final class MemoryPolicyStorage {
    private MemoryPolicyStorage() {}
    /**
     * Bound for each scan; a store that returns more rows is refused rather than truncated.
     */
    public static final int MAX_MEMORY_ROWS = 10_000;
    public enum Status { DISABLED, INSERTED, ALREADY_COMMITTED }
    public interface GuardReader { byte[] readGuard() throws Exception; }
    public interface Store { void begin() throws Exception; void commit() throws Exception; void rollback() throws Exception;
        Boundary boundary(Guard guard) throws Exception; List<Map<String,String>> readMemoryRows(int limit) throws Exception;
        void insert(Map<String,String> sqlProjection) throws Exception; }
    /**
     * Immutable outcome; the completion fields are null for DISABLED, and comparisonAvailable and
     * syncEligible are always false.
     */
    public static final class Result {
        public final Status status; public final String recordId; public final String payloadSha256; public final String contextJson;
        public final boolean comparisonAvailable, syncEligible; public final Map<String,String> committedRow;
        private Result(Status status, Completion completion, Map<String,String> row) {
            this.status=status; recordId=completion==null?null:completion.recordId(); payloadSha256=completion==null?null:completion.payloadHash();
            contextJson=completion==null?null:completion.canonical(); comparisonAvailable=false; syncEligible=false;
            // The row is copied into an insertion-ordered map and wrapped read-only, so later
            // changes to the store's map do not show here.
            committedRow=row==null?Collections.emptyMap():Collections.unmodifiableMap(new LinkedHashMap<>(row));
        }
    }
    public static Result commit(Permit permit, byte[] raw, Store store, GuardReader reader) throws Exception {
        require(permit != null, "Permit required");
        // A disabled permit returns before the payload, store or reader is examined.
        if (!permit.enabled()) return new Result(Status.DISABLED, null, null);
        require(store != null && reader != null, "Bound store/guard reader required");
        // The payload is decoded before begin(), so a malformed payload throws without opening a
        // transaction; open records whether a rollback is owed.
        Completion completion = MemoryPolicy.decodeCompletion(raw, permit); boolean open = false;
        try {
            // sealed is the boundary at the start, and it is compared with a fresh read before
            // each commit.
            store.begin(); open = true; Boundary sealed = freshBoundary(permit, store, reader);
            List<Map<String,String>> rows = store.readMemoryRows(MAX_MEMORY_ROWS);
            require(rows != null && rows.size() <= MAX_MEMORY_ROWS, "Memory scan bound; no silent truncation");
            // find throws on any row it cannot prove, so a null result means no scanned row
            // carries this recordId.
            Map<String,String> existing = find(rows, completion.recordId(), sealed, permit);
            if (existing != null) {
                String previousContext = requiredContext(existing);
                Completion previous = MemoryPolicy.decodeCompletion(previousContext.getBytes(StandardCharsets.UTF_8), permit);
                // The same recordId with a different canonical payload is a conflict, not a
                // repeat.
                require(previous.canonical().equals(completion.canonical()), "Completion ID conflict: full payload differs");
                // The stored projection columns must match the decoded completion, and the origin
                // must be unchanged before the transaction commits without writing.
                MemoryPolicy.validateProjection(previous, existing); sameBoundary(sealed, freshBoundary(permit, store, reader));
                store.commit(); open = false; return new Result(Status.ALREADY_COMMITTED, previous, existing);
            }
            Map<String,String> projection = new LinkedHashMap<>(completion.sqlProjection());
            // The canonical JSON is stored in the row so that later scans can decode it and
            // compare it.
            projection.put("MEMORY_CONTEXT", completion.canonical());
            // The column set must be exact: every INSERT_COLUMNS key is present, and the size
            // check rules out extra keys.
            require(projection.keySet().containsAll(MemoryPolicy.INSERT_COLUMNS) && projection.size() == MemoryPolicy.INSERT_COLUMNS.size(),
                "Insert projection incomplete");
            store.insert(Collections.unmodifiableMap(projection));
            // Rescanning proves that the new row is visible inside the transaction and decodes to
            // the same completion.
            List<Map<String,String>> after = store.readMemoryRows(MAX_MEMORY_ROWS);
            require(after != null && after.size() <= MAX_MEMORY_ROWS, "Memory scan bound after insert");
            Map<String,String> inserted = find(after, completion.recordId(), sealed, permit);
            require(inserted != null, "Inserted row not observable");
            Completion storedCompletion = MemoryPolicy.decodeCompletion(requiredContext(inserted).getBytes(StandardCharsets.UTF_8), permit);
            require(storedCompletion.canonical().equals(completion.canonical()), "Stored completion differs"); MemoryPolicy.validateProjection(storedCompletion, inserted);
            sameBoundary(sealed, freshBoundary(permit, store, reader)); store.commit(); open = false;
            return new Result(Status.INSERTED, storedCompletion, inserted);
        } catch (Exception error) {
            // open is cleared only after store.commit() returns, so if commit itself throws, the
            // rollback still runs.
            if (open) {
                try { store.rollback(); } catch (Exception rollbackError) { error.addSuppressed(rollbackError); }
            }
            throw error;
        }
    }
    private static Boundary freshBoundary(Permit permit, Store store, GuardReader reader) throws Exception {
        // The guard bytes are read anew on each call, decoded, and given to the store, and the
        // resulting boundary must be sealed for this permit.
        Boundary boundary = store.boundary(MemoryPolicy.decodeGuard(reader.readGuard()));
        require(boundary != null && boundary.sealedFor(permit), "Database origin quarantined"); return boundary;
    }
    private static void sameBoundary(Boundary left, Boundary right) {
        // Only the guard's canonical form and the seal's migrationId are compared.
        require(left.guard.canonical().equals(right.guard.canonical()) && left.seal.migrationId.equals(right.seal.migrationId),
            "Origin changed during transaction");
    }
    private static String requiredContext(Map<String,String> row) { String context = row.get("MEMORY_CONTEXT"); require(context != null, "Completed context missing"); return context; }
    /**
     * Returns the single row whose stored identity matches recordId, or null; any row it cannot
     * prove throws, so absence is never inferred from an unreadable row.
     */
    private static Map<String,String> find(List<Map<String,String>> rows, String recordId, Boundary boundary, Permit permit) {
        Map<String,String> match = null;
        for (Map<String,String> row : rows) {
            require(MemoryPolicy.isMemoryGame(row.get("GAME")), "Unbounded/non-memory scan row"); require(row.containsKey("MEMORY_CONTEXT"), "Missing context projection");
            String context = row.get("MEMORY_CONTEXT");
            require(context != null, "Missing stored context; completion absence unproven");
            Object parsed = PolicyJson.parse(context.getBytes(StandardCharsets.UTF_8));
            Map<String,Object> map = MemoryPolicy.object(parsed); Object kind = map.get("kind");
            require(kind instanceof String, "Unproven existing context kind");
            // Grandfathered legacy rows are skipped only after classify confirms their state, and
            // they never count as a match.
            if ("legacy-reference-grandfather-v1".equals(kind)) {
                require(MemoryPolicy.classify(row, boundary, permit).state == MemoryPolicy.State.LEGACY_REFERENCE_GRANDFATHERED,
                    "Unproven legacy context; completion absence unproven");
                continue;
            }
            // Comparing with a Long means the parsed schema must be a Long equal to 1; an Integer
            // or Double 1 does not pass.
            require("memory-exact-raw-v1".equals(kind) && Long.valueOf(1L).equals(map.get("schema")) &&
                map.get("scoreRecordId") instanceof String, "Unproven existing context; refuse write");
            // A second row with the same ID throws instead of one of the two being chosen.
            if (recordId.equals(MemoryPolicy.inspectStoredIdentity(context.getBytes(StandardCharsets.UTF_8)).recordId()))
                { require(match == null, "Duplicate completion ID invariant"); match = row; }
        }
        return match;
    }
}
