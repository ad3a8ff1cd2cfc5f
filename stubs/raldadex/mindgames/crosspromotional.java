/* Stand-in for the CrossPromotional library activity (compiled into the app package): a plain
 * full-screen house-ad page. Show(settings), reached through CallSubDelayed, lays out the texts of
 * the _cp_ad_settings it gets (title, feature image and icon from the assets, call to action,
 * close); the call to action opens the store page of PackageNameOrID, Close finishes the page. It
 * carries no content of its own. */
package raldadex.mindgames;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;

public class crosspromotional extends Activity implements B4AActivity {
public static crosspromotional mostCurrent;
public static BA processBA;
BA activityBA;
LinearLayout root;

public static class _cp_ad_settings {
public boolean IsInitialized;
public String AdText, CallOutText, TopTitle, CallToAction, CloseButtonText, FromAppName, Feature, AppNameForCenter, FromAppIcon, PackageNameOrID, StoreMarket;
public void Initialize() {
IsInitialized = true;
AdText = CallOutText = TopTitle = CallToAction = CloseButtonText = FromAppName = Feature = AppNameForCenter = FromAppIcon = PackageNameOrID = StoreMarket = "";
}
@Override
public String toString() {
return BA.TypeToString(this, false);
}
}

public static Class<?> getObject() {
return crosspromotional.class;
}
public static String _process_globals() throws Exception {
return "";
}
@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
mostCurrent = this;
if (processBA == null) {
processBA = new BA(getApplicationContext(), null, null, "raldadex.mindgames", "raldadex.mindgames.crosspromotional");
processBA.loadHtSubs(getClass());
}
root = new LinearLayout(this);
root.setOrientation(LinearLayout.VERTICAL);
root.setGravity(Gravity.CENTER_HORIZONTAL);
root.setBackgroundColor(0xFFFFFFFF);
ScrollView sv = new ScrollView(this);
sv.addView(root);
setContentView(sv);
activityBA = new BA(this, null, processBA, "raldadex.mindgames", "raldadex.mindgames.crosspromotional");
processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
}
@Override
public void onResume() {
super.onResume();
mostCurrent = this;
processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
processBA.setActivityPaused(false);
}
@Override
public void onPause() {
super.onPause();
if (mostCurrent == this) {
processBA.setActivityPaused(true);
mostCurrent = null;
}
}
/**
 * Menu items added through Activity.AddMenu are dropped in this stub, unlike a generated B4A
 * activity, which collects them for its options menu.
 */
public void addMenuItem(B4AMenuItem item) {
}
private TextView text(String s, float sp, boolean bold) {
TextView t = new TextView(this);
t.setText(s);
t.setTextSize(sp);
t.setTextColor(0xFF202020);
t.setGravity(Gravity.CENTER);
if (bold) t.setTypeface(android.graphics.Typeface.DEFAULT_BOLD);
t.setPadding(24, 12, 24, 12);
root.addView(t);
return t;
}
private void image(String asset, int sizeDip) {
if (asset == null || asset.length() == 0) return;
try (java.io.InputStream in = getAssets().open(asset)) {
ImageView iv = new ImageView(this);
iv.setImageBitmap(BitmapFactory.decodeStream(in));
iv.setAdjustViewBounds(true);
int px = (int) (sizeDip * getResources().getDisplayMetrics().density);
root.addView(iv, new LinearLayout.LayoutParams(sizeDip > 100 ? LinearLayout.LayoutParams.MATCH_PARENT : px, px));
} catch (java.io.IOException e) {
BA.LogInfo("crosspromotional: no asset " + asset);
}
}
private void button(String s, View.OnClickListener l) {
if (s == null || s.length() == 0) return;
Button b = new Button(this);
b.setText(s);
b.setOnClickListener(l);
root.addView(b, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
}
/** Lays out the house ad described by the settings. */
public static String _show(final _cp_ad_settings _settings) throws Exception {
final crosspromotional a = mostCurrent;
a.root.removeAllViews();
a.text(_settings.TopTitle, 20, true);
a.image(_settings.Feature, 200);
a.text(_settings.AppNameForCenter, 24, true);
a.text(_settings.AdText, 16, false);
a.text(_settings.CallOutText, 16, false);
a.button(_settings.CallToAction, v -> {
try {
a.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + _settings.PackageNameOrID)));
} catch (android.content.ActivityNotFoundException e) {
BA.LogInfo("crosspromotional: no store app");
}
});
a.image(_settings.FromAppIcon, 48);
a.text(_settings.FromAppName, 12, false);
a.button(_settings.CloseButtonText, v -> a.finish());
return "";
}
}
