/*
 * An Epoxy list model that binds a voting to the banner layout: poster, title, description,
 * countdown timer, and a vote button that posts a VotingBannerClickEvent. bind starts the timer
 * and sets the click listener, and unbind clears both, so a recycled view keeps no old listener or
 * running timer. Both attributes use DoNotHash, which leaves them out of the model's equality, so
 * changing only them does not make Epoxy rebind the view.
 */
package com.ixdezo.android_avocado.feature.voting.banner

import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.kyivstar.tv.mobile.R
import com.ixdezo.android.core.resources.ResourcesProvider
import com.ixdezo.android.voting.model.CurrentVoting
import com.ixdezo.android_avocado.base.epoxy.KotlinEpoxyHolder
import com.ixdezo.android_avocado.base.epoxy.ListModel
import com.ixdezo.android_avocado.feature.voting.component.clearVotingTimer
import com.ixdezo.android_avocado.feature.voting.component.startVotingTimer
import com.ixdezo.android_avocado.helpers.extention.loadImage

@EpoxyModelClass(layout = R.layout.item_voting_banner)
abstract class VotingBannerModel : ListModel<VotingBannerModel.ViewHolder>() {

  @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
  var resourcesProvider: ResourcesProvider? = null

  @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
  var currentVoting: CurrentVoting? = null

  private fun bindVoting(holder: ViewHolder, currentVoting: CurrentVoting) {
    holder.backgroundImage.loadImage(currentVoting.posterUrl())
    holder.bannerTitle.text = currentVoting.title
    holder.timerText.text = currentVoting.description
    holder.timer.startVotingTimer(currentVoting.endTime, currentVoting.buttonText)
    holder.voteButton.text = currentVoting.buttonText
    // The event is built once per bind and captures this voting for every tap.
    val event = VotingBannerClickEvent(currentVoting)
    holder.voteButton.setOnClickListener { postEvent(event) }
  }

  /**
   * Picks the tablet poster when the provider reports a tablet, otherwise the mobile poster, which
   * is also used when no provider is set. A poster type missing from the map gives null.
   */
  private fun CurrentVoting.posterUrl(): String? {
    val provider = resourcesProvider
    return if (provider != null && provider.getBoolean(R.bool.is_tablet)) {
      posters[CurrentVoting.PosterType.TABLET]
    } else {
      posters[CurrentVoting.PosterType.MOBILE]
    }
  }

  override fun bind(holder: ViewHolder) {
    super.bind(holder)
    // Nothing is bound when no voting is set.
    currentVoting?.let { bindVoting(holder, it) }
  }

  override fun unbind(holder: ViewHolder) {
    super.unbind(holder)
    holder.voteButton.setOnClickListener(null)
    holder.timer.clearVotingTimer()
  }

  class ViewHolder : KotlinEpoxyHolder() {
    val backgroundImage by bind<ImageView>(R.id.backgroundImage)
    val bannerTitle by bind<TextView>(R.id.bannerTitle)
    val timerText by bind<TextView>(R.id.timerText)
    val timer by bind<TextView>(R.id.timer)
    val voteButton by bind<Button>(R.id.voteButton)
  }
}
