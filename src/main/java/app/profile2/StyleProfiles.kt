/*
 * Extension helpers that register listeners on a StyleProfileController and test the type of its
 * current context. Adding the same listener twice has no effect, since the set keeps one copy.
 * isGuestProfile is true for a MainProfileContext.
 */
package app.profile2

import profile2.ProfileContext
import selection.ItemSelectionListener

fun StyleProfileController.addListener(listener: ItemSelectionListener) {
    listeners.add(listener)
}

fun StyleProfileController.removeListener(listener: ItemSelectionListener) {
    listeners.remove(listener)
}

fun StyleProfileController.isChildProfile() = currentProfileType is ProfileContext.KidsProfileContext

fun StyleProfileController.isNotChildProfile() = !isChildProfile()

fun StyleProfileController.isGuestProfile() = currentProfileType is ProfileContext.MainProfileContext
