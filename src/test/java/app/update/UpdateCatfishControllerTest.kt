/*
 * Binds UpdateCatfishController to an inflated install-update banner, with preferences from a
 * private file and a listener that counts dismissals, then clicks the banner and its close button
 * and binds again to check that the closed state holds.
 */
package app.update

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.databinding.ModelBannerInstallUpdateBinding
import com.ixdezo.android_avocado.update.InAppUpdatePreferences
import com.ixdezo.android_avocado.update.UpdateNotifier
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The banner the main screen shows once an update has downloaded: install on tap, or close it. */
@RunWith(RobolectricTestRunner::class)
class UpdateCatfishControllerTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * The controller's closed flag is saved here, so a later bind sees a close made earlier.
     */
    private val prefs = InAppUpdatePreferences(context.getSharedPreferences("update", Context.MODE_PRIVATE))
    private val banner = ModelBannerInstallUpdateBinding.bind(
        LayoutInflater.from(context).inflate(R.layout.model_banner_install_update, null),
    )
    private var dismissed = 0
    private val listener = object : UpdateNotifier.UpdateNotifierListener {
        override fun onForceUpdate() = Unit
        override fun onUpdateDismissed() {
            // Counts onUpdateDismissed calls; a tap on the banner must produce exactly one.
            dismissed++
        }
        override fun onUpdateLater() = Unit
    }

    @Test
    fun tappingTheBannerAsksForTheInstallAndClosingItHidesItForGood() {
        val controller = UpdateCatfishController(prefs)
        controller.bind(banner, listener)
        assertEquals(View.VISIBLE, banner.container.visibility)

        banner.container.performClick()
        assertEquals(1, dismissed)

        banner.closeButton.performClick()
        assertEquals(View.GONE, banner.container.visibility)
        assertTrue(prefs.loadConfig().isSnackBarClosedFlag())

        // Binding again with the flag saved keeps the banner gone, and the controller reports it
        // as not visible.
        controller.bind(banner, listener)
        assertEquals(View.GONE, banner.container.visibility)
        assertFalse(controller.isVisible)
    }
}
