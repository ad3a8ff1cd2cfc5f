/*
 * Validates the localized raw-score records of three memory games and rejects any mismatch with a
 * Rejected exception carrying a short rule message. validateDescriptor checks descriptor bytes and
 * the ordered row-ID/word arrays against SHA-256 pins and returns a ValidatedDescriptor. context
 * binds a session to that descriptor's metadata and group key. state checks each checkpoint
 * against the context, transition compares consecutive checkpoints, and completion ties a terminal
 * checkpoint to its context by hashes. Hashes are always taken over PolicyJson output encoded as
 * UTF-8, and savedCompletion re-checks a stored envelope by rebuilding it through completion.
 */
package com.raldadex.android.memorypolicy;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.Normalizer;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Authority for localized raw-score schema 1. */
public final class LocalizedRawScorePolicy {
    public static final int FORMAT = 1;
    /**
     * Allowlist checked by game(); each name also selects the list sizes and trial bounds enforced
     * in state().
     */
    static final Set<String> GAMES = new HashSet<String>(Arrays.asList(
            "WORDMEMORY", "WORDMEMORY2", "MEMORYFLOW2"));
    /**
     * Upper bound for descriptor rowCount and row arrays; the lower bound of 151 is written inline
     * where it is checked.
     */
    static final int ROW_LIMIT = 10000;

    /** Binds a descriptor identity to its exact ordered row-ID/text map. */
    public static final class ValidatedDescriptor {
        /**
         * Descriptor map as returned by descriptor(), which re-parses it through PolicyJson.
         */
        private final Map<String, Object> metadata;
        private final String[] ids;
        private final String[] words;
        private final String group;
        /**
         * Row-ID set used by state(bytes, context, descriptor) to check that every sampled ID is
         * in the corpus.
         */
        private final Set<String> membership;
        /**
         * Reached only from validateDescriptor after every check passes; cloning again keeps these
         * arrays apart from any array outside the instance.
         */
        private ValidatedDescriptor(Map<String, Object> descriptor, String[] sameIds, String[] sameWords) {
            metadata = descriptor;
            ids = sameIds.clone();
            words = sameWords.clone();
            membership = new HashSet<String>(Arrays.asList(ids));
            // Group key is the SHA-256 of the metadata's canonical JSON, so context(Object) can
            // recompute it from a stored descriptor and compare.
            group = sha(canonical(metadata));
        }
        public int rowCount() { return ids.length; }
        /**
         * Index must be in 0..rowCount()-1, otherwise the array access throws.
         */
        public String rowIdAt(int index) { return ids[index]; }
        public String textAt(int index) { return words[index]; }
        public String rawGroupKey() { return group; }
        public String metadataJson() { return json(metadata); }
    }
    /**
     * Every validation failure in this class is raised as this type, with the failed rule as its
     * message.
     */
    public static final class Rejected extends IllegalArgumentException { Rejected(String message) { super(message); } }
    static void require(boolean predicate, String message) { if (!predicate) throw new Rejected(message); }

    public static ValidatedDescriptor validateDescriptor(byte[] bytes, String pinned,
                                                         String[] ids, String[] words,
                                                         String pinnedRows) {
        // Both pins are format-checked first, so a null or malformed pin is rejected before any
        // hashing; the byte pin is checked before the bytes are parsed.
        hash(pinned); hash(pinnedRows); require(pinned.equals(sha(bytes)), "Descriptor byte pin");
        Map<String, Object> metadata = descriptor(object(parse(bytes)));
        // Arrays are paired by index, so equal lengths are required; 151..ROW_LIMIT matches the
        // rowCount range in descriptor().
        require(ids != null && words != null && ids.length == words.length
                        && ids.length >= 151 && ids.length <= ROW_LIMIT,
                "Mechanical sampler capacity");
        // Later checks and the returned descriptor use these clones, so changes to the caller's
        // arrays after this point have no effect.
        ids = ids.clone(); words = words.clone();
        Set<String> seenIds = new HashSet<String>(), seenWords = new HashSet<String>();
        for (int i = 0; i < ids.length; i++) {
            token(ids[i]); text(words[i], 128);
            // trim() strips leading and trailing characters up to U+0020, so " cat" or "cat\n"
            // fails here.
            boolean canonicalMap = Normalizer.isNormalized(words[i], Normalizer.Form.NFC)
                    && words[i].equals(words[i].trim());
            require(canonicalMap, "NFC unpadded word required");
            // Catches control characters inside the word, such as a tab between letters, which the
            // trim test does not see.
            for (int j = 0; j < words[i].length(); j++) {
                require(!Character.isISOControl(words[i].charAt(j)), "Word control character");
            }
            // A repeated ID or a repeated word rejects the whole descriptor, so each ID maps to
            // exactly one word and back.
            require(seenIds.add(ids[i]) && seenWords.add(words[i]), "Duplicate row/form");
        }
        // The row hash depends on order, so the same pairs in a different order fail both the
        // caller pin and the descriptor's orderedRowsSha256.
        String rows = rowsSha256(ids, words);
        require(rows.equals(pinnedRows) && rows.equals(metadata.get("orderedRowsSha256")),
                "Ordered row/map pin");
        require(integer(metadata.get("rowCount"), 151, ROW_LIMIT) == ids.length,
                "Descriptor row count");
        return new ValidatedDescriptor(metadata, ids, words);
    }

    /**
     * Hashes each row as the JSON of the two-element list [id, word] followed by a newline byte,
     * in array order; empty arrays pass and give the SHA-256 of no input.
     */
    public static String rowsSha256(String[] ids, String[] words) {
        require(ids != null && words != null && ids.length == words.length
                        && ids.length <= ROW_LIMIT, "Row arrays");
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            for (int i = 0; i < ids.length; i++) {
                digest.update(canonical(Arrays.<Object>asList(ids[i], words[i])));
                digest.update((byte) '\n');
            }
            return hex(digest.digest());
        } catch (NoSuchAlgorithmException impossible) { throw new IllegalStateException(impossible); }
    }

    static Map<String, Object> descriptor(Map<String, Object> d) {
        // The key set must equal these 14 names exactly; a missing or extra field fails before any
        // value is checked.
        keys(d, "schema", "corpusId", "corpusRevision", "corpusSha256", "orderedRowsSha256", "rowCount", "locale",
                "languageId", "game", "gameVersion", "samplerId", "samplerVersion", "scoringRulesSha256",
                "normalization");
        schema(d); token(d.get("corpusId")); token(d.get("corpusRevision"));
        hash(d.get("corpusSha256")); hash(d.get("orderedRowsSha256")); integer(d.get("rowCount"), 151, ROW_LIMIT);
        // Primary subtag must be lowercase: "en" and "pt-BR" pass, "EN" and "en_US" fail.
        require(text(d.get("locale"), 40).matches("[a-z]{2,3}(-[A-Za-z0-9]{2,8})*"), "Locale syntax");
        integer(d.get("languageId"), 1, 9999); game(d.get("game")); token(d.get("gameVersion"));
        token(d.get("samplerId")); token(d.get("samplerVersion")); hash(d.get("scoringRulesSha256"));
        // Must be exactly "NFC", the form validateDescriptor requires of each word.
        require("NFC".equals(d.get("normalization")), "Normalization contract");
        return freeze(d);
    }

    /**
     * Builds a new session context from a validated descriptor; account may be null, otherwise it
     * is bounded text up to 256 characters.
     */
    static Map<String, Object> context(ValidatedDescriptor descriptor, String sessionId,
                                       String profileId, String account, long start, String generation) {
        require(descriptor != null, "Opaque descriptor required"); token(sessionId);
        profile(profileId); if (account != null) text(account, 256); require(start > 0, "Start timestamp");
        token(generation);
        // Embeds the descriptor metadata and its group key so later checks need only the context
        // to find the game and the group.
        return freeze(map("schema", 1L, "sessionId", sessionId,
                "profileId", profileId, "accountAtStart", account, "startedAt", start,
                "storeGeneration", generation, "descriptor", descriptor.metadata,
                "rawGroupKey", descriptor.group));
    }

    /**
     * Re-validates a context read back as parsed JSON; accountAtStart must exist as a key but may
     * hold null.
     */
    static Map<String, Object> context(Object value) {
        Map<String, Object> context = object(value);
        keys(context, "schema", "sessionId", "profileId", "accountAtStart",
                "startedAt", "storeGeneration", "descriptor", "rawGroupKey");
        schema(context); token(context.get("sessionId")); profile(context.get("profileId"));
        if (context.get("accountAtStart") != null) text(context.get("accountAtStart"), 256);
        integer(context.get("startedAt"), 1, Long.MAX_VALUE); token(context.get("storeGeneration"));
        Map<String, Object> descriptor = descriptor(object(context.get("descriptor")));
        // Binds the stored group key to the stored descriptor; any edit to a descriptor field
        // changes the hash and fails here.
        require(sha(canonical(descriptor)).equals(hash(context.get("rawGroupKey"))), "Raw context group");
        return freeze(context);
    }

    /** Requires ID membership in the fixed corpus. */
    static Map<String, Object> state(byte[] bytes, Map<String, Object> context,
                                     ValidatedDescriptor descriptor) {
        // Structural checks run first; the descriptor must then carry the same group key as the
        // context before IDs are checked for corpus membership.
        Map<String, Object> state = state(parse(bytes), context);
        require(descriptor != null && descriptor.rawGroupKey().equals(context.get("rawGroupKey")),
                "Exact descriptor for checkpoint/load");
        for (String key : new String[]{"learnedIds", "probeIds", "selectionIds"})
            for (Object id : list(state.get(key))) require(descriptor.membership.contains(id), "ID outside fixed corpus");
        return state;
    }

    static Map<String, Object> state(Object value, Map<String, Object> context) {
        Map<String, Object> state = object(value);
        keys(state, "schema", "phase", "trial", "remainingStudyMillis", "remainingGameMillis",
                "waitingForNextTrial", "learnedIds", "probeIds", "selectionIds", "metrics", "engineState");
        schema(state);
        String phase = text(state.get("phase"), 20);
        // Listed in progression order; transition() relies on the same order to forbid going back.
        require(Arrays.asList("study-0", "study-1", "study-2", "response", "completed").contains(phase), "Phase");
        long trial = integer(state.get("trial"), 0, 1000000);
        integer(state.get("remainingStudyMillis"), 0, 15000);
        long remainingGame = integer(state.get("remainingGameMillis"), 0, 120000);
        require(state.get("waitingForNextTrial") instanceof Boolean, "Waiting flag");
        String game = game(object(context.get("descriptor")).get("game"));
        List<Object> learned = list(state.get("learnedIds")), probes = list(state.get("probeIds"));
        List<Object> selections = list(state.get("selectionIds"));
        // Exactly 30, 36 or 150 learned IDs for WORDMEMORY, WORDMEMORY2 and MEMORYFLOW2
        // respectively, with no repeats.
        int learnedCapacity = game.equals("WORDMEMORY") ? 30 : game.equals("WORDMEMORY2") ? 36 : 150;
        require(learned.size() == learnedCapacity && new HashSet<Object>(learned).size() == learned.size(),
                "Complete unique learned IDs");
        // WORDMEMORY needs 60 probes and WORDMEMORY2 needs 72; for MEMORYFLOW2 the size is
        // compared with itself, so any count from 1 to 2048 passes.
        require(probes.size() == (game.equals("WORDMEMORY") ? 60 : game.equals("WORDMEMORY2") ? 72
                           : probes.size())
                && !probes.isEmpty() && probes.size() <= 2048,
                "Complete probe IDs");
        for (Object id : learned) token(id); for (Object id : probes) token(id);
        require(selections.size() <= 12 && new HashSet<Object>(selections).size() == selections.size(), "Unique selection IDs");
        // Up to 12 distinct selections, each of which must also appear among the probe IDs; an
        // empty list passes.
        for (Object id : selections) require(probes.contains(token(id)), "Selection outside probes");
        metrics(state.get("metrics"));
        // Engine state content is not inspected; only a non-empty JSON object is required.
        require(!object(state.get("engineState")).isEmpty(), "Full caller engine state required");
        if (game.equals("WORDMEMORY")) require(trial <= 60, "WordMemory trial range");
        if (game.equals("WORDMEMORY2")) require(trial <= 6, "WordMemory2 trial range");
        // MEMORYFLOW2 runs on the game timer alone, so its checkpoints must be in response or
        // completed with the study timer at Long 0; the other games must have no game time left.
        if (game.equals("MEMORYFLOW2")) require((phase.equals("response") || phase.equals("completed"))
                && Long.valueOf(0).equals(state.get("remainingStudyMillis")),
                "Timed recognition phase");
        else require(remainingGame == 0, "Untimed recognition game");
        if (phase.equals("completed")) {
            require(!Boolean.TRUE.equals(state.get("waitingForNextTrial")), "Terminal pending feedback");
            // Completion boundary: MEMORYFLOW2 ends when its game timer reaches 0, WORDMEMORY at
            // trial 60 and WORDMEMORY2 at trial 6.
            require(game.equals("MEMORYFLOW2") ? remainingGame == 0
                    : trial == (game.equals("WORDMEMORY") ? 60 : 6),
                    "Actual terminal boundary required");
            // A MEMORYFLOW2 game that expires with no trials must report 0 correct, 0 incorrect, a
            // score numerically zero ("0.00" passes) and accuracy and reactionTime equal to -1
            // ("-1.0" passes by compareTo).
            if (game.equals("MEMORYFLOW2") && trial == 0L) {
                Map<String, Object> zero = metrics(state.get("metrics"));
                require(Long.valueOf(0).equals(zero.get("correct"))
                        && Long.valueOf(0).equals(zero.get("incorrect"))
                        && new BigDecimal((String) zero.get("score")).signum() == 0
                        && zero.get("accuracy") != null
                        && new BigDecimal((String) zero.get("accuracy"))
                        .compareTo(BigDecimal.ONE.negate()) == 0
                        && zero.get("reactionTime") != null
                        && new BigDecimal((String) zero.get("reactionTime"))
                        .compareTo(BigDecimal.ONE.negate()) == 0,
                        "Zero-answer expiry metrics required");
            }
        }
        return freeze(state);
    }

    /**
     * Exactly seven keys; score is required while score2, accuracy and reactionTime may be null;
     * the map is returned as given, not re-parsed.
     */
    static Map<String, Object> metrics(Object value) {
        Map<String, Object> metrics = object(value);
        keys(metrics, "score", "score2", "accuracy", "correct", "incorrect", "reactionTime", "level");
        decimal(metrics.get("score"), false); decimal(metrics.get("score2"), true);
        decimal(metrics.get("accuracy"), true); decimal(metrics.get("reactionTime"), true);
        integer(metrics.get("correct"), 0, 1000000); integer(metrics.get("incorrect"), 0, 1000000);
        text(metrics.get("level"), 64);
        return metrics;
    }

    /**
     * Expects both states to have passed state() with this context; the direct casts otherwise
     * fail with a cast or null-pointer exception instead of Rejected.
     */
    static void transition(Map<String, Object> previous, Map<String, Object> next,
                           Map<String, Object> context) {
        long nextTrial=(Long)next.get("trial"), previousTrial=(Long)previous.get("trial");
        require(nextTrial>=previousTrial, "Trial cannot rewind");
        List<String> phases=Arrays.asList("study-0","study-1","study-2","response","completed");
        // Phases may advance or stay but never go back: study-2 to study-1 fails, study-0 to
        // response passes.
        require(phases.indexOf(next.get("phase"))>=phases.indexOf(previous.get("phase")), "Study phase cannot rewind");
        if(previous.get("phase").equals(next.get("phase"))) require((Long)next.get("remainingStudyMillis")<=(Long)previous.get("remainingStudyMillis"), "Study timer cannot refill");
        // Compared as JSON text, so the learned list must keep the same IDs in the same order.
        require(json(previous.get("learnedIds")).equals(json(next.get("learnedIds"))), "Learned sample is immutable");
        String game=game(object(context.get("descriptor")).get("game"));
        List<Object> previousProbes=list(previous.get("probeIds")), nextProbes=list(next.get("probeIds"));
        // MEMORYFLOW2 may only append probes: [a,b] to [a,b,c] passes, [b,a,c] fails; the other
        // games keep the probe list unchanged.
        if(game.equals("MEMORYFLOW2")) require(nextProbes.size()>=previousProbes.size()
                        && nextProbes.subList(0,previousProbes.size()).equals(previousProbes),
                "Recognition history must retain its prefix");
        else require(previousProbes.equals(nextProbes), "Probe sample is immutable");
        require((Long)next.get("remainingGameMillis")<=(Long)previous.get("remainingGameMillis"), "Game timer cannot refill");
        if(previous.get("phase").equals("response")) require(next.get("phase").equals("response")||next.get("phase").equals("completed"), "Cannot return to study");
        // Once completed, a checkpoint must serialize identically to the previous one.
        if(previous.get("phase").equals("completed")) require(json(previous).equals(json(next)), "Terminal state is immutable");
    }

    /**
     * Parses a completion record and binds it to the session, the context hash and the hash of a
     * completed terminal state.
     */
    static Map<String, Object> completion(byte[] bytes, Map<String, Object> context, Map<String, Object> terminalState) {
        Map<String, Object> completion=object(parse(bytes));
        keys(completion,"schema","completionId","sessionId","contextSha256","terminalStateSha256","completedAt","metrics");
        schema(completion); token(completion.get("completionId")); require(context.get("sessionId").equals(token(completion.get("sessionId"))), "Completion session mismatch");
        require(sha(canonical(context)).equals(hash(completion.get("contextSha256"))), "Completion context mismatch");
        require(sha(canonical(terminalState)).equals(hash(completion.get("terminalStateSha256"))) && "completed".equals(terminalState.get("phase")), "Exact terminal checkpoint required");
        // Using startedAt as the minimum rejects a completion time earlier than the start, for
        // example startedAt 1000 with completedAt 999.
        integer(completion.get("completedAt"), integer(context.get("startedAt"),1,Long.MAX_VALUE), Long.MAX_VALUE);
        // Compared as JSON text, so "1.0" and "1.00" differ even though they are numerically
        // equal.
        require(json(metrics(completion.get("metrics"))).equals(json(terminalState.get("metrics"))), "Full immutable raw metrics/level mismatch");
        return freeze(map("schema",1L,"context",context,"completion",completion,"terminalState",terminalState));
    }

    /**
     * Re-validates a stored envelope; the terminal state is checked against the stored context
     * only, since no ValidatedDescriptor is supplied.
     */
    static Map<String, Object> savedCompletion(Object value) {
        Map<String, Object> envelope=object(value); keys(envelope,"schema","context","completion","terminalState"); schema(envelope);
        Map<String, Object> context=context(envelope.get("context"));
        Map<String, Object> completion=object(envelope.get("completion"));
        keys(completion,"schema","completionId","sessionId","contextSha256","terminalStateSha256","completedAt","metrics"); schema(completion);
        token(completion.get("completionId")); require(context.get("sessionId").equals(token(completion.get("sessionId")))
                && sha(canonical(context)).equals(hash(completion.get("contextSha256"))), "Saved completion binding");
        hash(completion.get("terminalStateSha256")); integer(completion.get("completedAt"), integer(context.get("startedAt"),1,Long.MAX_VALUE), Long.MAX_VALUE);
        Map<String, Object> terminal = state(envelope.get("terminalState"), context);
        // Serializes the stored completion back to bytes and runs completion() on it, so the
        // rebuilt envelope must match the stored one field for field.
        require(json(completion(canonical(completion), context, terminal)).equals(json(envelope)), "Full saved terminal payload mismatch");
        return freeze(envelope);
    }

    static String decimal(Object value, boolean optional) {
        if (value == null && optional) return null;
        // Plain decimal only: "-0.5" and "12" pass, "01", "+1", ".5" and "1e3" fail.
        String number=text(value,64); require(number.matches("-?(0|[1-9][0-9]*)(\\.[0-9]+)?"), "Lossless finite decimal string");
        // At most 32 significant digits and an absolute value no greater than 10^12.
        BigDecimal bounded=new BigDecimal(number); require(bounded.precision()<=32 && bounded.abs().compareTo(new BigDecimal("1000000000000"))<=0, "Metric bound"); return number;
    }
    /**
     * Only a Long 1 passes; an Integer 1 or the string "1" is rejected.
     */
    static void schema(Map<String, Object> object) { require(Long.valueOf(1).equals(object.get("schema")), "Schema1 required"); }
    static String game(Object value) { String game=text(value,20); require(GAMES.contains(game), "Memory game allowlist"); return game; }
    static String profile(Object value) { String id=token(value); require(!Arrays.asList("0","-1","null").contains(id), "Stable local profile ID required"); return id; }
    /**
     * Starts with a letter or digit followed by up to 127 further allowed characters, so at most
     * 128 in all.
     */
    static String token(Object value) { String id=text(value,128); require(id.matches("[A-Za-z0-9][A-Za-z0-9_.:~-]{0,127}"), "Stable token"); return id; }
    /**
     * Lowercase hexadecimal only, matching the output of hex().
     */
    static String hash(Object value) { String hash=text(value,64); require(hash.matches("[a-f0-9]{64}"), "SHA256 required"); return hash; }
    /**
     * Length counts UTF-16 code units, so max bounds chars, not code points or bytes.
     */
    static String text(Object value,int max) { boolean ok=value instanceof String&&!((String)value).isEmpty()&&((String)value).length()<=max; require(ok,"Bounded nonempty text"); PolicyJson.scalar((String)value); return (String)value; }
    /**
     * Only Long values pass, so an Integer or Double holding the same number is rejected.
     */
    static long integer(Object value,long min,long max) { boolean ok=value instanceof Long&&(Long)value>=min&&(Long)value<=max; require(ok,"Exact bounded integer"); return (Long)value; }
    static Map<String, Object> object(Object value) { require(value instanceof Map,"Object required"); return (Map<String, Object>)value; }
    static List<Object> list(Object value) { require(value instanceof List,"List required"); return (List<Object>)value; }
    /**
     * Keys with null values still count as present for this comparison.
     */
    static void keys(Map<String, Object> object, String... values) { require(object.keySet().equals(new HashSet<String>(Arrays.asList(values))), "Exact fields required"); }
    static Object parse(byte[] bytes) { return PolicyJson.parse(bytes); }
    static String json(Object value) { return PolicyJson.write(value); }
    /**
     * Every hash in this class is taken over these bytes, so stable PolicyJson output is what
     * makes the pins reproducible.
     */
    static byte[] canonical(Object value) { return json(value).getBytes(StandardCharsets.UTF_8); }
    /**
     * Writes the map and parses it again, so the result is the parser's map rather than the one
     * passed in.
     */
    static Map<String, Object> freeze(Map<String, Object> value) { return object(PolicyJson.parse(PolicyJson.write(value).getBytes(StandardCharsets.UTF_8))); }
    /**
     * Reads alternating key/value arguments into an insertion-ordered map; an odd argument count
     * makes the last key's value read fail.
     */
    static Map<String, Object> map(Object... values) { Map<String, Object> result=new LinkedHashMap<String, Object>(); for(int i=0;i<values.length;i+=2) result.put((String)values[i],values[i+1]); return result; }
    public static String sha256(byte[] bytes) { return sha(bytes); }
    /**
     * Null input is a rejection rather than a null-pointer failure.
     */
    static String sha(byte[] bytes) { require(bytes != null,"Bytes required"); try { return hex(MessageDigest.getInstance("SHA-256").digest(bytes)); } catch(NoSuchAlgorithmException impossible){ throw new IllegalStateException(impossible); } }
    /**
     * Writes two lowercase hex digits per byte, high nibble first, so 0xA7 becomes "a7" and a
     * 32-byte digest becomes 64 characters.
     */
    private static String hex(byte[] digest) { char[] digits="0123456789abcdef".toCharArray(); StringBuilder builder=new StringBuilder(); for(byte b:digest){ builder.append(digits[(b&0xff)>>>4]); builder.append(digits[b&0x0f]); } return builder.toString(); }
    private LocalizedRawScorePolicy() {}
}
