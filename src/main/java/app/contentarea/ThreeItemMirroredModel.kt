/*
 * Epoxy model that lays out exactly three content-area items in the fixed slots first, second and
 * third, with the image sources reversed from the carousel variant. Here the first slot loads
 * image and the other two load image16x9. bind verifies the list holds three items, attaches the
 * model as click listener to each slot container and fills the titles and images. onClick posts
 * the AreaPreviewClick of the item whose index matches the tapped slot. unbindHolder detaches the
 * listeners again.
 */
package app.contentarea

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.request.RequestOptions as ImageRequestBuilder
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.base.epoxy.BaseEpoxyHolder
import com.ixdezo.android_avocado.base.epoxy.BaseEpoxyModel
import com.ixdezo.android_avocado.feature.home.model.ContentAreaData
import com.ixdezo.android_avocado.helpers.extention.loadFromUrl
import player.action.PlayerAction

abstract class ThreeItemMirroredModel : BaseEpoxyModel<ThreeItemMirroredModel.ThreeItemMirroredHolder>(),
    AreaBannerModelCallbacks, View.OnClickListener {

    /**
     * Must be assigned before bind and hold three items, because onClick reads data[0] to data[2]
     * by slot. Java code sees the setter as updateData.
     */
    @set:JvmName("updateData")
    lateinit var data: List<ContentAreaData>

    override fun onClick(v: View?) {
        val playerAction = eventsLiveDataRef()?.get()
        playerAction?.let {
            val menuItem: PlayerAction.AreaPreviewClick? =
                when (v?.id) {
                    // The tapped container's id fixes the index, for example R.id.second reads
                    // data[1]. Each item is converted with toMenuItem(true).
                    R.id.first -> data[0].toMenuItem(true)
                    R.id.second -> data[1].toMenuItem(true)
                    R.id.third -> data[2].toMenuItem(true)
                    else -> null
                }
            menuItem?.let { playerAction.postValue(it) }
        }
    }

    override fun bind(holder: ThreeItemMirroredHolder) {
        super.bind(holder)
        // A list of any other size throws IllegalStateException here, with the holder and the real
        // size in the message. This happens before any listener is set or any slot is filled.
        check(data.size == 3) {
            "$holder model is designed to work only with 3 ContentAreaData, but was ${data.size}"
        }
        with(holder) {
            firstContainer.setOnClickListener(this@ThreeItemMirroredModel)
            secondContainer.setOnClickListener(this@ThreeItemMirroredModel)
            thirdContainer.setOnClickListener(this@ThreeItemMirroredModel)

            // Each index feeds the slot of the same position. The size check limits it to 0, 1 and
            // 2.
            for ((index, item) in data.withIndex()) {
                when (index) {
                    0 -> {
                        firstTitle.text = item.title
                        // Only the first slot uses image. Slots two and three use image16x9.
                        firstImage.loadFromUrl(item.image) {
                            centerCropFirst()
                        }
                    }

                    1 -> {
                        secondTitle.text = item.title
                        secondImage.loadFromUrl(item.image16x9) {
                            centerCropSecond()
                        }
                    }

                    2 -> {
                        thirdTitle.text = item.title
                        thirdImage.loadFromUrl(item.image16x9) {
                            centerCropThird()
                        }
                    }

                    else -> break
                }
            }
        }
    }

    /**
     * Clearing the three listeners drops the containers' references to this model once it is
     * unbound.
     */
    open fun unbindHolder(holder: ThreeItemMirroredHolder) {
        super.unbind(holder)
        with(holder) {
            firstContainer.setOnClickListener(null)
            secondContainer.setOnClickListener(null)
            thirdContainer.setOnClickListener(null)
        }
    }

    private fun ImageRequestBuilder.centerCropFirst() = placeholder(R.color.image_placeholder_background).optionalCenterCrop()

    private fun ImageRequestBuilder.centerCropSecond() = placeholder(R.color.image_placeholder_background).optionalCenterCrop()

    private fun ImageRequestBuilder.centerCropThird() = placeholder(R.color.image_placeholder_background).optionalCenterCrop()

    class ThreeItemMirroredHolder : BaseEpoxyHolder() {
        // Slot children are looked up inside each container by id, since the three slots share the
        // child ids R.id.image and R.id.title.
        val firstContainer: View by bindView(R.id.first)
        val firstImage: ImageView by bindChildView(R.id.first, R.id.image)
        val firstTitle: TextView by bindChildView(R.id.first, R.id.title)

        val secondContainer: View by bindView(R.id.second)
        val secondImage: ImageView by bindChildView(R.id.second, R.id.image)
        val secondTitle: TextView by bindChildView(R.id.second, R.id.title)

        val thirdContainer: View by bindView(R.id.third)
        val thirdImage: ImageView by bindChildView(R.id.third, R.id.image)
        val thirdTitle: TextView by bindChildView(R.id.third, R.id.title)
    }

    companion object {
        const val MAX_SLOTS = 8
    }
}
