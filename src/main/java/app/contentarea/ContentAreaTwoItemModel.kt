/*
 * Binds exactly two content-area previews, each a title and image inside its own item container,
 * as one Epoxy model. Image loading goes through the open loadImage, so subclasses pick which
 * image field to show while binding and clicks stay here. The model is its own click listener. A
 * tap on item_view1 or item_view2 posts the matching preview's click action to the LiveData from
 * getLiveListener. unbindHolder removes the listeners again.
 */
package app.contentarea

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.base.epoxy.BaseEpoxyHolder
import com.ixdezo.android_avocado.base.epoxy.BaseEpoxyModel
import com.ixdezo.android_avocado.feature.home.model.ContentAreaData
import com.ixdezo.android_avocado.helpers.extention.loadFromUrl
import player.action.PlayerAction

@EpoxyModelClass
abstract class ContentAreaTwoItemModel : BaseEpoxyModel<ContentAreaTwoItemModel.TwoItemHolder>(), AreaBannerModelCallbacks, View.OnClickListener {

    @EpoxyAttribute
    lateinit var data: List<ContentAreaData>

    override fun bind(holder: TwoItemHolder) {
        super.bind(holder)
        // Any size other than two, say a single item, throws IllegalStateException, so onClick can
        // index 0 and 1 without further checks.
        check(data.size == 2) {
            "$holder model is designed to work only with 2 ContentAreaData, but was ${data.size}"
        }
        holder.firstContainer.setOnClickListener(this)
        holder.secondContainer.setOnClickListener(this)
        data.forEachIndexed { index, preview ->
            when (index) {
                0 -> {
                    holder.firstTitle.text = preview.title
                    // Routed through loadImage so an override such as the image16x9 one in
                    // ContentAreaSecondaryImageModel applies to both slots.
                    loadImage(preview, holder.firstImage)
                }

                1 -> {
                    holder.secondTitle.text = preview.title
                    loadImage(preview, holder.secondImage)
                }

                else -> {
                    return
                }
            }
        }
    }

    /**
     * The tapped view's id selects the item, for example item_view2 posts data[1]; an unknown id,
     * a missing reference or a collected LiveData posts nothing.
     */
    override fun onClick(v: View?) {
        getLiveListener()?.let { ref ->
            ref.get()?.let { livedata ->
                val clickData: PlayerAction.AreaPreviewClick? = when (v?.id) {
                    R.id.item_view1 -> data[0].toMenuItem(true)
                    R.id.item_view2 -> data[1].toMenuItem(true)
                    else -> null
                }
                // postValue delivers on the main thread, and values posted before delivery
                // collapse to the last one.
                clickData?.let { livedata.postValue(it) }
            }
        }
    }

    /**
     * Default image source is preview.image with a placeholder colour and optional centre crop;
     * subclasses override this to switch fields.
     */
    open fun loadImage(
        preview: ContentAreaData,
        imageView: ImageView,
    ) {
        imageView.loadFromUrl(preview.image) {
            placeholder(R.color.image_placeholder_background).optionalCenterCrop()
        }
    }

    /**
     * Listeners are cleared so a recycled holder cannot post clicks for this model's items.
     */
    open fun unbindHolder(holder: TwoItemHolder) {
        super.unbind(holder)
        holder.firstContainer.setOnClickListener(null)
        holder.secondContainer.setOnClickListener(null)
    }

    /**
     * Both containers use the same inner ids main_image and secondary_text, so only the container
     * id tells the first item's views from the second's.
     */
    class TwoItemHolder : BaseEpoxyHolder() {
        val firstContainer by bind<View>(R.id.item_view1)

        // Image and title are looked up inside their item container
        val firstImage by bindChild<ImageView>(R.id.item_view1, R.id.main_image)

        val firstTitle by bindChild<TextView>(R.id.item_view1, R.id.secondary_text)

        val secondContainer by bind<View>(R.id.item_view2)

        val secondImage by bindChild<ImageView>(R.id.item_view2, R.id.main_image)

        val secondTitle by bindChild<TextView>(R.id.item_view2, R.id.secondary_text)
    }

    companion object {
        const val SPAN_COUNT = 8
    }
}
