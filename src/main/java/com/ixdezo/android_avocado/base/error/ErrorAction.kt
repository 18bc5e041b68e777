/*
 * Defines Parcelable actions that an ErrorFragment can run, so they can pass through a Parcel and
 * be rebuilt later. Callers use execute, which hands off to each variant's perform. The variants
 * post a fragment result, close the screen, navigate to the start group, open an external link, or
 * run several actions in sequence. The singleton variants write a placeholder int that their
 * CREATOR reads back, and CompositeAction nests other actions through writeParcelable.
 */
package com.ixdezo.android_avocado.base.error

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcel
import android.os.Parcelable
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.helpers.extention.navigateToStartGroupOne
import com.ixdezo.android_avocado.util.isTablet
import link.openLink

sealed class ErrorAction : Parcelable {

    /**
     * This is the public entry point, and CompositeAction also calls it for each nested action, so
     * every action goes through the same path.
     */
    fun execute(fragment: ErrorFragment) {
        perform(fragment)
    }

    protected abstract fun perform(fragment: ErrorFragment)

    data class CallbackAction(val actionKey: String) : ErrorAction() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(actionKey)
        }

        override fun perform(fragment: ErrorFragment) {
            // Publishes a Bundle with result set to true under actionKey on the activity's
            // fragment manager, so a listener registered for that key on that manager receives it.
            fragment.requireActivity().supportFragmentManager.setFragmentResult(actionKey, Bundle().apply { putBoolean("result", true) })
            if (fragment.isTablet()) {
                fragment.dismiss()
            } else {
                // When not on a tablet, the back press is posted to the main looper, so it runs
                // after the current call returns instead of during it.
                Handler(Looper.getMainLooper()).post {
                    fragment.activity?.onBackPressed()
                }
            }
        }

        companion object {

            @Suppress("unused")
            @JvmField
            val CREATOR: Parcelable.Creator<CallbackAction> = object : Parcelable.Creator<CallbackAction> {
                override fun createFromParcel(parcel: Parcel): CallbackAction {
                    return CallbackAction(parcel.readString()!!)
                }

                override fun newArray(size: Int): Array<CallbackAction?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    object CloseScreenAction : ErrorAction() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The object has no state and writes a single placeholder int; createFromParcel must
            // read it back so the parcel position stays aligned for any data after it.
            parcel.writeInt(1)
        }

        override fun perform(fragment: ErrorFragment) {
            // Any exception from dismissing or going back is caught and discarded.
            try {
                if (fragment.isTablet()) {
                    fragment.dismiss()
                } else {
                    fragment.activity?.onBackPressed()
                }
            } catch (e: Exception) {
            }
        }

        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<CloseScreenAction> = object : Parcelable.Creator<CloseScreenAction> {
            override fun createFromParcel(parcel: Parcel): CloseScreenAction {
                parcel.readInt()
                return CloseScreenAction
            }

            override fun newArray(size: Int): Array<CloseScreenAction?> {
                return arrayOfNulls(size)
            }
        }
    }

    object ToWatchListAction : ErrorAction() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun perform(fragment: ErrorFragment) {
            // On tablets the fragment is dismissed first. Navigation to the start group then runs
            // on both tablets and phones, as long as an activity is still attached.
            if (fragment.resources.isTablet) {
                fragment.dismiss()
            }
            fragment.activity?.let(::navigateToStartGroupOne)
        }

        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<ToWatchListAction> = object : Parcelable.Creator<ToWatchListAction> {
            override fun createFromParcel(parcel: Parcel): ToWatchListAction {
                parcel.readInt()
                return ToWatchListAction
            }

            override fun newArray(size: Int): Array<ToWatchListAction?> {
                return arrayOfNulls(size)
            }
        }
    }

    object ToExternalLinkAction : ErrorAction() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun perform(fragment: ErrorFragment) {
            // Takes the string form of the fragment model's errorAction when it is non-null and
            // opens it with a localized title. Nothing happens when it is null.
            fragment.errorModel.errorAction?.toString()?.let {
                val title = fragment.getString(R.string.menu_subscriptions_external_link_title)
                fragment.openLink(it, title)
            }
        }

        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<ToExternalLinkAction> =
            object : Parcelable.Creator<ToExternalLinkAction> {
                override fun createFromParcel(parcel: Parcel): ToExternalLinkAction {
                    parcel.readInt()
                    return ToExternalLinkAction
                }

                override fun newArray(size: Int): Array<ToExternalLinkAction?> {
                    return arrayOfNulls(size)
                }
            }
    }

    data class CompositeAction(private val list: List<ErrorAction>) : ErrorAction() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            with(parcel) {
                // The count goes first so the reader knows how many nested actions follow. For
                // example, [CloseScreenAction, CallbackAction("k")] writes 2 and then two
                // parcelables, each tagged with its class by writeParcelable.
                writeInt(list.size)
                list.forEach { writeParcelable(it, flags) }
            }
        }

        override fun perform(fragment: ErrorFragment) {
            // Nested actions run in list order, each through execute.
            list.forEach { it.execute(fragment) }
        }

        companion object {

            @Suppress("unused")
            @JvmField
            val CREATOR: Parcelable.Creator<CompositeAction> = object : Parcelable.Creator<CompositeAction> {
                override fun createFromParcel(parcel: Parcel): CompositeAction {
                    val size = parcel.readInt()

                    val list = ArrayList<ErrorAction?>(size)
                    for (i in 0 until size) {
                        // Uses this class's loader to resolve the nested action classes recorded
                        // by writeParcelable; the loop reads exactly the count written first.
                        list += parcel.readParcelable<ErrorAction>(CompositeAction::class.java.classLoader)
                    }

                    @Suppress("UNCHECKED_CAST")
                    return CompositeAction(list as List<ErrorAction>)
                }

                override fun newArray(size: Int): Array<CompositeAction?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
