/*
 * Shrinks a view's layout height so the view ends where its parent stops being visible on screen,
 * and never sets it above a remembered maximum. observe registers the sizer as a global-layout
 * listener and runs fit once. Each later layout pass calls fit again until dispose removes the
 * listener. The view is held weakly, so fit does nothing once it is gone.
 */
package com.raldadex.android;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;

/** Caps a view's height to the part of its parent that is visible on screen. */
public final class MenuViewportSizer implements ViewTreeObserver.OnGlobalLayoutListener {
    private final WeakReference<View> reference;
    private int maximumHeight;
    private boolean disposed;

    private MenuViewportSizer(View scrollView) {
        reference = new WeakReference<>(scrollView);
        ViewGroup.LayoutParams parameters = scrollView.getLayoutParams();
        // The maximum comes from an explicit positive layout height. Otherwise it stays 0 and fit
        // later takes the first positive measured height.
        maximumHeight = parameters != null && parameters.height > 0 ? parameters.height : 0;
    }

    public static MenuViewportSizer observe(View scrollView) {
        if (scrollView == null) throw new IllegalArgumentException("View required");
        MenuViewportSizer sizer = new MenuViewportSizer(scrollView);
        scrollView.getViewTreeObserver().addOnGlobalLayoutListener(sizer);
        sizer.fit();
        return sizer;
    }

    @Override
    public void onGlobalLayout() {
        fit();
    }

    public void fit() {
        View scrollView = reference.get();
        if (disposed || scrollView == null) return;
        if (maximumHeight <= 0) maximumHeight = scrollView.getMeasuredHeight();
        if (maximumHeight <= 0) return;

        View card = scrollView.getParent() instanceof View ? (View) scrollView.getParent() : null;
        if (card == null) return;
        Rect cardBounds = new Rect();
        if (!card.getGlobalVisibleRect(cardBounds)) return;

        // The visible rectangle is clipped by the screen and ancestors, and its height, capped at
        // the parent's full height, is treated as the visible extent. With 800 visible, the view's
        // top at 120 and a maximum of 900, the target is min(900, 680) = 680.
        int visibleBottom = Math.min(card.getHeight(), cardBounds.height());
        int available = visibleBottom - scrollView.getTop();
        int target = Math.min(maximumHeight, available);
        ViewGroup.LayoutParams parameters = scrollView.getLayoutParams();
        // Params are written only on a change, so the layout pass that setLayoutParams triggers
        // computes the same target and stops there.
        if (target > 0 && parameters != null && parameters.height != target) {
            parameters.height = target;
            scrollView.setLayoutParams(parameters);
        }
    }

    public void dispose() {
        if (disposed) return;
        disposed = true;
        View scrollView = reference.get();
        reference.clear();
        if (scrollView != null) {
            ViewTreeObserver observer = scrollView.getViewTreeObserver();
            // The listener is removed only while the view's current tree observer is alive, and a
            // second dispose returns at once.
            if (observer.isAlive()) observer.removeOnGlobalLayoutListener(this);
        }
    }
}
