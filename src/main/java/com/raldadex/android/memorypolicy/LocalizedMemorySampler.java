/*
 * Builds and extends the id lists for localized memory games from a validated descriptor.
 * initialSample shuffles all row ids and takes the first 30, 36 or 150 as learned ids. For
 * MEMORYFLOW2 the only probe is the first learned id; for the other games the probes are twice
 * that prefix, reshuffled. appendMemoryFlowProbe adds one id to an existing timed history. Every
 * public method reaches checkedGame, which reparses the descriptor metadata; the public overloads
 * share one SecureRandom, while package-private overloads take any Random.
 */
package com.raldadex.android.memorypolicy;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

public final class LocalizedMemorySampler {
  public static final String SAMPLER_ID = "localized-memory-fisher-yates";
  public static final String SAMPLER_VERSION = "1";
  private static final Random RANDOM = new SecureRandom();

  private LocalizedMemorySampler() {}

  public static String initialSample(LocalizedRawScorePolicy.ValidatedDescriptor descriptor) {
    return initialSample(descriptor, RANDOM);
  }

  static String initialSample(LocalizedRawScorePolicy.ValidatedDescriptor descriptor, Random random) {
    String game = checkedGame(descriptor);
    LocalizedRawScorePolicy.require(random != null, "Random source required");
    List<String> ids = new ArrayList<String>();
    for (int i = 0; i < descriptor.rowCount(); i++) {
      ids.add(descriptor.rowIdAt(i));
    }
    Collections.shuffle(ids, random);
    // Too few rows makes subList throw; WORDMEMORY needs at least 60 rows because its probes take
    // 2 × 30 ids.
    int learnedCount = game.equals("WORDMEMORY") ? 30 : game.equals("WORDMEMORY2") ? 36 : 150;
    List<String> learned = new ArrayList<String>(ids.subList(0, learnedCount));
    List<String> probes;
    if (game.equals("MEMORYFLOW2")) {
      // MemoryFlow2 starts with a single probe: the first learned row.
      probes = new ArrayList<String>(Collections.singletonList(learned.get(0)));
    } else {
      // The probes are the learned ids plus an equal number of unlearned ones, reshuffled, e.g.
      // for WORDMEMORY 30 learned plus 30 unlearned make 60 probes.
      probes = new ArrayList<String>(ids.subList(0, learnedCount * 2));
      Collections.shuffle(probes, random);
    }
    // The result is a JSON object with a learnedIds list and a probeIds list.
    return LocalizedRawScorePolicy.json(
        LocalizedRawScorePolicy.map("learnedIds", learned, "probeIds", probes));
  }

  /** Appends exactly one timed presentation, preserving history and pool identity. */
  public static String appendMemoryFlowProbe(
      LocalizedRawScorePolicy.ValidatedDescriptor descriptor,
      byte[] timedPoolJson,
      byte[] presentationHistoryJson,
      boolean preferUnpresented) {
    return appendMemoryFlowProbe(
        descriptor, timedPoolJson, presentationHistoryJson, preferUnpresented, RANDOM);
  }

  static String appendMemoryFlowProbe(
      LocalizedRawScorePolicy.ValidatedDescriptor descriptor,
      byte[] timedPoolJson,
      byte[] presentationHistoryJson,
      boolean preferUnpresented,
      Random random) {
    LocalizedRawScorePolicy.require("MEMORYFLOW2".equals(checkedGame(descriptor)), "Timed memory game required");
    LocalizedRawScorePolicy.require(random != null, "Random source required");
    List<?> pool = LocalizedRawScorePolicy.list(LocalizedRawScorePolicy.parse(timedPoolJson));
    List<?> presentations = LocalizedRawScorePolicy.list(LocalizedRawScorePolicy.parse(presentationHistoryJson));
    // The pool must hold exactly 150 distinct entries, matching the MEMORYFLOW2 learned count in
    // initialSample.
    LocalizedRawScorePolicy.require(pool.size() == 150 && new HashSet<Object>(pool).size() == 150, "Exact unique timed pool");
    // The history must be non-empty and have at most 2047 entries, so the appended result stays
    // under 2049.
    LocalizedRawScorePolicy.require(!presentations.isEmpty() && presentations.size() < 2048, "Bounded existing presentation history");
    Set<String> descriptorRows = new HashSet<String>();
    for (int i = 0; i < descriptor.rowCount(); i++) {
      descriptorRows.add(descriptor.rowIdAt(i));
    }
    Set<String> poolIds = new HashSet<String>();
    for (Object rawId : pool) {
      String id = LocalizedRawScorePolicy.token(rawId);
      LocalizedRawScorePolicy.require(descriptorRows.contains(id), "Pool ID outside descriptor");
      poolIds.add(id);
    }
    Set<String> presentedIds = new HashSet<String>();
    for (Object rawId : presentations) {
      String id = LocalizedRawScorePolicy.token(rawId);
      LocalizedRawScorePolicy.require(poolIds.contains(id), "Presentation ID outside fixed pool");
      presentedIds.add(id);
    }
    // The history must start with the pool's first id, as the single probe from initialSample
    // does.
    LocalizedRawScorePolicy.require(pool.get(0).equals(presentations.get(0)), "Initial presentation binding");
    String nextId = null;
    // The first not-yet-presented id in pool order is chosen, so this path is deterministic.
    if (preferUnpresented) {
      for (Object candidate : pool) {
        if (!presentedIds.contains(candidate)) {
          nextId = (String) candidate;
          break;
        }
      }
    }
    // This also covers preferUnpresented being true when every pool id has already been shown.
    // repeats is never empty, because the history is non-empty and all its ids are in the pool.
    if (nextId == null) {
      List<String> repeats = new ArrayList<String>();
      for (Object candidate : pool) {
        if (presentedIds.contains(candidate)) {
          repeats.add((String) candidate);
        }
      }
      nextId = repeats.get(random.nextInt(repeats.size()));
    }
    // The parsed input list is copied, so the result is the old history plus exactly one id.
    List<Object> appended = new ArrayList<Object>(presentations);
    appended.add(nextId);
    return LocalizedRawScorePolicy.json(appended);
  }

  public static String textForId(
      LocalizedRawScorePolicy.ValidatedDescriptor descriptor, String id) {
    int index = indexForId(descriptor, id);
    return descriptor.textAt(index);
  }

  /**
   * A linear scan returns the first row whose id is equal, and throws Rejected if none matches.
   */
  public static int indexForId(
      LocalizedRawScorePolicy.ValidatedDescriptor descriptor, String id) {
    checkedGame(descriptor);
    LocalizedRawScorePolicy.token(id);
    for (int i = 0; i < descriptor.rowCount(); i++) {
      if (descriptor.rowIdAt(i).equals(id)) {
        return i;
      }
    }
    throw new LocalizedRawScorePolicy.Rejected("Unknown corpus ID");
  }

  private static String checkedGame(LocalizedRawScorePolicy.ValidatedDescriptor descriptor) {
    LocalizedRawScorePolicy.require(descriptor != null, "Opaque descriptor required");
    // The metadata is parsed again on every call, so each public entry rechecks the sampler id,
    // version and game.
    Map<String, ?> metadata =
        LocalizedRawScorePolicy.object(
            LocalizedRawScorePolicy.parse(
                descriptor.metadataJson().getBytes(StandardCharsets.UTF_8)));
    LocalizedRawScorePolicy.require(
        SAMPLER_ID.equals(metadata.get("samplerId"))
            && SAMPLER_VERSION.equals(metadata.get("samplerVersion")),
        "Unsupported sampler contract");
    String game = LocalizedRawScorePolicy.game(metadata.get("game"));
    LocalizedRawScorePolicy.require(
        Arrays.asList("WORDMEMORY", "WORDMEMORY2", "MEMORYFLOW2").contains(game), "Memory game required");
    return game;
  }
}
