/*
 * Holds a list of promotions as a content area item whose title is a fixed label.
 */
package app.home.contentarea

class PromoGroupUiModel(
    private var promotions: List<Any?>
) : ContentAreaItem {

    override val title: String = "PromoElementGroup"

    fun getPromotions(): List<Any?> {
        return promotions
    }
}
