/*
 * Converts between a raw memory-game engine snapshot and a persisted checkpoint that names words
 * by corpus row ID, and validates both directions against a descriptor. capture parses the engine
 * JSON and splits off its three word lists. It checks counters, timers, phase and lists against
 * per-game rules and emits canonical state with derived metrics. restoreSnapshot rebuilds the
 * three lists from saved IDs, runs capture on the rebuilt engine, and requires the result to equal
 * the persisted state exactly. Any value capture would derive differently is therefore rejected.
 * Both paths share metadata for the descriptor contract and validateEngine for per-field checks.
 */
package com.raldadex.android.memorypolicy;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

public final class LocalizedMemoryStateCodec {
    /**
     * Keys checked through LocalizedRawScorePolicy.keys once list1, list2 and list3 are taken out.
     * The same array is used in both directions.
     */
    private static final String[] ENGINE_KEYS = {
        "schema", "game", "paused", "playing", "location", "lastPersistAt",
        "score", "correct", "incorrect", "currentTrial", "currentSequence",
        "currentAnswer", "lastCorrect", "lastResult", "responseEnabled",
        "overrideButtonStatusChange", "remainingStudyMillis", "remainingGameMillis",
        "extraNumbers", "trialConditions"
    };

    private LocalizedMemoryStateCodec() {}

    /**
     * Returns the checkpoint as JSON text. Every failed rule goes through require instead of
     * producing output.
     */
    public static String capture(
        LocalizedRawScorePolicy.ValidatedDescriptor descriptor,
        byte[] engineSnapshot,
        boolean waitingForNextTrial,
        boolean completed) {
        Map<String, Object> raw = LocalizedRawScorePolicy.object(LocalizedRawScorePolicy.parse(engineSnapshot));
        // Works on a HashMap copy so the three list entries can be removed without changing the
        // parsed map.
        Map<String, Object> engine = new HashMap<>(raw);
        Object learnedRaw = engine.remove("list1");
        Object probeRaw = engine.remove("list2");
        Object selectionRaw = engine.remove("list3");
        LocalizedRawScorePolicy.keys(engine, ENGINE_KEYS);
        Map<String, Object> metadata = metadata(descriptor);
        String game = LocalizedRawScorePolicy.game(metadata.get("game"));
        LocalizedRawScorePolicy.require(game.equals(engine.get("game")), "Engine/descriptor game mismatch");
        validateEngine(engine);
        List<Object> learnedIds = ids(descriptor, learnedRaw, game);
        List<Object> probeIds = ids(descriptor, probeRaw, game);
        // Required learned-list length is 30 for WORDMEMORY and 36 for WORDMEMORY2. Every other
        // game, MEMORYFLOW2 included, needs 150.
        int expectedGrid = game.equals("WORDMEMORY") ? 30 : game.equals("WORDMEMORY2") ? 36 : 150;
        LocalizedRawScorePolicy.require(
            learnedIds.size() == expectedGrid && !probeIds.isEmpty(), "Complete sampled lists required");
        LocalizedRawScorePolicy.require(
            new HashSet<>(probeIds).size() == probeIds.size() || game.equals("MEMORYFLOW2"),
            "Recognition probes must be unique");
        if (!game.equals("MEMORYFLOW2")) {
            LocalizedRawScorePolicy.require(probeIds.containsAll(learnedIds), "Every learned word must be probed");
        } else {
            // For MEMORYFLOW2 the rule is reversed: probes come from the learned pool and must
            // begin with its first entry.
            LocalizedRawScorePolicy.require(
                learnedIds.containsAll(probeIds) && learnedIds.get(0).equals(probeIds.get(0)),
                "Fixed timed pool/first probe");
        }
        long trial = LocalizedRawScorePolicy.integer(engine.get("currentTrial"), 0, 1_000_000);
        // A live round needs trial below 2000 and a completed one allows exactly 2000. This
        // matches the 2000-character trialConditions required by validateEngine.
        LocalizedRawScorePolicy.require(completed ? trial <= 2000 : trial < 2000, "Trial conditions exhausted");
        // The MEMORYFLOW2 probe count is tied to trial. Live play holds trial+1 probes, one of
        // them unanswered. Pending feedback holds exactly trial, and completion accepts either.
        // Example: at trial 5, live needs 6 probes and waiting needs 5.
        if (game.equals("MEMORYFLOW2")) {
            if (completed) {
                LocalizedRawScorePolicy.require(
                    probeIds.size() == trial + 1 || trial > 0 && probeIds.size() == trial,
                    "Expired timed history boundary");
            } else if (waitingForNextTrial) {
                LocalizedRawScorePolicy.require(
                    trial > 0 && probeIds.size() == trial, "Pending feedback must not include a next probe");
            } else {
                LocalizedRawScorePolicy.require(
                    probeIds.size() == trial + 1, "Live timed history must include one unanswered probe");
            }
            // Here extraNumbers[0] is read as a row index in 0..rowCount-1, and that row's ID must
            // be the last probe.
            LocalizedRawScorePolicy.require(
                descriptor.rowIdAt((int) LocalizedRawScorePolicy.integer(
                    LocalizedRawScorePolicy.list(engine.get("extraNumbers")).get(0), 0,
                    descriptor.rowCount() - 1)).equals(probeIds.get(probeIds.size() - 1)),
                "Active timed word/probe binding");
        }
        LocalizedRawScorePolicy.require(!waitingForNextTrial || trial > 0, "No feedback before an answered trial");
        List<Object> selected = new ArrayList<>();
        // Each entry is a slot 0..11 in the current 12-word grid, mapped to a global probe
        // position. Example: trial 1, slot 4 gives 12*1+4 = 16, which must be below the probe
        // count.
        for (Object indexObject : LocalizedRawScorePolicy.list(selectionRaw)) {
            LocalizedRawScorePolicy.require(
                game.equals("WORDMEMORY2") && !waitingForNextTrial && !completed,
                "Selection only in live recall grid");
            long globalIndex = 12 * trial + selectionIndex(indexObject);
            LocalizedRawScorePolicy.require(globalIndex < probeIds.size(), "Selected grid outside probe sample");
            selected.add(probeIds.get((int) globalIndex));
        }
        String phase = completed ? "completed" : "response";
        if (!game.equals("MEMORYFLOW2")) {
            // Outside MEMORYFLOW2, extraNumbers[0] is a study stage 0..4. Stage 3 is rejected, and
            // 4 is required once anything is answered or completed.
            long study = LocalizedRawScorePolicy.integer(LocalizedRawScorePolicy.list(engine.get("extraNumbers")).get(0), 0, 4);
            LocalizedRawScorePolicy.require(study != 3, "Invalid study stage");
            LocalizedRawScorePolicy.require(
                (completed || trial > 0) ? study == 4 : true, "Answered/terminal round must have finished study");
            // Stages 0 to 2 give phase "study-N" and are valid only before any answer or
            // selection. The study timer must equal currentSequence in seconds, e.g.
            // currentSequence 5 needs remainingStudyMillis 5000.
            if (study < 3) {
                LocalizedRawScorePolicy.require(
                    trial == 0 && selected.isEmpty() && !waitingForNextTrial, "Study cannot contain answered trials");
                LocalizedRawScorePolicy.require(
                    ((Long) engine.get("remainingStudyMillis")).longValue()
                        == ((Long) engine.get("currentSequence")).longValue() * 1000,
                    "Study sequence/timer mismatch");
                phase = "study-" + study;
            }
        }
        // Every non-study phase, which is always the case for MEMORYFLOW2, needs the study timer
        // at zero.
        if (!phase.startsWith("study-")) {
            LocalizedRawScorePolicy.require(
                Long.valueOf(0).equals(engine.get("remainingStudyMillis")), "Study timer outside study");
        }
        long correct = LocalizedRawScorePolicy.integer(engine.get("correct"), 0, 1_000_000);
        long incorrect = LocalizedRawScorePolicy.integer(engine.get("incorrect"), 0, 1_000_000);
        long answered = correct + incorrect;
        long score = LocalizedRawScorePolicy.integer(engine.get("score"), -1_000_000_000_000L, 1_000_000_000_000L);
        // Recall-grid bounds. Example: at trial 2, answered must lie in 2..26, correct and
        // incorrect each at most 38, and score between correct-incorrect and correct.
        if (game.equals("WORDMEMORY2")) {
            boolean valid = answered >= trial
                && answered <= 13 * trial
                && correct <= trial + 36
                && incorrect <= trial + 36
                && score <= correct
                && score >= correct - incorrect;
            LocalizedRawScorePolicy.require(valid, "Recall-grid counters/score boundary");
        } else {
            // Recognition games answer once per trial. Score is correct for WORDMEMORY and correct
            // minus incorrect otherwise.
            LocalizedRawScorePolicy.require(
                answered == trial && score == (game.equals("WORDMEMORY") ? correct : correct - incorrect),
                "Recognition answer counters/score mismatch");
        }
        // Accuracy is a percentage string, or "-1" with no answers. reactionTime is "-1" with no
        // answers and null otherwise.
        Map<String, Object> metrics = LocalizedRawScorePolicy.map(
            "score", Long.toString(score),
            "score2", null,
            "accuracy", answered == 0 ? "-1" : ratio(100 * correct, answered),
            "correct", correct,
            "incorrect", incorrect,
            "reactionTime", answered == 0 ? "-1" : null,
            "level", "1");
        Map<String, Object> state = LocalizedRawScorePolicy.map(
            "schema", Long.valueOf(1),
            "phase", phase,
            "trial", Long.valueOf(trial),
            "remainingStudyMillis", engine.get("remainingStudyMillis"),
            "remainingGameMillis", engine.get("remainingGameMillis"),
            "waitingForNextTrial", Boolean.valueOf(waitingForNextTrial),
            "learnedIds", learnedIds,
            "probeIds", probeIds,
            "selectionIds", selected,
            "metrics", metrics,
            "engineState", engine);
        // The state is canonicalized and wrapped with descriptor metadata and rawGroupKey.
        // restoreSnapshot passes the same wrapper to state when reading, so the two must stay in
        // step.
        return LocalizedRawScorePolicy.json(
            LocalizedRawScorePolicy.state(
                LocalizedRawScorePolicy.canonical(state),
                LocalizedRawScorePolicy.map(
                    "descriptor", metadata, "rawGroupKey", descriptor.rawGroupKey()),
                descriptor));
    }

    /**
     * Returns engine JSON with list1..list3 rebuilt, after proving that recapturing it reproduces
     * the persisted checkpoint.
     */
    public static String restoreSnapshot(
        LocalizedRawScorePolicy.ValidatedDescriptor descriptor, byte[] persisted) {
        Map<String, Object> metadata = metadata(descriptor);
        Map<String, Object> state = LocalizedRawScorePolicy.state(persisted, LocalizedRawScorePolicy.map(
            "descriptor", metadata, "rawGroupKey", descriptor.rawGroupKey()), descriptor);
        Map<String, Object> engine = new HashMap<>(LocalizedRawScorePolicy.object(state.get("engineState")));
        LocalizedRawScorePolicy.keys(engine, ENGINE_KEYS);
        validateEngine(engine);
        LocalizedRawScorePolicy.require(metadata.get("game").equals(engine.get("game")), "Saved engine game mismatch");
        String game = (String) metadata.get("game");
        // Reverse lookup from row ID to row index, used by values.
        Map<String, Integer> rows = new HashMap<>();
        for (int row = 0; row < descriptor.rowCount(); row++) rows.put(descriptor.rowIdAt(row), row);
        // list1 holds learned words and list2 holds probes. values chooses the MEMORYFLOW2 or
        // word-text form for each.
        engine.put("list1", values(descriptor, LocalizedRawScorePolicy.list(state.get("learnedIds")), rows, game, false));
        engine.put("list2", values(descriptor, LocalizedRawScorePolicy.list(state.get("probeIds")), rows, game, true));
        List<Object> selection = new ArrayList<>();
        List<Object> currentProbe = LocalizedRawScorePolicy.list(state.get("probeIds"));
        long trial = LocalizedRawScorePolicy.integer(state.get("trial"), 0, 1_000_000);
        for (Object id : LocalizedRawScorePolicy.list(state.get("selectionIds"))) {
            LocalizedRawScorePolicy.require(
                game.equals("WORDMEMORY2") && trial < 6, "Saved selection game/trial");
            // Inverts capture's selection mapping. The saved ID is located among the 12 probes of
            // the current grid and stored as its local slot string. Example: trial 2 searches
            // probes 24..35, and a match at 27 becomes "3".
            int start = (int) trial * 12;
            int local = currentProbe.subList(start, start + 12).indexOf(id);
            LocalizedRawScorePolicy.require(local >= 0, "Saved selection outside current grid");
            selection.add(Integer.toString(local));
        }
        engine.put("list3", selection);
        // Round-trip check: the rebuilt engine must capture to byte-identical JSON of the saved
        // state, covering IDs, phase, timers and metrics together.
        String canonical = capture(
            descriptor,
            LocalizedRawScorePolicy.canonical(engine),
            bool(state.get("waitingForNextTrial")),
            "completed".equals(state.get("phase")));
        LocalizedRawScorePolicy.require(
            canonical.equals(LocalizedRawScorePolicy.json(state)),
            "Engine/IDs/phase/timers/metrics checkpoint mismatch");
        return LocalizedRawScorePolicy.json(engine);
    }

    /**
     * For MEMORYFLOW2 raw entries are row indexes. For other games each entry is word text of at
     * most 128 characters, mapped to its row ID through a text-to-ID table from the descriptor.
     * Text not in the table is rejected.
     */
    private static List<Object> ids(
        LocalizedRawScorePolicy.ValidatedDescriptor descriptor, Object rawIndexes, String game) {
        List<Object> out = new ArrayList<>();
        Map<String, String> online = new HashMap<>();
        if (!game.equals("MEMORYFLOW2")) {
            for (int row = 0; row < descriptor.rowCount(); row++) {
                online.put(descriptor.textAt(row), descriptor.rowIdAt(row));
            }
        }
        for (Object value : LocalizedRawScorePolicy.list(rawIndexes)) {
            String id;
            if (game.equals("MEMORYFLOW2")) {
                id = descriptor.rowIdAt(index(value, descriptor.rowCount()));
            } else {
                id = online.get(LocalizedRawScorePolicy.text(value, 128));
                LocalizedRawScorePolicy.require(id != null, "Engine word outside exact corpus");
            }
            out.add(id);
        }
        return out;
    }

    /**
     * Inverse of ids. MEMORYFLOW2 gets row numbers, as strings when indexes is true (probes) or as
     * Long otherwise (learned). Other games get the row's text and ignore indexes.
     */
    private static List<Object> values(
        LocalizedRawScorePolicy.ValidatedDescriptor descriptor,
        List<Object> ids,
        Map<String, Integer> rows,
        String game,
        boolean indexes) {
        List<Object> out = new ArrayList<>();
        for (Object idObject : ids) {
            Integer row = rows.get(LocalizedRawScorePolicy.token(idObject));
            LocalizedRawScorePolicy.require(row != null, "Saved ID outside corpus");
            if (game.equals("MEMORYFLOW2")) out.add(indexes ? row.toString() : Long.valueOf(row));
            else out.add(descriptor.textAt(row));
        }
        return out;
    }

    private static int selectionIndex(Object value) {
        return index(value, 12);
    }

    /**
     * Accepts a number or a canonical decimal string: no sign, no leading zero, at most six
     * digits. For example "7" passes and "07" fails. The value is then range-checked to 0..size-1.
     */
    private static int index(Object value, int size) {
        if (value instanceof String text) {
            LocalizedRawScorePolicy.require(
                text.matches("0|[1-9][0-9]{0,5}"), "Canonical engine list index");
            value = Long.valueOf(text);
        }
        return (int) LocalizedRawScorePolicy.integer(value, 0, size - 1);
    }

    /**
     * Rejects a null descriptor, parses its metadata JSON, and requires the sampler ID and the
     * version string "1".
     */
    private static Map<String, Object> metadata(LocalizedRawScorePolicy.ValidatedDescriptor descriptor) {
        LocalizedRawScorePolicy.require(descriptor != null, "Opaque descriptor required");
        Map<String, Object> metadata = LocalizedRawScorePolicy.object(
            LocalizedRawScorePolicy.parse(descriptor.metadataJson().getBytes(StandardCharsets.UTF_8)));
        LocalizedRawScorePolicy.require(
            "localized-memory-fisher-yates".equals(metadata.get("samplerId"))
                && "1".equals(metadata.get("samplerVersion")),
            "Engine sampler contract");
        return metadata;
    }

    /**
     * Per-field type and range checks only. Cross-field rules live in capture.
     */
    private static void validateEngine(Map<String, Object> state) {
        LocalizedRawScorePolicy.schema(state);
        LocalizedRawScorePolicy.game(state.get("game"));
        for (String key : new String[] {
            "paused", "playing", "lastCorrect", "responseEnabled", "overrideButtonStatusChange"
        }) {
            bool(state.get(key));
        }
        // Only snapshots taken during a game are accepted.
        LocalizedRawScorePolicy.require("ingame".equals(state.get("location")), "Live game snapshot required");
        LocalizedRawScorePolicy.integer(state.get("lastPersistAt"), 0, Long.MAX_VALUE);
        LocalizedRawScorePolicy.integer(state.get("score"), -1_000_000_000_000L, 1_000_000_000_000L);
        LocalizedRawScorePolicy.integer(state.get("correct"), 0, 1_000_000);
        LocalizedRawScorePolicy.integer(state.get("incorrect"), 0, 1_000_000);
        LocalizedRawScorePolicy.integer(state.get("currentTrial"), 0, 1_000_000);
        LocalizedRawScorePolicy.integer(state.get("currentSequence"), 0, 1_000_000);
        allowEmptyText(state.get("currentAnswer"));
        allowEmptyText(state.get("lastResult"));
        LocalizedRawScorePolicy.integer(state.get("remainingStudyMillis"), 0, 15_000);
        LocalizedRawScorePolicy.integer(state.get("remainingGameMillis"), 0, 120_000);
        List<Object> extra = LocalizedRawScorePolicy.list(state.get("extraNumbers"));
        // extraNumbers must hold exactly seven integers of any range. Their meaning is applied in
        // capture.
        LocalizedRawScorePolicy.require(extra.size() == 7, "Seven engine extra values required");
        for (Object value : extra) LocalizedRawScorePolicy.integer(value, Long.MIN_VALUE, Long.MAX_VALUE);
        String conditions = LocalizedRawScorePolicy.text(state.get("trialConditions"), 8192);
        // trialConditions must be exactly 2000 characters, each '1' or '2'.
        LocalizedRawScorePolicy.require(
            conditions.length() == 2000 && conditions.matches("[12]+"), "Complete compact trial conditions");
    }

    private static boolean bool(Object value) {
        LocalizedRawScorePolicy.require(value instanceof Boolean, "Boolean engine field required");
        return (Boolean) value;
    }

    private static void allowEmptyText(Object value) {
        // An empty string passes. Only non-strings and strings over 128 characters fail.
        LocalizedRawScorePolicy.require(value instanceof String text && text.length() <= 128, "Bounded engine text required");
        PolicyJson.scalar((String) value);
    }

    /**
     * Rounds to three decimals HALF_UP, drops trailing zeros, and prints without an exponent.
     * Examples: 200/3 gives "66.667", 300/4 gives "75", and 400/4 gives "100" rather than "1E+2".
     */
    private static String ratio(long numerator, long denominator) {
        return BigDecimal.valueOf(numerator)
            .divide(BigDecimal.valueOf(denominator), 3, RoundingMode.HALF_UP)
            .stripTrailingZeros()
            .toPlainString();
    }
}
