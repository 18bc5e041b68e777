/*
 * Epoxy view holder that binds the assetLogo ImageView, which ImageEpoxyModel then fills.
 */
package app.epoxy

import android.widget.ImageView
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.base.epoxy.BaseEpoxyHolder

class  AssetLogoHolder : BaseEpoxyHolder() {
    val includedAssetLogoView by bind<ImageView>(id = R.id.assetLogo)
}
