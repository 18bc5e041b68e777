/*
 * Shows exactly two content-area previews side by side as one Epoxy model, each with a title and a
 * 16:9 image. bind enforces the two-item rule, fills slot 0 and slot 1 from the list, and
 * registers the model itself as click listener on both containers. onClick maps the tapped
 * container id back to index 0 or 1, turns that item into a preview-click action and posts it to
 * the LiveData reached through getLiveListener. unbindHolder detaches the listeners.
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
abstract class ContentAreaDualImageModel : BaseEpoxyModel<ContentAreaDualImageModel.DualImageHolder>(), AreaBannerModelCallbacks, View.OnClickListener {

    @EpoxyAttribute
    lateinit var data: List<ContentAreaData>

    override fun bind(holder: DualImageHolder) {
        super.bind(holder)
        // A list of one or three items throws IllegalStateException here with the holder and
        // actual size in the message, rather than leaving a slot stale.
        check(data.size == 2) {
            "$holder model is designed to work only with 2 ContentAreaData, but was ${data.size}"
        }
        // One listener serves both containers; onClick tells them apart by view id.
        holder.firstContainer.setOnClickListener(this)
        holder.secondContainer.setOnClickListener(this)
        data.forEachIndexed { index, preview ->
            when (index) {
                0 -> {
                    holder.firstTitle.text = preview.title
                    // The placeholder colour shows until the image16x9 URL has loaded.
                    holder.firstImage.loadFromUrl(preview.image16x9) {
                        placeholder(R.color.image_placeholder_background).optionalCenterCrop()
                    }
                }

                1 -> {
                    holder.secondTitle.text = preview.title
                    holder.secondImage.loadFromUrl(preview.image16x9) {
                        placeholder(R.color.image_placeholder_background).optionalCenterCrop()
                    }
                }

                else -> {
                    return
                }
            }
        }
    }

    /**
     * Nothing is posted when there is no listener reference, its LiveData is gone, or the id
     * matches neither container; data[0] and data[1] are valid only because bind required exactly
     * two items.
     */
    override fun onClick(v: View?) {
        getLiveListener()?.let { ref ->
            ref.get()?.let { livedata ->
                val clickData: PlayerAction.AreaPreviewClick? = when (v?.id) {
                    R.id.first_container -> data[0].toMenuItem(true)
                    R.id.second_container -> data[1].toMenuItem(true)
                    else -> null
                }
                // postValue is used, so the click may be delivered later on the main thread and a
                // faster second click can replace the first.
                clickData?.let { livedata.postValue(it) }
            }
        }
    }

    /**
     * Clearing the listeners stops a recycled holder from posting clicks with this model's data.
     */
    open fun unbindHolder(holder: DualImageHolder) {
        super.unbind(holder)
        holder.firstContainer.setOnClickListener(null)
        holder.secondContainer.setOnClickListener(null)
    }

    /**
     * Each view is looked up by its own id in the dual-image layout.
     */
    class DualImageHolder : BaseEpoxyHolder() {
        val firstContainer by bind<View>(R.id.first_container)

        val firstImage by bind<ImageView>(R.id.first_image)

        val firstTitle by bind<TextView>(R.id.tv_first_title)

        val secondContainer by bind<View>(R.id.second_container)

        val secondImage by bind<ImageView>(R.id.second_image)

        val secondTitle by bind<TextView>(R.id.tv_second_title)
    }

    companion object {
        const val SPAN_COUNT = 8
    }
}
