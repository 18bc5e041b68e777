/*
 * Renders an info banner as an Epoxy list row by hosting the Compose InfoBanner inside the
 * holder's ComposeView. bind draws nothing until config has been set, and the banner's close
 * action is turned into a CloseInfoBannerEvent posted to a LiveData that the model holds only
 * weakly.
 */
package app.banner4

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.MutableLiveData
import app.contentarea.FavoriteActionEvent
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.base.epoxy.BaseEpoxyHolder
import infobanner.InfoBanner
import infobanner.InfoBannerEvent
import infobanner.InfoBannerUiConfig
import java.lang.ref.WeakReference

abstract class InfoBannerModel : EpoxyModelWithHolder<InfoBannerModel.Holder>(), FavoriteActionEvent {

    var config: InfoBannerUiConfig? = null

    /**
     * Held weakly, so once the LiveData has been collected a close tap posts nothing and no error
     * occurs.
     */
    var liveDataRef: WeakReference<MutableLiveData<InfoBannerEvent>>? = null

    class Holder : BaseEpoxyHolder() {

        val infoBannerComposeView: ComposeView by bindView(R.id.info_banner)
    }

    override fun bind(holder: Holder) {
        super.bind(holder)
        // When config is null the view keeps whatever it showed before.
        val localConfig = config ?: return
        bindCompose(holder, localConfig)
    }

    private fun bindCompose(holder: Holder, config: InfoBannerUiConfig) {
        holder.infoBannerComposeView.run {
            // Ties disposal of the composition to the view tree's lifecycle rather than to
            // detaching the view, which fits recycled list rows.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                InfoBanner(
                    config = config,
                    actionEvent = { bannerId, reminderId ->
                        liveDataRef?.get()?.postValue(
                            InfoBannerEvent.CloseInfoBannerEvent(bannerId, reminderId)
                        )
                    }
                )
            }
        }
    }
}
