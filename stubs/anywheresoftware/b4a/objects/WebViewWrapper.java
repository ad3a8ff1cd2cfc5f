/* Stand-in for the BASIC-for-Android runtime's WebViewWrapper: a real android.webkit.WebView
 * showing HTML (asset links resolve against the assets); a link followed raises
 * <eventname>_overrideurl(url), whose True keeps the page from loading it. */
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import anywheresoftware.b4a.BA;

public class WebViewWrapper extends ViewWrapper<WebView> {
    @Override
    protected View createView(Context context) {
        return new WebView(context);
    }

    @Override
    public void innerInitialize(final BA ba, final String eventName, boolean keepOldObject) {
        super.innerInitialize(ba, eventName, keepOldObject);
        getObject().setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                if (!ba.subExists(eventName + "_overrideurl"))
                    return false;
                Object r = ba.raiseEvent(view, eventName + "_overrideurl", request.getUrl().toString());
                return r instanceof Boolean && (Boolean) r;
            }
        });
    }

    public void LoadHtml(String html) {
        getObject().loadDataWithBaseURL("file:///android_asset/", html, "text/html", "UTF-8", null);
    }

    @Override
    public void setColor(int color) {
        getObject().setBackgroundColor(color);
    }
}
