package com.raldadex.android.memorypolicy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.junit.Test;

public class PolicyJsonTest {
    private static byte[] utf8(String text) { return text.getBytes(StandardCharsets.UTF_8); }

    @Test public void parsesTypedValuesAndWritesCanonicalText() {
        Map<?, ?> value = (Map<?, ?>) PolicyJson.parse(utf8(" {\"z\": [1, -20, true, null, \"\u00e9\\n\\\"\"], \"a\": {}} "));
        assertEquals(Arrays.asList(1L, -20L, true, null, "\u00e9\n\""), value.get("z"));
        assertEquals("{\"a\":{},\"z\":[1,-20,true,null,\"\u00e9\\u000a\\\"\"]}", PolicyJson.write(value));
        Map<String, Object> reversed = new LinkedHashMap<>();
        reversed.put("z", value.get("z"));
        reversed.put("a", new LinkedHashMap<>());
        assertEquals(PolicyJson.write(value), PolicyJson.write(reversed));
        assertEquals(value, PolicyJson.parse(utf8(PolicyJson.write(reversed))));
    }

    @Test public void rejectsEverythingOutsideStrictIntegerJson() {
        List<byte[]> bad = Arrays.asList(utf8(""), utf8("{\"a\":1,\"a\":2}"), utf8("[1.5]"), utf8("1e3"),
                utf8("01"), utf8("-"), utf8("+1"), utf8("9223372036854775808"), utf8("[1,]"), utf8("{\"a\":1}x"),
                utf8("\"\\ud800\""), utf8("\"\\u00g1\""), utf8("\"a\tb\""), utf8("'a'"), utf8("\"open"),
                new byte[] {'"', (byte) 0xc3, '"'}, utf8("[".repeat(100) + "]".repeat(100)));
        for (byte[] input : bad) {
            assertThrows(new String(input, StandardCharsets.UTF_8), MemoryPolicy.Invalid.class, () -> PolicyJson.parse(input));
        }
        assertThrows(MemoryPolicy.Invalid.class, () -> PolicyJson.write(Arrays.asList(1.5d)));
        assertThrows(MemoryPolicy.Invalid.class, () -> PolicyJson.write("\udc00"));
        assertThrows(MemoryPolicy.Invalid.class, () -> PolicyJson.scalar("a\ud800"));
    }

    @Test public void memoryPolicyDecodesOnlyExactGuardJson() {
        String guard = "{\"formatVersion\":1,\"qaAuthorizationId\":\"qa\",\"installationGenerationId\":\"i\","
                + "\"databaseGenerationId\":\"d\",\"migrationId\":\"m\",\"phase\":\"SEALED\","
                + "\"authorizedInitialLegacySnapshotSha256\":\"" + "a".repeat(64) + "\",\"legacyRowsCaptured\":0}";
        MemoryPolicy.Guard decoded = MemoryPolicy.decodeGuard(utf8(guard));
        assertEquals(0L, decoded.capturedCount());
        assertEquals(decoded.canonical(), MemoryPolicy.decodeGuard(utf8(decoded.canonical())).canonical());
        for (String broken : new String[] {guard.replace("\"formatVersion\":1", "\"formatVersion\":1.0"),
                guard.replace("}", ",\"phase\":\"SEALED\"}"), guard.substring(1)}) {
            assertThrows(MemoryPolicy.Invalid.class, () -> MemoryPolicy.decodeGuard(utf8(broken)));
        }
    }
}
