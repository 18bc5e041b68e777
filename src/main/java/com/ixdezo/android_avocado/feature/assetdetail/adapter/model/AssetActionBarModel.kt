/*
 * Renders an asset's action bar in an Epoxy list: a like button whose selected state follows
 * `liked`, and a recommend icon and label chosen by `recommended`. Before binding, the owning
 * controller fills the public fields, such as `assetId`, `liked` and `eventTarget`. A click on the
 * like view goes through `onClick`, which runs the button animation and emits a toggle event into
 * the LiveData held by `eventTarget`. `bind` must run after `assetId` is set, since the click
 * handler reads that lateinit field.
 */
package com.ixdezo.android_avocado.feature.assetdetail.adapter.model

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.kyivstar.tv.mobile.R
import com.ixdezo.android.core.extensions.setVisible
import com.ixdezo.android.core.navigation.ActionEvent
import com.ixdezo.android.domain.model.asset.Rating
import com.ixdezo.android_avocado.base.epoxy.KotlinEpoxyHolder
import com.ixdezo.android_avocado.base.event.AssetActionEvent
import com.ixdezo.android_avocado.helpers.ActionButtonAnimator
import java.lang.ref.WeakReference

@EpoxyModelClass
abstract class AssetActionBarModel : EpoxyModelWithHolder<AssetActionBarModel.ViewHolder>(), View.OnClickListener {
    /**
     * Held weakly so the model does not keep its LiveData owner alive, and when the reference is
     * null or cleared, clicks do nothing.
     */
    var eventTarget: WeakReference<MutableLiveData<ActionEvent>>? = null
    lateinit var assetId: String
    @JvmField
    var favorite = false
    @JvmField
    var liked = false
    @JvmField
    var recommended = false
    @JvmField
    var highlighted = false
    var rating: Rating? = null
    var subtitle: String? = null
    var ratingCount: Int? = null
    var likeCount: Int = 0
    var favoriteCount: Int = 0
    private val animator = ActionButtonAnimator()

    /**
     * Each bind makes the like view visible, refreshes its selected state and the recommendation,
     * and registers this model as the click listener.
     */
    override fun bind(holder: ViewHolder) {
        with(holder) {
            likeView.setVisible()
            bindLikeView(likeView)
            bindRecommendation(recommendIv, recommendTv)
            likeView.setOnClickListener(this@AssetActionBarModel)
        }
    }

    /**
     * Emission is passed as a block to the animator, and the event carries the state as bound, so
     * with `liked` true a `ToggleLike(assetId, true)` is sent and the receiver decides the new
     * state.
     */
    override fun onClick(view: View) {
        val data = eventTarget?.get() ?: return
        when (view.id) {
            R.id.likeView -> animator.animateAssetActions(view) {
                data.value = AssetActionEvent.ToggleLike(assetId, liked)
            }
            R.id.watchListView -> animator.animateAssetActions(view) {
                data.value = AssetActionEvent.ToggleFavorites(assetId, favorite)
            }
        }
    }

    /**
     * The selected state lets a state-list drawable show the liked or unliked look.
     */
    private fun bindLikeView(likeView: ImageView) {
        likeView.isSelected = liked
    }

    /**
     * Both the label and the icon depend on one flag, so the text and the image always agree.
     */
    private fun bindRecommendation(imageView: ImageView, textView: TextView) {
        textView.text = if (recommended) {
            textView.context.getString(R.string.recommend)
        } else {
            textView.context.getString(R.string.do_not_recommend)
        }
        imageView.setImageResource(if (recommended) R.drawable.ic_recommend else R.drawable.ic_not_recommend)
    }

    class ViewHolder : KotlinEpoxyHolder() {
        val likeView by bind<ImageView>(R.id.likeView)
        val recommendIv by bind<ImageView>(R.id.recommendIcon)
        val recommendTv by bind<TextView>(R.id.recommendText)
    }
}
