/*
 * Converts a domain Giveaway into the full GiveawayUiModel used for display. Text fields pass
 * through localize, and dates pass through formatDate: start and end dates get a date-only
 * pattern, while the creation date also gets the time of day. The call-to-action state comes from
 * createState, using the giveaway's dates, active flag, localized button text and the injected
 * resource provider. Whether the user has joined is looked up in participantCampaignIds, so
 * callers must pass the campaign ids they already know.
 */
package app.giveaway.presentation

import app.giveaway.domain.Giveaway
import app.giveaway.mapping.createState
import app.giveaway.mapping.localize
import app.resources2.ResourceProvider
import app.ui.ext.formatDate
import giveaway.ui.GiveawayUiModel
import giveaway.ui.RuleStepUiModel

// --- ОСНОВНИЙ МАПЕР ---
class GiveawayMapper(
    private val resourcesProvider: ResourceProvider
) {
    fun map(
        giveaway: Giveaway,
        participantCampaignIds: Set<String> = emptySet()
    ): GiveawayUiModel {
        return GiveawayUiModel(
            campaignId = giveaway.campaignId,
            campaignName = giveaway.campaignName,
            isActive = giveaway.isActive,
            targetType = giveaway.targetType.name,
            targetAudience = giveaway.targetAudience,
            title = localize(giveaway.title),
            description = localize(giveaway.description),
            rulesTitle = localize(giveaway.rules.title),
            rulesSteps = giveaway.rules.steps.map { rule ->
                RuleStepUiModel(rule.number, localize(rule.title), localize(rule.description))
            },
            secondaryButtonUrl = giveaway.secondaryButtonUrl,
            imageUrl = giveaway.imageUrl,
            startDate = giveaway.startDate.formatDate("dd.MM.yyyy"),
            endDate = giveaway.endDate.formatDate("dd.MM.yyyy"),
            creationDate = giveaway.meta.createDate.formatDate("HH:mm, dd.MM.yyyy"),
            ctaButtonState = createState(
                startTime = giveaway.startDate,
                endTime = giveaway.endDate,
                isActive = giveaway.isActive,
                ctaButtonText = localize(giveaway.ctaButtonText),
                resourcesProvider = resourcesProvider,
                isJoined = giveaway.campaignId in participantCampaignIds
            ),
            primaryButtonText = localize(giveaway.primaryButtonText),
            bannerImageUrl = giveaway.bannerImageUrl,
            gradientStartColor = giveaway.gradientStartColor,
            gradientEndColor = giveaway.gradientEndColor
        )
    }
}
