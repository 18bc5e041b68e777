/*
 * Shows or hides an install-update banner and records when the user closes it. bind sets the
 * banner's visibility from the enabled flag and wires two click targets. Tapping the body forwards
 * to the listener, and the close button disables this manager, saves the closed state and hides
 * the banner. The closed state is stored in the setting, but enabled here always starts true for a
 * new instance.
 */
package com.ixdezo.android_avocado.update.banner

import android.view.View
import com.ixdezo.android.core.extensions.setVisibleOrGone
import com.ixdezo.android_avocado.databinding.ModelBannerInstallUpdateBinding
import com.ixdezo.android_avocado.update.InAppUpdateSetting
import com.ixdezo.android_avocado.update.UpdateNotifier.UpdateNotifierListener

class UpdateSnackBarManager(private val inAppUpdateSetting: InAppUpdateSetting) {

    /**
     * Becomes true the first time bind runs while enabled and never resets, so it records whether
     * the banner was displayed at all.
     */
    private var shown = false
    private var enabled = true

    private fun onDismissClicked(updateStatusListener: UpdateNotifierListener, view: View) {
        // Tapping the banner body tells the listener the prompt was dismissed, which installs the
        // downloaded update. It does not hide the banner.
        updateStatusListener.onUpdateDismissed()
    }

    /**
     * Hides only the banner in this binding; later bind calls keep it gone because dismiss has
     * cleared enabled.
     */
    private fun onHideClicked(manager: UpdateSnackBarManager, binding: ModelBannerInstallUpdateBinding, view: View) {
        manager.dismiss()
        binding.container.setVisibleOrGone(false)
    }

    /**
     * Order does not matter here: both steps happen before the banner is hidden, so a later bind
     * sees enabled as false.
     */
    private fun dismiss() {
        inAppUpdateSetting.saveSnackBarClosed(true)
        enabled = false
    }

    fun bind(
        layout: ModelBannerInstallUpdateBinding,
        updateStatusListener: UpdateNotifierListener
    ) {
        layout.container.setVisibleOrGone(isEnabled())
        if (isEnabled()) shown = true
        layout.container.setOnClickListener { view -> onDismissClicked(updateStatusListener, view) }
        layout.closeButton.setOnClickListener { view -> onHideClicked(this, layout, view) }
    }

    fun isShown() = shown
    fun isEnabled() = enabled
}
