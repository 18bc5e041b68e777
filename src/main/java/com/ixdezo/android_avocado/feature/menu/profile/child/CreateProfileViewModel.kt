package com.ixdezo.android_avocado.feature.menu.profile.child

import androidx.lifecycle.MutableLiveData
import com.ixdezo.android.domain.model.login.Avatar
import com.ixdezo.android.domain.model.login.Gender
import com.ixdezo.android.domain.model.login.RegistrationData as UpdateUserData
import com.ixdezo.android.domain.model.login.User
import com.ixdezo.android_avocado.analytics.AnalyticsManager
import com.ixdezo.android_avocado.base.BaseViewModel
import com.ixdezo.android_avocado.base.BaseViewModelArgs
import com.ixdezo.android_avocado.feature.menu.profile.child.usecase.ChildProfileUseCase
import com.ixdezo.android_avocado.feature.menu.profile.child.usecase.ChildSessionUseCase
import com.ixdezo.android_avocado.util.DateUtils
import com.ixdezo.android_avocado.widget.ButtonSwitch
import ui.events.SingleLiveEvent
import extensions.replaceElement
import app.profile.model.AdultDialogAction
import app.profile.model.AvatarUiModel
import app.profile.model.ChildPasswordEditedState
import subscription.subscribeWithError
import java.util.Date

/**
 * Holds the child and adult avatar lists for profile setup; each list keeps at most one entry
 * marked selected.
 */
class CreateProfileViewModel(
    private val createProfileUseCase: ChildProfileUseCase,
    private val switchUseCase: ChildSessionUseCase,
    private val analyticsManager: AnalyticsManager,
    baseViewModelArgsHolder: BaseViewModelArgs
) : BaseViewModel(baseViewModelArgsHolder) {
    override val loadingState = MutableLiveData<Boolean>()
    val navigationEvent = SingleLiveEvent<CreateProfileFragment.ProfileFlowEvent>()

    val childAvatars = MutableLiveData<List<AvatarUiModel>?>()
    val adultAvatars = MutableLiveData<List<AvatarUiModel>?>()

    /**
     * Both lists load as soon as the view model exists; until they arrive the getters below return
     * null.
     */
    init {
        loadChildAvatars()
        loadAdultAvatars()
    }

    /**
     * Null while the list has not loaded or when no entry is selected.
     */
    fun getSelectedChildAvatar(): AvatarUiModel? = childAvatars.value?.find { avatar -> avatar.isSelected }

    fun getSelectedAdultAvatar(): AvatarUiModel? = adultAvatars.value?.find { avatar -> avatar.isSelected }

    fun isAdultAge(dateOfBirth: Date): Boolean {
        // The adult threshold is 21 full years, which matches the "21" in mapToAge.
        return DateUtils.isOlderThanYears(dateOfBirth, 21)
    }

    /**
     * Clears the current selection before marking the new avatar, so only one entry is selected.
     * Nothing changes while the list is still null.
     */
    fun selectChildAvatar(avatar: AvatarUiModel) {
        childAvatars.value = childAvatars.value
            ?.toMutableList()
            ?.apply {
                replaceElement(
                    getSelectedChildAvatar(),
                    getSelectedChildAvatar()?.copy(isSelected = false)
                )
            }
            ?.replaceElement(avatar, avatar.copy(isSelected = true))
    }

    fun selectAdultAvatar(avatar: AvatarUiModel) {
        adultAvatars.value = adultAvatars.value
            ?.toMutableList()
            ?.apply {
                replaceElement(
                    getSelectedAdultAvatar(),
                    getSelectedAdultAvatar()?.copy(isSelected = false)
                )
            }
            ?.replaceElement(avatar, avatar.copy(isSelected = true))
    }

    /**
     * Age comes from isEditProfile: true gives "21", false gives "18", null leaves it null. Gender
     * is null unless the switch is on one of its two options.
     */
    fun createPackageForUpdate(
        pin: String?,
        firstName: String,
        nickname: String,
        email: String?,
        birthDay: Date?,
        optionState: ButtonSwitch.OptionState,
        isEditProfile: Boolean?
    ): UpdateUserData.Adult = UpdateUserData.Adult(
        birthDate = birthDay,
        email = email,
        firstName = firstName,
        nickname = nickname,
        gender = optionState.mapToGender(),
        pin = pin,
        age = isEditProfile?.mapToAge()
    )

    fun verifyAndSaveChild(childData: UpdateUserData) {
        val disposable = createProfileUseCase.loadChildren()
            .G { isAdult -> onAdultCheckResult(childData, isAdult) }
            .P(schedulerProvider2.tertiary)
            .H(schedulerProvider2.tertiary)
            .L()
        pj.a_2.a(disposable, disposables)
    }

    /**
     * A failed adult check with a non-Adult package stops the save and posts the adult dialog
     * instead. An Adult package, or a passed check, goes on to the update.
     */
    private fun onAdultCheckResult(updatePackage: UpdateUserData, isAdult: Boolean) {
        if (!isAdult && updatePackage !is UpdateUserData.Adult) {
            postSaveEvent(updatePackage, true)
        } else updateChildData(updatePackage)
    }

    /**
     * After a successful update the session switches to the returned user. A failure offers a
     * retry with the same package.
     */
    private fun updateChildData(updatePackage: UpdateUserData) {
        val disposable = createProfileUseCase.updateChildProfile(updatePackage)
            .z { userData -> switchProfile(userData) }
            .P(qj.a_2.c())
            .H(qj.a_2.c())
            .subscribeWithError { error -> onUpdateError(updatePackage, error) }
        pj.a_2.a(disposable, disposables)
    }

    private fun switchProfile(switchedUser: User) = run {
        // The user type is logged before the child session starts, so it is logged even if
        // authentication later fails.
        analyticsManager.logUserType(switchedUser.userType)
        switchUseCase.authenticateChild(switchedUser.id)
    }

    private fun postSaveEvent(updatePackage: UpdateUserData, showAdultDialog: Boolean) {
        val actionState = if (showAdultDialog) AdultDialogAction else ChildPasswordEditedState
        navigationEvent.postValue(CreateProfileFragment.ProfileFlowEvent(actionState, updatePackage))
    }

    private fun onUpdateError(updatePackage: UpdateUserData, error: Throwable) {
        handleErrorWithRetry(error) { retryUpdate(updatePackage) }
    }

    private fun retryUpdate(updatePackage: UpdateUserData) = updateChildData(updatePackage)

    fun loadChildAvatars() {
        createProfileUseCase.deleteChildProfile()
            .P(qj.a_2.c())
            .H(gj.a_2.a())
            .N(
                { handleChildAvatars(it) },
                { logChildLoadError(it) }
            )
    }

    // The first avatar of the list starts out selected.
    private fun handleChildAvatars(avatars: List<Avatar>) {
        // The first avatar starts out selected. An empty response gives an empty list with no
        // selection.
        childAvatars.value = avatars.mapIndexed { i, e -> AvatarUiModel(e.url, i == 0) }
    }

    private fun logChildLoadError(error: Throwable) {
        Ek.a_2.a.q(error)
    }

    fun loadAdultAvatars() {
        createProfileUseCase.loadActiveProfile()
            .P(qj.a_2.c())
            .H(gj.a_2.a())
            .N(
                { handleAdultAvatars(it) },
                { logAdultLoadError(it) }
            )
    }

    private fun handleAdultAvatars(avatars: List<Avatar>) {
        adultAvatars.value = avatars.mapIndexed { i, e -> AvatarUiModel(e.url, i == 0) }
    }

    private fun logAdultLoadError(error: Throwable) {
        Ek.a_2.a.q(error)
    }

    private fun Boolean.mapToAge(): String {
        // "21" pairs with the isAdultAge threshold.
        return if (this) "21" else "18"
    }

    /**
     * Any option state other than the two named ones maps to no gender.
     */
    private fun ButtonSwitch.OptionState.mapToGender() = when (this) {
        is ButtonSwitch.FirstItemOption -> Gender.MALE
        is ButtonSwitch.SecondItemOption -> Gender.FEMALE
        else -> null
    }

}
