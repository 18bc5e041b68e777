/*
 * Defines a closed family of live-feature action events that all satisfy the navigation
 * ActionEvent contract and implement Parcelable by hand. For each parcelable variant,
 * writeToParcel is paired with a CREATOR whose createFromParcel reads the same fields in the same
 * order. Payload-free singletons write one int marker and read it back, so the parcel cursor stays
 * aligned. Variants that wrap another parcelable model hand off to that model's writer and creator
 * instead of writing their own header. A few nested classes implement only ActionEvent, so they
 * are neither LiveActionEvent subtypes nor parcelable.
 */
package com.ixdezo.android_avocado.feature.live.events

import android.os.Parcel
import android.os.Parcelable
import com.ixdezo.android.domain.model.content.preview.LivePreview
import com.ixdezo.android.domain.model.live.epg.ProgramId
import com.ixdezo.android_avocado.feature.live.model.ProgramPreview
import com.ixdezo.android.core.navigation.ActionEvent

/**
 * Because the class is sealed, a when over LiveActionEvent can be exhaustive without an else
 * branch. The base class adds nothing beyond requiring ActionEvent and Parcelable, so each subtype
 * supplies its own describeContents, writeToParcel and CREATOR.
 */
sealed class LiveActionEvent : ActionEvent, Parcelable {
    /**
     * As a data class, two instances are equal when their selectedChanel values are equal. The
     * nullable field with a null default lets the event be built with no channel at all.
     */
    data class ChannelSelected(
        val selectedChanel: LivePreview? = null
    ) : LiveActionEvent() {
        /**
         * Returning 0 declares no special contents such as file descriptors, and every variant in
         * the hierarchy returns the same.
         */
        override fun describeContents(): Int = 0

        // Only a marker is written; the selected channel is not restored from the parcel.
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // createFromParcel consumes this int and discards it, so writer and reader advance
            // through the parcel by the same four bytes.
            parcel.writeInt(1)
        }

        /**
         * Naming the companion object CREATOR makes Kotlin emit it as a static field of that name
         * on the class, which is where Android's parcel machinery looks for the creator.
         */
        companion object CREATOR : Parcelable.Creator<ChannelSelected> {
            override fun createFromParcel(parcel: Parcel): ChannelSelected {
                // The value is unused, but reading it keeps the cursor in step with writeToParcel;
                // without it, any data following in the same parcel would be read one int early.
                parcel.readInt()
                return ChannelSelected()
            }

            /**
             * newArray only allocates a typed array of nulls for the framework to fill; no element
             * is created here.
             */
            override fun newArray(size: Int): Array<ChannelSelected?> = arrayOfNulls(size)
        }
    }

    /**
     * Carries a channel id and a program id, both mandatory, so the reader asserts non-null on
     * each.
     */
    data class ChannelAndProgramExternalSelected(
        val channelId: String,
        val programId: ProgramId
    ) : LiveActionEvent() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(channelId)
            // ProgramId is written as a nested Parcelable, which records its class name so
            // readParcelable can locate its creator.
            parcel.writeParcelable(programId, flags)
        }

        companion object CREATOR : Parcelable.Creator<ChannelAndProgramExternalSelected> {
            override fun createFromParcel(parcel: Parcel): ChannelAndProgramExternalSelected {
                // Fields are read in write order: the string first, then the ProgramId.
                // readParcelable is given this class's class loader so the ProgramId class can be
                // resolved, and a null from either read throws NullPointerException at the !!.
                return ChannelAndProgramExternalSelected(
                    parcel.readString()!!,
                    parcel.readParcelable<ProgramId>(ChannelAndProgramExternalSelected::class.java.classLoader)!!
                )
            }

            override fun newArray(size: Int): Array<ChannelAndProgramExternalSelected?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * A singleton with no payload. Restoring it returns the same instance, so both identity and
     * equality hold after a round trip.
     */
    object SelectedToFavorite : LiveActionEvent() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<SelectedToFavorite> =
            object : Parcelable.Creator<SelectedToFavorite> {
                override fun createFromParcel(parcel: Parcel): SelectedToFavorite {
                    parcel.readInt()
                    return SelectedToFavorite
                }

                override fun newArray(size: Int): Array<SelectedToFavorite?> = arrayOfNulls(size)
            }
    }

    data class AgeConfirmationNeeded(
        val isNeeded: Boolean
    ) : LiveActionEvent() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Booleans here and in later variants are stored as ints, 1 for true and 0 for false.
            parcel.writeInt(if (isNeeded) 1 else 0)
        }

        @Suppress("unused")
        companion object CREATOR : Parcelable.Creator<AgeConfirmationNeeded> {
            override fun createFromParcel(parcel: Parcel): AgeConfirmationNeeded {
                // Any nonzero int reads as true, so a stored 1 restores isNeeded as true and 0
                // restores it as false.
                return AgeConfirmationNeeded(parcel.readInt() != 0)
            }

            override fun newArray(size: Int): Array<AgeConfirmationNeeded?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Follows the same single-int marker pattern as the other payload-free objects.
     */
    object NavigateToHome : LiveActionEvent() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<NavigateToHome> = object : Parcelable.Creator<NavigateToHome> {
            override fun createFromParcel(parcel: Parcel): NavigateToHome {
                parcel.readInt()
                return NavigateToHome
            }

            override fun newArray(size: Int): Array<NavigateToHome?> = arrayOfNulls(size)
        }
    }

    /**
     * A plain class rather than a data class, so two instances holding the same strings are not
     * equal, and a restored copy is a distinct object. Both strings may be null: writeString
     * accepts null and readString returns it, so null survives the round trip.
     */
    class NavigateToLogin(
        val first: String? = null,
        val second: String? = null
    ) : LiveActionEvent() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(first)
            parcel.writeString(second)
        }

        @Suppress("unused")
        companion object CREATOR : Parcelable.Creator<NavigateToLogin> {
            override fun createFromParcel(parcel: Parcel): NavigateToLogin {
                // Kotlin evaluates arguments left to right, so the first readString fills first
                // and the second fills second, matching the write order.
                return NavigateToLogin(parcel.readString(), parcel.readString())
            }

            override fun newArray(size: Int): Array<NavigateToLogin?> {
                return arrayOfNulls(size)
            }
        }
    }

    object SubErrorEvent : LiveActionEvent() {

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<SubErrorEvent> = object : Parcelable.Creator<SubErrorEvent> {
            override fun createFromParcel(parcel: Parcel): SubErrorEvent {
                parcel.readInt()
                return SubErrorEvent
            }

            override fun newArray(size: Int): Array<SubErrorEvent?> = arrayOfNulls(size)
        }
    }

    /**
     * withDelay defaults to true only when the event is constructed in code. A restored instance
     * takes the stored flag, so false survives a round trip.
     */
    data class NavigateToNoAvailableSubscriptionCallback(
        val withDelay: Boolean = true
    ) : LiveActionEvent() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(if (withDelay) 1 else 0)
        }

        @Suppress("unused")
        companion object CREATOR : Parcelable.Creator<NavigateToNoAvailableSubscriptionCallback> {
            override fun createFromParcel(parcel: Parcel): NavigateToNoAvailableSubscriptionCallback {
                return NavigateToNoAvailableSubscriptionCallback(parcel.readInt() != 0)
            }

            override fun newArray(size: Int): Array<NavigateToNoAvailableSubscriptionCallback?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Its three fields are written string, string, int. NavigateToSubscription reuses this exact
     * layout, so reordering the writes here also changes that variant's format.
     */
    data class SuggestionEvent(
        val assetTitle: String,
        val orderId: String,
        val isPromo: Boolean
    ) : LiveActionEvent() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(assetTitle)
            parcel.writeString(orderId)
            parcel.writeInt(if (isPromo) 1 else 0)
        }

        @Suppress("unused")
        companion object CREATOR : Parcelable.Creator<SuggestionEvent> {
            override fun createFromParcel(parcel: Parcel): SuggestionEvent {
                // Both strings are asserted non-null to match the non-null properties, so a parcel
                // holding null in either slot throws at the !!.
                return SuggestionEvent(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<SuggestionEvent?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Writes the wrapped SuggestionEvent inline, with no marker or class name, so the reader must
     * call SuggestionEvent.CREATOR directly rather than readParcelable.
     */
    data class NavigateToSubscription(val suggestion: SuggestionEvent) : LiveActionEvent() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            suggestion.writeToParcel(parcel, flags)
        }

        @Suppress("unused")
        companion object CREATOR : Parcelable.Creator<NavigateToSubscription> {
            override fun createFromParcel(parcel: Parcel): NavigateToSubscription {
                // Example: for assetTitle "A", orderId "7" and isPromo true, the parcel holds "A",
                // "7", 1, and this call rebuilds those three values into a new SuggestionEvent.
                return NavigateToSubscription(SuggestionEvent.CREATOR.createFromParcel(parcel))
            }

            override fun newArray(size: Int): Array<NavigateToSubscription?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Hands serialization to ProgramPreview's own writeToParcel, so the parcel layout is whatever
     * ProgramPreview defines.
     */
    data class ProgramSelected(val program: ProgramPreview) : LiveActionEvent() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            program.writeToParcel(parcel, flags)
        }

        @Suppress("unused")
        companion object CREATOR : Parcelable.Creator<ProgramSelected> {
            override fun createFromParcel(parcel: Parcel): ProgramSelected {
                // ProgramPreview.CREATOR must read exactly what ProgramPreview.writeToParcel
                // wrote, since nothing here frames the nested data.
                return ProgramSelected(ProgramPreview.CREATOR.createFromParcel(parcel))
            }

            override fun newArray(size: Int): Array<ProgramSelected?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Uses the same inline layout as ProgramSelected. For the same program the two produce
     * identical parcel bytes, and only the creator chosen at read time tells them apart.
     */
    data class StartOverSelected(val program: ProgramPreview) : LiveActionEvent() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            program.writeToParcel(parcel, flags)
        }

        @Suppress("unused")
        companion object CREATOR : Parcelable.Creator<StartOverSelected> {
            override fun createFromParcel(parcel: Parcel): StartOverSelected {
                return StartOverSelected(ProgramPreview.CREATOR.createFromParcel(parcel))
            }

            override fun newArray(size: Int): Array<StartOverSelected?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * hintCount is written and read as a raw int with no range check, so zero or negative counts
     * pass through unchanged. As a plain class, its instances compare by identity.
     */
    class ShowSwipeHint(val hintCount: Int) : LiveActionEvent() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(hintCount)
        }

        @Suppress("unused")
        companion object CREATOR : Parcelable.Creator<ShowSwipeHint> {
            override fun createFromParcel(parcel: Parcel): ShowSwipeHint {
                return ShowSwipeHint(parcel.readInt())
            }

            override fun newArray(size: Int): Array<ShowSwipeHint?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Two nullable strings followed by an int. Unlike SuggestionEvent, the strings are not
     * asserted, so null text is restored as null.
     */
    class ShowSwipeChannelsHint(
        val primaryText: String?,
        val secondaryText: String?,
        val displayCount: Int
    ) : LiveActionEvent() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(primaryText)
            parcel.writeString(secondaryText)
            parcel.writeInt(displayCount)
        }

        @Suppress("unused")
        companion object CREATOR : Parcelable.Creator<ShowSwipeChannelsHint> {
            override fun createFromParcel(parcel: Parcel): ShowSwipeChannelsHint {
                return ShowSwipeChannelsHint(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<ShowSwipeChannelsHint?> {
                return arrayOfNulls(size)
            }
        }
    }

    object HideSwipeChannelsHint : LiveActionEvent() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<HideSwipeChannelsHint> = object : Parcelable.Creator<HideSwipeChannelsHint> {
            override fun createFromParcel(parcel: Parcel): HideSwipeChannelsHint {
                parcel.readInt()
                return HideSwipeChannelsHint
            }

            override fun newArray(size: Int): Array<HideSwipeChannelsHint?> = arrayOfNulls(size)
        }
    }

    object FavoriteIsRestrictedErrorEvent : LiveActionEvent() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<FavoriteIsRestrictedErrorEvent> = object : Parcelable.Creator<FavoriteIsRestrictedErrorEvent> {
            override fun createFromParcel(parcel: Parcel): FavoriteIsRestrictedErrorEvent {
                parcel.readInt()
                return FavoriteIsRestrictedErrorEvent
            }

            override fun newArray(size: Int): Array<FavoriteIsRestrictedErrorEvent?> = arrayOfNulls(size)
        }
    }

    object UnlockPortraitOrientation : LiveActionEvent() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<UnlockPortraitOrientation> = object : Parcelable.Creator<UnlockPortraitOrientation> {
            override fun createFromParcel(parcel: Parcel): UnlockPortraitOrientation {
                parcel.readInt()
                return UnlockPortraitOrientation
            }

            override fun newArray(size: Int): Array<UnlockPortraitOrientation?> = arrayOfNulls(size)
        }
    }

    /**
     * position round-trips as a single int. As a plain class, equality is by identity rather than
     * by position.
     */
    class RestartMedia(val position: Int) : LiveActionEvent() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(position)
        }

        @Suppress("unused")
        companion object CREATOR : Parcelable.Creator<RestartMedia> {
            override fun createFromParcel(parcel: Parcel): RestartMedia {
                return RestartMedia(parcel.readInt())
            }

            override fun newArray(size: Int): Array<RestartMedia?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Unlike the singleton variants, this class writes nothing and reads nothing, so it adds zero
     * bytes to the parcel. Each restore creates a fresh instance, and as a plain class, no two
     * instances compare equal.
     */
    class PinCodeRequired : LiveActionEvent() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {}

        @Suppress("unused")
        companion object CREATOR : Parcelable.Creator<PinCodeRequired> {
            override fun createFromParcel(parcel: Parcel): PinCodeRequired = PinCodeRequired()

            override fun newArray(size: Int): Array<PinCodeRequired?> = arrayOfNulls(size)
        }
    }

    object Unauthorized : LiveActionEvent() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<Unauthorized> = object : Parcelable.Creator<Unauthorized> {
            override fun createFromParcel(parcel: Parcel): Unauthorized {
                parcel.readInt()
                return Unauthorized
            }

            override fun newArray(size: Int): Array<Unauthorized?> = arrayOfNulls(size)
        }
    }

    /**
     * Nested inside LiveActionEvent but implementing only ActionEvent, so it is not a
     * LiveActionEvent subtype, is not Parcelable, and falls outside an exhaustive when over
     * LiveActionEvent.
     */
    class NoDataEvent : ActionEvent

    object ChromecastStop : LiveActionEvent() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<ChromecastStop> = object : Parcelable.Creator<ChromecastStop> {
            override fun createFromParcel(parcel: Parcel): ChromecastStop {
                parcel.readInt()
                return ChromecastStop
            }

            override fun newArray(size: Int): Array<ChromecastStop?> = arrayOfNulls(size)
        }
    }

    /**
     * The group id is required, so a null string in the parcel throws at the !!.
     */
    data class ContentGroupSelected(val channelGroupId: String) : LiveActionEvent() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(channelGroupId)
        }

        @Suppress("unused")
        companion object CREATOR : Parcelable.Creator<ContentGroupSelected> {
            override fun createFromParcel(parcel: Parcel): ContentGroupSelected {
                return ContentGroupSelected(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<ContentGroupSelected?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * isStarOver defaults to false in code. It is written after the id and read back in the same
     * order, so a stored true is restored as true.
     */
    data class ChannelExternalSelected(val id: String, val isStarOver: Boolean = false) : LiveActionEvent() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeInt(if (isStarOver) 1 else 0)
        }

        companion object CREATOR : Parcelable.Creator<ChannelExternalSelected> {
            override fun createFromParcel(parcel: Parcel): ChannelExternalSelected {
                return ChannelExternalSelected(parcel.readString()!!, parcel.readInt() != 0)
            }

            override fun newArray(size: Int): Array<ChannelExternalSelected?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class EpgGroupSelected(val epgGroupId: String) : LiveActionEvent() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(epgGroupId)
        }

        @Suppress("unused")
        companion object CREATOR : Parcelable.Creator<EpgGroupSelected> {
            override fun createFromParcel(parcel: Parcel): EpgGroupSelected {
                return EpgGroupSelected(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<EpgGroupSelected?> {
                return arrayOfNulls(size)
            }
        }
    }

    object HidePlayerLoader : LiveActionEvent() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<HidePlayerLoader> = object : Parcelable.Creator<HidePlayerLoader> {
            override fun createFromParcel(parcel: Parcel): HidePlayerLoader {
                parcel.readInt()
                return HidePlayerLoader
            }

            override fun newArray(size: Int): Array<HidePlayerLoader?> = arrayOfNulls(size)
        }
    }

    /**
     * A plain class carrying one boolean as an int. A restored instance holds the same flag but is
     * not equal to the original.
     */
    class ShowFavoriteSuccess(val favorite: Boolean) : LiveActionEvent() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(if (favorite) 1 else 0)
        }

        @Suppress("unused")
        companion object CREATOR : Parcelable.Creator<ShowFavoriteSuccess> {
            override fun createFromParcel(parcel: Parcel): ShowFavoriteSuccess {
                return ShowFavoriteSuccess(parcel.readInt() != 0)
            }

            override fun newArray(size: Int): Array<ShowFavoriteSuccess?> {
                return arrayOfNulls(size)
            }
        }
    }

    object ClearViewModel : LiveActionEvent() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<ClearViewModel> = object : Parcelable.Creator<ClearViewModel> {
            override fun createFromParcel(parcel: Parcel): ClearViewModel {
                parcel.readInt()
                return ClearViewModel
            }

            override fun newArray(size: Int): Array<ClearViewModel?> = arrayOfNulls(size)
        }
    }

    /**
     * Both flags are tri-state (null, true or false), so each needs a presence marker as well as a
     * value in the parcel.
     */
    data class BackToLiveStartoverStatus(
        val isBackToLiveEnabled: Boolean?,
        val isStartoverEnabled: Boolean?
    ) : LiveActionEvent() {
        override fun describeContents(): Int = 0

        // Each nullable flag is written as a presence marker followed by its value.
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Example: isBackToLiveEnabled null with isStartoverEnabled false produces the ints 0,
            // 1, 0; isBackToLiveEnabled true with isStartoverEnabled null produces 1, 1, 0.
            if (isBackToLiveEnabled == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                parcel.writeInt(if (isBackToLiveEnabled) 1 else 0)
            }
            if (isStartoverEnabled == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                parcel.writeInt(if (isStartoverEnabled) 1 else 0)
            }
        }

        @Suppress("unused")
        companion object CREATOR : Parcelable.Creator<BackToLiveStartoverStatus> {
            override fun createFromParcel(parcel: Parcel): BackToLiveStartoverStatus {
                // The first argument reads its marker and reads a second int for the value only
                // when the marker is nonzero; the second argument tests the inverted condition,
                // which is equivalent. Arguments are evaluated left to right, so for 0, 1, 0 the
                // first flag becomes null after one read, and the second reads 1 then 0, giving
                // false.
                return BackToLiveStartoverStatus(
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if (parcel.readInt() != 0) parcel.readInt() != 0 else null
                )
            }

            override fun newArray(size: Int): Array<BackToLiveStartoverStatus?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * These four classes, like NoDataEvent, implement only ActionEvent, so their values live only
     * in memory and they cannot be written into a Parcel.
     */
    class PayloadEvent(val payload: String?) : ActionEvent
    class PlaceholderEvent : ActionEvent
    class ProgramPreviewEvent(val programPreview: ProgramPreview) : ActionEvent
    class OrderEvent(val title: String?, val orderName: String, val promo: Boolean) : ActionEvent

    /**
     * Written as id, makeFavorite, pinProtected. The reader takes the two ints in the same order,
     * so swapping either write alone would swap the two flags on restore.
     */
    data class ChannelSwitchFavorite(
        val channelId: String,
        val makeFavorite: Boolean,
        val pinProtected: Boolean
    ) : LiveActionEvent() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(channelId)
            parcel.writeInt(if (makeFavorite) 1 else 0)
            parcel.writeInt(if (pinProtected) 1 else 0)
        }

        @Suppress("unused")
        companion object CREATOR : Parcelable.Creator<ChannelSwitchFavorite> {
            override fun createFromParcel(parcel: Parcel): ChannelSwitchFavorite {
                return ChannelSwitchFavorite(
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<ChannelSwitchFavorite?> {
                return arrayOfNulls(size)
            }
        }
    }
}
