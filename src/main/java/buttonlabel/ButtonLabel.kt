/*
 * Pairs a button's text and icon with the purchase option it triggers, and offers one shared empty
 * label.
 */
package buttonlabel

import app.purchase2.PurchaseOption

data class ButtonLabel(
    private val buttonLabelAction: PurchaseOption,
    val actionText: String,
    val actionIcon: Int,
) {
    companion object {
        @JvmStatic
        val empty = ButtonLabel(
            PurchaseOption.None,
            "",
            -1
        )
    }
}
