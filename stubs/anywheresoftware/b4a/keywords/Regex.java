/* Stand-in for the BASIC-for-Android runtime's keywords.Regex: Split, IsMatch, Replace and a
 * Matcher over java.util.regex. */
package anywheresoftware.b4a.keywords;

import java.util.regex.Pattern;

import anywheresoftware.b4a.AbsObjectWrapper;

public class Regex {
    public static String[] Split(String pattern, String text) {
        return Pattern.compile(pattern).split(text);
    }

    public static boolean IsMatch(String pattern, String text) {
        return Pattern.matches(pattern, text);
    }

    public static String Replace(String pattern, String text, String replacement) {
        return Pattern.compile(pattern).matcher(text).replaceAll(replacement);
    }

    public static MatcherWrapper Matcher(String pattern, String text) {
        MatcherWrapper m = new MatcherWrapper();
        m.setObject(Pattern.compile(pattern).matcher(text));
        return m;
    }

    public static class MatcherWrapper extends AbsObjectWrapper<java.util.regex.Matcher> {
        public boolean Find() {
            return getObject().find();
        }

        public String Group(int index) {
            return getObject().group(index);
        }

        public int GetStart(int index) {
            return getObject().start(index);
        }

        public int GetEnd(int index) {
            return getObject().end(index);
        }
    }
}
