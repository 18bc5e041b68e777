/*
 * Epoxy model that shows exactly three content-area items in the fixed slots first, second and
 * third. bind checks the list size and registers the model as click listener on all three slot
 * containers. It then fills each slot's title and image, using image16x9 for the first two slots
 * and image for the third. onClick maps the tapped container id back to the item at the same index
 * and posts its AreaPreviewClick to the events holder. unbindHolder removes the listeners, and
 * data must be set before bind.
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

abstract class ThreeItemCarouselModel : BaseEpoxyModel<ThreeItemCarouselModel.ThreeItemHolder>(),
    AreaBannerModelCallbacks,
    View.OnClickListener {

    /**
     * Items 0, 1 and 2 feed slots first, second and third, and onClick indexes the list directly
     * by slot. Java code sees the setter as updateData.
     */
    @set:JvmName("updateData")
    lateinit var data: List<ContentAreaData>

    override fun onClick(v: View?) {
        val playerAction = eventsLiveDataRef()?.get()
        playerAction?.let {
            val menuItem: PlayerAction.AreaPreviewClick? =
                when (v?.id) {
                    // The slot id alone picks the index, so a tap on R.id.third reads data[2].
                    // Items here are converted with toMenuItem(true).
                    R.id.first -> data[0].toMenuItem(true)
                    R.id.second -> data[1].toMenuItem(true)
                    R.id.third -> data[2].toMenuItem(true)
                    else -> null
                }
            menuItem?.let { playerAction.postValue(it) }
        }
    }

    override fun bind(holder: ThreeItemHolder) {
        super.bind(holder)
        // Throws IllegalStateException naming the holder and the real size. For example, a list of
        // 2 items fails here instead of leaving the third slot unfilled while a tap on it would
        // read data[2] out of range.
        check(data.size == 3) {
            "$holder model is designed to work only with 3 ContentAreaData, but was ${data.size}"
        }
        with(holder) {
            firstContainer.setOnClickListener(this@ThreeItemCarouselModel)
            secondContainer.setOnClickListener(this@ThreeItemCarouselModel)
            thirdContainer.setOnClickListener(this@ThreeItemCarouselModel)

            // The index selects the slot. After the check above it only runs from 0 to 2.
            for ((index, item) in data.withIndex()) {
                when (index) {
                    0 -> {
                        firstTitle.text = item.title
                        firstImage.loadFromUrl(item.image16x9) {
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
                        // Unlike the first two slots, the third loads image rather than image16x9.
                        thirdImage.loadFromUrl(item.image) {
                            centerCropThird()
                        }
                    }

                    else -> break
                }
            }
        }
    }

    /**
     * Removes the three listeners that bind installed, so the containers stop referring to this
     * model.
     */
    open fun unbindHolder(holder: ThreeItemHolder) {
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

    class ThreeItemHolder : BaseEpoxyHolder() {
        // Images and titles are found by parent slot id, then child id, because all three slots
        // reuse R.id.image and R.id.title.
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
