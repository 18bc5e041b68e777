/*
 * An Epoxy holder that exposes a container, a title text view and a poster image view, each bound
 * by resource id through bindView delegates.
 */
package app.poster

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.base.epoxy.BaseEpoxyHolder

class PosterHolder : BaseEpoxyHolder() {

    val posterImageContainerView: ViewGroup by bindView(R.id.posterImageContainerView)
    val titleTextView: TextView by bindView(R.id.titleTextView)
    val posterImageView: ImageView by bindView(R.id.posterImageView)
}
