/*
 * Turns child-profile changes and profile-context selections into a stream of NicknameState
 * values. Child changes are tagged true and selections false, then merged, stripped of repeats
 * that name the same user id, and mapped to Cleared, Unset or Named. The chain is subscribed into
 * profileSubject during construction, and getProfileStates hands out that subject.
 */
package app.profile

import app.profile2.StyleProfileController
import app.profile2.StyleProfiles
import app.user.profile.UserManager
import com.ixdezo.android.domain.model.login.User
import com.ixdezo.android_avocado.feature.menu.profile.child.usecase.ChildProfileUseCase
import com.ixdezo.android_avocado.util.NullableValue
import ej.RxEmitter
import ej.RxObservable
import profile2.ProfileContext
import selection.ItemSelectionListener

class ProfileNicknameStream(
    private val profileRepository: UserManager,
    private val profileConfigurationManager: StyleProfileController,
    childProfileCreationUseCase: ChildProfileUseCase
){
    private val profileStates: RxObservable<NicknameState>
    private val profileSubject: io.reactivex.subjects.a_2

    init {
        val childUserStates = childProfileCreationUseCase
            .observeChildChanges()
            .map { Pair(NullableValue(it), true) }
        val profileTypeStates = createProfileObservable()
            .map { Pair(it, false) }

        // Repeats are judged on the user alone and ignore the tag: a child change for user id 7
        // followed by a selection of the same id 7 drops the second, so the state stays Unset.
        profileStates = RxObservable.merge(childUserStates, profileTypeStates)
            .distinctUntilChanged { previousEvent, newEvent ->
                previousEvent == newEvent || previousEvent.first.hasValue() && newEvent.first.hasValue() && previousEvent.first.value?.id == newEvent.first.value?.id
            }.map {
                when {
                    !it.first.hasValue() -> NicknameState.Cleared()
                    // A child change that carries a user yields Unset; only a selection yields
                    // Named, using the nickname and otherwise the full name.
                    it.second -> NicknameState.Unset()
                    else -> NicknameState.Named(it.first.value?.nickname ?: it.first.value?.fullName!!)
                }
            }
        profileSubject = io.reactivex.subjects.a_2.i0()
        this.profileStates.subscribe(profileSubject)
    }

    private fun createProfileObservable(): RxObservable<NullableValue<User>> = RxObservable.create { emitter ->
        val listener = ProfileTypeListener(emitter)
        StyleProfiles.addListener(profileConfigurationManager, listener)
        emitter.setCancellable { StyleProfiles.removeListener(profileConfigurationManager, listener) }
    }

    fun getProfileStates(): RxObservable<NicknameState> = profileSubject

    private inner class ProfileTypeListener(private val emitter: RxEmitter<NullableValue<User>>) : ItemSelectionListener<ProfileContext> {

        override fun onItemSelected(userProfileType: ProfileContext, isProfileChanged: Boolean) {
            // The default context emits an empty value, which maps to Cleared; any other context
            // emits the current user.
            when (userProfileType) {
                is ProfileContext.DefaultProfileContext -> emitter.onNext(NullableValue())
                else -> emitter.onNext(NullableValue(profileRepository.getCurrentUser()))
            }
        }
    }
}
