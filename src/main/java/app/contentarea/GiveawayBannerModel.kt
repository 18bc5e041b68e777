/*
 * Shows a giveaway campaign as a Compose GiveawayBanner inside a ComposeView held by an Epoxy view
 * holder. bind sets the composition only when campaign is present. The banner's click and close
 * actions post GiveawayBannerEvent values to the LiveData behind liveDataRef. Because that
 * LiveData is held weakly, events are dropped once it is gone.
 */
package app.contentarea

import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.MutableLiveData
import app.theme.AppTheme
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.base.epoxy.BaseEpoxyHolder
import giveaway5.GiveawayBanner
import giveaway5.GiveawayBannerEvent
import giveaway.ui.GiveawayAreaElementUiModel
import java.lang.ref.WeakReference

abstract class GiveawayBannerModel : EpoxyModelWithHolder<GiveawayBannerModel.GiveawayBannerHolder>(), BannerModelMarker {

    var campaign: GiveawayAreaElementUiModel? = null
    var liveDataRef: WeakReference<MutableLiveData<Any>>? = null

    override fun bind(holder: GiveawayBannerHolder) {
        super.bind(holder)
        // With a null campaign no content is set, so the ComposeView keeps whatever it showed
        // before.
        campaign?.let { bannerItem ->
            bindComposeView(holder, bannerItem)
        }
    }

    private fun bindComposeView(holder: GiveawayBannerHolder, bannerItem: GiveawayAreaElementUiModel) {
        holder.giveawayComposeView.apply {
            // The composition is disposed when the view tree's lifecycle owner is destroyed, not
            // when the view detaches, so it survives a RecyclerView detach and reattach.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                AppTheme {
                    // Keyed on the model instance, this lambda is kept across recompositions and
                    // rebuilt only for a different model. postValue hands the event to the main
                    // thread.
                    val onClickCallback: (String) -> Unit = remember(this@GiveawayBannerModel) {
                        { campaignId ->
                            this@GiveawayBannerModel.liveDataRef?.get()?.postValue(
                                GiveawayBannerEvent.OpenBannerEvent(campaignId)
                            )
                        }
                    }
                    val onCloseCallback: () -> Unit = remember(this@GiveawayBannerModel) {
                        {
                            this@GiveawayBannerModel.liveDataRef?.get()?.postValue(
                                GiveawayBannerEvent.CloseBannerEvent
                            )
                        }
                    }
                    GiveawayBanner(
                        model = bannerItem,
                        onClick = onClickCallback,
                        onCloseClick = onCloseCallback
                    )
                }
            }
        }
    }

    class GiveawayBannerHolder : BaseEpoxyHolder() {

        val giveawayComposeView: ComposeView by bind(R.id.giveawayComposeView)
    }
}
