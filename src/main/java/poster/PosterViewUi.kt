/*
 * An immutable value describing one poster for display. Only the selection and not-recommended
 * flags have defaults, both false, so every other field must be given.
 */
package poster

import tv.oneplusone.core.model.purchase.PurchaseState
import tv.oneplusone.core.ui.components.poster.PosterContent
import tv.oneplusone.core.ui.components.poster.PosterType

data class PosterViewUi(
   val uuid: String,
   val title: String,
   val imageUrl: String,
   val progress: Int,
   val type: PosterType,
   val contentType: PosterContent,
   val isSelected: Boolean = false,
   val isNotRecommended: Boolean = false,
   val purchaseState: PurchaseState,
)
