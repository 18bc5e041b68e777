/*
 * Defines the closed set of events that the subscription feature emits as navigation action
 * events. Argument-free signals such as closing or retrying are singleton objects, and clicks and
 * destinations are data classes that carry ids, titles and flags. Purchase outcomes sit under a
 * nested Purchase hierarchy. Because both levels are sealed, a `when` over SubscriptionEvent or
 * Purchase can be exhaustive without an else branch. Only SuperPowerPromoSuccess is Parcelable,
 * and it writes and reads its four fields by hand in one shared order.
 */
package com.ixdezo.android_avocado.feature.subscription.event

import action.Action
import android.os.Parcel
import android.os.Parcelable
import com.ixdezo.android.domain.exception.PurchaseError
import com.ixdezo.android.domain.model.menu.service.ThankYouPage
import com.ixdezo.android_avocado.base.error.AlignmentText
import com.ixdezo.android_avocado.feature.subscription.model.ProductGroupTypeModel
import com.ixdezo.android_avocado.feature.subscription.purchase.promo.promo_details.PromoDetailsNavigationData
import java.io.Serializable
import com.ixdezo.android.core.navigation.ActionEvent

sealed class SubscriptionEvent : ActionEvent {
    /**
     * Events without data are objects, so each is one shared instance and comparing them is an
     * identity check.
     */
    object Close : SubscriptionEvent()
    object Reload : SubscriptionEvent()
    object Back : SubscriptionEvent()
    object Dismiss : SubscriptionEvent()
    object Cancel : SubscriptionEvent()
    object Continue : SubscriptionEvent()
    object Retry : SubscriptionEvent()
    object RemoveMediaBanner : SubscriptionEvent()

    data class FullDescription(val htmlText: String) : SubscriptionEvent()

    /**
     * buyOnlyProduct defaults to false, so call sites that pass only the first five values still
     * compile.
     */
    data class OrderClick(
        val id: String,
        val assetId: String,
        val rootDestinationId: Int,
        val orderTitle: String,
        val isPromo: Boolean,
        val buyOnlyProduct: Boolean = false
    ) : SubscriptionEvent()

    data class FaqClick(val type: Int, val orderId: String, val assetTitle: String = "") :
        SubscriptionEvent()

    data class StartPromoPopup(
        val destinationId: Int,
        val promoDetailsNavigationData: PromoDetailsNavigationData
    ) : SubscriptionEvent()

    data class StartPromoB2BPopup(val id: Int) : SubscriptionEvent()

    data class StartDestination(val id: Int) : SubscriptionEvent()

    data class ErrorDestination(val id: Int) : SubscriptionEvent()

    data class DetailsClick(
        val productId: String,
        val isPurchased: Boolean,
        val productName: String,
        val tabName: ProductGroupTypeModel
    ) : SubscriptionEvent()

    data class OrderDestination(
        val id: Int,
        val orderId: String,
        val promoDescription: String
    ) : SubscriptionEvent()

    data class PasswordDestination(
        val id: Int,
        val orderId: String
    ) : SubscriptionEvent()

    data class PackageDetailsDestination(
        val id: Int,
        val productId: String,
    ) : SubscriptionEvent()

    data class PasswordConfirmed(
        val id: Int,
        val orderId: String
    ) : SubscriptionEvent()

    /**
     * Purchase outcomes get their own sealed branch, so handlers can match every result of a
     * purchase apart from plain navigation events.
     */
    sealed class Purchase : SubscriptionEvent() {
        data class OrderSuccess(
            val orderTitle: String,
            val thankYouPage: ThankYouPage?,
            val filledButtonAction: Action?
        ) : Purchase()

        data class PromoSuccess(
            val filledButtonAction: Action?,
            val strokedButtonAction: Action?
        ) : Purchase()

        data class SuperPowerPromoSuccess(
            val faqButtonAction: Action?,
            val closeButtonAction: Action?,
            val thankYouPage: ThankYouPage,
            val gracePeriod: Boolean
        ) : Purchase(), Parcelable {
            override fun describeContents() = 0
            /**
             * The order here is the wire format: two actions, then the page, then the flag as 1 or
             * 0. createFromParcel must read in exactly this order. The casts to Serializable throw
             * ClassCastException at run time if a non-null Action is not Serializable.
             */
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeSerializable(faqButtonAction as Serializable?)
                dest.writeSerializable(closeButtonAction as Serializable?)
                dest.writeParcelable(thankYouPage, flags)
                dest.writeInt(if (gracePeriod) 1 else 0)
            }

            /**
             * Naming the companion CREATOR gives the class the static CREATOR field that Android's
             * parcel code looks up.
             */
            companion object CREATOR : Parcelable.Creator<SuperPowerPromoSuccess> {
                /**
                 * The class's own classloader resolves ThankYouPage. Because thankYouPage is
                 * non-null when written, the !! holds for parcels this class produced, and
                 * readInt() != 0 turns the stored 1 back into true.
                 */
                override fun createFromParcel(p: Parcel) = SuperPowerPromoSuccess(
                    p.readSerializable() as Action?,
                    p.readSerializable() as Action?,
                    p.readParcelable<ThankYouPage>(SuperPowerPromoSuccess::class.java.classLoader)!!,
                    p.readInt() != 0
                )

                /**
                 * As the Creator contract requires, this returns an array of the requested size
                 * filled with nulls.
                 */
                override fun newArray(size: Int) = arrayOfNulls<SuperPowerPromoSuccess>(size)
            }
        }

        // error and balance default to null, so callers that have no purchase error or balance can
        // omit them.
        data class Failure(
            val type: Type,
            val title: String,
            val subtitle: AlignmentText,
            val filledButtonText: String?,
            val filledButtonAction: Action?,
            val strokedButtonText: String?,
            val strokedButtonAction: Action?,
            val serviceButtonAction: Action?,
            val error: PurchaseError? = null,
            val balance: String? = null
        ) : Purchase() {
            /**
             * The view models name the same three buttons by their use: retry (filled), payment
             * state (stroked) and back (service).
             */
            constructor(
                failureType: Type,
                title: String,
                subtitle: AlignmentText,
                buttonText: String?,
                retryClickListener: Action?,
                paymentStateButtonText: String?,
                paymentStateCheckListener: Action?,
                backClickListener: Action?,
                failureData: PurchaseError? = null,
            ) : this(
                failureType, title, subtitle, buttonText, retryClickListener, paymentStateButtonText,
                paymentStateCheckListener, backClickListener, failureData, balance = null,
            )

            /**
             * The failure kind travels with the texts, so a receiver can branch on the enum
             * instead of comparing titles.
             */
            enum class Type {
                GENERAL,
                NOT_KS_SUBSCRIBER,
                UPA_NOT_ENOUGH_MONEY,
                SUPER_POWER,
                SHADY_FAILURE
            }
        }
    }

    /**
     * The raw Throwable is kept as is, which leaves the receiver to decide how to present the
     * unsubscribe failure.
     */
    data class UnsubscribeError(val t: Throwable) : SubscriptionEvent()
}
