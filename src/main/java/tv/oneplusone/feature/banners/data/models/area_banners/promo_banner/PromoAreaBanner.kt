/*
 * Models promotional area banners as a closed set of immutable variants that Android components
 * can pass to each other as Parcelables. Each variant carries an order id, display data, an
 * optional thank-you page, a thank-you page type and an order status, and the sealed base fixes
 * one promo order type per variant so callers can branch exhaustively with when. Each variant
 * writes its own parcel layout: writeToParcel emits fields in a fixed order, and the Parcel
 * constructor, reached through the static CREATOR, reads them back in that same order.
 */
package tv.oneplusone.feature.banners.data.models.area_banners.promo_banner

import android.os.Parcel
import android.os.Parcelable
import com.ixdezo.android.domain.model.banner.promoBanner.PromoOrderType
import com.ixdezo.android.domain.model.menu.service.Order
import com.ixdezo.android.domain.model.menu.service.ThankYouPage
import com.ixdezo.android.domain.model.menu.service.ThankYouPageType
import tv.oneplusone.feature.banners.data.models.area_banners.AreaBanner
import tv.oneplusone.feature.banners.data.models.ui_banner_data.PromoBannerData

/**
 * Base holding the values every promo banner shares. promoOrderType is not open and is set only by
 * each subclass's super call, so a caller cannot choose it. Several variants share one order type
 * (NASNAGA, KINO_ULTRA and SUPER_POWER_PLUS each back a normal and a warning variant), so telling
 * those apart needs a type check on the subclass, not promoOrderType. thankYouPageType defaults to
 * UNKNOWN for variants that do not pass one.
 */
sealed class PromoAreaBanner(
    override val bannerData: PromoBannerData,
    open val promoOrderId: String,
    val promoOrderType: PromoOrderType,
    open val thankYouPage: ThankYouPage? = null,
    open val thankYouPageType:  ThankYouPageType = ThankYouPageType.UNKNOWN,
    open val orderStatus: Order.Status,
) : AreaBanner, Parcelable {

    /**
     * Variant for SUPER_POWER orders. It is the only variant with an extra field,
     * b2bAccessRightState. That field is private but still a primary-constructor property, so it
     * takes part in the generated equals, hashCode, copy and toString.
     */
    data class SuperPowerAreaBanner(
        override val promoOrderId: String,
        override val bannerData: PromoBannerData,
        override val thankYouPage: ThankYouPage?,
        override val thankYouPageType: ThankYouPageType,
        override val orderStatus: Order.Status,
        private val b2bAccessRightState: Int,
    ) : PromoAreaBanner(bannerData, promoOrderId, PromoOrderType.SUPER_POWER, thankYouPage, thankYouPageType, orderStatus) {

        /**
         * Rebuilds the banner from a parcel in exactly the order writeToParcel wrote it. A null
         * id, banner data, type name or status name fails the !! assertion with a
         * NullPointerException. A name that matches no enum constant makes valueOf throw
         * IllegalArgumentException. The class's own loader is passed so the nested Parcelable
         * classes can be resolved.
         */
        constructor(parcel: Parcel) : this(
            promoOrderId = parcel.readString()!!,
            bannerData = parcel.readParcelable<PromoBannerData>(SuperPowerAreaBanner::class.java.classLoader)!!,
            thankYouPage = parcel.readParcelable(SuperPowerAreaBanner::class.java.classLoader),
            thankYouPageType = ThankYouPageType.valueOf(parcel.readString()!!),
            orderStatus = Order.Status.valueOf(parcel.readString()!!),
            b2bAccessRightState = parcel.readInt(),
        )

        /**
         * Layout: id string, banner data parcelable, thank-you page parcelable (a null marker when
         * absent), type name, status name, then the access-right int. Enums travel by name, so
         * renaming a constant breaks reading any parcel written with the old name.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(promoOrderId)
            parcel.writeParcelable(bannerData, flags)
            parcel.writeParcelable(thankYouPage, flags)
            parcel.writeString(thankYouPageType.name)
            parcel.writeString(orderStatus.name)
            // Written last because the constructor reads it last; moving it would shift every read
            // after it.
            parcel.writeInt(b2bAccessRightState)
        }

        /**
         * Zero means the contents flag no special objects such as file descriptors.
         */
        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<SuperPowerAreaBanner> {
                // Delegates to the Parcel constructor, so the read order lives in one place.
                override fun createFromParcel(parcel: Parcel): SuperPowerAreaBanner {
                    return SuperPowerAreaBanner(parcel)
                }

                // Returns an array of the requested size with every slot null; the framework fills
                // it afterwards.
                override fun newArray(size: Int): Array<SuperPowerAreaBanner?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Variant for SUPER_POWER_B2B orders. It has the same five fields and parcel layout as the
     * other full variants, but without the access-right int that the SUPER_POWER variant carries.
     */
    data class SuperPowerB2BAreaBanner(
        override val promoOrderId: String,
        override val bannerData: PromoBannerData,
        override val thankYouPage: ThankYouPage?,
        override val thankYouPageType: ThankYouPageType,
        override val orderStatus: Order.Status,
    ) : PromoAreaBanner(bannerData, promoOrderId, PromoOrderType.SUPER_POWER_B2B, thankYouPage, thankYouPageType, orderStatus) {

        /**
         * Reads the five fields in write order. The same null and enum-name failures apply as in
         * every variant that parcels a type name.
         */
        constructor(parcel: Parcel) : this(
            promoOrderId = parcel.readString()!!,
            bannerData = parcel.readParcelable<PromoBannerData>(SuperPowerB2BAreaBanner::class.java.classLoader)!!,
            thankYouPage = parcel.readParcelable(SuperPowerB2BAreaBanner::class.java.classLoader),
            thankYouPageType = ThankYouPageType.valueOf(parcel.readString()!!),
            orderStatus = Order.Status.valueOf(parcel.readString()!!),
        )

        /**
         * Writes the common five-field layout: id, banner data, optional thank-you page, type
         * name, status name.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(promoOrderId)
            parcel.writeParcelable(bannerData, flags)
            parcel.writeParcelable(thankYouPage, flags)
            parcel.writeString(thankYouPageType.name)
            parcel.writeString(orderStatus.name)
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<SuperPowerB2BAreaBanner> {
                override fun createFromParcel(parcel: Parcel): SuperPowerB2BAreaBanner {
                    return SuperPowerB2BAreaBanner(parcel)
                }

                override fun newArray(size: Int): Array<SuperPowerB2BAreaBanner?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Variant for KINO_ULTRA orders. Its equals is generated per class, so an instance never
     * equals a KinoUltraWarningAreaBanner even when every field matches.
     */
    data class KinoUltraAreaBanner(
        override val promoOrderId: String,
        override val bannerData: PromoBannerData,
        override val thankYouPage: ThankYouPage?,
        override val thankYouPageType: ThankYouPageType,
        override val orderStatus: Order.Status,
    ) : PromoAreaBanner(bannerData, promoOrderId, PromoOrderType.KINO_ULTRA, thankYouPage, thankYouPageType, orderStatus) {

        /**
         * Reads back the five-field layout. bannerData must be present, while thankYouPage may
         * come back null.
         */
        constructor(parcel: Parcel) : this(
            promoOrderId = parcel.readString()!!,
            bannerData = parcel.readParcelable<PromoBannerData>(KinoUltraAreaBanner::class.java.classLoader)!!,
            thankYouPage = parcel.readParcelable(KinoUltraAreaBanner::class.java.classLoader),
            thankYouPageType = ThankYouPageType.valueOf(parcel.readString()!!),
            orderStatus = Order.Status.valueOf(parcel.readString()!!),
        )

        /**
         * Writes the fields in the order the constructor above expects. Adding a field means
         * inserting it at the same position on both sides.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(promoOrderId)
            parcel.writeParcelable(bannerData, flags)
            parcel.writeParcelable(thankYouPage, flags)
            parcel.writeString(thankYouPageType.name)
            parcel.writeString(orderStatus.name)
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<KinoUltraAreaBanner> {
                override fun createFromParcel(parcel: Parcel): KinoUltraAreaBanner {
                    return KinoUltraAreaBanner(parcel)
                }

                override fun newArray(size: Int): Array<KinoUltraAreaBanner?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Variant for NASNAGA orders. It shares its order type with NasnagaWarningAreaBanner.
     */
    data class NasnagaAreaBanner(
        override val promoOrderId: String,
        override val bannerData: PromoBannerData,
        override val thankYouPage: ThankYouPage?,
        override val thankYouPageType: ThankYouPageType,
        override val orderStatus: Order.Status,
    ) : PromoAreaBanner(bannerData, promoOrderId, PromoOrderType.NASNAGA, thankYouPage, thankYouPageType, orderStatus) {

        /**
         * Same five-field read as the other full variants; here the class's own loader resolves
         * the nested parcelables.
         */
        constructor(parcel: Parcel) : this(
            promoOrderId = parcel.readString()!!,
            bannerData = parcel.readParcelable<PromoBannerData>(NasnagaAreaBanner::class.java.classLoader)!!,
            thankYouPage = parcel.readParcelable(NasnagaAreaBanner::class.java.classLoader),
            thankYouPageType = ThankYouPageType.valueOf(parcel.readString()!!),
            orderStatus = Order.Status.valueOf(parcel.readString()!!),
        )

        /**
         * Enums are written by name, so the string must match a constant when read back.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(promoOrderId)
            parcel.writeParcelable(bannerData, flags)
            parcel.writeParcelable(thankYouPage, flags)
            parcel.writeString(thankYouPageType.name)
            parcel.writeString(orderStatus.name)
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<NasnagaAreaBanner> {
                override fun createFromParcel(parcel: Parcel): NasnagaAreaBanner {
                    return NasnagaAreaBanner(parcel)
                }

                override fun newArray(size: Int): Array<NasnagaAreaBanner?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Variant for SUPER_POWER_PLUS orders that carries no thank-you page type. The super call
     * passes orderStatus by name so thankYouPageType takes the base default UNKNOWN. This class
     * does not override thankYouPageType, so it always reads UNKNOWN.
     */
    data class SuperPowerPlusAreaBanner(
        override val promoOrderId: String,
        override val bannerData: PromoBannerData,
        override val thankYouPage: ThankYouPage?,
        override val orderStatus: Order.Status,
    ) : PromoAreaBanner(bannerData, promoOrderId, PromoOrderType.SUPER_POWER_PLUS, thankYouPage, orderStatus = orderStatus) {

        /**
         * Reads four fields. There is no type name in this layout, so reading a parcel written by
         * a five-field variant into this class would take the type name as the status.
         */
        constructor(parcel: Parcel) : this(
            promoOrderId = parcel.readString()!!,
            bannerData = parcel.readParcelable<PromoBannerData>(SuperPowerPlusAreaBanner::class.java.classLoader)!!,
            thankYouPage = parcel.readParcelable(SuperPowerPlusAreaBanner::class.java.classLoader),
            orderStatus = Order.Status.valueOf(parcel.readString()!!),
        )

        /**
         * Four-field layout: id, banner data, optional thank-you page, status name. Nothing is
         * written for thankYouPageType because it is fixed at UNKNOWN.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(promoOrderId)
            parcel.writeParcelable(bannerData, flags)
            parcel.writeParcelable(thankYouPage, flags)
            parcel.writeString(orderStatus.name)
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<SuperPowerPlusAreaBanner> {
                override fun createFromParcel(parcel: Parcel): SuperPowerPlusAreaBanner {
                    return SuperPowerPlusAreaBanner(parcel)
                }

                override fun newArray(size: Int): Array<SuperPowerPlusAreaBanner?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Warning variant that reports the NASNAGA order type, the same as NasnagaAreaBanner.
     * Consumers separate the two by class.
     */
    data class NasnagaWarningAreaBanner(
        override val promoOrderId: String,
        override val bannerData: PromoBannerData,
        override val thankYouPage: ThankYouPage?,
        override val thankYouPageType: ThankYouPageType,
        override val orderStatus: Order.Status,
    ) : PromoAreaBanner(bannerData, promoOrderId, PromoOrderType.NASNAGA, thankYouPage, thankYouPageType, orderStatus) {

        /**
         * Reads five fields in write order. An unknown type or status name throws from valueOf.
         */
        constructor(parcel: Parcel) : this(
            promoOrderId = parcel.readString()!!,
            bannerData = parcel.readParcelable<PromoBannerData>(NasnagaWarningAreaBanner::class.java.classLoader)!!,
            thankYouPage = parcel.readParcelable(NasnagaWarningAreaBanner::class.java.classLoader),
            thankYouPageType = ThankYouPageType.valueOf(parcel.readString()!!),
            orderStatus = Order.Status.valueOf(parcel.readString()!!),
        )

        /**
         * Uses the same layout as NasnagaAreaBanner. Each class still reads only through its own
         * CREATOR, which is chosen from the class name stored by writeParcelable.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(promoOrderId)
            parcel.writeParcelable(bannerData, flags)
            parcel.writeParcelable(thankYouPage, flags)
            parcel.writeString(thankYouPageType.name)
            parcel.writeString(orderStatus.name)
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<NasnagaWarningAreaBanner> {
                override fun createFromParcel(parcel: Parcel): NasnagaWarningAreaBanner {
                    return NasnagaWarningAreaBanner(parcel)
                }

                override fun newArray(size: Int): Array<NasnagaWarningAreaBanner?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Warning counterpart of SuperPowerPlusAreaBanner. It reports SUPER_POWER_PLUS and, with no
     * thankYouPageType parameter, keeps the base UNKNOWN.
     */
    data class SuperPowerPlusWarningAreaBanner(
        override val promoOrderId: String,
        override val bannerData: PromoBannerData,
        override val thankYouPage: ThankYouPage?,
        override val orderStatus: Order.Status,
    ) : PromoAreaBanner(bannerData, promoOrderId, PromoOrderType.SUPER_POWER_PLUS, thankYouPage, orderStatus = orderStatus) {

        /**
         * Reads the four-field layout of the SUPER_POWER_PLUS variants, with no type name between
         * the thank-you page and the status.
         */
        constructor(parcel: Parcel) : this(
            promoOrderId = parcel.readString()!!,
            bannerData = parcel.readParcelable<PromoBannerData>(SuperPowerPlusWarningAreaBanner::class.java.classLoader)!!,
            thankYouPage = parcel.readParcelable(SuperPowerPlusWarningAreaBanner::class.java.classLoader),
            orderStatus = Order.Status.valueOf(parcel.readString()!!),
        )

        /**
         * Writes four fields; the order must stay in step with the constructor above.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(promoOrderId)
            parcel.writeParcelable(bannerData, flags)
            parcel.writeParcelable(thankYouPage, flags)
            parcel.writeString(orderStatus.name)
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<SuperPowerPlusWarningAreaBanner> {
                override fun createFromParcel(parcel: Parcel): SuperPowerPlusWarningAreaBanner {
                    return SuperPowerPlusWarningAreaBanner(parcel)
                }

                override fun newArray(size: Int): Array<SuperPowerPlusWarningAreaBanner?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Warning counterpart of KinoUltraAreaBanner, reporting the same KINO_ULTRA order type.
     */
    data class KinoUltraWarningAreaBanner(
        override val promoOrderId: String,
        override val bannerData: PromoBannerData,
        override val thankYouPage: ThankYouPage?,
        override val thankYouPageType: ThankYouPageType,
        override val orderStatus: Order.Status,
    ) : PromoAreaBanner(bannerData, promoOrderId, PromoOrderType.KINO_ULTRA, thankYouPage, thankYouPageType, orderStatus) {

        /**
         * Reads five fields; the !! on the strings turns a missing value into a
         * NullPointerException rather than a null property.
         */
        constructor(parcel: Parcel) : this(
            promoOrderId = parcel.readString()!!,
            bannerData = parcel.readParcelable<PromoBannerData>(KinoUltraWarningAreaBanner::class.java.classLoader)!!,
            thankYouPage = parcel.readParcelable(KinoUltraWarningAreaBanner::class.java.classLoader),
            thankYouPageType = ThankYouPageType.valueOf(parcel.readString()!!),
            orderStatus = Order.Status.valueOf(parcel.readString()!!),
        )

        /**
         * Same field order as KinoUltraAreaBanner's writer.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(promoOrderId)
            parcel.writeParcelable(bannerData, flags)
            parcel.writeParcelable(thankYouPage, flags)
            parcel.writeString(thankYouPageType.name)
            parcel.writeString(orderStatus.name)
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<KinoUltraWarningAreaBanner> {
                override fun createFromParcel(parcel: Parcel): KinoUltraWarningAreaBanner {
                    return KinoUltraWarningAreaBanner(parcel)
                }

                override fun newArray(size: Int): Array<KinoUltraWarningAreaBanner?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Variant for SUPER_POWER_STATE_2 orders, with the full five-field set.
     */
    data class SuperPowerState2AreaBanner(
        override val promoOrderId: String,
        override val bannerData: PromoBannerData,
        override val thankYouPage: ThankYouPage?,
        override val thankYouPageType: ThankYouPageType,
        override val orderStatus: Order.Status,
    ) : PromoAreaBanner(bannerData, promoOrderId, PromoOrderType.SUPER_POWER_STATE_2, thankYouPage, thankYouPageType, orderStatus) {

        /**
         * Reads five fields in write order, resolving the nested parcelables with this class's
         * loader.
         */
        constructor(parcel: Parcel) : this(
            promoOrderId = parcel.readString()!!,
            bannerData = parcel.readParcelable<PromoBannerData>(SuperPowerState2AreaBanner::class.java.classLoader)!!,
            thankYouPage = parcel.readParcelable(SuperPowerState2AreaBanner::class.java.classLoader),
            thankYouPageType = ThankYouPageType.valueOf(parcel.readString()!!),
            orderStatus = Order.Status.valueOf(parcel.readString()!!),
        )

        /**
         * Writes id, banner data, optional thank-you page, type name and status name.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(promoOrderId)
            parcel.writeParcelable(bannerData, flags)
            parcel.writeParcelable(thankYouPage, flags)
            parcel.writeString(thankYouPageType.name)
            parcel.writeString(orderStatus.name)
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<SuperPowerState2AreaBanner> {
                override fun createFromParcel(parcel: Parcel): SuperPowerState2AreaBanner {
                    return SuperPowerState2AreaBanner(parcel)
                }

                override fun newArray(size: Int): Array<SuperPowerState2AreaBanner?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Variant for LIGHT_START orders. Like the SUPER_POWER_PLUS variants, it omits
     * thankYouPageType, so the base default UNKNOWN applies and is never parceled.
     */
    data class LightStartAreaBanner(
        override val promoOrderId: String,
        override val bannerData: PromoBannerData,
        override val thankYouPage: ThankYouPage?,
        override val orderStatus: Order.Status,
    ) : PromoAreaBanner(bannerData, promoOrderId, PromoOrderType.LIGHT_START, thankYouPage, orderStatus = orderStatus) {

        /**
         * Reads the four-field layout; the status name is the last string.
         */
        constructor(parcel: Parcel) : this(
            promoOrderId = parcel.readString()!!,
            bannerData = parcel.readParcelable<PromoBannerData>(LightStartAreaBanner::class.java.classLoader)!!,
            thankYouPage = parcel.readParcelable(LightStartAreaBanner::class.java.classLoader),
            orderStatus = Order.Status.valueOf(parcel.readString()!!),
        )

        /**
         * Writes four fields, ending with the status name the constructor reads last.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(promoOrderId)
            parcel.writeParcelable(bannerData, flags)
            parcel.writeParcelable(thankYouPage, flags)
            parcel.writeString(orderStatus.name)
        }

        override fun describeContents(): Int = 0

        companion object {
            /**
             * A static CREATOR is needed on every concrete variant, because the framework looks it
             * up on the concrete class named in the parcel and not on the sealed base.
             */
            @JvmField
            val CREATOR = object : Parcelable.Creator<LightStartAreaBanner> {
                override fun createFromParcel(parcel: Parcel): LightStartAreaBanner {
                    return LightStartAreaBanner(parcel)
                }

                override fun newArray(size: Int): Array<LightStartAreaBanner?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
