/*
 * Controller binds two score-mode titles, index 0 for percentile and 1 for standardized, to a tab
 * owner through a Host. The Host confirms the binding is current and performs tab switches. start
 * validates the view tree and installs at once if everything is measured. Otherwise it registers a
 * LayoutWaiter that installs after a later layout pass. Every failed check moves the controller to
 * BLOCKED, which only dispose can leave, and getReason reports why.
 */
package com.raldadex.android;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.TextView;

import java.util.IdentityHashMap;

/**
 * Moves click handling and accessibility from transparent tab proxy buttons onto the visible
 * score-mode titles once they have been laid out.
 */
public final class ScoreModeTabAccessibility {
    /**
     * NEW until start, WAITING_LAYOUT while a LayoutWaiter is pending, READY after install;
     * BLOCKED and DISPOSED stop all further work.
     */
    public enum Status { NEW, WAITING_LAYOUT, READY, BLOCKED, DISPOSED }

    /**
     * An exception from isCurrent is treated as false. setCurrentTab receives 0 for the percentile
     * title and 1 for the standardized one.
     */
    public interface Host {
        boolean isCurrent(Controller controller, ViewGroup parent, Object tabber, TextView percentile,
                TextView standardized);
        void setCurrentTab(Object tabber, int position);
    }

    /**
     * Not thread-confined by code, but every method touches views, so calls are expected on the
     * thread that owns them.
     */
    public static final class Controller {
        private final ViewGroup owner;
        private final Object tabber;
        private final TextView[] titles;
        private final ViewGroup[] holders;
        private final Host host;
        private final Button[] proxies = new Button[2];
        private final View.OnClickListener[] listeners = new View.OnClickListener[2];
        /**
         * Keys are compared by identity. install fills the map, and block and dispose clear it, so
         * after either no click is routed.
         */
        private final IdentityHashMap<View, Integer> routes = new IdentityHashMap<>();
        private LayoutWaiter waiter;
        private Status status = Status.NEW;
        private String reason = "not-started";
        private int actualMode;

        public Controller(ViewGroup owner, Object tabber, TextView percentile, ViewGroup percentileH,
                TextView standardized, ViewGroup standardizedH, Host host) {
            this(owner, tabber, percentile, percentileH, standardized, standardizedH, host, null);
        }

        public Controller(ViewGroup owner, Object tabber, TextView percentile, ViewGroup percentileH,
                TextView standardized, ViewGroup standardizedH, Host host, Controller previous) {
            if (owner == null || tabber == null || host == null) {
                throw new IllegalArgumentException("owner, tabber and host are required");
            }
            this.owner = owner;
            this.tabber = tabber;
            this.host = host;
            this.titles = new TextView[] { percentile, standardized };
            this.holders = new ViewGroup[] { percentileH, standardizedH };
            // A disposed predecessor bound to exactly the same views passes on its proxies. After
            // install a proxy's text is empty, and resolveProxy accepts an empty-text button only
            // if it is the remembered proxy.
            if (previous != null && previous.status == Status.DISPOSED && previous.owner == owner
                    && previous.tabber == tabber && previous.titles[0] == percentile
                    && previous.titles[1] == standardized && previous.holders[0] == percentileH
                    && previous.holders[1] == standardizedH) {
                proxies[0] = previous.proxies[0];
                proxies[1] = previous.proxies[1];
            }
        }

        /**
         * Only modes 0 and 1 are accepted. The mode is stored before the binding checks so that
         * install can apply it later.
         */
        public Status start(int currentMode) {
            if (status == Status.DISPOSED || status == Status.BLOCKED) return status;
            if (!validMode(currentMode)) return block("invalid-current-mode");
            actualMode = currentMode;
            if (!current() || !metadataValid()) return block("stale-or-invalid-binding");
            if (!measured()) {
                status = Status.WAITING_LAYOUT;
                reason = "awaiting-measured-owner-and-both-titles";
                // One waiter at most: repeating start while waiting returns WAITING_LAYOUT without
                // adding a listener. If the waiter cannot register, for example on a dead
                // observer, the controller blocks.
                if (waiter == null) {
                    try {
                        waiter = new LayoutWaiter(this);
                    } catch (RuntimeException ex) {
                        return block("layout-observer-unavailable");
                    }
                }
                return status;
            }
            return install();
        }

        private Status install() {
            if (!current() || !metadataValid()) return block("stale-or-invalid-binding");
            Button firstProxy = resolveProxy(0);
            Button secondProxy = resolveProxy(1);
            // Each title needs exactly one matching proxy, and the two must be different buttons.
            // Otherwise the controller blocks before any view is changed.
            if (firstProxy == null || secondProxy == null || firstProxy == secondProxy) {
                return block("missing-or-ambiguous-proxy");
            }

            // A waiter left from an earlier start that found the views unmeasured is removed here,
            // so later layout passes do not run install again.
            cancelWaiter();
            proxies[0] = firstProxy;
            proxies[1] = secondProxy;
            for (int position = 0; position < 2; position++) {
                routes.put(titles[position], position);
                // Listeners are created once and reused on reinstall; dispose uses a non-null
                // entry to know a title was given one.
                if (listeners[position] == null) {
                    final int route = position;
                    listeners[position] = new View.OnClickListener() {
                        @Override public void onClick(View view) { dispatch(view, route); }
                    };
                }
                Button proxy = proxies[position];
                // The proxy is emptied, shrunk and made unfocusable, unclickable, disabled and
                // hidden from accessibility. Its empty text is what lets resolveProxy recognise it
                // again later.
                proxy.setText("");
                proxy.setTextSize(TypedValue.COMPLEX_UNIT_PX, 0f);
                proxy.setPadding(0, 0, 0, 0);
                proxy.setContentDescription(null);
                proxy.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
                proxy.setFocusable(false);
                proxy.setFocusableInTouchMode(false);
                proxy.setClickable(false);
                proxy.setEnabled(false);

                // The title takes over the proxy's role. It is clickable, focusable for
                // accessibility and keys but not in touch mode, and routed to dispatch with its
                // index.
                holders[position].setEnabled(true);
                TextView title = titles[position];
                title.setEnabled(true);
                title.setFocusable(true);
                title.setFocusableInTouchMode(false);
                title.setClickable(true);
                title.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                title.setOnClickListener(listeners[position]);
            }
            status = Status.READY;
            reason = "ready";
            // Applies the stored mode to the selection state and content descriptions now that the
            // titles are live.
            syncState(actualMode);
            return status;
        }

        /**
         * Before READY this only records the mode and returns true, so install can apply it. In
         * READY it copies each title's text into its content description and selects only the
         * title at currentMode; mode 1 selects standardized. A bad mode or a failed binding check
         * blocks and returns false.
         */
        public boolean syncState(int currentMode) {
            if (status == Status.DISPOSED || status == Status.BLOCKED) return false;
            if (!validMode(currentMode) || !current() || !metadataValid()) {
                block("stale-or-invalid-state-sync");
                return false;
            }
            actualMode = currentMode;
            if (status != Status.READY) return true;
            for (int position = 0; position < 2; position++) {
                titles[position].setContentDescription(titles[position].getText());
                titles[position].setSelected(position == actualMode);
            }
            return true;
        }

        /**
         * Each click rechecks binding and layout and blocks on a mismatch. It is forwarded only
         * when the clicked view is the very title installed for that route. A setter exception
         * blocks the controller and records its simple class name.
         */
        private void dispatch(View view, int route) {
            if (status != Status.READY) return;
            if (!current() || !metadataValid() || !measured()) {
                block("stale-click-binding");
                return;
            }
            Integer expected = routes.get(view);
            if (expected == null || expected != route || view != titles[route]) {
                return;
            }
            try {
                host.setCurrentTab(tabber, route);
            } catch (RuntimeException ex) {
                block("tab-setter-failed:" + ex.getClass().getSimpleName());
            }
        }

        private boolean current() {
            try {
                return host.isCurrent(this, owner, tabber, titles[0], titles[1]);
            } catch (RuntimeException ignored) {
                return false;
            }
        }

        /**
         * Requires two distinct titles and two distinct holders. Each title must be a non-Button
         * direct child of its holder, and each holder a direct child of owner. Each title must be
         * tagged with the Integer of its index and have non-blank text.
         */
        private boolean metadataValid() {
            if (titles[0] == null || titles[1] == null || titles[0] == titles[1]
                    || holders[0] == null || holders[1] == null || holders[0] == holders[1]) {
                return false;
            }
            for (int position = 0; position < 2; position++) {
                TextView title = titles[position];
                Object tag = title.getTag();
                if (title instanceof Button || title.getParent() != holders[position]
                        || holders[position].getParent() != owner || !(tag instanceof Integer)
                        || (Integer) tag != position || title.getText() == null
                        || title.getText().toString().trim().isEmpty()) {
                    return false;
                }
            }
            return true;
        }

        /**
         * Both titles must be shown, and owner, titles and holders must all have positive width
         * and height.
         */
        private boolean measured() {
            if (!owner.isAttachedToWindow() || !sized(owner)) return false;
            for (int position = 0; position < 2; position++) {
                if (!titles[position].isAttachedToWindow() || !titles[position].isShown()
                        || !sized(titles[position]) || !sized(holders[position])) {
                    return false;
                }
            }
            return true;
        }

        // A proxy is a transparent "SkipTheme" button covering the title, either still labelled
        // "tab" or already emptied by this controller; more than one match is ambiguous.
        private Button resolveProxy(int position) {
            ViewGroup holder = holders[position];
            TextView title = titles[position];
            Button resolved = null;
            for (int index = 0; index < holder.getChildCount(); index++) {
                View child = holder.getChildAt(index);
                if (!(child instanceof Button)) continue;
                Button candidate = (Button) child;
                if (!"SkipTheme".equals(candidate.getTag())
                        || !sameBounds(candidate, title)) {
                    continue;
                }
                Drawable background = candidate.getBackground();
                // Both the background colour and the text colour must be fully transparent, and a
                // background that is not a ColorDrawable disqualifies the button.
                if (!(background instanceof ColorDrawable)
                        || Color.alpha(((ColorDrawable) background).getColor()) != 0
                        || Color.alpha(candidate.getCurrentTextColor()) != 0) {
                    continue;
                }
                String text = candidate.getText().toString();
                boolean authenticatedOriginal = text.equals("tab");
                boolean authenticatedMaterialization = candidate == proxies[position]
                        && text.isEmpty();
                if (!authenticatedOriginal && !authenticatedMaterialization) continue;
                // A second qualifying button yields null rather than choosing one, which install
                // treats as ambiguous.
                if (resolved != null) return null;
                resolved = candidate;
            }
            return resolved;
        }

        /**
         * Stops waiting and drops click routes but leaves the views as install set them; the
         * status stays BLOCKED until dispose.
         */
        private Status block(String blockReason) {
            cancelWaiter();
            routes.clear();
            status = Status.BLOCKED;
            reason = blockReason;
            return status;
        }

        private void cancelWaiter() {
            if (waiter != null) {
                waiter.dispose();
                waiter = null;
            }
        }

        public void dispose() {
            if (status == Status.DISPOSED) return;
            // Listeners are cleared only while the host still calls this controller current, so a
            // stale controller does not strip listeners from titles it no longer owns. Proxies are
            // not restored.
            boolean ownedListeners = current();
            status = Status.DISPOSED;
            reason = "disposed";
            cancelWaiter();
            routes.clear();
            if (ownedListeners) {
                for (int position = 0; position < 2; position++) {
                    if (listeners[position] != null) titles[position].setOnClickListener(null);
                }
            }
        }

        public Status getStatus() { return status; }
        public String getReason() { return reason; }

        /**
         * Diagnostic text such as
         * owner=1080x200;percentile=300x48;standardized=300x48;status=READY, with "null" for a
         * missing title.
         */
        public String getLayoutState() {
            return "owner=" + dimensions(owner) + ";percentile=" + dimensions(titles[0])
                    + ";standardized=" + dimensions(titles[1]) + ";status=" + status;
        }
    }

    /**
     * Registers on the owner's tree observer when built. The constructor throws if that observer
     * is dead, and start turns the throw into a block.
     */
    public static final class LayoutWaiter
            implements ViewTreeObserver.OnGlobalLayoutListener {
        private final Controller controller;
        private final ViewTreeObserver registeredObserver;
        private boolean disposed;

        private LayoutWaiter(Controller controller) {
            this.controller = controller;
            registeredObserver = controller.owner.getViewTreeObserver();
            if (!registeredObserver.isAlive()) {
                throw new IllegalStateException("dead-layout-observer");
            }
            registeredObserver.addOnGlobalLayoutListener(this);
        }

        @Override public void onGlobalLayout() {
            if (disposed) return;
            // A layout pass after the controller has left WAITING_LAYOUT or lost its binding
            // blocks it. Otherwise the waiter keeps listening until everything is measured, then
            // detaches itself and installs.
            if (controller.status != Status.WAITING_LAYOUT
                    || !controller.current() || !controller.metadataValid()) {
                controller.block("discarded-layout-owner");
                return;
            }
            if (controller.measured()) {
                dispose();
                controller.waiter = null;
                controller.install();
            }
        }

        public void dispose() {
            if (disposed) return;
            disposed = true;
            // The owner's observer can change, for example on reattachment. Removal is tried on
            // the current observer and, if it differs and is alive, on the one registered at
            // construction.
            ViewTreeObserver current = controller.owner.getViewTreeObserver();
            if (current.isAlive()) current.removeOnGlobalLayoutListener(this);
            if (registeredObserver != current && registeredObserver.isAlive()) {
                registeredObserver.removeOnGlobalLayoutListener(this);
            }
        }
    }

    private ScoreModeTabAccessibility() {}

    private static boolean sized(View view) {
        return view.getWidth() > 0 && view.getHeight() > 0;
    }

    private static String dimensions(View view) {
        return view == null ? "null" : view.getWidth() + "x" + view.getHeight();
    }

    /**
     * Compares position within the parent and size. This is meaningful because the proxy and the
     * title share a holder.
     */
    private static boolean sameBounds(View first, View second) {
        return first.getLeft() == second.getLeft() && first.getTop() == second.getTop()
                && first.getWidth() == second.getWidth() && first.getHeight() == second.getHeight();
    }

    /**
     * Mode 0 is percentile and 1 is standardized, the same indices as the title, holder and proxy
     * arrays.
     */
    private static boolean validMode(int mode) { return mode == 0 || mode == 1; }
}
