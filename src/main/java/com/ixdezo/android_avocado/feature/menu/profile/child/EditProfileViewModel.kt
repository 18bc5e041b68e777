/*
 * Holds the edit-profile state for the child user passed in navigation arguments, loads the
 * avatars to choose from on creation, turns form input into an adult or kids update payload and
 * sends it through the use case. A successful update posts one ResultEvent. A false answer from
 * the verified update posts a ServerError to failureEvent. A thrown error goes to
 * handleErrorWithRetry with a lambda that repeats the same call. Gender is mapped both ways to the
 * three states of ButtonSwitch, and every subscription is added to disposables.
 */
package com.ixdezo.android_avocado.feature.menu.profile.child

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.profile.model.AvatarUiModel
import app.event.ResultEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import com.ixdezo.android.domain.exception.General
import com.ixdezo.android.domain.model.login.Gender
import com.ixdezo.android.domain.model.login.RegistrationData as UpdateUserData
import com.ixdezo.android.domain.model.login.UserType
import com.ixdezo.android_avocado.base.BaseViewModel
import com.ixdezo.android_avocado.base.BaseViewModelArgs
import com.ixdezo.android_avocado.feature.menu.profile.child.usecase.ChildProfileEditPersonalInfoUseCase
import com.ixdezo.android_avocado.util.isOlderThanYears
import com.ixdezo.android_avocado.widget.ButtonSwitch
import ui.events.SingleLiveEvent
import java.util.Date

class EditProfileViewModel(
    savedStateHandle: SavedStateHandle,
    private val editProfileUseCase: ChildProfileEditPersonalInfoUseCase,
    baseViewModelArgsHolder: BaseViewModelArgs
) : BaseViewModel(baseViewModelArgsHolder) {

    /**
     * childUser from these arguments supplies the id, user type and current avatar used by avatar
     * loading and by both payload builders.
     */
    private val arguments = EditAdultProfileFragmentArgs.fromSavedStateHandle(savedStateHandle)
    private val errors = MutableLiveData<Boolean?>()

    /**
     * One-shot event: each successful update posts ResultEvent.EmptyCallback here, so an observer
     * does not receive it again after a configuration change.
     */
    val events = SingleLiveEvent<ResultEvent>()
    val avatars = MutableLiveData<List<AvatarUiModel>>()

    /**
     * Starts as the user's current avatar, or null when they have none, and the builders fall back
     * to childUser.avatar while it stays null.
     */
    var selectedAvatar: AvatarUiModel? = arguments.childUser.avatar?.let(::AvatarUiModel)

    init {
        // Runs once per view model, so the avatar list is requested before any view observes
        // avatars.
        loadAvatars(arguments.childUser.userType)
    }

    override val loadingState: MutableLiveData<Boolean?>
        get() = errors

    private fun updateUserWithVerification(user: UpdateUserData) {
        // A true result counts as success, and a false one posts a ServerError without retrying.
        // Only a thrown error reaches the retry handler, which resubmits the identical payload.
        editProfileUseCase.updateProfileInfo(user)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(
                {
                    if (it) {
                        emitSuccess()
                    } else {
                        failureEvent.postValue(General.ServerError())
                    }
                },
                { handleErrorWithRetry(it) { updateUserWithVerification(user) } }
            ).addTo(disposables)
    }

    private fun updateProfile(user: UpdateUserData) {
        editProfileUseCase.updatePersonalInfo(user)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(
                { emitSuccess() },
                { handleErrorWithRetry(it) { updateProfile(user) } }
            ).addTo(disposables)
    }

    private fun emitSuccess() {
        events.postValue(ResultEvent.EmptyCallback)
    }

    // Marks the user's current avatar as selected in the loaded list
    private fun loadAvatars(userType: UserType) {
        // Each avatar is marked selected when its url equals the child's current avatar url. With
        // current avatar "a", urls [a, b] become [(a, true), (b, false)]. Results are observed on
        // the main thread, so value can be assigned directly.
        editProfileUseCase.getProfilesByType(userType)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { avatars.value = it.map { avatar -> AvatarUiModel(avatar.url, arguments.childUser.avatar == avatar.url) } },
                { handleErrorWithRetry(it) { loadAvatars(userType) } }
            ).addTo(disposables)
    }

    /**
     * With verification, the update goes through updateProfileInfo, which can answer false.
     * Otherwise updatePersonalInfo runs and any completion counts as success.
     */
    fun updateUser(data: UpdateUserData, verification: Boolean = false) {
        if (verification) {
            updateUserWithVerification(data)
            return
        }
        updateProfile(data)
    }

    /**
     * The when covers both enum values and null, so a profile without a gender shows NoneOption.
     * optionToGender below is its exact inverse.
     */
    fun genderToOption(gender: Gender?): ButtonSwitch.OptionState {
        return when (gender) {
            Gender.MALE -> ButtonSwitch.FirstItemOption
            Gender.FEMALE -> ButtonSwitch.SecondItemOption
            null -> ButtonSwitch.NoneOption
        }
    }

    private fun optionToGender(optionState: ButtonSwitch.OptionState): Gender? {
        return when (optionState) {
            ButtonSwitch.FirstItemOption -> Gender.MALE
            ButtonSwitch.SecondItemOption -> Gender.FEMALE
            // Choosing NoneOption sends a null gender in the payload.
            ButtonSwitch.NoneOption -> null
        }
    }

    fun isAdult(dateOfBirth: Date): Boolean {
        // A date of birth counts as adult when isOlderThanYears reports it is older than 21 years.
        return dateOfBirth.isOlderThanYears(21)
    }

    // Age restriction flag as the rating value sent with the profile
    private fun Boolean?.toAgeRating() = if (this != null) if (this) "21" else "18" else null

    /**
     * The adult registration holds no nickname or age rating, so [nickname] and [ageRating] are not
     * sent.
     */
    fun buildAdultUserData(
        firstName: String,
        nickname: String,
        surname: String?,
        dob: Date?,
        optionState: ButtonSwitch.OptionState,
        ageRating: Boolean?
    ) = UpdateUserData.Adult(
        id = arguments.childUser.id,
        firstName = firstName,
        lastName = surname,
        gender = optionToGender(optionState),
        birthday = dob,
        pictureUrl = selectedAvatar?.url ?: arguments.childUser.avatar
    )

    /**
     * The kids payload carries a nickname instead of first and last names. The id always comes
     * from childUser, and the picture comes from selectedAvatar or else the current avatar, so an
     * empty selection keeps the existing picture.
     */
    fun buildKidsUserData(
        nickname: String,
        dob: Date?,
        optionState: ButtonSwitch.OptionState,
    ) = UpdateUserData.Kids(
        id = arguments.childUser.id,
        nickname = nickname,
        gender = optionToGender(optionState),
        birthday = dob,
        pictureUrl = selectedAvatar?.url ?: arguments.childUser.avatar
    )
}
