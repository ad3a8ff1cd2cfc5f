/*
 * Loads and verifies a packaged localized memory corpus for one game and locale. It returns null
 * when the locale has a built-in corpus, when the index asset is absent, or when no index entry
 * matches. load wraps the Android asset manager in an AssetSource that maps logical paths to flat
 * packaged names and caps each read. loadFromSource then reads the JSON-lines index, checks its
 * header, and cross-checks every entry against the app locale inventory. For the matching entry it
 * reads metadata and rows, compares each with its indexed SHA-256, and hands parallel id/text
 * arrays to LocalizedRawScorePolicy.validateDescriptor.
 */
package com.raldadex.android.memorypolicy;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class LocalizedCorpusAssets {
  /**
   * assetPath rejects this exact path, so an index entry can never name the index itself as its
   * metadata or rows.
   */
  static final String INDEX = "localized-corpora/index-v1.jsonl";
  static final String APP_LOCALES = "locale-index.json";
  static final String REGISTRY_SHA256 =
      "3e23035ed5c2847219d763397af9a0a71db3efe45fb927f5df6fd78d0352a3ec";
  static final String LOCALE_MAPPING_SHA256 =
      "8999ef8ee57f6cc8b44c857ab5643fbc8fad78e48fe7d37be8c6e24982bfd2fa";
  /**
   * FILE_LIMIT caps every read; the app locale and metadata reads use FILE_LIMIT / 16, which is
   * 131072 bytes.
   */
  static final int LINE_LIMIT = 32 * 1024;
  static final int FILE_LIMIT = 2 * 1024 * 1024;
  static final int INDEX_ENTRY_LIMIT = 2048;
  static final int ROW_LIMIT = 10000;
  /**
   * Locales that already have built-in corpora: loadFromSource returns null for them before
   * reading any asset, and index entries may not list them.
   */
  static final Set<String> ORIGINAL_MEMORY_LOCALES = new HashSet<String>(Arrays.asList(
      "en", "it", "id", "zh", "el", "es", "pt", "fr", "de", "ar", "ru", "ja", "tr"));

  /**
   * read should return at most byteLimit bytes; a FileNotFoundException for INDEX is read by
   * loadFromSource as "no localized corpora".
   */
  interface AssetSource {
    byte[] read(String assetPath, int byteLimit) throws IOException;
  }

  private LocalizedCorpusAssets() {}

  public static LocalizedRawScorePolicy.ValidatedDescriptor load(
      final Context context, String game, String locale, int languageId) throws IOException {
    // A null context, or one whose package name is not one of the two accepted names, is rejected
    // before any asset is opened.
    if (context == null
        || (!"raldadex.mindgames".equals(context.getPackageName())
            && !"raldadex.mindgamespro".equals(context.getPackageName()))) {
      throw new IllegalArgumentException("Mind Games target context required");
    }
    return loadFromSource(
        new AssetSource() {
          public byte[] read(String assetPath, int byteLimit) throws IOException {
            // try-with-resources closes the stream even when readBounded throws on an oversized or
            // empty asset.
            try (InputStream stream = context.getAssets().open(packagedAssetName(assetPath))) {
              return readBounded(stream, byteLimit);
            }
          }
        },
        game,
        locale,
        languageId);
  }

  /**
   * APP_LOCALES passes through unchanged; every other path must be INDEX or a memory corpus file,
   * and is then flattened, e.g. "localized-corpora/memory/ko/rows.jsonl" becomes
   * "localized-corpora-memory-ko-rows.jsonl".
   */
  static String packagedAssetName(String assetPath) {
    if (APP_LOCALES.equals(assetPath)) {
      return assetPath;
    }
    require(
        INDEX.equals(assetPath)
            || (assetPath != null
                && assetPath.matches(
                    "localized-corpora/memory/[a-z]{2,3}(?:-[A-Za-z]{2,4})?/(?:rows\\.jsonl|wordmemory2?\\.json|memoryflow2\\.json)")),
        "Unsupported packaged corpus path");
    return assetPath.replace('/', '-').toLowerCase(Locale.ROOT);
  }

  static LocalizedRawScorePolicy.ValidatedDescriptor loadFromSource(
      AssetSource source, String game, String locale, int languageId) throws IOException {
    require(source != null, "Asset source required");
    require(validGame(game), "Unsupported localized corpus game");
    require(validLocale(locale) && languageId > 0, "Requested locale/ID");
    if (ORIGINAL_MEMORY_LOCALES.contains(locale)) {
      return null;
    }
    byte[] indexBytes;
    try {
      indexBytes = source.read(INDEX, FILE_LIMIT);
    } catch (FileNotFoundException absentIndex) {
      return null;
    }
    // One header line plus at most INDEX_ENTRY_LIMIT entries; a longer index fails inside
    // jsonLines.
    List<Object> lines = jsonLines(indexBytes, INDEX_ENTRY_LIMIT + 1);
    require(!lines.isEmpty(), "Index header missing");
    Map<String, Object> header = object(lines.get(0));
    keys(header, "schema", "kind", "registrySha256", "policy", "entryCount");
    require(
        number(header.get("schema")) == 1
            && "localized-corpus-activation-index".equals(header.get("kind"))
            && REGISTRY_SHA256.equals(header.get("registrySha256"))
            && "local-only-raw".equals(header.get("policy")),
        "Index contract");
    long count = number(header.get("entryCount"));
    // The declared count must match the lines exactly, e.g. entryCount 3 requires 4 parsed lines.
    require(count >= 1 && count <= INDEX_ENTRY_LIMIT && lines.size() == count + 1, "Index entry count");
    // The locale inventory is read before the entries so that every entry's languageId, not only
    // the requested one, can be checked against it.
    Map<String, Long> appLocales = appLocales(source.read(APP_LOCALES, FILE_LIMIT / 16));
    require(
        Long.valueOf(languageId).equals(appLocales.get(locale)), "Requested app language ID mismatch");
    Set<String> routes = new HashSet<String>();
    Map<String, Object> match = null;
    // Every entry is validated, not just the match, so one malformed entry anywhere rejects the
    // whole index; duplicate routes are refused, so at most one entry can match.
    for (int i = 1; i < lines.size(); i++) {
      Map<String, Object> entry = object(lines.get(i));
      keys(entry, "game", "locale", "languageId", "metadata", "metadataSha256", "rows", "rowsSha256");
      String entryGame = string(entry.get("game"));
      String entryLocale = string(entry.get("locale"));
      require(validGame(entryGame) && validLocale(entryLocale)
          && !ORIGINAL_MEMORY_LOCALES.contains(entryLocale), "Index game/new locale");
      require(
          Long.valueOf(number(entry.get("languageId"))).equals(appLocales.get(entryLocale)),
          "Indexed app language ID mismatch");
      require(routes.add(entryGame + "/" + entryLocale), "Duplicate corpus route");
      assetPath(entry.get("metadata"), ".json");
      assetPath(entry.get("rows"), ".jsonl");
      hash(entry.get("metadataSha256"));
      hash(entry.get("rowsSha256"));
      if (game.equals(entryGame) && locale.equals(entryLocale)) {
        match = entry;
      }
    }
    if (match == null) {
      return null;
    }
    // The digest is checked on the raw bytes before parsing, so altered metadata fails before any
    // field is trusted.
    byte[] metadata = source.read(string(match.get("metadata")), FILE_LIMIT / 16);
    require(
        hash(match.get("metadataSha256")).equals(LocalizedRawScorePolicy.sha256(metadata)),
        "Metadata asset digest mismatch");
    Map<String, Object> metadataObject = object(PolicyJson.parse(metadata));
    // The metadata must repeat the requested route, and its corpusId must be "memory-en".
    require(
        game.equals(metadataObject.get("game"))
            && locale.equals(metadataObject.get("locale"))
            && number(metadataObject.get("languageId")) == languageId
            && "memory-en".equals(metadataObject.get("corpusId")),
        "Metadata route mismatch");
    byte[] rowBytes = source.read(string(match.get("rows")), FILE_LIMIT);
    String rowDigest = hash(match.get("rowsSha256"));
    require(rowDigest.equals(LocalizedRawScorePolicy.sha256(rowBytes)), "Row asset digest mismatch");
    // More than ROW_LIMIT row lines makes jsonLines throw.
    List<Object> rowLines = jsonLines(rowBytes, ROW_LIMIT);
    String[] ids = new String[rowLines.size()];
    String[] texts = new String[rowLines.size()];
    // Each row must be a two-element JSON array of id and text, which fills ids and texts at the
    // same index.
    for (int i = 0; i < rowLines.size(); i++) {
      require(rowLines.get(i) instanceof List, "Row pair required");
      List<?> row = (List<?>) rowLines.get(i);
      require(row.size() == 2, "Exact row pair required");
      ids[i] = string(row.get(0));
      texts[i] = string(row.get(1));
    }
    return LocalizedRawScorePolicy.validateDescriptor(
        metadata, hash(match.get("metadataSha256")), ids, texts, rowDigest);
  }

  /**
   * Requires exactly 72 entries with no repeated code or languageId. It then serializes the
   * resulting map and compares the SHA-256 of those bytes with LOCALE_MAPPING_SHA256, so any
   * change to a code or ID fails.
   */
  private static Map<String, Long> appLocales(byte[] bytes) {
    Map<String, Object> root = object(PolicyJson.parse(bytes));
    require(number(root.get("schema")) == 1 && root.get("locales") instanceof List, "App locale index");
    List<?> locales = (List<?>) root.get("locales");
    require(locales.size() == 72, "Complete app language inventory required");
    Map<String, Long> result = new HashMap<String, Long>();
    Set<Long> ids = new HashSet<Long>();
    for (Object value : locales) {
      Map<String, Object> locale = object(value);
      String code = string(locale.get("code"));
      long languageId = number(locale.get("languageId"));
      require(
          validLocale(code)
              && languageId > 0
              && result.put(code, Long.valueOf(languageId)) == null
              && ids.add(Long.valueOf(languageId)),
          "Duplicate/invalid app language");
    }
    require(
        LOCALE_MAPPING_SHA256.equals(
            LocalizedRawScorePolicy.sha256(PolicyJson.write(result).getBytes(StandardCharsets.UTF_8))),
        "App language mapping drift");
    return result;
  }

  /**
   * The check output.size() <= limit - count keeps size + count within limit without int overflow;
   * e.g. with limit 131072, size 131000 and count 100, 131000 <= 130972 is false, so the read
   * throws.
   */
  static byte[] readBounded(InputStream input, int limit) throws IOException {
    require(limit > 0 && limit <= FILE_LIMIT, "Asset byte limit");
    ByteArrayOutputStream output = new ByteArrayOutputStream();
    byte[] buffer = new byte[8192];
    int count;
    while ((count = input.read(buffer)) != -1) {
      require(count > 0 && output.size() <= limit - count, "Asset byte bound exceeded");
      output.write(buffer, 0, count);
    }
    byte[] bytes = output.toByteArray();
    require(bytes.length > 0, "Empty asset");
    return bytes;
  }

  /**
   * Each line must end in LF, be non-empty, contain no CR and be at most LINE_LIMIT bytes. The
   * count is checked before adding, so more than maximumLines lines throws. Because the last byte
   * must be LF, no trailing unterminated text can be dropped silently.
   */
  static List<Object> jsonLines(byte[] bytes, int maximumLines) {
    require(
        bytes != null
            && bytes.length > 0
            && bytes.length <= FILE_LIMIT
            && bytes[bytes.length - 1] == '\n',
        "Bounded LF-terminated asset required");
    List<Object> results = new ArrayList<Object>();
    int start = 0;
    for (int i = 0; i < bytes.length; i++) {
      require(bytes[i] != '\r', "Canonical LF asset required");
      if (bytes[i] == '\n') {
        require(i > start && i - start <= LINE_LIMIT && results.size() < maximumLines, "Asset line bound");
        byte[] line = new byte[i - start];
        System.arraycopy(bytes, start, line, 0, line.length);
        results.add(PolicyJson.parse(line));
        start = i + 1;
      }
    }
    return results;
  }

  private static boolean validGame(String gameId) {
    return "WORDMEMORY".equals(gameId) || "WORDMEMORY2".equals(gameId) || "MEMORYFLOW2".equals(gameId);
  }

  private static boolean validLocale(String value) {
    // Accepts a 2–3 letter lowercase language followed by optional hyphenated parts of 2–8
    // alphanumerics, e.g. "zh-Hant".
    return value != null && value.matches("[a-z]{2,3}(-[A-Za-z0-9]{2,8})*");
  }

  private static String assetPath(Object value, String suffix) {
    String path = string(value);
    // Limits index paths to short relative paths under localized-corpora/ with the expected
    // suffix, no ".." or empty segments, and only the listed characters.
    require(path.length() <= 200
        && path.startsWith("localized-corpora/")
        && path.endsWith(suffix)
        && path.matches("[A-Za-z0-9_./-]+")
        && !path.contains("..")
        && !path.contains("//")
        && !INDEX.equals(path), "Corpus asset path");
    return path;
  }

  private static String hash(Object value) {
    String result = string(value);
    require(result.matches("[a-f0-9]{64}"), "SHA256 required");
    return result;
  }

  private static long number(Object value) {
    // Only Long values pass, so a non-integer or a missing field is rejected.
    require(value instanceof Long, "Exact integer required");
    return ((Long) value).longValue();
  }

  private static String string(Object value) {
    require(value instanceof String, "String required");
    return (String) value;
  }

  @SuppressWarnings("unchecked")
  private static Map<String, Object> object(Object value) {
    require(value instanceof Map, "Object required");
    return (Map<String, Object>) value;
  }

  private static void keys(Map<String, Object> value, String... expected) {
    // Extra or missing keys both fail, because the whole key set must equal the expected names.
    require(value.keySet().equals(new HashSet<String>(Arrays.asList(expected))), "Exact asset fields required");
  }

  private static void require(boolean condition, String reason) {
    if (!condition) {
      throw new IllegalArgumentException(reason);
    }
  }
}
