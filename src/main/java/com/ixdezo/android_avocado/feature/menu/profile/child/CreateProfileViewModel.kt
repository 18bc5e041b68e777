/*
 * Drives a profile-creation screen. On construction it fetches child and adult avatar lists from
 * the creation use case, maps them to UI models with the first entry selected, and exposes them as
 * LiveData that the selection methods rewrite. Saving starts with verifyAndSaveChild, which asks
 * the use case whether the admin has a password. It then either posts a navigation event to the
 * screen or creates the profile, logs the new user's type and switches to that user. Failures in
 * the save steps go to the base class's retry handler with a lambda that repeats the failed step,
 * while avatar load failures are only logged.
 */
package com.ixdezo.android_avocado.feature.menu.profile.child

import androidx.lifecycle.MutableLiveData
import com.ixdezo.android.domain.model.login.Avatar
import com.ixdezo.android.domain.model.login.Gender
import com.ixdezo.android.domain.model.login.RegistrationData as UpdateUserData
import com.ixdezo.android.domain.model.login.User
import com.ixdezo.android_avocado.analytics.AnalyticsManager
import com.ixdezo.android_avocado.base.BaseViewModel
import com.ixdezo.android_avocado.base.BaseViewModelArgs
import com.ixdezo.android_avocado.feature.menu.profile.child.usecase.ChildProfileCreationUseCase
import com.ixdezo.android_avocado.feature.menu.profile.child.usecase.ProfileSwitchUseCase
import com.ixdezo.android_avocado.util.isOlderThanYears
import com.ixdezo.android_avocado.widget.ButtonSwitch
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import ui.events.SingleLiveEvent
import app.profile.model.AdultDialogAction
import app.profile.model.AvatarUiModel
import app.profile.model.ChildPasswordEditedState
import java.util.Date

class CreateProfileViewModel(
    private val createProfileUseCase: ChildProfileCreationUseCase,
    private val switchUseCase: ProfileSwitchUseCase,
    private val analyticsManager: AnalyticsManager,
    baseViewModelArgsHolder: BaseViewModelArgs
) : BaseViewModel(baseViewModelArgsHolder) {
    override val loadingState = MutableLiveData<Boolean?>()
    /**
     * One-shot event carrying the next flow action and the data to save; it is posted from
     * background threads through postValue.
     */
    val navigationEvent = SingleLiveEvent<CreateProfileFragment.ProfileFlowEvent>()

    val childAvatars = MutableLiveData<List<AvatarUiModel>?>()
    val adultAvatars = MutableLiveData<List<AvatarUiModel>?>()

    /**
     * Both loads start at once, so each avatar LiveData stays null until its request succeeds and
     * remains null if that request fails.
     */
    init {
        loadChildAvatars()
        loadAdultAvatars()
    }

    /**
     * Returns null while the list is not loaded or when no element is flagged as selected.
     */
    fun getSelectedChildAvatar(): AvatarUiModel? = childAvatars.value?.find { avatar -> avatar.isSelected }

    fun getSelectedAdultAvatar(): AvatarUiModel? = adultAvatars.value?.find { avatar -> avatar.isSelected }

    fun isAdultAge(dateOfBirth: Date): Boolean {
        return dateOfBirth.isOlderThanYears(21)
    }

    /**
     * Rebuilds the list so only elements equal to the argument are flagged. Equality includes the
     * selected flag, so the argument must match a current element exactly; otherwise every entry
     * ends unselected. Does nothing while the list is null.
     */
    fun selectChildAvatar(avatar: AvatarUiModel) {
        childAvatars.value = childAvatars.value
            ?.map { element -> element.copy(isSelected = element == avatar) }
    }

    /**
     * Same rule as selectChildAvatar, applied to the adult list.
     */
    fun selectAdultAvatar(avatar: AvatarUiModel) {
        adultAvatars.value = adultAvatars.value
            ?.map { element -> element.copy(isSelected = element == avatar) }
    }

    /**
     * A switch state other than the first or second option maps to a null gender in the resulting
     * package.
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
        birthday = birthDay,
        emailAddress = email,
        firstName = firstName,
        gender = optionState.mapToGender(),
        pictureUrl = pin
    )

    /**
     * The decision is made inside doOnSuccess on the io scheduler, so an exception thrown by the
     * follow-up also reaches the retry handler, which reruns the whole check with the same data.
     */
    fun verifyAndSaveChild(childData: UpdateUserData) {
        val disposable = createProfileUseCase.adminHasPassword()
            .doOnSuccess { isAdult -> onAdultCheckResult(childData, isAdult) }
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe({ }, { error -> handleErrorWithRetry(error) { verifyAndSaveChild(childData) } })
        disposable.addTo(disposables)
    }

    /**
     * A false result with a non-Adult package posts an AdultDialogAction event and saves nothing
     * yet. Any other combination, for example an Adult package whatever the result, goes straight
     * to creation.
     */
    private fun onAdultCheckResult(updatePackage: UpdateUserData, isAdult: Boolean) {
        if (!isAdult && updatePackage !is UpdateUserData.Adult) {
            postSaveEvent(updatePackage, true)
        } else updateChildData(updatePackage)
    }

    /**
     * Creation and the profile switch form one chain, so the progress indicator covers both, and a
     * failure in either retries the full creation with the same package.
     */
    private fun updateChildData(updatePackage: UpdateUserData) {
        val disposable = createProfileUseCase.createProfile(updatePackage)
            .flatMap { userData -> switchProfile(userData) }
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .doOnSubscribe { showProgress() }
            .doFinally { hideProgress() }
            .subscribe({ }, { error -> onUpdateError(updatePackage, error) })
        disposable.addTo(disposables)
    }

    /**
     * Logs the created user's type before switching, so the analytics entry is written even if the
     * switch later fails.
     */
    private fun switchProfile(switchedUser: User) = run {
        analyticsManager.logUserType(switchedUser.userType)
        switchUseCase.execute(switchedUser.id)
    }

    /**
     * Puts the chosen action and the package into one event, so the receiver gets the data to save
     * together with the action.
     */
    private fun postSaveEvent(updatePackage: UpdateUserData, showAdultDialog: Boolean) {
        val actionState = if (showAdultDialog) AdultDialogAction else ChildPasswordEditedState
        navigationEvent.postValue(CreateProfileFragment.ProfileFlowEvent(actionState, updatePackage))
    }

    private fun onUpdateError(updatePackage: UpdateUserData, error: Throwable) {
        handleErrorWithRetry(error) { retryUpdate(updatePackage) }
    }

    private fun retryUpdate(updatePackage: UpdateUserData) = updateChildData(updatePackage)

    /**
     * Results are observed on the main thread because handleChildAvatars assigns LiveData.value,
     * which must happen there.
     */
    fun loadChildAvatars() {
        createProfileUseCase.getKidsProfiles()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { handleChildAvatars(it) },
                { logChildLoadError(it) }
            )
            .addTo(disposables)
    }

    // The first avatar of the list starts out selected.
    private fun handleChildAvatars(avatars: List<Avatar>) {
        childAvatars.value = avatars.mapIndexed { i, e -> AvatarUiModel(e.url, i == 0) }
    }

    private fun logChildLoadError(error: Throwable) {
        Timber.w(error)
    }

    fun loadAdultAvatars() {
        createProfileUseCase.getAdultProfiles()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { handleAdultAvatars(it) },
                { logAdultLoadError(it) }
            )
            .addTo(disposables)
    }

    /**
     * The first avatar starts selected, and an empty response yields an empty list rather than
     * null.
     */
    private fun handleAdultAvatars(avatars: List<Avatar>) {
        adultAvatars.value = avatars.mapIndexed { i, e -> AvatarUiModel(e.url, i == 0) }
    }

    private fun logAdultLoadError(error: Throwable) {
        Timber.w(error)
    }

    private fun Boolean.mapToAge(): String {
        return if (this) "21" else "18"
    }

    private fun ButtonSwitch.OptionState.mapToGender() = when (this) {
        is ButtonSwitch.FirstItemOption -> Gender.MALE
        is ButtonSwitch.SecondItemOption -> Gender.FEMALE
        else -> null
    }

}
