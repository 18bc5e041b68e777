/*
 * Renders one selectable category label. When the label is tapped, it posts a category-click
 * action carrying the model's type into a weakly held LiveData and then hides the soft keyboard.
 * bind copies the model's fields into the text view and registers the model itself as the click
 * listener, so onClick uses the model's current type.
 */
package search.epoxy

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.MutableLiveData
import app.search.events.SearchAction
import app.ui.ext.KeyboardUtils
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.base.epoxy.BaseEpoxyHolder
import com.ixdezo.android_avocado.feature.search.model.CategoryModel
import java.lang.ref.WeakReference

abstract class CategoryItemModel : EpoxyModelWithHolder<CategoryItemModel.CategoryHolder>(), View.OnClickListener {
    lateinit var type: CategoryModel.Type
    var selected = false
    var text = ""
    /**
     * Held weakly so the model never keeps the LiveData alive; once the reference is cleared, taps
     * do nothing.
     */
    var clickData: WeakReference<MutableLiveData<SearchAction>>? = null

    override fun bind(holder: CategoryHolder) {
        with(holder) {
            category.isSelected = selected
            category.text = text
            category.setOnClickListener(this@CategoryItemModel)
        }
    }

    override fun onClick(view: View?) {
        if (view != null && view.id == R.id.category) {
            clickData?.get()?.let { data ->
                data.postValue(
                    SearchAction.CategoryClick(
                        type
                    )
                )
                // The keyboard is hidden only when the LiveData is still reachable, so a cleared
                // reference also leaves the keyboard open.
                KeyboardUtils.hideKeyboard(view)
            }
        }
    }

    class CategoryHolder : BaseEpoxyHolder() {
        val category by bindView<AppCompatTextView>(R.id.category)
    }
}
