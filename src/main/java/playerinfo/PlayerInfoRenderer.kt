package playerinfo

import android.view.View
import android.view.ViewGroup

/**
 * The player's info overlay: the container error and info views are shown in, and the extra views
 * added under the controls.
 */
interface PlayerInfoRenderer {
    fun infoContainer(): ViewGroup
    fun attachView(view: View)
    fun clearAdditionalViews()
    fun appendAdditionalView(view: View)
    fun hideError()
}
