package com.ixdezo.android_avocado.update.banner

import android.view.View
import com.ixdezo.android.core.extensions.setVisibleOrGone
import com.ixdezo.android_avocado.databinding.ModelBannerInstallUpdateBinding
import com.ixdezo.android_avocado.update.InAppUpdateSetting
import com.ixdezo.android_avocado.update.UpdateStatusProvider

/**
 * Controls the install-update banner. Closing it disables the banner for this instance and
 * persists the closed state.
 */
class UpdateSnackBarManager(private val inAppUpdateSetting: InAppUpdateSetting) {

    private var shown = false
    private var enabled = true

    private fun onDismissClicked(updateStatusListener: UpdateStatusProvider.Listener, view: View) {
        // Tapping the banner body reports a failed update to the listener. It does not dismiss the
        // banner.
        updateStatusListener.onUpdateFailed()
    }

    private fun onHideClicked(manager: UpdateSnackBarManager, binding: ModelBannerInstallUpdateBinding, view: View) {
        manager.dismiss()
        // dismiss only affects later bind calls, so the container is hidden here directly.
        binding.container.setVisibleOrGone(false)
    }

    private fun dismiss() {
        inAppUpdateSetting.saveSnackBarClosed(true)
        enabled = false
    }

    fun bind(
        layout: ModelBannerInstallUpdateBinding,
        updateStatusListener: UpdateStatusProvider.Listener
    ) {
        layout.container.setVisibleOrGone(isEnabled())
        // shown only ever becomes true and is not reset when the banner is closed.
        if (isEnabled()) shown = true
        layout.container.setOnClickListener { view -> onDismissClicked(updateStatusListener, view) }
        layout.closeButton.setOnClickListener { view -> onHideClicked(this, layout, view) }
    }

    fun isShown() = shown
    fun isEnabled() = enabled
}
