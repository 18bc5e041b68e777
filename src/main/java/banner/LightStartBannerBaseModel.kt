package banner

import analytics.Source
import android.view.View
import androidx.lifecycle.MutableLiveData
import app.banner.mobile.MobileBannerBaseModel
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.base.epoxy.BaseEpoxyHolder
import com.ixdezo.android_avocado.feature.subscription.external.banner.HomeBannerEvent
import com.ixdezo.android_avocado.helpers.ProgressButtonState
import com.ixdezo.android_avocado.helpers.ProgressButtonView
import java.lang.ref.WeakReference

/**
 * The light start banner: its order button shows its progress and orders the package, its close
 * button closes the banner. Its view type is [itemViewType]; the generated model sets the row's
 * source and the screen's LiveData through the update setters.
 */
abstract class LightStartBannerBaseModel : MobileBannerBaseModel<LightStartBannerBaseModel.Holder>() {

    override val screenName: String = "LightStart"

    @set:JvmName("updateItemViewType")
    var itemViewType: Int = 7

    override fun getViewType(): Int = itemViewType

    fun updateOnClickLiveData(source: Source?) {
        this.source = source
    }

    fun updateReference(reference: WeakReference<out MutableLiveData<*>>?) {
        onClickLiveData = reference
    }

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.orderButton.setOnClickListener {
            // Shows progress at once; the Order event is posted after.
            holder.orderButton.setProgressButtonState(ProgressButtonState.IN_PROGRESS)
            super.postEvent(HomeBannerEvent.Order(banner))
        }
        holder.close.setOnClickListener {
            super.postEvent(HomeBannerEvent.Close(banner))
        }
    }

    override fun unbind(holder: Holder) {
        super.unbind(holder)
        holder.orderButton.setOnClickListener(null)
        holder.close.setOnClickListener(null)
    }

    class Holder : BaseEpoxyHolder() {
        val orderButton: ProgressButtonView by bindView(R.id.lightStartBannerButton)
        val close: View by bindView(R.id.lightStartClose)
    }
}
