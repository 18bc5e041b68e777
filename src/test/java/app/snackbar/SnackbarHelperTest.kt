/*
 * Checks that SnackbarHelper.create, given a title-and-message config, a root view and an anchor,
 * builds a snackbar that shows, stays anchored to that view and fills its title and message text
 * views.
 */
package app.snackbar

import android.app.Activity
import android.os.Looper
import android.widget.FrameLayout
import android.widget.TextView
import com.ixdezo.android_avocado.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SnackbarHelperTest {

    @Test
    fun titleMessageConfigShowsTheTwoLineTooltipAboveTheAnchor() {
        val activity = Robolectric.buildActivity(Activity::class.java).create().get()
        // Applied before any view is built, so the snackbar layout inflates with the app theme's
        // attributes.
        activity.setTheme(R.style.AppTheme)
        val root = FrameLayout(activity)
        val anchor = FrameLayout(activity)
        root.addView(anchor)
        activity.setContentView(root)

        val snackbar = SnackbarHelper.create(SnackbarConfig.TitleMessageConfig("Sent", "We will call you"), root, anchor)
        snackbar.show()
        // Snackbar showing is posted to the main looper, so it is idled before isShown is checked.
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(snackbar.isShown)
        assertEquals(anchor, snackbar.anchorView)
        assertEquals("Sent", snackbar.view.findViewById<TextView>(R.id.title).text)
        assertEquals("We will call you", snackbar.view.findViewById<TextView>(R.id.message).text)
    }
}
