/*
 * Builds the home content area for a provider. It loads the provider's menu areas, picks one by
 * uuid or by landing rules, then zips four sources into that area. The chosen area receives, in
 * order, a promotion group of sorted promo elements, a group of the remaining menu areas, and the
 * area's own content items. A promo failure becomes an empty list, while a failure of any other
 * source fails the whole result.
 */
package com.ixdezo.android_avocado.feature.contentarea.usecase

import androidx.annotation.VisibleForTesting
import com.ixdezo.android.core.network.CoreSchedulerProvider
import com.ixdezo.android.domain.model.content.ContentArea
import com.ixdezo.android.domain.model.content.ContentAreasGroup
import com.ixdezo.android.domain.model.content.LandingPageStatus
import com.ixdezo.android.domain.model.content.PromotionGroup
import com.ixdezo.android.domain.model.ralteNex.PromoElement
import com.ixdezo.android.domain.repository.content.ContentAreaRepository
import com.ixdezo.android.domain.repository.raltenex.RalteNexRepository
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.profileTypeConfiguration.manager.UserProfileTypeConfigurationManager
import io.reactivex.Single
import io.reactivex.rxkotlin.Singles
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class HomeAreaUseCase(
    private val contentAreaRepository: ContentAreaRepository,
    private val ralteNexRepository: RalteNexRepository,
    private val schedulerProvider: CoreSchedulerProvider,
    private val profileConfigurationManager: UserProfileTypeConfigurationManager,
) {

    fun execute(contentAreaId: String, provider: String?): Single<ContentArea> {
        // A non-empty contentAreaId is matched against each area's uuid, and an empty id falls
        // through to selectLanding. If no uuid matches, area stays null.
        return getInnerAreas(provider)
            .flatMap { contentAreas ->
                val area = (
                        if (contentAreaId.isNotEmpty()) contentAreas.firstOrNull { contentArea ->
                            contentArea.uuid == contentAreaId
                        } else selectLanding(
                            contentAreas = contentAreas
                        )
                        )

                // With no chosen area, the given id itself serves as areaId, so singleForArea must
                // fetch the area by provider.
                val areaId = area?.areaId ?: contentAreaId
                val singleArea = singleForArea(area, areaId, provider)
                val singleContent = contentAreaRepository.getContentArea(areaId)
                    .subscribeOn(Schedulers.io())
                val singlePromo = ralteNexRepository.requestPromoElements(area?.ralteNexId.orEmpty())
                    .withErrorFallback()
                    .subscribeOn(Schedulers.io())
                val singleOtherAreas = removeContentArea(Single.just(contentAreas), areaId)

                // Singles.zip emits only after all four sources succeed. Only the promo source is
                // shielded from errors.
                Singles.zip(singleArea, singleContent, singlePromo, singleOtherAreas)
                { zipArea, areaItems, promoElements, otherAreas ->
                    zipArea.apply {
                        // The elements are appended after any already present, and the chosen area
                        // object itself is mutated rather than copied.
                        areaElements.apply {
                            // Promo elements are ordered by ascending position before grouping.
                            add(PromotionGroup(promoElements.sortedBy { it.position }))
                            add(ContentAreasGroup(otherAreas))
                            addAll(areaItems)
                        }

                    }
                }
            }
    }

    /**
     * Turns a failed promo request into an empty list so the zip in execute can still emit.
     * Downstream work is observed on the computation scheduler.
     */
    private fun Single<List<PromoElement>>.withErrorFallback(): Single<List<PromoElement>> {
        return this
            .observeOn(schedulerProvider.getComputationScheduler())
            .onErrorReturn { throwable ->
                Timber.tag(PROMO_ZONE_TAG).d("GetHomeAreaUseCase onErrorReturn = $throwable")
                emptyList<PromoElement>()
            }
    }

    private fun removeContentArea(
        single: Single<List<ContentArea>>,
        contentAreaId: String
    ): Single<List<ContentArea>> {
        // Drops every area whose areaId equals the chosen one, so several areas sharing that id
        // all disappear from the other-areas group.
        return single.map { list -> list.filter { it.areaId != contentAreaId } }
    }

    /**
     * Keeps areas shown in the menu whose ids pass inInnerAreaFilter, sorted by ascending order.
     * This list feeds both area selection and the other-areas group.
     */
    private fun getInnerAreas(provider: String?): Single<List<ContentArea>> =
        contentAreaRepository.getProviderContentAreas(provider)
            .flatMap { contentAreas ->
                Single.just(
                    contentAreas
                        .filter { contentArea ->
                            contentArea.areaId.inInnerAreaFilter() && !contentArea.notInMenu
                        }
                        .sortedBy { it.order }
                )
            }

    private fun singleForArea(
        area: ContentArea?,
        areaId: String,
        provider: String?,
    ): Single<ContentArea> = if (area != null) {
        // A found area is reused as is, so no extra repository call is made.
        Single.just(area)
    } else {
        contentAreaRepository.getContentAreaByProvider(areaId, provider)
            .subscribeOn(Schedulers.io())
    }

    // "My video" areas (adult and kids) are not shown among the inner areas
    private fun String?.inInnerAreaFilter() = this != "MyVideo" && this != "myvideo_kids"

    /**
     * Supplies the default exclusions for selectLanding: the current profile type's live and
     * my-video page ids, read again on each call.
     */
    @VisibleForTesting
    internal fun specialContentAreaIds(): List<String> {
        val profileType = profileConfigurationManager.getCurrentProfileType()
        val params = profileType.contentParams
        return listOf(params.livePageId, params.myVideoPageId)
    }

    @VisibleForTesting
    internal fun selectLanding(
        contentAreas: List<ContentArea>,
        specialCAIds: List<String> = specialContentAreaIds(),
    ): ContentArea? {
        // Example: orders 1 (live page id), 2 (LANDING) and 3 sort to 1, 2, 3. Dropping the live
        // area leaves 2 and 3, and area 2 is returned.
        val candidateAreas = contentAreas
            .sortedBy { it.order }
            .filterNot { it.areaId in specialCAIds }
        val landingArea = candidateAreas
            .firstOrNull { contentArea -> contentArea.landingPage == LandingPageStatus.LANDING }
        // If no candidate is marked LANDING, the lowest-order remaining area is used. An empty
        // candidate list gives null.
        return landingArea ?: candidateAreas.firstOrNull()
    }

    companion object {
        private const val PROMO_ZONE_TAG = "RALTENEX"
    }
}
