/*
 * Turns UTF-8 bytes into nested unmodifiable Maps, Lists, Strings, Booleans, Longs and nulls, and
 * turns such values back into compact JSON text. parse decodes the bytes, runs the recursive value
 * reader from depth 0, skips trailing whitespace and then requires the cursor to sit at the end of
 * the text. The helpers space, peek, next, take and expect all move the one shared cursor, so each
 * reader instance serves a single parse. write walks values recursively and orders map keys
 * through a TreeMap. Both directions pass every string through scalar, so any unpaired surrogate
 * is rejected.
 */
package com.raldadex.android.memorypolicy;

import static com.raldadex.android.memorypolicy.MemoryPolicy.require;

import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

/**
 * Strict JSON for the memory policy. Objects read as unmodifiable Maps, arrays as unmodifiable
 * Lists and numbers only as Long integers; anything else fails with MemoryPolicy.Invalid. Output
 * is canonical: keys sorted, no whitespace, so equal values always give equal text.
 */
public final class PolicyJson {
    /** Nesting bound for both directions, so deep input fails as Invalid, not StackOverflowError. */
    private static final int DEPTH = 64;
    private static final String HEX = "0123456789abcdefABCDEF";

    private final String text;
    /**
     * Cursor into text. Every reading helper advances it and none rewinds it.
     */
    private int at;

    private PolicyJson(String text) { this.text = text; }

    public static Object parse(byte[] bytes) {
        require(bytes != null, "JSON bytes required");
        final String text;
        try {
            // The decoder reports malformed UTF-8, including encoded surrogates, instead of
            // replacing it.
            text = StandardCharsets.UTF_8.newDecoder().decode(ByteBuffer.wrap(bytes)).toString();
        } catch (CharacterCodingException exception) {
            throw new MemoryPolicy.Invalid("Malformed UTF-8", exception);
        }
        PolicyJson reader = new PolicyJson(text);
        Object value = reader.value(0);
        reader.space();
        // Text after the value, such as the second number in "1 2", is rejected here rather than
        // ignored.
        require(reader.at == text.length(), "Trailing JSON text");
        return value;
    }

    public static String write(Object value) {
        StringBuilder out = new StringBuilder();
        write(out, value, 0);
        return out.toString();
    }

    /** Requires text whose every surrogate is paired, so it has one exact UTF-8 form. */
    public static void scalar(String value) {
        require(value != null, "Text required");
        for (int index = 0; index < value.length(); index++) {
            char current = value.charAt(index);
            if (Character.isHighSurrogate(current) && index + 1 < value.length()
                    && Character.isLowSurrogate(value.charAt(index + 1))) index++;
            else require(!Character.isSurrogate(current), "Unpaired surrogate");
        }
    }

    private Object value(int depth) {
        require(depth <= DEPTH, "JSON nesting bound");
        space();
        if (take('{')) {
            Map<String, Object> map = new LinkedHashMap<>();
            space();
            if (!take('}')) {
                do {
                    space(); String key = string(); space(); expect(':');
                    // Keys are checked before their values are parsed, so a repeated key is
                    // rejected instead of overwriting the earlier one.
                    require(!map.containsKey(key), "Duplicate JSON key");
                    map.put(key, value(depth + 1)); space();
                } while (take(','));
                expect('}');
            }
            return Collections.unmodifiableMap(map);
        }
        if (take('[')) {
            List<Object> list = new ArrayList<>();
            space();
            if (!take(']')) {
                // A comma always demands another value, so "[1,]" fails inside number() on the
                // ']'.
                do { list.add(value(depth + 1)); space(); } while (take(','));
                expect(']');
            }
            return Collections.unmodifiableList(list);
        }
        if (peek() == '"') return string();
        // String.valueOf yields "true", "false" and "null". Only the word itself is matched as a
        // prefix, so "nullx" consumes "null" and then fails on the leftover 'x'.
        for (Object literal : new Object[] {Boolean.TRUE, Boolean.FALSE, null}) {
            String word = String.valueOf(literal);
            if (text.startsWith(word, at)) { at += word.length(); return literal; }
        }
        return number();
    }

    /** Integers only: no fraction, exponent, plus sign or leading zero, and within Long. */
    private Long number() {
        int start = at;
        take('-');
        int digits = at;
        while (at < text.length() && text.charAt(at) >= '0' && text.charAt(at) <= '9') at++;
        // at > digits demands at least one digit, so "-" or an unknown token fails. A zero is
        // allowed only as the sole digit: "0" passes, "012" fails. The short-circuit keeps charAt
        // in range.
        require(at > digits && (text.charAt(digits) != '0' || at == digits + 1), "JSON integer required");
        try {
            // The substring keeps the minus sign, so "-9223372036854775808" fits while
            // "9223372036854775808" overflows into the range error.
            return Long.valueOf(text.substring(start, at));
        } catch (NumberFormatException exception) {
            throw new MemoryPolicy.Invalid("JSON integer range", exception);
        }
    }

    private String string() {
        expect('"');
        StringBuilder out = new StringBuilder();
        for (char current = next(); current != '"'; current = next()) {
            // Raw characters below 0x20 must arrive escaped. An unclosed string fails in next()
            // with "Truncated JSON".
            require(current >= 0x20, "Raw control in JSON string");
            if (current != '\\') { out.append(current); continue; }
            char escape = next();
            int simple = "\"\\/bfnrt".indexOf(escape);
            // The two strings are aligned by index: 'n' at index 5 maps to the newline at index 5.
            if (simple >= 0) { out.append("\"\\/\b\f\n\r\t".charAt(simple)); continue; }
            require(escape == 'u', "Unknown JSON escape");
            int code = 0;
            for (int count = 0; count < 4; count++) {
                int digit = HEX.indexOf(next());
                require(digit >= 0, "Bad unicode escape");
                code = code * 16 + (digit < 16 ? digit : digit - 6);
            }
            out.append((char) code);
        }
        String value = out.toString();
        scalar(value);
        return value;
    }

    private void space() {
        while (at < text.length() && " \t\n\r".indexOf(text.charAt(at)) >= 0) at++;
    }

    private char peek() {
        require(at < text.length(), "Truncated JSON");
        return text.charAt(at);
    }

    private char next() {
        char current = peek();
        at++;
        return current;
    }

    private boolean take(char expected) {
        if (at < text.length() && text.charAt(at) == expected) { at++; return true; }
        return false;
    }

    private void expect(char expected) {
        require(take(expected), "Expected '" + expected + "' in JSON");
    }

    private static void write(StringBuilder out, Object value, int depth) {
        require(depth <= DEPTH, "JSON nesting bound");
        // Integer is accepted for output even though parse yields only Long. Both print as plain
        // decimal, and a null value prints as "null".
        if (value == null || value instanceof Boolean || value instanceof Long || value instanceof Integer) {
            out.append(value);
        } else if (value instanceof String) {
            quote(out, (String) value);
        } else if (value instanceof Map) {
            // The TreeMap orders keys by String.compareTo, which compares UTF-16 code units. Every
            // key is checked before '{' is appended.
            TreeMap<String, Object> sorted = new TreeMap<>();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                require(entry.getKey() instanceof String, "JSON key must be text");
                sorted.put((String) entry.getKey(), entry.getValue());
            }
            out.append('{');
            String separator = "";
            for (Map.Entry<String, Object> entry : sorted.entrySet()) {
                out.append(separator);
                separator = ",";
                quote(out, entry.getKey());
                out.append(':');
                write(out, entry.getValue(), depth + 1);
            }
            out.append('}');
        } else if (value instanceof List) {
            out.append('[');
            String separator = "";
            for (Object item : (List<?>) value) {
                out.append(separator);
                separator = ",";
                write(out, item, depth + 1);
            }
            out.append(']');
        } else {
            throw new MemoryPolicy.Invalid("Unsupported JSON value");
        }
    }

    private static void quote(StringBuilder out, String value) {
        scalar(value);
        out.append('"');
        for (int index = 0; index < value.length(); index++) {
            char current = value.charAt(index);
            if (current == '"' || current == '\\') out.append('\\').append(current);
            else if (current < 0x20) out.append(String.format(Locale.ROOT, "\\u%04x", (int) current));
            else out.append(current);
        }
        out.append('"');
    }
}
