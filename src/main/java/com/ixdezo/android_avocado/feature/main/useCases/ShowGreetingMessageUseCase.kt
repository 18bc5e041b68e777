/*
 * Turns profile-type changes and newly created child profiles into a stream of greeting messages.
 * A listener on the configuration manager emits the repository's current user, or an empty value
 * when the profile type is undefined, while created profiles arrive flagged as new. Both streams
 * are merged, consecutive emissions for the same user id are suppressed, and each remaining pair
 * maps to a greeting. The chain is subscribed at construction into a BehaviorSubject, so later
 * observers receive the latest greeting.
 */
package com.ixdezo.android_avocado.feature.main.useCases

import com.ixdezo.android.domain.model.login.User
import com.ixdezo.android.domain.repository.profile.ProfileRepository
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.profileTypeConfiguration.UserProfileTypeChangeListener
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.profileTypeConfiguration.manager.UserProfileTypeConfigurationManager
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.profileTypeConfiguration.manager.addProfileTypeListener
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.profileTypeConfiguration.manager.removeProfileTypeListener
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.profileTypeConfiguration.model.UserProfileType
import com.ixdezo.android_avocado.feature.menu.profile.child.usecase.ChildProfileCreationUseCase
import com.ixdezo.android_avocado.util.Optional
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.subjects.BehaviorSubject

class ShowGreetingMessageUseCase(
    private val profileRepository: ProfileRepository,
    private val profileConfigurationManager: UserProfileTypeConfigurationManager,
    childProfileCreationUseCase: ChildProfileCreationUseCase,
) {

    val messageSubject: Observable<GreetingMessage>
    private val greetingMessages: Observable<GreetingMessage>

    init {
        val rawEstablishedUser: Observable<User> = childProfileCreationUseCase.observeCreatedProfile()
        val rawCurrentUser: Observable<Optional<User>> = createCurrentUserObservable()

        // Current-user values carry false, so they yield a default greeting or NoProfile.
        val currentUser = rawCurrentUser.map { createdUser -> createdUser to false }
        // Created profiles are always present and carry true, yielding NewProfile.
        val createdUser = rawEstablishedUser.map { establishedUser -> Optional(establishedUser) to true }

        // Emissions for the same user id are treated as unchanged
        val merged = Observable.merge(createdUser, currentUser)
            .distinctUntilChanged { first, second ->
                first == second || (first.first.getPresent() && second.first.getPresent() && first.first.requireValue().id == second.first.requireValue().id)
            }

        // A created user with id 5 followed by a current-user emission for id 5 keeps NewProfile,
        // since the second pair never reaches this map.
        greetingMessages = merged.map { (user, isNew) ->
            when {
                !user.getPresent() -> GreetingMessage.NoProfile()
                isNew -> GreetingMessage.NewProfile()
                else -> GreetingMessage.DefaultMessage(user.requireValue().nicknameOrFullName)
            }
        }

        // Subscribing here registers the profile-type listener as soon as the use case is built.
        messageSubject = BehaviorSubject.create<GreetingMessage>().also { greetingMessages.subscribe(it) }
    }

    private fun createCurrentUserObservable(): Observable<Optional<User>> {
        return Observable.create { emitter ->
            registerProfileTypeListener(emitter)
        }
    }

    private fun registerProfileTypeListener(emitter: ObservableEmitter<Optional<User>>) {
        val listener = object : UserProfileTypeChangeListener {
            override fun onProfileTypeChanged(userProfileType: UserProfileType, recreate: Boolean) {
                // An undefined type maps to NoProfile; any other type reads the user from the
                // repository at callback time.
                if (userProfileType is UserProfileType.UndefinedProfileType) {
                    emitter.onNext(Optional())
                } else {
                    emitter.onNext(Optional(profileRepository.getUser()))
                }
            }
        }
        profileConfigurationManager.addProfileTypeListener(listener)
        // Disposing the stream removes the listener from the manager.
        emitter.setCancellable { unregisterProfileTypeListener(listener) }
    }

    private fun unregisterProfileTypeListener(listener: UserProfileTypeChangeListener) {
        profileConfigurationManager.removeProfileTypeListener(listener)
    }

    /**
     * Falls back to the full name when the nickname is null.
     */
    private val User.nicknameOrFullName
        get() = nickname ?: fullName
}
