/*
 * Keeps a voting banner in a content area's element list in step with the current voting. observe
 * subscribes to the voting use case. Each result either inserts or moves a VotingBanner in the
 * owner's model or strips every banner. currentVoting remembers the last voting shown so that
 * repeated results are skipped. applyVoting lets the owner add the remembered banner to a freshly
 * built model. Both public entry points do nothing for areas other than "TV Shows" and "HOME" or
 * for a kids profile.
 */
package com.ixdezo.android_avocado.feature.voting.banner

import androidx.lifecycle.Lifecycle
import com.ixdezo.android.voting.model.CurrentVoting
import com.ixdezo.android.voting.model.CurrentVotingResult
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.profileTypeConfiguration.manager.UserProfileTypeConfigurationManager
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.profileTypeConfiguration.manager.isKidsProfile
import com.ixdezo.android_avocado.feature.contentarea.uimodel.AreaUiElement
import com.ixdezo.android_avocado.feature.contentarea.uimodel.ContentAreaUiModel
import com.ixdezo.android_avocado.feature.contentarea.uimodel.PromoElementGroupUiModel
import com.ixdezo.android_avocado.feature.voting.usecase.CurrentVotingListener
import com.ixdezo.android_avocado.feature.voting.usecase.ObserveCurrentVotingUseCase

class VotingBannerController(
  private val contentAreaId: String,
  private val contentAreaModelOwner: ContentAreaModelOwner,
  private val observeCurrentVotingUseCase: ObserveCurrentVotingUseCase,
  private val profileConfigurationManager: UserProfileTypeConfigurationManager
) {

  /**
   * The last voting shown; null means no banner. showVoting compares it with == to skip repeats.
   */
  private var currentVoting: CurrentVoting? = null

  /**
   * If a banner exists, every banner is dropped and one new banner takes the first banner's index,
   * so [A, Banner, P] gives [A, NewBanner, P]. Otherwise the banner goes just after the first
   * promo group, or at index 1 if there is none, capped at the list size. So [P, A] gives [P,
   * Banner, A], [A, B] gives [A, Banner, B], and [A] gives [A, Banner].
   */
  private fun insertVotingBanner(contentArea: ContentAreaUiModel, voting: CurrentVoting): ContentAreaUiModel {
    val votingBannerIndex = contentArea.areaElements.indexOfFirst { it is VotingBanner }
    val firstPromoIndex = contentArea.areaElements.indexOfFirst { it is PromoElementGroupUiModel }

    val insertPromoIndex = if (firstPromoIndex >= 0) firstPromoIndex + 1 else firstPromoIndex

    val newElements = ArrayList<AreaUiElement>()
    if (votingBannerIndex != -1) {
      contentArea.areaElements.forEach {
        if (it !is VotingBanner) {
          newElements.add(it)
        }
      }
      newElements.add(votingBannerIndex, VotingBanner(voting))
    } else {
      val insertIndex = if (insertPromoIndex == -1) 1 else insertPromoIndex
      newElements.addAll(contentArea.areaElements)
      newElements.add(insertIndex.coerceAtMost(newElements.size), VotingBanner(voting))
    }

    return contentArea.copy(areaElements = newElements)
  }

  private fun handleResult(result: CurrentVotingResult) {
    val voting = result.voting
    // A missing or inactive voting removes the banner.
    if (voting?.isActive == true) {
      showVoting(voting)
    } else {
      clearVoting()
    }
  }

  private fun isVotingHidden(): Boolean {
    return (contentAreaId != "TV Shows" && contentAreaId != "HOME") ||
      profileConfigurationManager.isKidsProfile()
  }

  private fun clearVoting() {
    // The state is cleared before the model checks, so it is reset even when no model is available
    // yet.
    if (currentVoting == null) return
    currentVoting = null
    val model = contentAreaModelOwner.getModel() ?: return
    if (model.areaElements.isEmpty()) return
    val newElements = ArrayList<AreaUiElement>()
    model.areaElements.forEach {
      if (it !is VotingBanner) {
        newElements.add(it)
      }
    }
    val updatedResult = model.copy(areaElements = newElements)
    contentAreaModelOwner.updateModel(updatedResult)
  }

  private fun showVoting(voting: CurrentVoting) {
    // currentVoting is set before the model checks, so if the model is missing or empty now,
    // applyVoting can still insert the banner once a model is built.
    if (this.currentVoting == voting) return
    this.currentVoting = voting
    val currentModel = contentAreaModelOwner.getModel() ?: return
    if (currentModel.areaElements.isEmpty()) return
    val updatedContent = insertVotingBanner(currentModel, voting)
    contentAreaModelOwner.updateModel(updatedContent)
  }

  fun applyVoting(model: ContentAreaUiModel): ContentAreaUiModel {
    if (isVotingHidden()) {
      return model
    }
    // Copied to a local so the smart cast to non-null holds for the mutable property.
    val currentVoting = currentVoting
    return if (currentVoting != null) {
      insertVotingBanner(model, currentVoting)
    } else {
      model
    }
  }

  fun observe(lifecycle: Lifecycle) {
    if (isVotingHidden()) {
      return
    }
    observeCurrentVotingUseCase.observeCurrentVoting(object : CurrentVotingListener {
      override fun onResult(result: CurrentVotingResult) {
        handleResult(result)
      }

      override fun onError(error: Throwable) {
        // Errors are ignored; the banner keeps its current state.
      }
    }, lifecycle)
  }

  interface ContentAreaModelOwner {
    fun getModel(): ContentAreaUiModel?
    fun updateModel(model: ContentAreaUiModel)
  }
}
