package app.update

import app.ui.binding.ActionRowBinding
import app.ui.ext.setVisibleOrGone
import com.ixdezo.android_avocado.update.InAppUpdatePreferences
import com.ixdezo.android_avocado.update.UpdateNotifier.UpdateNotifierListener

class UpdateCatfishController(private val inAppUpdateSetting: InAppUpdatePreferences) {

    var isShown: Boolean = false
    private set
    var isVisible: Boolean = true
    private set

    fun bind(layout: ActionRowBinding, updateStatusListener: UpdateNotifierListener) {
        layout.content.setVisibleOrGone(isVisible)

        // isShown is never reset once a visible bind has set it.
        if (isVisible) {
            isShown = true
        }

        // Tapping the container only notifies the listener and does not hide anything.
        layout.content.setOnClickListener {
            updateStatusListener.onUpdateDismissed()
        }

        layout.actionButton.setOnClickListener {
            // The closed flag is persisted and the container hidden at once. Later binds keep it
            // gone.
            dismissCatfish()
            layout.content.setVisibleOrGone(false)
        }
    }

    private fun dismissCatfish() {
        inAppUpdateSetting.saveSnackbarClosed(true)
        isVisible = false
    }
}
