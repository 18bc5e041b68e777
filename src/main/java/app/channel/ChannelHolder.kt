/*
 * Holds the views of one channel row in an Epoxy list; each property is bound to a view id through
 * the base holder's bind delegate, and ChannelModel fills these views in bind and resets some of
 * them in unbind.
 */
package app.channel

import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.base.epoxy.BaseEpoxyHolder

class ChannelHolder : BaseEpoxyHolder() {
    val channelContainerView by bind<ConstraintLayout>(R.id.channelContainerView)
    val channelIconView by bind<ImageView>(R.id.channelIconView)
    val channelNameView by bind<TextView>(R.id.channelNameView)
    val channelDescriptionView by bind<TextView>(R.id.channelDescriptionView)
    /**
     * This is a constraint Group, not a button, so show and gone on it change the visibility of
     * the views it references.
     */
    val channelActionButton by bind<Group>(R.id.channelActionButton)
    val channelAvailabilityIcon by bind<ImageView>(R.id.channelAvailabilityIcon)
    val progressBar by bind<ProgressBar>(R.id.progressBar)
    val favoriteButton by bind<ImageButton>(R.id.btnFavorite)
}
