/*
 * Controls an in-app update banner: bind shows or hides it from in-memory visibility, marks it
 * shown when visible, and wires its click handlers.
 */
package app.update

import com.ixdezo.android_avocado.databinding.ModelBannerInstallUpdateBinding
import app.ui.ext.setVisibleOrGone
import com.ixdezo.android_avocado.update.InAppUpdatePreferences
import com.ixdezo.android_avocado.update.UpdateNotifier.UpdateNotifierListener

class UpdateCatfishController(private val inAppUpdateSetting: InAppUpdatePreferences) {

    var isShown: Boolean = false
    private set
    var isVisible: Boolean = true
    private set

    fun bind(layout: ModelBannerInstallUpdateBinding, updateStatusListener: UpdateNotifierListener) {
        layout.container.setVisibleOrGone(isVisible)

        if (isVisible) {
            isShown = true
        }

        layout.container.setOnClickListener {
            updateStatusListener.onUpdateDismissed()
        }

        // Closing persists the closed flag and clears isVisible, so later binds on this instance
        // keep the banner gone; tapping elsewhere on the container only notifies the listener.
        layout.closeButton.setOnClickListener {
            dismissCatfish()
            layout.container.setVisibleOrGone(false)
        }
    }

    private fun dismissCatfish() {
        inAppUpdateSetting.saveSnackbarClosed(true)
        isVisible = false
    }
}
