/* Stand-in for the Html library (uk.co.martinpearman.b4a.text): HTML markup to styled text, over
 * android.text.Html. */
package uk.co.martinpearman.b4a.text;

public class Html {
    public static CharSequence FromHtml(String Source) {
        return android.text.Html.fromHtml(Source, android.text.Html.FROM_HTML_MODE_LEGACY);
    }
}
