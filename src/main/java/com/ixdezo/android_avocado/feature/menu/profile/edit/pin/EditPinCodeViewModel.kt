package com.ixdezo.android_avocado.feature.menu.profile.edit.pin

import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.analytics.AnalyticsManager
import com.ixdezo.android_avocado.base.BaseViewModelArgs
import com.ixdezo.android_avocado.feature.menu.profile.BaseFailureViewModel
import ej.t
import pincode.PinCodeInteractor
import app.user.profile.UserManager
import xk.c_2

class EditPinCodeViewModel(
  private val profileRepository: UserManager,
  private val pinCodeRepository: PinCodeInteractor,
  private val analyticsManager: AnalyticsManager,
  baseViewModelArgsHolder: BaseViewModelArgs,
) : BaseFailureViewModel(baseViewModelArgsHolder) {

  override val successMessageRes: Int = R.string.pin_code_changed_success

  override val errorMessageRes: Int = R.string.new_pin_equals_old

  /**
   * Checks the old PIN and changes to the new one; the Boolean result reaches confirmPinChange,
   * errors go to handleError.
   */
  fun changePin(oldPinCode: String, newPinCode: String) {
    val disposable = t.f(
      pinCodeRepository.checkPinCode(oldPinCode),
      pinCodeRepository.changePinCode(newPinCode)
    )
      .V(qj.a_2.c())
      .H(qj.a_2.c())
      .m()
      .u(::onLoadingFinished)
      .o(::hideProgress)
      .Q({ confirmPinChange(newPinCode, it) }, { super.handleError(it) })
    pj.a_2.a(disposable, compositeDisposable)

  }

  private fun hideProgress() {
    hideLoading()
  }

  private fun confirmPinChange(pinCode: String, valid: Boolean) {
    // savePinCode runs only as the action posted along with the result.
    postMessageWithAction(valid) { savePinCode(pinCode) }
  }

  private fun savePinCode(pinCode: String) {
    analyticsManager.logDownloadCancel()

    // With no current user the new PIN is not stored locally.
    profileRepository.getUser()?.apply {
      this.pinCode = pinCode
      profileRepository.updateUser(this, false)
    }
  }

  /**
   * Shows loading; hideProgress is what hides it again.
   */
  private fun onLoadingFinished(event: c_2) {
    showLoading()
  }
}
