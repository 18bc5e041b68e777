/*
 * Renders one search category as a selectable text view and reports clicks on it. A click on the
 * category view posts a CategoryClick carrying this model's type to a LiveData reached through a
 * weak reference, then hides the keyboard.
 */
package com.ixdezo.android_avocado.feature.search.adapter.model

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.MutableLiveData
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.kyivstar.tv.mobile.R
import com.ixdezo.android.core.extensions.hideViewKeyboard
import com.ixdezo.android_avocado.base.epoxy.KotlinEpoxyHolder
import com.ixdezo.android_avocado.feature.search.event.SearchEvents
import com.ixdezo.android_avocado.feature.search.model.CategoryModel
import java.lang.ref.WeakReference

@EpoxyModelClass
abstract class CategoryEpoxyModel : EpoxyModelWithHolder<CategoryEpoxyModel.CategoryHolder>(),
    View.OnClickListener {

    /**
     * Held weakly, so this model does not keep the event LiveData alive; once it is collected,
     * clicks do nothing and the keyboard is not hidden either.
     */
    @EpoxyAttribute
    var listenerRef: WeakReference<MutableLiveData<SearchEvents>>? = null

    @EpoxyAttribute
    @set:JvmName("setType2")
    lateinit var type: CategoryModel.Type

    @EpoxyAttribute
    var text: String = ""

    @EpoxyAttribute
    @JvmField
    var selected = false

    override fun bind(holder: CategoryHolder) {
        holder.category.isSelected = selected
        holder.category.text = text
        holder.category.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // The id check limits events to the category view that bind attached this listener to.
        if (v != null && v.id == R.id.searchCategory) {
            listenerRef?.get()?.let {
                // postValue may run from any thread; several posts before the main thread handles
                // them deliver only the latest event.
                it.postValue(SearchEvents.CategoryClick(type))
                v.hideViewKeyboard()
            }
        }
    }

    class CategoryHolder : KotlinEpoxyHolder() {
        val category by bind<AppCompatTextView>(R.id.searchCategory)
    }
}
