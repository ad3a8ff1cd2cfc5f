/*
 * Validates JSON policy documents for three memory games and sorts stored score rows into outcome
 * states, failing closed with Invalid on any mismatch. Permit.bind checks a QA decision against an
 * expected SHA-256 and exact key set, decodeGuard reads a migration guard, and Boundary.sealedFor
 * cross-checks seal, guard and permit. Sessions are decoded and matched field by field to the
 * permit; a completion payload is then tied to its session in a Completion holding the envelope,
 * the payload digest, a SCORES column projection and a raw group key. classify combines a row
 * projection, boundary and permit into an Outcome, turning any Invalid it catches into
 * CONTEXT_MALFORMED.
 */
package com.raldadex.android.memorypolicy;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.ResolverStyle;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/** Deterministic, fail-closed validation and building of memory-game raw score contexts. */
public final class MemoryPolicy {
	/**
	 * Every Outcome carries one of these; classify returns only NON_MEMORY_UNCHANGED and
	 * LEGACY_REFERENCE_GRANDFATHERED with eligibility true.
	 */
	public enum State {
		QA_DISABLED,
		NON_MEMORY_UNCHANGED,
		DATABASE_ORIGIN_QUARANTINED,
		LEGACY_REFERENCE_GRANDFATHERED,
		LEGACY_AUTHORITY_UNKNOWN,
		NEW_MEMORY_RAW_VALID,
		CONTEXT_MISSING_AFTER_BOUNDARY,
		CONTEXT_MALFORMED,
		CONTEXT_VERSION_UNKNOWN
	}

	/**
	 * Unchecked failure for every validation rule here; classify catches it and reports its
	 * message as the outcome reason.
	 */
	public static final class Invalid extends IllegalArgumentException {
		public Invalid(final String message) {
			super(message);
		}

		public Invalid(final String message, final Throwable cause) {
			super(message, cause);
		}
	}

	/**
	 * Twenty column names in the same order as both SELECT statements below.
	 */
	public static final String ROW_PROJECTION = "ROWID, GAME, LEVEL, SCORE1, SCORE2, SCORE3, ACCURACY, "
			+ "REACTIONTIME, TOTALANSWERED, TOTALRIGHT, GAMEDATE, OS, VERSION, GAMENAME, UNIQUEID, NAME, YOB, "
			+ "REMOTEKEY, SYNCED, MEMORY_CONTEXT";
	/**
	 * Three game-key placeholders plus a row limit; rows of other games are also read when
	 * MEMORY_CONTEXT is set, and classify reports those as MEMORY_CONTEXT_ON_OTHER_GAME.
	 */
	public static final String MEMORY_ROWS_SQL = "SELECT ROWID, GAME, LEVEL, SCORE1, SCORE2, SCORE3, "
			+ "ACCURACY, REACTIONTIME, TOTALANSWERED, TOTALRIGHT, GAMEDATE, OS, VERSION, GAMENAME, UNIQUEID, "
			+ "NAME, YOB, REMOTEKEY, SYNCED, MEMORY_CONTEXT FROM SCORES WHERE GAME IN (?,?,?) "
			+ "OR MEMORY_CONTEXT IS NOT NULL ORDER BY ROWID LIMIT ?";
	/**
	 * GAMEDATE orders a profile's rows and ROWID breaks ties between rows with the same date.
	 */
	public static final String PROFILE_GAME_ROWS_SQL = "SELECT ROWID, GAME, LEVEL, SCORE1, SCORE2, SCORE3, "
			+ "ACCURACY, REACTIONTIME, TOTALANSWERED, TOTALRIGHT, GAMEDATE, OS, VERSION, GAMENAME, UNIQUEID, "
			+ "NAME, YOB, REMOTEKEY, SYNCED, MEMORY_CONTEXT FROM SCORES WHERE UNIQUEID=? AND GAME=? "
			+ "ORDER BY GAMEDATE, ROWID";
	/**
	 * Columns validateProjection compares against a completion; list splits on single spaces, so a
	 * doubled space in the spec would yield an empty column name.
	 */
	public static final List<String> IMMUTABLE_SQL = list(
			"GAME LEVEL SCORE1 SCORE2 SCORE3 ACCURACY REACTIONTIME TOTALANSWERED "
					+ "TOTALRIGHT GAMEDATE OS VERSION GAMENAME");
	/**
	 * ROW_PROJECTION without ROWID.
	 */
	public static final List<String> INSERT_COLUMNS = list(
			"GAME LEVEL SCORE1 SCORE2 SCORE3 ACCURACY REACTIONTIME TOTALANSWERED "
					+ "TOTALRIGHT GAMEDATE OS VERSION GAMENAME UNIQUEID NAME YOB REMOTEKEY SYNCED MEMORY_CONTEXT");
	/**
	 * Required comparisonUnavailableReason in new sessions and the reason reported for a valid new
	 * row.
	 */
	public static final String RAW_REASON = "POLICY_REFERENCE_UNVALIDATED";
	public static final String NEW_KIND = "memory-exact-raw-v1";
	public static final String LEGACY_KIND = "legacy-reference-grandfather-v1";
	public static final String PAYLOAD_VERSION = "memory-completion-payload-v1";

	private static final Set<String> MEMORY = Collections.unmodifiableSet(new LinkedHashSet<>(Arrays.asList(
			"WORDMEMORY", "WORDMEMORY2", "MEMORYFLOW2")));
	/**
	 * Exact key set enforced by fields(); its order also fixes the key order rawGroupKey writes.
	 */
	private static final String SESSION = "schema kind databaseGenerationId gameKey profileScope sessionId "
			+ "scoreRecordId appEdition appVersionAtStart locale languageId qaAuthorizationId bundleRevision "
			+ "runtimeCorpusSha256 orderedRowsSha256 runtimeRowMapSha256 samplerContextId policyRevision "
			+ "loaderRevision idEncoding gameRulesRevision scoreMode comparisonUnavailableReason normApprovalId";
	/**
	 * Exact key set of a decoded migration guard.
	 */
	private static final String GUARD = "formatVersion qaAuthorizationId installationGenerationId "
			+ "databaseGenerationId migrationId phase authorizedInitialLegacySnapshotSha256 legacyRowsCaptured";
	/**
	 * Exact key set of a bound QA decision.
	 */
	private static final String PERMIT = "formatVersion kind qaAuthorizationId installationGenerationId "
			+ "databaseGenerationId migrationId authorizedInitialLegacySnapshotSha256 legacyRowsCaptured "
			+ "appEdition appVersionAtStart gameKey locale languageId bundleRevision runtimeCorpusSha256 "
			+ "orderedRowsSha256 runtimeRowMapSha256 samplerContextId policyRevision loaderRevision "
			+ "idEncoding gameRulesRevision requiredComparisonPolicy";
	/**
	 * Exact key set of a completion payload.
	 */
	private static final String PAYLOAD = "payloadVersion scoreRecordId sessionId databaseGenerationId gameKey "
			+ "level profileScopeAtStart capturedProfileAttributesAtCompletion gameDateAtCompletion "
			+ "appEdition appVersionAtStart osAtCompletion gameNameAtCompletion completeNewSessionContext "
			+ "rawScore1 rawScore2 rawScore3 accuracy reactionTime totalAnswered totalRight totalWrong "
			+ "terminalSessionStateDigest";
	/**
	 * Exact key set of a legacy grandfather context.
	 */
	private static final String LEGACY = "schema kind gameKey localRecordId legacyReferencePolicyId "
			+ "legacyAuthorityId legacyAuthorityKind sessionId locale corpusSha256 rowsSha256 samplerRevision "
			+ "normApprovalId";

	private MemoryPolicy() {
	}

	static void require(final boolean condition, final String message) {
		if (!condition) {
			throw new Invalid(message);
		}
	}

	/**
	 * Only the top level is checked; nested values are cast separately by callers.
	 */
	static Map<String, Object> object(final Object value) {
		require(value instanceof Map, "JSON object required");
		return (Map<String, Object>) value;
	}

	/**
	 * "a b c" yields [a, b, c]; the copy is wrapped unmodifiable so the public constants built
	 * with it cannot be changed.
	 */
	static List<String> list(final String spec) {
		return Collections.unmodifiableList(new ArrayList<>(Arrays.asList(spec.split(" "))));
	}

	/**
	 * Set equality, so a missing key and an extra key both fail; a key present with a null value
	 * still counts as present.
	 */
	static void fields(final Map<String, Object> value, final String spec) {
		require(value.keySet().equals(new LinkedHashSet<>(list(spec))), "Missing/unknown policy fields");
	}

	/**
	 * A missing key, a null value or any non-String value fails.
	 */
	static String text(final Map<String, Object> value, final String field) {
		require(value.get(field) instanceof String, "String required: " + field);
		return (String) value.get(field);
	}

	/**
	 * Only Long is accepted, so a parsed Integer or Double such as 1.0 fails even when numerically
	 * whole.
	 */
	static long integer(final Map<String, Object> value, final String field) {
		require(value.get(field) instanceof Long, "Exact Long required: " + field);
		return (Long) value.get(field);
	}

	/**
	 * A null expected value always fails, and equals is type-sensitive, so 1L against an Integer 1
	 * fails.
	 */
	static void exact(final Map<String, Object> value, final String field, final Object expected) {
		require(expected != null && expected.equals(value.get(field)), "Policy mismatch: " + field);
	}

	/**
	 * label rules plus a tighter 128-character limit.
	 */
	static void token(final String value) {
		label(value);
		require(value.length() <= 128, "Identifier bound");
	}

	/**
	 * Non-empty, unchanged by String.trim, at most 256 chars and free of ISO control characters; "
	 * a" fails the trim check.
	 */
	static void label(final String value) {
		PolicyJson.scalar(value);
		require(!value.isEmpty() && value.equals(value.trim()) && value.length() <= 256, "Text bound/edge whitespace");
		for (int index = 0; index < value.length(); index++) {
			require(!Character.isISOControl(value.charAt(index)), "Control in metadata");
		}
	}

	/**
	 * Exactly 64 lowercase hex digits, so uppercase or null fails.
	 */
	static void hash(final String value) {
		require(value != null && value.matches("[a-f0-9]{64}"), "Lowercase SHA-256 required");
	}

	/**
	 * The regex keeps exponents out of BigDecimal; the round trip then rejects "1.50" (becomes
	 * "1.5"), "0.0" and "-0" (both become "0"), while "100" passes because toPlainString writes
	 * 1E+2 back as "100".
	 */
	static void decimal(final String value) {
		require(value.length() <= 64 && value.matches("-?(0|[1-9][0-9]*)(\\.[0-9]+)?"),
				"Lossless decimal string required");
		require(new BigDecimal(value).stripTrailingZeros().toPlainString().equals(value),
				"Noncanonical decimal or signed zero");
	}

	public static boolean isMemoryGame(final String value) {
		return MEMORY.contains(value);
	}

	/**
	 * Masking with 0xff prints byte -1 as "ff" instead of a sign-extended value; 32 digest bytes
	 * give the 64 characters hash() accepts.
	 */
	public static String sha256(final byte[] bytes) {
		require(bytes != null, "Bytes required");
		try {
			final MessageDigest digest = MessageDigest.getInstance("SHA-256");
			final StringBuilder hex = new StringBuilder();
			for (byte current : digest.digest(bytes)) {
				hex.append(String.format(Locale.ROOT, "%02x", current & 0xff));
			}
			return hex.toString();
		} catch (NoSuchAlgorithmException exception) {
			// SHA-256 must be present on every Java platform, so this branch is treated as
			// impossible.
			throw new AssertionError(exception);
		}
	}

	/**
	 * Built only by decodeGuard after its checks pass.
	 */
	public static final class Guard {
		final Map<String, Object> values;

		private Guard(final Map<String, Object> values) {
			this.values = values;
		}

		public String value(final String field) {
			return text(values, field);
		}

		public long capturedCount() {
			return integer(values, "legacyRowsCaptured");
		}

		/**
		 * Output of PolicyJson.write over the decoded map.
		 */
		public String canonical() {
			return PolicyJson.write(values);
		}
	}

	/**
	 * Built only by sessionShape; completion and rawGroupKey read its values map directly.
	 */
	public static final class Session {
		final Map<String, Object> values;

		private Session(final Map<String, Object> values) {
			this.values = values;
		}

		public String value(final String field) {
			return text(values, field);
		}

		public String canonical() {
			return PolicyJson.write(values);
		}
	}

	/**
	 * A null map marks QA as disabled; value and canonical throw Invalid in that case.
	 */
	public static final class Permit {
		private final Map<String, Object> values;

		private Permit(final Map<String, Object> values) {
			this.values = values;
		}

		public static Permit disabled() {
			return new Permit(null);
		}

		public boolean enabled() {
			return values != null;
		}

		public String value(final String field) {
			require(enabled(), "QA disabled");
			return text(values, field);
		}

		public String canonical() {
			require(enabled(), "QA disabled");
			return PolicyJson.write(values);
		}

		/**
		 * Checks the expected hash format and a 1 to 131072 byte bound, then hashes and parses the
		 * same cloned array, so the bytes that were hashed are the bytes that are parsed even if
		 * the caller's array changes afterwards.
		 */
		public static Permit bind(final byte[] bytes, final String expectedSha256) {
			hash(expectedSha256);
			require(bytes != null && bytes.length > 0 && bytes.length <= 131072, "QA decision byte bound");
			final byte[] copy = bytes.clone();
			require(sha256(copy).equals(expectedSha256), "QA decision hash mismatch");
			final Map<String, Object> value = object(PolicyJson.parse(copy));
			fields(value, PERMIT);
			// formatVersion must parse as Long 1.
			exact(value, "formatVersion", 1L);
			exact(value, "kind", "memory-policy-internal-qa-v1");
			// Pins the game, locale, edition and revisions shared with sessions.
			fixed(value);
			exact(value, "requiredComparisonPolicy", "raw-only");
			for (String field : list("qaAuthorizationId installationGenerationId "
					+ "databaseGenerationId migrationId appVersionAtStart gameRulesRevision")) {
				token(text(value, field));
			}
			hash(text(value, "authorizedInitialLegacySnapshotSha256"));
			// Zero captured legacy rows is allowed; negatives are not.
			require(integer(value, "legacyRowsCaptured") >= 0, "Captured count required");
			for (String field : list("bundleRevision runtimeCorpusSha256 orderedRowsSha256 "
					+ "runtimeRowMapSha256 samplerContextId")) {
				hash(text(value, field));
			}
			return new Permit(value);
		}
	}

	/**
	 * Plain holder; its values are judged only in Boundary.sealedFor.
	 */
	public static final class Seal {
		public final long formatVersion;
		public final String databaseGenerationId;
		public final String migrationId;
		public final String legacyPolicy;
		public final long capturedCount;

		public Seal(final long formatVersion, final String databaseGenerationId, final String migrationId,
				final String legacyPolicy, final long capturedCount) {
			this.formatVersion = formatVersion;
			this.databaseGenerationId = databaseGenerationId;
			this.migrationId = migrationId;
			this.legacyPolicy = legacyPolicy;
			this.capturedCount = capturedCount;
		}
	}

	public static final class Boundary {
		public final boolean contextColumnPresent;
		public final Seal seal;
		public final Guard guard;

		public Boundary(final boolean contextColumnPresent, final Seal seal, final Guard guard) {
			this.contextColumnPresent = contextColumnPresent;
			this.seal = seal;
			this.guard = guard;
		}

		/**
		 * Short-circuit order matters: permit.enabled comes first so permit.value cannot throw "QA
		 * disabled", and the null checks precede guard.value. The generation and migration ids
		 * must agree across seal, guard and permit, and the captured count must match all three;
		 * seal 5, guard 5 and permit 4 gives false.
		 */
		public boolean sealedFor(final Permit permit) {
			return permit.enabled() && contextColumnPresent && seal != null && guard != null
					&& seal.formatVersion == 1 && seal.capturedCount >= 0
					&& LEGACY_KIND.equals(seal.legacyPolicy)
					&& "SEALED".equals(guard.value("phase"))
					&& permit.value("databaseGenerationId").equals(seal.databaseGenerationId)
					&& guard.value("databaseGenerationId").equals(seal.databaseGenerationId)
					&& guard.value("migrationId").equals(seal.migrationId)
					&& permit.value("migrationId").equals(seal.migrationId)
					&& guard.value("qaAuthorizationId").equals(permit.value("qaAuthorizationId"))
					&& guard.value("installationGenerationId")
					.equals(permit.value("installationGenerationId"))
					&& guard.value("authorizedInitialLegacySnapshotSha256")
					.equals(permit.value("authorizedInitialLegacySnapshotSha256"))
					&& guard.capturedCount() == integer(permit.values, "legacyRowsCaptured")
					&& seal.capturedCount == guard.capturedCount();
		}
	}

	/**
	 * languageId must be the Long 32, not an Integer.
	 */
	private static void fixed(final Map<String, Object> value) {
		exact(value, "gameKey", "WORDMEMORY");
		exact(value, "locale", "hi");
		exact(value, "languageId", 32L);
		exact(value, "appEdition", "pro");
		exact(value, "policyRevision", "exact-first-row-v1");
		exact(value, "loaderRevision", "core-readlist-v1");
		exact(value, "idEncoding", "original-row-Integer-v1");
	}

	/**
	 * Any of the three phases decodes here, but sealedFor accepts only SEALED.
	 */
	public static Guard decodeGuard(final byte[] bytes) {
		final Map<String, Object> value = object(PolicyJson.parse(bytes));
		fields(value, GUARD);
		exact(value, "formatVersion", 1L);
		for (String field : list("qaAuthorizationId installationGenerationId databaseGenerationId migrationId")) {
			token(text(value, field));
		}
		final String phase = text(value, "phase");
		require(Arrays.asList("PREPARED", "SEALED", "QUARANTINED").contains(phase), "Unknown guard phase");
		hash(text(value, "authorizedInitialLegacySnapshotSha256"));
		require(integer(value, "legacyRowsCaptured") >= 0, "Negative captured count");
		return new Guard(value);
	}

	public static Session decodeSession(final byte[] bytes, final Permit permit) {
		return session(object(PolicyJson.parse(bytes)), permit);
	}

	/**
	 * After the shape check, each listed field must equal the permit's value, so a session bound
	 * to another QA decision or bundle fails.
	 */
	private static Session session(final Map<String, Object> raw, final Permit permit) {
		require(permit.enabled(), "QA disabled");
		final Session session = sessionShape(raw);
		for (String field : list("databaseGenerationId appEdition appVersionAtStart qaAuthorizationId "
				+ "bundleRevision runtimeCorpusSha256 orderedRowsSha256 runtimeRowMapSha256 samplerContextId "
				+ "policyRevision loaderRevision idEncoding gameRulesRevision")) {
			exact(raw, field, permit.values.get(field));
		}
		return session;
	}

	/**
	 * Shape checks with no permit involved; inspectStoredIdentity relies on this before session()
	 * ties the result to a permit.
	 */
	private static Session sessionShape(final Map<String, Object> raw) {
		fields(raw, SESSION);
		exact(raw, "schema", 1L);
		exact(raw, "kind", NEW_KIND);
		fixed(raw);
		exact(raw, "scoreMode", "raw-only");
		exact(raw, "comparisonUnavailableReason", RAW_REASON);
		// fields() already requires the key, so normApprovalId must be present with a null value.
		require(raw.get("normApprovalId") == null, "No norm approval allowed");
		for (String field : list("profileScope sessionId scoreRecordId")) {
			token(text(raw, field));
		}
		for (String field : list("databaseGenerationId appVersionAtStart qaAuthorizationId gameRulesRevision")) {
			token(text(raw, field));
		}
		for (String field : list("bundleRevision runtimeCorpusSha256 orderedRowsSha256 "
				+ "runtimeRowMapSha256 samplerContextId")) {
			hash(text(raw, field));
		}
		return new Session(raw);
	}

	/**
	 * Every derived string is computed once in the constructor, after completion() has validated
	 * the payload.
	 */
	public static final class Completion {
		public final Session session;
		private final Map<String, Object> payload;
		private final String payloadCanonical;
		private final String payloadHash;
		private final String envelopeCanonical;
		private final Map<String, String> projection;

		private Completion(final Session session, final Map<String, Object> payload) {
			this.session = session;
			this.payload = payload;
			payloadCanonical = PolicyJson.write(payload);
			// The digest covers PAYLOAD_VERSION, a newline and the written payload in UTF-8, so a
			// different version tag changes the hash.
			payloadHash = sha256((PAYLOAD_VERSION + '\n' + payloadCanonical).getBytes(StandardCharsets.UTF_8));
			// Session keys first, then the two completion keys, which is the key set
			// inspectStoredIdentity requires.
			final Map<String, Object> envelope = new LinkedHashMap<>(session.values);
			envelope.put("completionPayload", payload);
			envelope.put("completionPayloadSha256", payloadHash);
			envelopeCanonical = PolicyJson.write(envelope);
			projection = MemoryPolicy.projection(payload, session);
		}

		public String payloadCanonical() {
			return payloadCanonical;
		}

		public String payloadHash() {
			return payloadHash;
		}

		public String canonical() {
			return envelopeCanonical;
		}

		public String recordId() {
			return session.value("scoreRecordId");
		}

		public Map<String, String> sqlProjection() {
			return projection;
		}

		/**
		 * Hashes every session field except sessionId and scoreRecordId, plus the level, so two
		 * completions differing only in those ids share a key.
		 */
		public String rawGroupKey() {
			final Map<String, Object> group = new LinkedHashMap<>();
			for (String field : list(SESSION)) {
				if (!field.equals("sessionId") && !field.equals("scoreRecordId")) {
					group.put(field, session.values.get(field));
				}
			}
			group.put("level", payload.get("level"));
			return sha256(("memory-raw-group-v1\n" + PolicyJson.write(group))
					.getBytes(StandardCharsets.UTF_8));
		}
	}

	public static Completion prepareCompletion(
			final byte[] sessionBytes,
			final byte[] payloadBytes,
			final Permit permit) {
		// Builds a new completion from separately supplied session and payload bytes.
		return completion(decodeSession(sessionBytes, permit), object(PolicyJson.parse(payloadBytes)));
	}

	/**
	 * The permit null check comes first because inspectStoredIdentity ignores the permit, and
	 * session() then binds the stored session to it.
	 */
	public static Completion decodeCompletion(final byte[] bytes, final Permit permit) {
		require(permit != null && permit.enabled(), "QA disabled");
		final Completion completion = inspectStoredIdentity(bytes);
		session(completion.session.values, permit);
		return completion;
	}

	/**
	 * Splits the stored envelope into session and payload, rebuilds the Completion, and compares
	 * its recomputed digest with the stored one.
	 */
	static Completion inspectStoredIdentity(final byte[] bytes) {
		final Map<String, Object> envelope = object(PolicyJson.parse(bytes));
		fields(envelope, SESSION + " completionPayload completionPayloadSha256");
		final Map<String, Object> sessionOnly = new LinkedHashMap<>(envelope);
		sessionOnly.remove("completionPayload");
		sessionOnly.remove("completionPayloadSha256");
		final Completion completion = completion(
				sessionShape(Collections.unmodifiableMap(sessionOnly)), object(envelope.get("completionPayload")));
		hash(text(envelope, "completionPayloadSha256"));
		require(completion.payloadHash.equals(envelope.get("completionPayloadSha256")),
				"Completion payload digest mismatch");
		return completion;
	}

	/**
	 * Cross-checks the payload's identity fields against the session before checking value
	 * formats.
	 */
	private static Completion completion(final Session session, final Map<String, Object> payload) {
		fields(payload, PAYLOAD);
		exact(payload, "payloadVersion", PAYLOAD_VERSION);
		for (String field : list("scoreRecordId sessionId databaseGenerationId gameKey appEdition appVersionAtStart")) {
			exact(payload, field, session.values.get(field));
		}
		exact(payload, "profileScopeAtStart", session.values.get("profileScope"));
		// The embedded session copy must be written by PolicyJson.write to the same string as the
		// session itself.
		require(PolicyJson.write(object(payload.get("completeNewSessionContext")))
				.equals(session.canonical()), "Completion/session mismatch");
		final Map<String, Object> profile = object(payload.get("capturedProfileAttributesAtCompletion"));
		fields(profile, "name yob");
		label(text(profile, "name"));
		// Year of birth is bounded to four digits, 0 through 9999.
		require(integer(profile, "yob") >= 0 && integer(profile, "yob") <= 9999,
				"Captured YOB representation");
		token(text(payload, "level"));
		token(text(payload, "osAtCompletion"));
		label(text(payload, "gameNameAtCompletion"));
		final String date = text(payload, "gameDateAtCompletion");
		// The regex admits strings such as "0000-13-01 00:00:00"; the strict parse with uuuu then
		// rejects month 13 or hour 24.
		require(date.matches("[0-9]{4}-[0-9]{2}-[0-9]{2} [0-9]{2}:[0-9]{2}:[0-9]{2}"),
				"Completion timestamp representation");
		try {
			LocalDateTime.parse(date, DateTimeFormatter.ofPattern("uuuu-MM-dd HH:mm:ss", Locale.ROOT)
					.withResolverStyle(ResolverStyle.STRICT));
		} catch (RuntimeException exception) {
			throw new Invalid("Invalid completion date", exception);
		}
		for (String field : list("rawScore1 rawScore2 rawScore3 accuracy reactionTime")) {
			decimal(text(payload, field));
		}
		final long answered = integer(payload, "totalAnswered");
		final long right = integer(payload, "totalRight");
		final long wrong = integer(payload, "totalWrong");
		// With 10 answered and 7 right, wrong must be exactly 3; since all are nonnegative, the
		// subtraction cannot overflow.
		require(answered >= 0 && right >= 0 && wrong >= 0 && right <= answered && wrong == answered - right,
				"Inconsistent terminal answer counts");
		hash(text(payload, "terminalSessionStateDigest"));
		return new Completion(session, payload);
	}

	/**
	 * Maps payload and session values to SCORES columns; MEMORY_CONTEXT is not part of it, and
	 * REMOTEKEY and SYNCED get fixed values.
	 */
	private static Map<String, String> projection(final Map<String, Object> payload, final Session session) {
		final Map<String, String> value = new LinkedHashMap<>();
		final String[][] map = new String[][] {
				{"GAME", "gameKey"}, {"LEVEL", "level"}, {"SCORE1", "rawScore1"},
				{"SCORE2", "rawScore2"}, {"SCORE3", "rawScore3"}, {"ACCURACY", "accuracy"},
				{"REACTIONTIME", "reactionTime"}, {"GAMEDATE", "gameDateAtCompletion"},
				{"OS", "osAtCompletion"}, {"VERSION", "appVersionAtStart"}, {"GAMENAME", "gameNameAtCompletion"}
		};
		for (String[] pair : map) {
			value.put(pair[0], text(payload, pair[1]));
		}
		value.put("TOTALANSWERED", Long.toString(integer(payload, "totalAnswered")));
		value.put("TOTALRIGHT", Long.toString(integer(payload, "totalRight")));
		value.put("UNIQUEID", session.value("profileScope"));
		final Map<String, Object> profile = object(payload.get("capturedProfileAttributesAtCompletion"));
		value.put("NAME", text(profile, "name"));
		value.put("YOB", Long.toString(integer(profile, "yob")));
		value.put("REMOTEKEY", "0");
		value.put("SYNCED", "NO");
		return Collections.unmodifiableMap(value);
	}

	/**
	 * Only IMMUTABLE_SQL columns are compared, so extra keys or differing NAME, YOB or UNIQUEID
	 * values pass.
	 */
	public static void validateProjection(final Completion completion, final Map<String, String> projection) {
		require(projection != null && projection.keySet().containsAll(IMMUTABLE_SQL),
				"Incomplete SQL projection");
		for (String column : IMMUTABLE_SQL) {
			// The completion's projection has every immutable column, so a null or different row
			// value fails here.
			require(completion.sqlProjection().get(column).equals(projection.get(column)),
					"Immutable SQL mismatch: " + column);
		}
	}

	/**
	 * The score-derived fields are always null, and sync eligibility always equals comparison
	 * eligibility.
	 */
	public static final class Outcome {
		public final State state;
		public final boolean comparisonEligible;
		public final boolean syncEligible;
		public final String reason;
		public final String rawGroupKey;
		public final Double standardizedScore = null;
		public final Double percentile = null;
		public final Double rating = null;
		public final String classification = null;

		private Outcome(final State state, final boolean eligible, final String reason, final String group) {
			this.state = state;
			comparisonEligible = eligible;
			syncEligible = eligible;
			this.reason = reason;
			rawGroupKey = group;
		}
	}

	private static Outcome outcome(
			final State state, final boolean eligible, final String reason, final String group) {
		return new Outcome(state, eligible, reason, group);
	}

	/**
	 * Checks run in order: game, permit, sealed boundary, presence of the context column and
	 * value, schema, kind, revisions, then full decode.
	 */
	public static Outcome classify(
			final Map<String, String> projection, final Boundary boundary, final Permit permit) {
		require(projection != null && projection.containsKey("GAME"), "GAME projection required");
		if (!isMemoryGame(projection.get("GAME"))) {
			// A context stored on a non-memory row is treated as malformed; otherwise the row
			// passes unchanged.
			return projection.get("MEMORY_CONTEXT") != null
					? outcome(State.CONTEXT_MALFORMED, false, "MEMORY_CONTEXT_ON_OTHER_GAME", null)
					: outcome(State.NON_MEMORY_UNCHANGED, true, "UNCHANGED", null);
		}
		if (!permit.enabled()) {
			return outcome(State.QA_DISABLED, false, "QA_DISABLED", null);
		}
		if (boundary == null || !boundary.sealedFor(permit)) {
			return outcome(State.DATABASE_ORIGIN_QUARANTINED, false, "DATABASE_ORIGIN_QUARANTINED", null);
		}
		if (!projection.containsKey("MEMORY_CONTEXT")) {
			return outcome(State.CONTEXT_MALFORMED, false, "MISSING_CONTEXT_PROJECTION", null);
		}
		final String text = projection.get("MEMORY_CONTEXT");
		if (text == null) {
			return outcome(State.CONTEXT_MISSING_AFTER_BOUNDARY, false, "CONTEXT_MISSING_AFTER_BOUNDARY", null);
		}
		try {
			final Map<String, Object> value = object(PolicyJson.parse(text.getBytes(StandardCharsets.UTF_8)));
			// A schema that is not a Long throws into the catch below, while a Long other than 1
			// is reported as an unknown version.
			if (!(value.get("schema") instanceof Long)) {
				throw new Invalid("Schema integer required");
			}
			if (!Long.valueOf(1).equals(value.get("schema"))) {
				return outcome(State.CONTEXT_VERSION_UNKNOWN, false, "CONTEXT_VERSION_UNKNOWN", null);
			}
			final String kind = text(value, "kind");
			if (kind.equals(LEGACY_KIND)) {
				fields(value, LEGACY);
				exact(value, "gameKey", projection.get("GAME"));
				token(text(value, "localRecordId"));
				for (String field : list("sessionId locale corpusSha256 rowsSha256 "
						+ "samplerRevision normApprovalId")) {
					// fields() has already required these keys, so each must be present and null.
					require(value.get(field) == null, "Invented historical provenance");
				}
				// Grandfathered only when the policy id, the authority kind and the seal's
				// migrationId all match; otherwise the authority is unknown.
				if (LEGACY_KIND.equals(value.get("legacyReferencePolicyId"))
						&& "pre-boundary-local-row".equals(value.get("legacyAuthorityKind"))
						&& boundary.seal.migrationId.equals(value.get("legacyAuthorityId"))) {
					return outcome(State.LEGACY_REFERENCE_GRANDFATHERED, true,
							"LEGACY_REFERENCE_POLICY_ONLY", null);
				}
				return outcome(State.LEGACY_AUTHORITY_UNKNOWN, false, "LEGACY_AUTHORITY_UNKNOWN", null);
			}
			if (!kind.equals(NEW_KIND)) {
				return outcome(State.CONTEXT_VERSION_UNKNOWN, false, "CONTEXT_VERSION_UNKNOWN", null);
			}
			// The permit's revisions were pinned or checked by bind; a mismatch here means an
			// unknown version rather than a malformed context.
			for (String field : list("policyRevision loaderRevision idEncoding gameRulesRevision")) {
				if (!permit.values.get(field).equals(value.get(field))) {
					return outcome(State.CONTEXT_VERSION_UNKNOWN, false, "CONTEXT_VERSION_UNKNOWN", null);
				}
			}
			// Reparses the full envelope and binds it to the permit before checking the row
			// columns.
			final Completion completion = decodeCompletion(text.getBytes(StandardCharsets.UTF_8), permit);
			validateProjection(completion, projection);
			// A valid new row still gets comparisonEligible false, with the reason RAW_REASON.
			return outcome(State.NEW_MEMORY_RAW_VALID, false, RAW_REASON, completion.rawGroupKey());
		} catch (Invalid exception) {
			return outcome(State.CONTEXT_MALFORMED, false, exception.getMessage(), null);
		}
	}
}
