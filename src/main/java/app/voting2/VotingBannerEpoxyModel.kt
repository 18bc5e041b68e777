/*
 * Epoxy model that binds a voting to a banner row: poster image, title, timer text, a countdown
 * toward the voting's end timestamp, and a vote button. A button click sends a VotingClickData
 * action event through the base model. setResourcesProvider2 stores the screen's LiveData
 * reference in onClickLiveData. unbindHolder clears the click listener and the countdown, so a
 * reused holder keeps neither.
 */
package app.voting2

import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import app.resources2.ResourceProvider
import com.airbnb.epoxy.EpoxyAttribute
import com.ixdezo.android.voting.model.CurrentVoting
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.base.epoxy.BaseEpoxyHolder
import com.ixdezo.android_avocado.base.epoxy.BaseEpoxyModel
import com.ixdezo.android_avocado.helpers.extention.loadImageWithOptions
import voting.ui.bindCountdown
import voting.ui.clearCountdown
import java.lang.ref.WeakReference

abstract class VotingBannerEpoxyModel : BaseEpoxyModel<VotingBannerEpoxyModel.VotingBannerHolder>() {

    /**
     * Readable but not settable outside this class; while it is null, selectPosterUrl picks the
     * mobile poster.
     */
    var deviceConfig: ResourceProvider? = null
        private set

    @EpoxyAttribute
    @set:JvmName("setCurrentVoting2")
    var currentVoting: CurrentVoting? = null

    /**
     * The screen's event LiveData, which the generated model hands in as its resources provider:
     * the vote button's clicks post there.
     */
    fun setResourcesProvider2(ref: WeakReference<out MutableLiveData<*>>?) {
        onClickLiveData = ref
    }

    override fun bind(holder: VotingBannerHolder) {
        super.bind(holder)
        // Nothing is bound while currentVoting is null.
        currentVoting?.let { voting ->
            holder.backgroundImage.loadImageWithOptions(selectPosterUrl(voting))
            holder.bannerTitle.text = voting.title
            holder.timerText.text = voting.timerText
            holder.timer.bindCountdown(
                targetTimeMillis = voting.endTimestamp,
                voteButtonText = voting.voteButtonText
            )
            holder.voteButton.text = voting.voteButtonText
            // Built once per bind, so a click reports the voting from that bind, not any later
            // value of currentVoting.
            val clickData = VotingClickData(voting)
            holder.voteButton.setOnClickListener {
                super.sendActionEvent(clickData)
            }
        }
    }

    open fun unbindHolder(holder: VotingBannerHolder) {
        super.unbind(holder)
        holder.voteButton.setOnClickListener(null)
        holder.timer.clearCountdown()
    }

    private fun selectPosterUrl(voting: CurrentVoting): String? {
        // The tablet poster is chosen only when the flag reads true. A null provider or a false
        // flag selects the mobile poster, and a missing map entry yields null.
        return if (deviceConfig?.getBoolean2(R.bool.isTabletProfile) == true) {
            voting.posterMap[CurrentVoting.PosterType.TABLET]
        } else {
            voting.posterMap[CurrentVoting.PosterType.MOBILE]
        }
    }

    class VotingBannerHolder : BaseEpoxyHolder() {
        val backgroundImage: ImageView by bindView(R.id.backgroundImage)
        val bannerTitle: TextView by bindView(R.id.bannerTitle)
        val timerText: TextView by bindView(R.id.timerText)
        val timer: TextView by bindView(R.id.timer)
        val voteButton: Button by bindView(R.id.voteButton)
    }
}
