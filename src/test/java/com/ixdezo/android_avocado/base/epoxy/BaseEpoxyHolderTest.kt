/*
 * Tests BaseEpoxyHolder's view-binding delegates and BaseEpoxyModel's event posting. In the first
 * test, Epoxy's EpoxyViewHolder binds a Model, which creates the Holder and hands it the item
 * view. The delegates then look up ids inside that view: bindView finds the first TITLE,
 * bindChildView looks for TITLE inside PARENT, and bindOptional gives null for an id that is not
 * there. The second test posts through a WeakReference to a LiveData, then clears the reference
 * and checks that nothing new arrives.
 */
package com.ixdezo.android_avocado.base.epoxy

import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import com.airbnb.epoxy.EpoxyViewHolder
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import java.lang.ref.WeakReference

@RunWith(RobolectricTestRunner::class)
class BaseEpoxyHolderTest {

    private class Holder : BaseEpoxyHolder() {
        val title: TextView by bindView(TITLE)
        /**
         * Both text views share the id TITLE; the inner one is reached only by first finding
         * PARENT and searching inside it.
         */
        val nested: TextView by bindChildView(PARENT, TITLE)
        val missing: TextView? by bindOptional(MISSING)
    }

    private class Model : BaseEpoxyModel<Holder>() {
        /**
         * The layout id is not used here, because the item view is built by hand and passed to
         * EpoxyViewHolder.
         */
        override fun getDefaultLayout() = 0
        override fun createNewHolder(parent: android.view.ViewParent) = Holder()
    }

    @Test
    fun modelsHolderFindsItsViewsByIdInsideTheItemViewEpoxyBinds() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        // outerTitle is added to item before parent, so a depth-first search of item for TITLE
        // meets it before innerTitle.
        val outerTitle = TextView(context).apply { id = TITLE }
        val innerTitle = TextView(context).apply { id = TITLE }
        val parent = FrameLayout(context).apply { id = PARENT; addView(innerTitle) }
        val item = FrameLayout(context).apply { addView(outerTitle); addView(parent) }

        // Epoxy's own view holder creates the model's holder and gives it the item view.
        val viewHolder = EpoxyViewHolder(FrameLayout(context), item, false)
        viewHolder.bind(Model(), null, emptyList(), 0)
        val holder = viewHolder.holder as Holder

        assertSame(outerTitle, holder.title)
        assertSame(innerTitle, holder.nested)
        assertNull(holder.missing)
    }

    @Test
    fun modelPostsItsEventsToTheScreensLiveDataWhileItLives() {
        val events = MutableLiveData<Any>()
        val model = Model().apply { onClickLiveData = WeakReference(events) }

        model.postEvent("clicked")
        // The event is expected to arrive on the main looper, so pending work is run before the
        // value is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("clicked", events.value)

        // With the referent cleared there is no LiveData to deliver to, so the value stays
        // "clicked".
        model.onClickLiveData = WeakReference<MutableLiveData<Any>>(null)
        model.post("lost")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("clicked", events.value)
    }

    private companion object {
        const val TITLE = 1
        const val PARENT = 2
        const val MISSING = 3
    }
}
