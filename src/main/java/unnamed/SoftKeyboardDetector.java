/*
 * Detects the soft keyboard from layout changes and notifies listeners. Every global layout
 * measures how much screen height the visible window frame leaves out, then subtracts the
 * navigation bar height (portrait only, when back or home keys are missing) and the status bar
 * height. The remainder is compared with a 100 px threshold against the keyboardShown flag, so
 * listeners hear only open/close transitions. showKeyboard is a separate static helper that
 * focuses a field and asks the input method to show.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.util.LinkedList;
import java.util.List;

public class SoftKeyboardDetector implements ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * addListener accepts null, so the loops below skip null entries.
     */
    public final List<SoftKeyboardListener> listeners = new LinkedList<>();
    public final View rootView;
    public final Rect visibleFrame = new Rect();
    /**
     * Last reported state; listeners fire only when a layout crosses the threshold against it.
     */
    public boolean keyboardShown;

    public void addListener(SoftKeyboardListener listener) {
        listeners.add(listener);
    }

    public SoftKeyboardDetector(ActivityView view, SoftKeyboardListener listener) {
        rootView = view.getContainerView();
        // Registered on construction, so measurement starts with the next layout pass.
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
        addListener(listener);
    }

    public SoftKeyboardDetector(ViewGroup rootView, SoftKeyboardListener listener) {
        this.rootView = rootView;
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
        addListener(listener);
    }

    @Override
    public void onGlobalLayout() {
        rootView.getWindowVisibleDisplayFrame(visibleFrame);

        Context context = rootView.getContext();
        View screenView = rootView.getRootView();
        // Screen height not covered by the visible frame
        int heightDiff = screenView.getHeight() - (visibleFrame.bottom - visibleFrame.top);

        int navigationBarHeight = 0;

        Resources resources = context.getResources();
        try {
            // A navigation bar is only present when the device lacks hardware back or home keys
            boolean hasBackKey = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK);
            boolean hasHomeKey = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_HOME);
            if (!hasBackKey || !hasHomeKey) {
                int orientation = resources.getConfiguration().orientation;
                // Outside portrait the bar sits at the side and takes no height, so nothing is
                // subtracted.
                int resId = orientation == Configuration.ORIENTATION_PORTRAIT ? resources.getIdentifier("navigation_bar_height", "dimen", "android") : 0;
                if (resId > 0) {
                    navigationBarHeight = resources.getDimensionPixelSize(resId);
                }
            }
        } catch (Exception e) {
            // Any failure here leaves the navigation bar height at 0 and measurement continues.
            e.printStackTrace();
        }

        heightDiff -= navigationBarHeight;

        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        Resources r = context.getResources();
        int statusBarRes = r.getIdentifier("status_bar_height", "dimen", "android");
        // Without the system resource the height falls back to 24 dp on Android M and later,
        // otherwise 25 dp, rounded up: at density 2.0 that is 48 px on M and later.
        int statusBar = statusBarRes > 0 ? r.getDimensionPixelSize(statusBarRes) : (int) Math.ceil(displayMetrics.density * (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? 24 : 25));

        heightDiff -= statusBar;

        // Example: root height 1920, visible frame 1100 gives 820; minus navigation bar 0 and
        // status bar 48 leaves 772, above 100, so listeners get onSoftKeyboardOpened(772). A
        // difference of exactly 100 matches neither branch and leaves the state as it is.
        if (!keyboardShown && heightDiff > 100) {
            keyboardShown = true;
            for (SoftKeyboardListener listener : listeners) {
                if (listener != null) listener.onSoftKeyboardOpened(heightDiff);
            }
        } else if (keyboardShown && heightDiff < 100) {
            keyboardShown = false;
            for (SoftKeyboardListener listener : listeners) {
                if (listener != null) listener.onSoftKeyboardClosed();
            }
        }
    }

    public interface SoftKeyboardListener {
        void onSoftKeyboardOpened(int height);

        void onSoftKeyboardClosed();
    }

    /**
     * Makes the field focusable in touch mode and focused before requesting the input method,
     * which may be null, in which case no show request is made.
     */
    public static void showKeyboard(EditText v) {
        v.setFocusableInTouchMode(true);
        v.requestFocus();
        v.requestLayout();
        v.setCursorVisible(true);
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null)
            imm.showSoftInput(v, InputMethodManager.SHOW_IMPLICIT);
        v.postInvalidate();
    }

}
