/*
 * Formats finite doubles as plain numbers or percentages for one locale, rounding half-up to at
 * most a caller-given number of fraction digits. It never uses grouping separators and can wrap
 * the result in Unicode directional isolates. forLanguageTag resolves the locale once, and number
 * and percent both go through format, which builds a new NumberFormat on every call.
 */
package com.raldadex.android;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.Bidi;
import java.text.NumberFormat;
import java.util.IllformedLocaleException;
import java.util.Locale;

/**
 * Immutable formatter applying a single locale-specific grouping and rounding policy to score
 * values.
 */
public final class GameResultsNumberFormatter {
    /**
     * The first two characters open a left-to-right or right-to-left isolate and the third closes
     * it, so the number is laid out apart from the bidirectional text around it.
     */
    private static final char LEFT_TO_RIGHT_ISOLATE = '\u2066';
    private static final char RIGHT_TO_LEFT_ISOLATE = '\u2067';
    private static final char POP_DIRECTIONAL_ISOLATE = '\u2069';

    private final Locale locale;
    private final boolean rightToLeft;

    private GameResultsNumberFormatter(Locale locale, boolean rightToLeft) {
        this.locale = locale;
        this.rightToLeft = rightToLeft;
    }

    public static GameResultsNumberFormatter forLanguageTag(String languageTag, boolean rightToLeft) {
        // A null, blank or malformed tag, or one with no language, resolves to English.
        // Underscores are turned into hyphens, so "pt_BR" is read as the tag "pt-BR".
        Locale resolved = Locale.ENGLISH;
        if (languageTag != null && !languageTag.trim().isEmpty()) {
            try {
                Locale candidate = new Locale.Builder()
                        .setLanguageTag(languageTag.trim().replace('_', '-'))
                        .build();
                if (!candidate.getLanguage().isEmpty()) {
                    resolved = candidate;
                }
            } catch (IllformedLocaleException ignored) {
                // Malformed tags fall back to English.
            }
        }
        return new GameResultsNumberFormatter(resolved, rightToLeft);
    }

    public String number(double value, int maximumFractionDigits) {
        return format(value, maximumFractionDigits, false);
    }

    public String percent(double value, int maximumFractionDigits) {
        return format(value, maximumFractionDigits, true);
    }

    private String format(double value, int maximumFractionDigits, boolean percent) {
        // The digit range is checked before the value, so a bad count throws even for NaN. NaN and
        // the infinities then return an empty string.
        if (maximumFractionDigits < 0 || maximumFractionDigits > 6) {
            throw new IllegalArgumentException("Fraction digits must be between 0 and 6");
        }
        if (Double.isNaN(value) || Double.isInfinite(value)) return "";

        NumberFormat format = percent
                ? NumberFormat.getPercentInstance(locale)
                : NumberFormat.getNumberInstance(locale);
        format.setGroupingUsed(false);
        format.setMinimumIntegerDigits(1);
        format.setMinimumFractionDigits(0);
        format.setMaximumFractionDigits(maximumFractionDigits);
        format.setRoundingMode(RoundingMode.HALF_UP);

        // BigDecimal.valueOf keeps the double's shortest decimal form, so 2.675 stays 2.675 and
        // HALF_UP gives 2.68 at two digits.
        BigDecimal displayed = BigDecimal.valueOf(value);
        // The percent format multiplies by 100, so the value is divided by 100 first.
        // percent(42.5, 0) formats 0.425, shown as 43% in English because 42.5 rounds up.
        if (percent) displayed = displayed.movePointLeft(2);
        String formatted = format.format(displayed);
        if (!rightToLeft) return formatted;

        // The opening isolate follows the direction Bidi finds in the formatted text itself. Text
        // with no strong characters, such as bare digits, defaults to left-to-right.
        Bidi bidi = new Bidi(formatted, Bidi.DIRECTION_DEFAULT_LEFT_TO_RIGHT);
        char start = bidi.baseIsLeftToRight() ? LEFT_TO_RIGHT_ISOLATE : RIGHT_TO_LEFT_ISOLATE;
        return start + formatted + POP_DIRECTIONAL_ISOLATE;
    }
}
