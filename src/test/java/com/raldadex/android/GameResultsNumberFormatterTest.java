package com.raldadex.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class GameResultsNumberFormatterTest {
    @Test public void formatsScoresAndPercentagesForTheLocale() {
        GameResultsNumberFormatter german = GameResultsNumberFormatter.forLanguageTag("de_DE", false);
        // German output uses a comma and no grouping separator, so 12345.675 at 2 digits gives
        // 12345,68.
        assertEquals("12345,68", german.number(12345.675, 2));
        assertEquals("12.4%", GameResultsNumberFormatter.forLanguageTag("en", false).percent(12.35, 1));
    }

    @Test public void fallsBackIsolatesAndRefusesOutOfRangeDigits() {
        for (String tag : new String[] {null, "und", "not a tag!"}) {
            // null, "und" and an unparsable tag all fall back to a period decimal mark.
            assertEquals("2.68", GameResultsNumberFormatter.forLanguageTag(tag, false).number(2.675, 2));
        }
        GameResultsNumberFormatter rightToLeft = GameResultsNumberFormatter.forLanguageTag("en", true);
        // The right-to-left flag wraps the digits in Unicode isolate characters, while NaN gives
        // an empty string.
        assertEquals("\u20667\u2069", rightToLeft.number(7, 0));
        assertEquals("", rightToLeft.number(Double.NaN, 0));
        assertThrows(IllegalArgumentException.class, () -> rightToLeft.number(1, 7));
    }
}
