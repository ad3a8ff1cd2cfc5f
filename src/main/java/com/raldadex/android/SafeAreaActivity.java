/*
 * Keeps the system bars a solid black or white that follows night mode or a manual override. On
 * API 35 and above it also wraps the content in a frame padded by the system-bar and cutout
 * insets. Both setContentView and onResume work out the scheme through shouldUseDarkSystemBars and
 * apply it through applySystemBarAppearance, which also recolors the wrapper once it exists.
 */
package com.raldadex.android;

import android.app.Activity;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Insets;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.widget.FrameLayout;

public class SafeAreaActivity extends Activity {
  /**
   * Null means no override. Because the field is static, a value set by setDarkSystemBars is
   * shared by every instance and beats night mode for the rest of the process.
   */
  private static Boolean darkSystemBars;
  /**
   * Set only on API 35 and above, so on older versions applySystemBarAppearance skips this
   * background.
   */
  private FrameLayout safeArea;

  private boolean shouldUseDarkSystemBars() {
    if (darkSystemBars != null) {
      return darkSystemBars;
    }

    // Masking uiMode keeps only the night bits, so night-yes gives true and night-no or undefined
    // gives false.
    return (getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
        == Configuration.UI_MODE_NIGHT_YES;
  }

  /** Overrides the system night-mode choice and updates system-bar color and icon contrast. */
  public void setDarkSystemBars(boolean dark) {
    darkSystemBars = dark;
    applySystemBarAppearance(dark);
  }

  private void applySystemBarAppearance(boolean useDarkSystemBars) {
    Window window = getWindow();
    View decorView = window.getDecorView();

    int systemUiVisibility = decorView.getSystemUiVisibility();
    // Dark bars clear the light flags so the icons are drawn light; light bars set them so the
    // icons are drawn dark.
    systemUiVisibility = useDarkSystemBars
        ? systemUiVisibility
            & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            & ~View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
        : systemUiVisibility
            | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
    decorView.setSystemUiVisibility(systemUiVisibility);

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
      WindowInsetsController controller = window.getInsetsController();
      if (controller != null) {
        int contrastMask =
            WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
                | WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS;
        // The mask limits the change to the two light-appearance bits, and passing 0 clears them
        // for dark bars.
        controller.setSystemBarsAppearance(
            useDarkSystemBars ? 0 : contrastMask,
            contrastMask);
      }
    }

    int systemBarColor = useDarkSystemBars ? Color.BLACK : Color.WHITE;
    decorView.setBackgroundColor(systemBarColor);
    if (safeArea != null) {
      safeArea.setBackgroundColor(systemBarColor);
    }

    window.setStatusBarColor(systemBarColor);
    window.setNavigationBarColor(systemBarColor);
    // Turning off contrast enforcement stops the system from drawing its own scrim over the solid
    // bar color.
    if (Build.VERSION.SDK_INT >= 29) {
      window.setStatusBarContrastEnforced(false);
      window.setNavigationBarContrastEnforced(false);
    }
  }

  @Override
  protected void onResume() {
    super.onResume();
    applySystemBarAppearance(shouldUseDarkSystemBars());
  }

  private static class SafeAreaFrameLayout extends FrameLayout {
    private final View content;

    SafeAreaFrameLayout(Activity context, View content) {
      super(context);
      this.content = content;
    }

    @Override
    public WindowInsets onApplyWindowInsets(WindowInsets insets) {
      // Padding is applied only from API 35, matching the version check in setContentView that
      // adds this wrapper.
      if (Build.VERSION.SDK_INT >= 35) {
        Insets fullSafeAreaInsets = insets.getInsets(
            WindowInsets.Type.systemBars()
                | WindowInsets.Type.displayCutout());
        setPadding(
            fullSafeAreaInsets.left,
            fullSafeAreaInsets.top,
            fullSafeAreaInsets.right,
            fullSafeAreaInsets.bottom);
      }

      return super.onApplyWindowInsets(insets);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      // The content's params are forced to MATCH_PARENT so it fills the padded area. After
      // measuring they are replaced with its measured pixel size. This relies on addView having
      // given the content layout params.
      ViewGroup.LayoutParams params = content.getLayoutParams();
      params.width = ViewGroup.LayoutParams.MATCH_PARENT;
      params.height = ViewGroup.LayoutParams.MATCH_PARENT;
      super.onMeasure(widthMeasureSpec, heightMeasureSpec);
      params.width = content.getMeasuredWidth();
      params.height = content.getMeasuredHeight();
    }
  }

  @Override
  public void setContentView(View content) {
    boolean useDarkSystemBars = shouldUseDarkSystemBars();
    applySystemBarAppearance(useDarkSystemBars);

    if (Build.VERSION.SDK_INT < 35) {
      // Below API 35 the content is set directly, without the inset-padding wrapper.
      super.setContentView(content);
      return;
    }

    safeArea = new SafeAreaFrameLayout(this, content);
    safeArea.setBackgroundColor(useDarkSystemBars ? Color.BLACK : Color.WHITE);
    safeArea.addView(
        content,
        new FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT));

    super.setContentView(safeArea);
    // Asks for insets right after attaching, so the padding is computed for the first layout.
    safeArea.requestApplyInsets();
  }
}
