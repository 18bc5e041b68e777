/*
 * Binds a nested grid RecyclerView that shows content area previews through a
 * ContentAreaGroupController. On each bind, the span count goes to the controller first. A
 * GridLayoutManager is then built with that count and the controller's span lookup, and the
 * controller's adapter and a fresh spacing decoration are attached. Only then are the previews
 * pushed with setData. Click events go through a weakly held LiveData set by setOnClickLiveData.
 */
package app.contentarea

import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.recycler.GridSpacingItemDecoration
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.base.epoxy.BaseEpoxyHolder
import com.ixdezo.android_avocado.feature.contentarea.ContentAreaGroupController
import com.ixdezo.android_avocado.feature.home.model.ContentAreaPreview
import java.lang.ref.WeakReference

abstract class ContentAreaGridModel : EpoxyModelWithHolder<ContentAreaGridModel.ContentAreaGridHolder>(), AreaBannerModelCallbacks {

    /**
     * This is not an EpoxyAttribute, so it takes no part in diffing, and the default of 1 gives a
     * single-column grid.
     */
    @set:JvmName("setSpanCount2")
    var spanCount: Int = 1
    private var clickLiveData: WeakReference<out MutableLiveData<*>>? = null
    override val onClickLiveData get() = clickLiveData
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    @set:JvmName("updateController")
    lateinit var controller: ContentAreaGroupController
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    @set:JvmName("updateContentAreaBanners")
    lateinit var contentAreaBanners: List<ContentAreaPreview>
    @EpoxyAttribute
    lateinit var areaTitle: String

    /**
     * Lets Epoxy save and restore the nested recycler's view state, such as its scroll position,
     * when this model's view is recycled.
     */
    override fun shouldSaveViewState(): Boolean = true

    override fun setOnClickLiveData(ref: WeakReference<out MutableLiveData<*>>?) = apply { clickLiveData = ref }

    override fun bind(holder: ContentAreaGridHolder) {
        super.bind(holder)

        controller.setSpanCount(spanCount)

        val itemLayoutManager = GridLayoutManager(holder.recycler.context, spanCount).apply {
            spanSizeLookup = controller.spanSizeLookup
        }

        holder.recycler.apply {
            adapter = controller.adapter
            layoutManager = itemLayoutManager

            // Removing the old decoration first keeps rebinds from stacking spacing. With
            // spanCount 3, a single GridSpacingItemDecoration spaces 3 columns by
            // item_grid_spacing.
            if (this.itemDecorationCount > 0) {
                removeItemDecorationAt(0)
            }
            addItemDecoration(GridSpacingItemDecoration(resources.getDimension(R.dimen.item_grid_spacing).toInt(), spanCount))
        }

        controller.setData(contentAreaBanners)
    }

    class ContentAreaGridHolder : BaseEpoxyHolder() {
        val recycler: RecyclerView by bind(R.id.content_bundle_recycler_view)
    }
}
