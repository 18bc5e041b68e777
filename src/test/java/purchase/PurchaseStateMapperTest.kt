/*
 * Checks the state the mapper derives from a product type and the user's flags. Purchased, free,
 * ad-paid and untyped assets are available; unpaid ones ask for a purchase, a subscription, or
 * restored access.
 */
package purchase

import org.junit.Assert.assertEquals
import org.junit.Test
import purchasestate.PurchaseStateInput
import tv.oneplusone.core.model.purchase.ProductType
import tv.oneplusone.core.model.purchase.PurchaseState

/** The label state of a poster or channel card: what the user must do to watch the asset. */
class PurchaseStateMapperTest {

    private val mapper = PurchaseStateMappers.INSTANCE.createMapper()

    /**
     * The partner flag fills two inputs and the first input is always false, so only type,
     * purchased, guest and partner vary.
     */
    private fun state(type: ProductType?, purchased: Boolean = false, guest: Boolean = false, partner: Boolean = false) =
        mapper.map(PurchaseStateInput(false, guest, partner, partner, type, purchased))

    @Test
    fun purchasedFreeAndAdPaidAssetsAreAvailable() {
        assertEquals(PurchaseState.AVAILABLE, state(ProductType.SVOD, purchased = true))
        assertEquals(PurchaseState.AVAILABLE, state(ProductType.FREE))
        assertEquals(PurchaseState.AVAILABLE, state(ProductType.AVOD))
        assertEquals(PurchaseState.AVAILABLE, state(null))
    }

    @Test
    fun unpaidAssetsAskForWhatTheirProductSells() {
        assertEquals(PurchaseState.PURCHASE, state(ProductType.TVOD))
        assertEquals(PurchaseState.PURCHASE, state(ProductType.EST, guest = true))
        assertEquals(PurchaseState.SUBSCRIPTION, state(ProductType.SVOD))
        assertEquals(PurchaseState.SUBSCRIPTION, state(ProductType.SVOD, guest = true, partner = true))
        // Partner alone turns an unpaid subscription into restoring access, but with guest also
        // set it stays a subscription.
        assertEquals(PurchaseState.RESTORE_ACCESS, state(ProductType.SVOD, partner = true))
    }
}
