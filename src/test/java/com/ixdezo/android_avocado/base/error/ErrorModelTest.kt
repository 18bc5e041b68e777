/*
 * Checks that ErrorModel keeps its fields when written to and read back from a Parcel, as it is
 * when carried in a Bundle. throughParcel writes the model as a Parcelable, rewinds the parcel,
 * reads the model back with ErrorModel's class loader, and recycles the parcel. The test fills
 * each constructor argument it uses and then compares the fields one by one. It also checks two
 * fields it never set: secondaryErrorAction reads back as null and theme as ErrorTheme.Default.
 */
package com.ixdezo.android_avocado.base.error

import android.os.Parcel
import com.ixdezo.android.domain.exception.ErrorAfterAction
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ErrorModelTest {

    private fun ErrorModel.throughParcel(): ErrorModel {
        val parcel = Parcel.obtain()
        // Flag 0 writes the object without the return-value flag.
        parcel.writeParcelable(this, 0)
        // Rewinding to the start is needed, or the read would begin after the data just written.
        parcel.setDataPosition(0)
        // The class loader lets the read resolve ErrorModel and its nested types; !! fails the
        // test on a null read, and the parcel is recycled only after reading.
        return parcel.readParcelable<ErrorModel>(ErrorModel::class.java.classLoader)!!.also { parcel.recycle() }
    }

    @Test
    fun anErrorScreenModelSurvivesTheBundleFieldByField() {
        val model = ErrorModel(
            errorLogo = ErrorLogo.ErrorViewLogo.connectionLogo,
            errorMessage = AlignmentText("No connection"),
            errorActionVisibility = true,
            errorAction = "Retry",
            errorAfterAction = ErrorAfterAction.DIRECT_TO_WATCHLIST,
            errorTitle = "Oops",
            errorCallToAction = "tel:100",
            enableCloseButton = true,
            background = 0,
            bottomText = BottomTextType.Phone("100"),
        )

        val copy = model.throughParcel()

        assertEquals("No connection", copy.errorMessage.text.toString())
        assertEquals(true, copy.errorActionVisibility)
        // errorAction and errorTitle are compared through toString, so they need not be plain
        // String values.
        assertEquals("Retry", copy.errorAction.toString())
        assertNull(copy.secondaryErrorAction)
        assertEquals(ErrorAfterAction.DIRECT_TO_WATCHLIST, copy.errorAfterAction)
        assertEquals("Oops", copy.errorTitle.toString())
        assertEquals("tel:100", copy.errorCallToAction)
        assertEquals(true, copy.enableCloseButton)
        assertEquals(0, copy.background)
        assertEquals("100", (copy.bottomText as BottomTextType.Phone).supportPhone)
        assertSame(ErrorTheme.Default, copy.theme)
        // The logo is compared by its resource id after a cast to ErrorViewLogo, not by equality
        // of the logo objects.
        assertEquals(ErrorLogo.ErrorViewLogo.connectionLogo.logoResId, (copy.errorLogo as ErrorLogo.ErrorViewLogo).logoResId)
    }
}
