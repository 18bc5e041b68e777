/*
 * Base Epoxy model that loads an image into its holder and then fills the explanation text below
 * it. bind hands the holder's image view to bindImage, which subclasses may override to change how
 * the image is bound. bindImage calls imageLoadListener with true before loading starts, then
 * loads imageUrl with a placeholder, no animation and a bottom-cut transform. text and
 * imageLoadListener are lateinit, so both must be set before the model is bound or binding throws.
 */
package com.ixdezo.android_avocado.feature.myvideo

import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.base.epoxy.BaseEpoxyHolder
import com.ixdezo.android_avocado.helpers.extention.loadImageWithResult
import com.ixdezo.android_avocado.util.image.CutOffBottomTransformation

/**
 * Базова модель для відображення зображення та пояснення порожнього списку у блоці "Моє відео"
 */

abstract class MyVideoImageModel : EpoxyModelWithHolder<MyVideoImageModel.Holder>() {
    /**
     * Image shown when no other address is assigned before binding.
     */
    var imageUrl: String =
        "https://cdn.vod-media.example/content/HLS/VOD/IMAGE/tarif_img/My_Video/iOS_Android/Adult/Default.png"
    lateinit var text: String
    lateinit var imageLoadListener: (Boolean) -> Unit

    override fun bind(holder: Holder) {
        bindImage(holder.emptyDataImageView, holder)
    }

    /**
     * The listener is only told true, and only before the load starts; the load result never
     * reaches it.
     */
    protected open fun bindImage(imageView: ImageView, holder: Holder) {
        imageLoadListener(true)
        imageView.loadImageWithResult(imageUrl,
            result = { _, isSuccess ->
                // Пояснення показується лише після успішного завантаження зображення
                if (isSuccess) {
                    holder.tvEmptyListExplanation.text = text
                }
            },
            settings = {
                placeholder(R.drawable.iv_placeholder)
                    .dontAnimate()
                    .transform(CutOffBottomTransformation(40))
            })
    }

    /**
     * Views are looked up by these ids, so the layout must contain all three.
     */
    class Holder : BaseEpoxyHolder() {
        val container by bind<ConstraintLayout>(R.id.container4)
        val tvEmptyListExplanation by bind<TextView>(R.id.tvEmptyListExplanation2)
        val emptyDataImageView by bind<ImageView>(R.id.emptyDataImageView2)
    }
}
