/*
 * Changes the user's PIN by verifying the old PIN and then setting the new one through
 * ProfileRepository, as one concatenated Rx chain on the io scheduler. Progress is shown on
 * subscribe and hidden when the chain finishes, and errors go to handleError. The final Boolean is
 * passed to postMessageWithAction, whose action logs an analytics event and marks the stored user
 * with isPinCodeEntered.
 */
package com.ixdezo.android_avocado.feature.menu.profile.edit.pin

import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.analytics.AnalyticsManager
import com.ixdezo.android_avocado.base.BaseViewModelArgs
import com.ixdezo.android_avocado.feature.menu.profile.BaseFailureViewModel
import com.ixdezo.android.domain.repository.profile.ProfileRepository
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

class EditPinCodeViewModel(
  private val profileRepository: ProfileRepository,
  private val analyticsManager: AnalyticsManager,
  baseViewModelArgsHolder: BaseViewModelArgs,
) : BaseFailureViewModel(baseViewModelArgsHolder) {

  override val successMessageRes: Int = R.string.pin_code_changed_success

  override val errorMessageRes: Int = R.string.new_pin_equals_old

  fun changePin(oldPinCode: String, newPinCode: String) {
    // concat subscribes in sequence, so setPinCode starts only after verifyPinCode emits, and an
    // error from verification ends the chain. lastOrError keeps only setPinCode's value.
    val disposable = Single.concat(
      profileRepository.verifyPinCode(oldPinCode),
      profileRepository.setPinCode(newPinCode)
    )
      .subscribeOn(Schedulers.io())
      .observeOn(Schedulers.io())
      .lastOrError()
      .doOnSubscribe(::onLoadingFinished)
      .doFinally { hideProgress() }
      .subscribe({ confirmPinChange(newPinCode, it) }, { super.handleError(it) })
    // Adding the subscription to the inherited disposables ties its lifetime to that collection.
    disposable.addTo(disposables)

  }

  private fun confirmPinChange(pinCode: String, valid: Boolean) {
    postMessageWithAction(valid) { savePinCode(pinCode) }
  }

  private fun savePinCode(pinCode: String) {
    analyticsManager.logDownloadCancel()

    // When getUser returns null, nothing is updated.
    profileRepository.getUser()?.apply {
      profileRepository.updateUser(copy(isPinCodeEntered = true), false)
    }
  }

  private fun onLoadingFinished(event: Disposable) {
    showProgress()
  }
}
