package edgetoedge

import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.annotation.ColorInt
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import kotlin.math.max

/**
 * Helper for managing window insets and system bars visibility.
 * Provides utilities for handling IME (keyboard), navigation bar, and status bar.
 */
class WindowInsetsHelper(private val window: Window) {

    /**
     * These flags only feed the decor-view listener; a change shows only after requestInsets
     * re-runs it.
     */
    private var statusBarVisible: Boolean = true
    private var navigationBarVisible: Boolean = true
    private var imeVisible: Boolean = false
    private var edgeToEdgeEnabled = false
    private val insetsListeners = mutableMapOf<Int, MutableList<(Boolean) -> Unit>>()
    private var barsHidden = false

    init {
        // Installed at construction, so the decor view is padded and consumes insets from the
        // start.
        installInsetsListener()
    }

    /**
     * Applies the status and navigation bar insets as padding on the provided [view].
     */
    fun applyPaddingTo(view: View) {
        // Uses visible insets only, so hidden bars give zero padding; insets are passed on
        // unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets -> applyPaddingInsets(v, insets) }
        view.requestApplyInsets()
    }

    /**
     * Shows the system status and navigation bars.
     */
    fun showSystemBars() {
        barsHidden = false
        WindowCompat.getInsetsController(window, window.decorView).apply {
            show(WindowInsetsCompat.Type.systemBars())
        }
    }

    /**
     * Drops the bottom padding only; the navigation bar itself stays shown.
     */
    fun hideNavigationBar() {
        navigationBarVisible = false
        requestInsets()
    }

    fun hideStatusAndNavigationBars() {
        navigationBarVisible = false
        statusBarVisible = false
        requestInsets()
    }

    /**
     * Enables edge-to-edge mode where the app draws behind system bars.
     */
    fun enableEdgeToEdge() {
        edgeToEdgeEnabled = true
        WindowCompat.setDecorFitsSystemWindows(window, false)
    }

    /**
     * Hides the system status and navigation bars.
     * Uses immersive mode with transient bar behavior.
     */
    fun hideSystemBars() {
        barsHidden = true
        WindowCompat.getInsetsController(window, window.decorView).apply {
            systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            hide(WindowInsetsCompat.Type.systemBars())
        }
    }

    /**
     * Binds insets observation to a lifecycle.
     *
     * @param lifecycle Lifecycle to observe.
     * @param observeFrom State from which the callback should be active.
     * @param type Type of inset to observe.
     * @param callback Optional callback invoked with the visibility of the inset type on insets changes.
     */
    fun bindToLifecycle(
        lifecycle: Lifecycle,
        observeFrom: Lifecycle.State,
        type: Int,
        callback: ((Boolean) -> Unit)?
    ) {
        // For RESUMED, ON_RESUME enables and ON_PAUSE disables; ON_START also targets STARTED, so
        // it takes the disable branch too. downFrom(INITIALIZED) is null, so that state never
        // disables.
        val observer = LifecycleEventObserver { _, event ->
            if (event.targetState == observeFrom) {
                updateVisibility(type, true)
                // Listeners are matched by reference, so the same lambda is removed later.
                callback?.also { addInsetsListener(type, it) }
            } else if (event.targetState == Lifecycle.Event.downFrom(observeFrom)?.targetState) {
                updateVisibility(type, false)
                callback?.also { removeInsetsListener(type, it) }
            }
        }
        lifecycle.addObserver(observer)
    }

    fun showStatusBar() {
        statusBarVisible = true
        requestInsets()
    }

    fun hideIme() {
        WindowCompat.getInsetsController(window, window.decorView)
            .hide(WindowInsetsCompat.Type.ime())
    }

    private fun installInsetsListener() {
        // Bar padding ignores bar visibility and follows the flags only; the ime uses visible
        // insets because getInsetsIgnoringVisibility rejects the ime type.
        ViewCompat.setOnApplyWindowInsetsListener(window.decorView) { view, insets ->
            val top = if (statusBarVisible) {
                insets.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.statusBars()).top
            } else 0
            val bottom = if (navigationBarVisible)
                insets.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.navigationBars()).bottom
            else 0
            val ime = if (imeVisible) insets.getInsets(WindowInsetsCompat.Type.ime()).bottom else 0
            dispatchInsets(insets)
            // Keyboard and navigation bar overlap at the bottom, so the larger wins: nav 48 and
            // ime 300 give 300.
            view.setPadding(0, top, 0, max(bottom, ime))
            // Consumed so child views do not pad for the same insets again.
            WindowInsetsCompat.CONSUMED
        }
    }

    /**
     * Reflects the last show or hide call here, not bars revealed by a transient swipe.
     */
    fun isBarsHidden(): Boolean = barsHidden

    private fun dispatchInsets(insets: WindowInsetsCompat) {
        val status = insets.isVisible(WindowInsetsCompat.Type.statusBars())
        val navBar = insets.isVisible(WindowInsetsCompat.Type.navigationBars())
        val ime = insets.isVisible(WindowInsetsCompat.Type.ime())
        // Only exact single-type keys are notified; a combined mask such as systemBars() gets no
        // calls.
        insetsListeners[WindowInsetsCompat.Type.statusBars()]?.forEach { it(status) }
        insetsListeners[WindowInsetsCompat.Type.navigationBars()]?.forEach { it(navBar) }
        insetsListeners[WindowInsetsCompat.Type.ime()]?.forEach { it(ime) }
    }

    private fun requestInsets() {
        window.decorView.requestApplyInsets()
    }

    fun setBackgroundColor(@ColorInt color: Int) {
        window.decorView.background = ColorDrawable(color)
    }

    /**
     * Sets the status bar and navigation bar colors.
     *
     * @param statusBarColor Color for the status bar
     * @param navigationBarColor Color for the navigation bar
     */
    fun setBarColors(@ColorInt statusBarColor: Int, @ColorInt navigationBarColor: Int) {
        // Without this flag the bar colors below are not drawn.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = statusBarColor
        window.navigationBarColor = navigationBarColor
    }

    /**
     * Sets whether the status bar and navigation bar use a light appearance.
     * A light appearance (lightIcons = true) draws dark icons, for light backgrounds.
     * Otherwise (lightIcons = false) light icons are drawn, for dark backgrounds.
     *
     * @param lightIcons True for a light bar appearance with dark icons, false for light icons
     */
    fun setLightStatusBars(lightIcons: Boolean) {
        // Below M nothing changes; navigation icon appearance is applied only from O.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return
        WindowCompat.getInsetsController(window, window.decorView).let { controller ->
            // Set status bar icons
            controller.isAppearanceLightStatusBars = lightIcons

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Set navigation bar icons
                controller.isAppearanceLightNavigationBars = lightIcons
            }
        }
    }

    private fun addInsetsListener(options: Int, listener: (Boolean) -> Unit) {
        insetsListeners.getOrPut(options) { mutableListOf() }.add(listener)
    }

    private fun removeInsetsListener(options: Int, listener: (Boolean) -> Unit) {
        insetsListeners[options]?.remove(listener)
    }

    /**
     * Other type values change no flag but still request insets.
     */
    private fun updateVisibility(type: Int, isVisible: Boolean) {
        when (type) {
            WindowInsetsCompat.Type.statusBars() -> statusBarVisible = isVisible
            WindowInsetsCompat.Type.navigationBars() -> navigationBarVisible = isVisible
            WindowInsetsCompat.Type.ime() -> imeVisible = isVisible
        }
        requestInsets()
    }

    companion object {
        /**
         * Pads [v] by the top status bar inset and the bottom navigation bar inset.
         */
        private fun applyPaddingInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
            v.setPadding(
                0,
                insets.getInsets(WindowInsetsCompat.Type.statusBars()).top,
                0,
                insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
            )
            return insets
        }
    }
}
