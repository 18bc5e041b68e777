/*
 * Epoxy model that loads imageUrl into the holder's logo view and shows a placeholder drawable
 * when loading fails.
 */
package app.epoxy

import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.helpers.extention.loadFromUrl

abstract class ImageEpoxyModel : EpoxyModelWithHolder<AssetLogoHolder>() {

    var imageUrl: String = ""

    override fun bind(holder: AssetLogoHolder) {
        super.bind(holder)
        holder.includedAssetLogoView.loadFromUrl(imageUrl) {
            error(R.drawable.ic_placeholder_nothumbnail)
        }
    }
}
