/*
 * Models the catfish banner variants as a closed hierarchy that Android components pass to each
 * other through Parcel. Each concrete variant fixes its CatfishBannerType when it is built,
 * reports it through getCatfishType, and carries a CatfishBannerData. The Promo variants also
 * carry a PromoAreaBanner. Each variant writes its own fields, and its companion CREATOR reads
 * them back in the same order with no type marker in the stream, so a parcel must be read with the
 * CREATOR of the class that wrote it, or through writeParcelable/readParcelable, which record the
 * class name.
 */
package tv.oneplusone.feature.banners.data.models.catfish_banners

import android.os.Parcel
import android.os.Parcelable
import tv.oneplusone.feature.banners.data.models.area_banners.promo_banner.PromoAreaBanner
import tv.oneplusone.feature.banners.data.models.ui_banner_data.CatfishBannerData
import tv.oneplusone.feature.banners.data.type.BannerType
import tv.oneplusone.feature.banners.data.type.CatfishBannerType

/**
 * Both constructor parameters are private, so callers see the type only through getCatfishType.
 * bannerType defaults to CATFISH, and no subclass in this file passes another value.
 */
sealed class CatfishBanner(
    private val bannerType: BannerType = BannerType.CATFISH,
    private val catfishType: CatfishBannerType,
) : Parcelable {

    /**
     * This is open so Promo can report the type it was given. For every subclass here, the result
     * equals the catfishType handed to this constructor, because Promo forwards its own type into
     * that slot.
     */
    open fun getCatfishType(): CatfishBannerType {
        return catfishType
    }

    /**
     * Age check variant that holds only display data. Its type is always AGE_21_VERIFICATION,
     * whatever the data contains.
     */
    data class Verification(
        private val data: CatfishBannerData,
    ) : CatfishBanner(catfishType = CatfishBannerType.AGE_21_VERIFICATION) {

        fun getData(): CatfishBannerData = data

        override fun describeContents(): Int = 0

        /**
         * Delegates straight to CatfishBannerData, so the parcel holds exactly that object's
         * fields and nothing that identifies the variant; CREATOR.createFromParcel below is the
         * matching read.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            data.writeToParcel(dest, flags)
        }

        /**
         * Naming the companion CREATOR makes Kotlin emit a static CREATOR field on Verification,
         * which is where Android looks for a Parcelable's factory.
         */
        companion object CREATOR : Parcelable.Creator<Verification> {
            override fun createFromParcel(parcel: Parcel): Verification {
                return Verification(CatfishBannerData.CREATOR.createFromParcel(parcel))
            }

            /**
             * Returns an array of the requested length filled with nulls, for typed array reads
             * from a Parcel.
             */
            override fun newArray(size: Int): Array<Verification?> = arrayOfNulls(size)
        }
    }

    /**
     * Same shape and parcel layout as Verification, but the type is fixed to BLOCKED. Data class
     * equality also checks the class, so a Blocked and a Verification holding equal data are not
     * equal.
     */
    data class Blocked(
        private val data: CatfishBannerData,
    ) : CatfishBanner(catfishType = CatfishBannerType.BLOCKED) {

        fun getData(): CatfishBannerData = data

        override fun describeContents(): Int = 0

        /**
         * Writes only the data fields. Reading them with Verification.CREATOR would still parse
         * and would yield the wrong variant, because the two layouts are identical.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            data.writeToParcel(dest, flags)
        }

        companion object CREATOR : Parcelable.Creator<Blocked> {
            override fun createFromParcel(parcel: Parcel): Blocked {
                return Blocked(CatfishBannerData.CREATOR.createFromParcel(parcel))
            }

            override fun newArray(size: Int): Array<Blocked?> = arrayOfNulls(size)
        }
    }

    /**
     * Sealed middle level for variants that pair a PromoAreaBanner with display data. Each
     * subclass passes its fixed type through type, which also becomes the base catfishType, so
     * `when` over Promo stays exhaustive.
     */
    sealed class Promo(
        private val banner: PromoAreaBanner,
        private val data: CatfishBannerData,
        private val type: CatfishBannerType
    ) : CatfishBanner(catfishType = type) {

        /**
         * Returns the same value the base class already holds. For example, SuperPowerPlus(banner,
         * data) reports SUPER_POWER_PLUS from either path.
         */
        override fun getCatfishType(): CatfishBannerType {
            return type
        }

        /**
         * Promo variant typed KINO_ULTRA. It exposes both the banner and the data through getters.
         */
        data class KinoUltra(
            private val banner: PromoAreaBanner,
            private val data: CatfishBannerData,
        ) : Promo(banner, data, CatfishBannerType.KINO_ULTRA) {

            fun getBanner(): PromoAreaBanner = banner
            fun getData(): CatfishBannerData = data

            override fun describeContents(): Int = 0

            /**
             * The banner goes first. writeParcelable stores its class name ahead of its contents,
             * so the reader can rebuild the exact PromoAreaBanner class. The data fields follow,
             * and createFromParcel must read in this same order.
             */
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeParcelable(banner, flags)
                data.writeToParcel(dest, flags)
            }

            companion object CREATOR : Parcelable.Creator<KinoUltra> {
                /**
                 * The loader of KinoUltra resolves the banner class name stored in the parcel. The
                 * !! throws NullPointerException if the stream holds a null banner where one is
                 * expected, for example when the bytes came from a different layout.
                 */
                override fun createFromParcel(parcel: Parcel): KinoUltra {
                    return KinoUltra(
                        parcel.readParcelable<PromoAreaBanner>(KinoUltra::class.java.classLoader)!!,
                        CatfishBannerData.CREATOR.createFromParcel(parcel)
                    )
                }

                override fun newArray(size: Int): Array<KinoUltra?> = arrayOfNulls(size)
            }
        }

        /**
         * Promo variant typed KINO_ULTRA_WARNING. It declares no getBanner or getData, but it
         * writes and reads the same banner-then-data sequence as KinoUltra.
         */
        data class KinoUltraWarning(
            private val banner: PromoAreaBanner,
            private val data: CatfishBannerData,
        ) : Promo(banner, data, CatfishBannerType.KINO_ULTRA_WARNING) {

            override fun describeContents(): Int = 0

            /**
             * Field order must match createFromParcel below. If the two lines were swapped on one
             * side only, the data bytes would be parsed as a banner class name.
             */
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeParcelable(banner, flags)
                data.writeToParcel(dest, flags)
            }

            companion object CREATOR : Parcelable.Creator<KinoUltraWarning> {
                /**
                 * Every Promo variant shares this layout, so reading with another variant's
                 * CREATOR would parse and would give that other variant's type.
                 */
                override fun createFromParcel(parcel: Parcel): KinoUltraWarning {
                    return KinoUltraWarning(
                        parcel.readParcelable<PromoAreaBanner>(KinoUltraWarning::class.java.classLoader)!!,
                        CatfishBannerData.CREATOR.createFromParcel(parcel)
                    )
                }

                override fun newArray(size: Int): Array<KinoUltraWarning?> = arrayOfNulls(size)
            }
        }

        /**
         * Promo variant typed SUPER_POWER, with getters for both fields.
         */
        data class SuperPower(
            private val banner: PromoAreaBanner,
            private val data: CatfishBannerData,
        ) : Promo(banner, data, CatfishBannerType.SUPER_POWER) {

            fun getBanner(): PromoAreaBanner = banner
            fun getData(): CatfishBannerData = data

            override fun describeContents(): Int = 0

            /**
             * Banner first with its class name, then the data fields, in the same sequence as
             * every other Promo variant.
             */
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeParcelable(banner, flags)
                data.writeToParcel(dest, flags)
            }

            companion object CREATOR : Parcelable.Creator<SuperPower> {
                override fun createFromParcel(parcel: Parcel): SuperPower {
                    return SuperPower(
                        parcel.readParcelable<PromoAreaBanner>(SuperPower::class.java.classLoader)!!,
                        CatfishBannerData.CREATOR.createFromParcel(parcel)
                    )
                }

                override fun newArray(size: Int): Array<SuperPower?> = arrayOfNulls(size)
            }
        }

        /**
         * Promo variant typed SUPER_POWER_PLUS. Parceling follows the shared banner-then-data
         * order.
         */
        data class SuperPowerPlus(
            private val banner: PromoAreaBanner,
            private val data: CatfishBannerData,
        ) : Promo(banner, data, CatfishBannerType.SUPER_POWER_PLUS) {

            fun getBanner(): PromoAreaBanner = banner
            fun getData(): CatfishBannerData = data

            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeParcelable(banner, flags)
                data.writeToParcel(dest, flags)
            }

            companion object CREATOR : Parcelable.Creator<SuperPowerPlus> {
                /**
                 * Rebuilds the banner with this class's loader before reading the data, the
                 * reverse of nothing: the read order is the write order.
                 */
                override fun createFromParcel(parcel: Parcel): SuperPowerPlus {
                    return SuperPowerPlus(
                        parcel.readParcelable<PromoAreaBanner>(SuperPowerPlus::class.java.classLoader)!!,
                        CatfishBannerData.CREATOR.createFromParcel(parcel)
                    )
                }

                override fun newArray(size: Int): Array<SuperPowerPlus?> = arrayOfNulls(size)
            }
        }

        /**
         * Promo variant typed SUPER_POWER_STATE_2, parceled in the same banner-then-data order.
         */
        data class SuperPowerState2(
            private val banner: PromoAreaBanner,
            private val data: CatfishBannerData,
        ) : Promo(banner, data, CatfishBannerType.SUPER_POWER_STATE_2) {

            fun getBanner(): PromoAreaBanner = banner
            fun getData(): CatfishBannerData = data

            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeParcelable(banner, flags)
                data.writeToParcel(dest, flags)
            }

            companion object CREATOR : Parcelable.Creator<SuperPowerState2> {
                override fun createFromParcel(parcel: Parcel): SuperPowerState2 {
                    return SuperPowerState2(
                        parcel.readParcelable<PromoAreaBanner>(SuperPowerState2::class.java.classLoader)!!,
                        CatfishBannerData.CREATOR.createFromParcel(parcel)
                    )
                }

                override fun newArray(size: Int): Array<SuperPowerState2?> = arrayOfNulls(size)
            }
        }

        /**
         * Promo variant typed SUPER_POWER_PLUS_WARNING. Unlike the other warning variants, it
         * exposes getBanner and getData.
         */
        data class SuperPowerPlusWarning(
            private val banner: PromoAreaBanner,
            private val data: CatfishBannerData,
        ) : Promo(banner, data, CatfishBannerType.SUPER_POWER_PLUS_WARNING) {

            fun getBanner(): PromoAreaBanner = banner
            fun getData(): CatfishBannerData = data

            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeParcelable(banner, flags)
                data.writeToParcel(dest, flags)
            }

            companion object CREATOR : Parcelable.Creator<SuperPowerPlusWarning> {
                /**
                 * The !! applies only to the banner. CatfishBannerData.CREATOR builds the data
                 * directly from the following bytes.
                 */
                override fun createFromParcel(parcel: Parcel): SuperPowerPlusWarning {
                    return SuperPowerPlusWarning(
                        parcel.readParcelable<PromoAreaBanner>(SuperPowerPlusWarning::class.java.classLoader)!!,
                        CatfishBannerData.CREATOR.createFromParcel(parcel)
                    )
                }

                override fun newArray(size: Int): Array<SuperPowerPlusWarning?> = arrayOfNulls(size)
            }
        }

        /**
         * Promo variant typed NASNAGA, with getters for the banner and the data.
         */
        data class Nasnaga(
            private val banner: PromoAreaBanner,
            private val data: CatfishBannerData,
        ) : Promo(banner, data, CatfishBannerType.NASNAGA) {

            fun getBanner(): PromoAreaBanner = banner
            fun getData(): CatfishBannerData = data

            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeParcelable(banner, flags)
                data.writeToParcel(dest, flags)
            }

            companion object CREATOR : Parcelable.Creator<Nasnaga> {
                override fun createFromParcel(parcel: Parcel): Nasnaga {
                    return Nasnaga(
                        parcel.readParcelable<PromoAreaBanner>(Nasnaga::class.java.classLoader)!!,
                        CatfishBannerData.CREATOR.createFromParcel(parcel)
                    )
                }

                override fun newArray(size: Int): Array<Nasnaga?> = arrayOfNulls(size)
            }
        }

        /**
         * Promo variant typed NASNAGA_WARNING. Like KinoUltraWarning, it declares no getters, but
         * it shares the parcel layout.
         */
        data class NasnagaWarning(
            private val banner: PromoAreaBanner,
            private val data: CatfishBannerData,
        ) : Promo(banner, data, CatfishBannerType.NASNAGA_WARNING) {

            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeParcelable(banner, flags)
                data.writeToParcel(dest, flags)
            }

            companion object CREATOR : Parcelable.Creator<NasnagaWarning> {
                /**
                 * The read order mirrors writeToParcel above: banner first, through
                 * readParcelable, then the data fields.
                 */
                override fun createFromParcel(parcel: Parcel): NasnagaWarning {
                    return NasnagaWarning(
                        parcel.readParcelable<PromoAreaBanner>(NasnagaWarning::class.java.classLoader)!!,
                        CatfishBannerData.CREATOR.createFromParcel(parcel)
                    )
                }

                override fun newArray(size: Int): Array<NasnagaWarning?> = arrayOfNulls(size)
            }
        }

        /**
         * Promo variant typed LIGHT_START, with getters for both fields.
         */
        data class LightStart(
            private val banner: PromoAreaBanner,
            private val data: CatfishBannerData,
        ) : Promo(banner, data, CatfishBannerType.LIGHT_START) {

            fun getBanner(): PromoAreaBanner = banner
            fun getData(): CatfishBannerData = data

            override fun describeContents(): Int = 0

            /**
             * Same two-step layout as the other Promo variants. Adding a field here means adding a
             * read at the matching position in createFromParcel.
             */
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeParcelable(banner, flags)
                data.writeToParcel(dest, flags)
            }

            companion object CREATOR : Parcelable.Creator<LightStart> {
                override fun createFromParcel(parcel: Parcel): LightStart {
                    return LightStart(
                        parcel.readParcelable<PromoAreaBanner>(LightStart::class.java.classLoader)!!,
                        CatfishBannerData.CREATOR.createFromParcel(parcel)
                    )
                }

                override fun newArray(size: Int): Array<LightStart?> = arrayOfNulls(size)
            }
        }
    }
    /**
     * Variant typed AUTH_CATFISH that holds only display data. Its layout is identical to
     * Verification and Blocked.
     */
    data class Registration(
        private val data: CatfishBannerData,
    ) : CatfishBanner(catfishType = CatfishBannerType.AUTH_CATFISH) {

        fun getData(): CatfishBannerData = data

        override fun describeContents(): Int = 0

        /**
         * Writes only the data fields, so this stream cannot be told apart from a Verification or
         * Blocked stream.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            data.writeToParcel(dest, flags)
        }

        /**
         * The static CREATOR field Android uses to rebuild Registration. It builds a Registration
         * from data read at the current parcel position.
         */
        companion object CREATOR : Parcelable.Creator<Registration> {
            override fun createFromParcel(parcel: Parcel): Registration {
                return Registration(CatfishBannerData.CREATOR.createFromParcel(parcel))
            }

            override fun newArray(size: Int): Array<Registration?> = arrayOfNulls(size)
        }
    }
}
