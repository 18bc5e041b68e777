package app.asset.purchase

import androidx.test.core.app.ApplicationProvider
import app.purchase2.PurchaseOption
import app.resources2.ResourceProvider
import buttonlabel.ButtonLabel
import com.ixdezo.android.domain.model.asset.AssetAccessInfo
import com.ixdezo.android.domain.model.asset.AssetAccessInfoProduct
import com.ixdezo.android.domain.model.asset.MinimalPriceProduct
import com.ixdezo.android.domain.model.asset.PaymentPackagesDto
import com.ixdezo.android.domain.model.login.User
import com.ixdezo.android.domain.model.menu.service.AvailableOrder
import com.ixdezo.android.domain.model.menu.service.Order
import com.ixdezo.android.domain.model.menu.service.PaymentSystem
import com.ixdezo.android.domain.model.menu.service.Price
import com.ixdezo.android.domain.model.menu.service.ProductGroupType
import com.ixdezo.android.domain.model.menu.service.ThankYouPageType
import com.ixdezo.android.domain.model.menu.service.VideoQuality
import com.ixdezo.android.domain.model.menu.service.VodStatistics
import com.ixdezo.android_avocado.R
import content.ContentInfo
import labelimage.ButtonLabelImageProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import session.UserSessionState
import tv.oneplusone.core.model.purchase.ProductType

/** The buy/watch button rules: which label, if any, an unpaid or paid order gives. */
@RunWith(RobolectricTestRunner::class)
class ButtonStateResolverTest {

    private val app = ApplicationProvider.getApplicationContext<android.content.Context>()
    private val resources = ResourceProvider(app)
    private val icon = object : ButtonLabelImageProvider {
        override fun getImageRes() = 7
    }
    private val ids = object : ContentInfo {
        override fun getTitle() = ""
        override fun getSubtitle() = ""
        override fun getImageUrl() = ""
        override fun getPreviewUrl() = ""
        override fun getSource() = "regular"
        override fun getTrackingId() = "trial"
        override fun getType() = "b2b"
        override fun getLabel() = "light"
        override fun getPosition() = AvailableOrder.B2B_MANAGE_BY_COMPANY
        override fun getDescription() = "renewal"
        override fun getCategory() = ""
    }
    private val price = MinimalPriceProduct(Price(99, "UAH"), ProductType.SVOD)

    private fun session(status: String?, subscriber: Boolean) = object : UserSessionState {
        override fun getUser() = User(sessionId = "s", id = "u", status = status)
        override fun isSubscriber() = subscriber
        override fun isProfileSessionSaved() = true
        override fun isSessionActive() = true
    }

    private fun order(id: String, purchased: Boolean = false, notPayed: Boolean = false, b2b: Int = -1) =
        AvailableOrder(
            id, "", "", "", "", "", "", Order.Status.AVAILABLE, null, VodStatistics(0, 0, 0, 0),
            isOrderPurchased = purchased, productType = ProductType.SVOD, videoQuality = VideoQuality.HD,
            paymentSystem = PaymentSystem.NONE, legalInfo = "", miniCardDesc = "", isUpaPromo = false,
            productGroupType = ProductGroupType.REGULAR, duration = 0, packageDetails = "",
            byPromoCode = false, btnText = null, btnSubline = null, campaign = null, b2bAccessRight = b2b,
            gracePeriod = false, purchasedButNotPayed = notPayed, thankYouPageType = ThankYouPageType.UNKNOWN,
        )

    private fun label(option: PurchaseOption, text: String) = ButtonLabel(option, text, 7)

    @Test
    fun packageButtonOffersWhatIsUnpaidAndNothingOncePaid() {
        val svod = listOf(PaymentPackagesDto("pkg", ProductType.SVOD))
        val subscriber = PaymentButtonStateResolver(session("Active", true), ids, resources, icon)
        val priceLabel = label(PurchaseOption.Subscribe, app.getString(R.string.button_label_price_every_month, "99"))

        // One unpaid order of a subscriber: its monthly price; once paid, no purchase button at all.
        assertEquals(priceLabel, subscriber.resolveButtonState(svod, listOf(order("light")), false, price))
        assertNull(subscriber.resolveButtonState(svod, listOf(order("light", purchased = true)), false, price))
        // A second order skips the single-order branch; the regular order is unpaid, so the price.
        assertEquals(
            priceLabel,
            subscriber.resolveButtonState(svod, listOf(order("light"), order("regular")), false, price),
        )
        // Without an SVOD package nothing may be bought here.
        assertNull(subscriber.resolveButtonState(listOf(PaymentPackagesDto("pkg", ProductType.TVOD)), listOf(order("light")), false, price))

        // The company-paid bundle: an active user whose B2B order is unpaid under another access right watches.
        val bundle = listOf(PaymentPackagesDto("b2b", ProductType.SVOD))
        val b2bOrder = order("b2b", b2b = AvailableOrder.B2B_SELF_MANAGE)
        assertEquals(
            label(PurchaseOption.Watch, app.getString(R.string.button_label_restore_watch)),
            PaymentButtonStateResolver(session("Active", false), ids, resources, icon)
                .resolveButtonState(bundle, listOf(b2bOrder), false, price),
        )
        // The same order under the provider's own access right is no bundle, and an inactive user gets none.
        assertNull(
            PaymentButtonStateResolver(session("Active", false), ids, resources, icon)
                .resolveButtonState(bundle, listOf(order("b2b", b2b = AvailableOrder.B2B_MANAGE_BY_COMPANY)), false, price),
        )
        assertNull(
            PaymentButtonStateResolver(session("Blocked", false), ids, resources, icon)
                .resolveButtonState(bundle, listOf(b2bOrder), false, price),
        )

        // An active user with an unpaid trial order is offered the upgrade (a forced buy button takes the
        // trial branch, with the same text); a paid trial order offers nothing.
        val upgrade = label(PurchaseOption.Subscribe, app.getString(R.string.button_label_restore_upgrade))
        val active = PaymentButtonStateResolver(session("Active", false), ids, resources, icon)
        assertEquals(upgrade, active.resolveButtonState(svod, listOf(order("trial")), false, price))
        assertEquals(upgrade, active.resolveButtonState(svod, listOf(order("trial")), true, price))
        assertNull(active.resolveButtonState(svod, listOf(order("trial", purchased = true)), false, price))
    }

    @Test
    fun assetButtonNeedsAnOfferedSvodProductAndKeepsAnAvailableAssetFromUpgrading() {
        val resolver = AssetButtonStateResolver(session("Active", true), ids, resources, icon)
        val svodProduct = AssetAccessInfoProduct(productId = "light", productType = ProductType.SVOD)
        val offered = AssetAccessInfo(false, svodProduct, null)

        // No product offered: no button, whatever the orders say.
        assertNull(resolver.resolveButtonState(listOf(order("light")), price, AssetAccessInfo.empty))
        // A subscriber's single unpaid order of the offered product: the activate text.
        assertEquals(
            label(PurchaseOption.Subscribe, app.getString(R.string.button_label_restore_activate)),
            resolver.resolveButtonState(listOf(order("light")), price, offered),
        )
        // Paid: nothing to buy.
        assertNull(resolver.resolveButtonState(listOf(order("light", purchased = true)), price, offered))

        // An unpaid company order offers the upgrade only while the asset is not available yet.
        val b2bUnpaid = listOf(order("b2b", b2b = AvailableOrder.B2B_SELF_MANAGE))
        val other = AssetAccessInfoProduct(productId = "other", productType = ProductType.SVOD)
        assertEquals(
            label(PurchaseOption.Subscribe, app.getString(R.string.button_label_restore_upgrade)),
            resolver.resolveButtonState(b2bUnpaid, price, AssetAccessInfo(false, other, null)),
        )
        assertNull(resolver.resolveButtonState(b2bUnpaid, price, AssetAccessInfo(true, other, null)))

        // The B2B product bought but not paid for: the user continues the subscription.
        val b2bProduct = AssetAccessInfoProduct(productId = "b2b", productType = ProductType.SVOD)
        assertEquals(
            label(PurchaseOption.Subscribe, app.getString(R.string.button_label_continue_subscription)),
            resolver.resolveButtonState(listOf(order("b2b", notPayed = true)), price, AssetAccessInfo(false, b2bProduct, null)),
        )
    }
}
