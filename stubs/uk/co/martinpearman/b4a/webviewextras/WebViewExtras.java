/* Stand-in for the WebViewExtras library (uk.co.martinpearman.b4a.webviewextras): gives a WebView a
 * WebChromeClient that writes the page's console messages to the log and raises
 * <EventName>_ProgressChanged(NewProgress) on the caller. */
package uk.co.martinpearman.b4a.webviewextras;

import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import anywheresoftware.b4a.BA;

public class WebViewExtras {
    public static void addWebChromeClient(final BA ba, Object WebView1, String EventName) {
        final String ev = EventName.toLowerCase(BA.cul);
        ((WebView) WebView1).setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onConsoleMessage(ConsoleMessage m) {
                BA.Log("WebView console: " + m.message() + " (" + m.sourceId() + ":" + m.lineNumber() + ")");
                return true;
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                ba.raiseEvent(view, ev + "_progresschanged", newProgress);
            }
        });
    }
}
