/*
 * Epoxy model for an empty-content placeholder. On bind it calls imageLoadListener with true, then
 * loads imageUrl into the holder's image view with a placeholder drawable, centre-inside scaling
 * and a bottom-cutting transform. It writes text into the explanation view only when the loader's
 * result callback reports showText as true; otherwise that view keeps its earlier text. The view
 * holder binds three views from the placeholder layout, which the subclass also uses.
 */
package com.ixdezo.android_avocado.feature.myvideo

import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.kyivstar.tv.mobile.R
import com.ixdezo.android_avocado.base.epoxy.KotlinEpoxyHolder
import com.ixdezo.android_avocado.helpers.extention.loadFromUrlWithResult
import com.ixdezo.android_avocado.util.image.CutOffBottomTransformation

@EpoxyModelClass(layout = R.layout.item_content_placeholder)
abstract class MyVideoDefaultContentModel : EpoxyModelWithHolder<MyVideoDefaultContentModel.ViewHolder>() {

    @EpoxyAttribute
    lateinit var text: String

    @EpoxyAttribute
    lateinit var imageLoadListener: (isLoadStarted: Boolean) -> Unit

    @EpoxyAttribute
    var imageUrl: String =
        "https://cdn.example/content/HLS/VOD/IMAGE/tarif_img/My_Video/iOS_Android/Adult/Default.png"

    /**
     * text and imageLoadListener are lateinit, so binding before both are set throws
     * UninitializedPropertyAccessException.
     */
    override fun bind(holder: ViewHolder) {
        loadImage(holder.emptyDataImageView, holder)
    }

    /**
     * Open so subclasses can change how the image is loaded; the listener fires before the image
     * request is issued.
     */
    protected open fun loadImage(imageView: ImageView, holder: ViewHolder) {
        imageLoadListener.invoke(true)

        imageView.loadFromUrlWithResult(
            imageUrl,
            loadResultListener = { _, showText ->
                if (showText) {
                    holder.tvEmptyListExplanation.text = text
                }
            }
        ) {
            placeholder(R.drawable.unknown_mvideo_def_image)
            centerInside()
            transform(CutOffBottomTransformation(40))
        }
    }

    class ViewHolder : KotlinEpoxyHolder() {
        val container: ConstraintLayout by bind(R.id.emptyListViewContainer)
        val tvEmptyListExplanation: TextView by bind(R.id.tvEmptyListExplanation)
        val emptyDataImageView: ImageView by bind(R.id.emptyDataImageView)
    }
}
