package app.epoxy

import com.airbnb.epoxy.r_2
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.helpers.extention.loadFromUrl

abstract class ImageEpoxyModel : r_2<AssetLogoHolder>() {

    var imageUrl: String = ""

    override fun bind(holder: AssetLogoHolder) {
        super.bind(holder)
        // If the load fails, the no-thumbnail placeholder is shown.
        loadFromUrl(holder.includedAssetLogoView, imageUrl) {
            error(R.drawable.ic_placeholder_nothumbnail)
        }
    }
}
