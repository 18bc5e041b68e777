/*
 * Keeps one voting banner item in a content area's item list while a voting is active. Each result
 * from the observed voting stream updates the cached currentVoting. When the owner already holds a
 * non-empty model, the decorator also writes a rewritten copy back into it. decorateModel applies
 * the same cached voting to models built later. Both paths do nothing for areas other than the TV
 * Shows and home areas, or for kids profiles.
 */
package app.voting2

import androidx.lifecycle.Lifecycle
import app.home.contentarea.ContentAreaItem
import app.home.contentarea.ContentAreaUiModel
import app.home.contentarea.PromoGroupUiModel
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.profileTypeConfiguration.manager.UserProfileTypeConfigurationManager
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.profileTypeConfiguration.manager.isKidsProfile
import com.ixdezo.android.voting.model.CurrentVoting
import com.ixdezo.android.voting.model.CurrentVotingResult
import com.ixdezo.android_avocado.feature.voting.usecase.CurrentVotingListener
import com.ixdezo.android_avocado.feature.voting.usecase.ObserveCurrentVotingUseCase

class ContentAreaVotingDecorator(
    private val contentAreaId: String,
    private val contentAreaModelOwner: ContentAreaModelOwner,
    private val observeCurrentVotingUseCase: ObserveCurrentVotingUseCase,
    private val profileConfigurationManager: UserProfileTypeConfigurationManager
) {

    companion object {
        private const val CONTENT_AREA_TV_SHOWS = "TV Shows"
        private const val CONTENT_AREA_HOME = "HOME"
    }

    /**
     * Holds the model that this decorator reads and replaces when voting results arrive; updates
     * are new copies assigned to model, not edits to the existing list.
     */
    interface ContentAreaModelOwner {
        var model: ContentAreaUiModel?
    }

    /**
     * Last active voting received, or null; null makes decorateModel return models unchanged and
     * makes removeVotingItem return early.
     */
    private var currentVoting: CurrentVoting? = null

    /**
     * The hide check runs once, at subscription time, while decorateModel checks again on every
     * call.
     */
    fun observeCurrentVoting(lifecycle: Lifecycle) {
        if (shouldHideVoting()) return
        observeCurrentVotingUseCase.observeCurrentVoting(
            object : CurrentVotingListener {
                override fun onResult(result: CurrentVotingResult) {
                    applyVotingResult(result)
                }
                // Errors are ignored, so the last received voting and the owner's model stay as
                // they were.
                override fun onError(error: Throwable) = Unit
            },
            lifecycle
        )
    }

    /**
     * Returns the same instance when voting is hidden or no active voting has been received.
     */
    fun decorateModel(model: ContentAreaUiModel): ContentAreaUiModel {
        if (shouldHideVoting()) return model
        return currentVoting?.let { voting -> insertVotingItem(model, voting) } ?: model
    }

    // Replaces an existing voting item in place, otherwise inserts it right after the promo group (or at position 1).
    private fun insertVotingItem(model: ContentAreaUiModel, voting: CurrentVoting): ContentAreaUiModel {
        val elements = mutableListOf<ContentAreaItem>()
        val currentIndex = model.areaElements.indexOfFirst { it is CurrentVotingItem }
        val promoIndex = model.areaElements.indexOfFirst { it is PromoGroupUiModel }
        // Example: [A, Promo, B] gives promoIndex 1 and insertIndex 2, so the result is [A, Promo,
        // Vote, B]. With no promo group the item goes second, which needs at least one element;
        // updateVotingItem ensures this by returning on empty models.
        val insertIndex = if (promoIndex >= 0) promoIndex + 1 else 1
        when {
            // Example: [Promo, Vote, A] gives currentIndex 1; dropping the voting items gives
            // [Promo, A], and adding at 1 puts the new voting back in the same slot. The index
            // stays valid because every element before the first voting item is kept, and any
            // duplicate voting items collapse to one.
            currentIndex != -1 -> {
                model.areaElements.forEach { if (it !is CurrentVotingItem) elements.add(it) }
                elements.add(currentIndex, CurrentVotingItem(voting))
            }
            else -> {
                elements.addAll(model.areaElements)
                elements.add(insertIndex, CurrentVotingItem(voting))
            }
        }
        // The result uses a new list, so the input model's list is left as it was.
        return model.copy(areaElements = elements)
    }

    private fun applyVotingResult(result: CurrentVotingResult) {
        val voting = result.voting
        // A missing voting and an inactive voting both remove the banner.
        if (voting != null && voting.isActive) {
            updateVotingItem(voting)
        } else {
            removeVotingItem()
        }
    }

    /**
     * Voting shows only in the areas with id TV Shows or HOME and never for kids profiles; the
     * profile is read again on each call.
     */
    private fun shouldHideVoting(): Boolean {
        return (contentAreaId != CONTENT_AREA_TV_SHOWS && contentAreaId != CONTENT_AREA_HOME) ||
            profileConfigurationManager.isKidsProfile()
    }

    private fun removeVotingItem() {
        // The state is cleared before the model checks, so a model built later and passed to
        // decorateModel also gets no banner.
        currentVoting ?: return
        currentVoting = null
        val model = contentAreaModelOwner.model ?: return
        if (model.areaElements.isEmpty()) return
        val elements = model.areaElements.filter { it !is CurrentVotingItem }
        contentAreaModelOwner.model = model.copy(areaElements = elements)
    }

    private fun updateVotingItem(voting: CurrentVoting) {
        // An equal repeat result is skipped, so the owner's model is not reassigned.
        if (currentVoting == voting) return
        // The voting is stored before the model checks, so decorateModel can still insert it into
        // a model that does not exist yet.
        currentVoting = voting
        val model = contentAreaModelOwner.model ?: return
        if (model.areaElements.isEmpty()) return
        contentAreaModelOwner.model = insertVotingItem(model, voting)
    }
}
