package app.giveaway.presentation

import app.giveaway.domain.Giveaway
import app.giveaway.mapping.GiveawayStateFactory
import app.giveaway.mapping.localize
import app.resources2.ResourceProvider
import app.ui.ext.formatDate
import giveaway.ui.GiveawayUiModel
import giveaway.ui.RuleStepUiModel

// --- ОСНОВНИЙ МАПЕР ---
class GiveawayMapper(
    private val resourcesProvider: ResourceProvider
) {
    /**
     * participantCampaignIds defaults to empty, so every giveaway is mapped as not joined unless
     * the caller passes the set.
     */
    fun map(
        giveaway: Giveaway,
        participantCampaignIds: Set<String> = emptySet()
    ): GiveawayUiModel {
        // Start and end dates show the day only, while the creation timestamp puts hours and
        // minutes first. State is built from the raw dates, and gradient hex strings pass through
        // unparsed.
        return GiveawayUiModel(
            campaignId = giveaway.campaignId,
            campaignName = giveaway.campaignName,
            isActive = giveaway.isActive,
            targetType = giveaway.targetType.name,
            targetAudience2 = giveaway.targetAudience2,
            title = giveaway.title.localize(),
            audienceText = giveaway.targetAudience.localize(),
            rulesTitle = giveaway.rules.title.localize(),
            rules = giveaway.rules.steps.map { rule ->
                RuleStepUiModel(rule.number, rule.title.localize(), rule.description.localize())
            },
            secondaryBtnUrl = giveaway.secondaryButtonUrl,
            imageUrl = giveaway.imageUrl,
            startDate = giveaway.startDate.formatDate("dd.MM.yyyy"),
            endDate = giveaway.endDate.formatDate("dd.MM.yyyy"),
            timestamp = giveaway.meta.creationDate.formatDate("HH:mm, dd.MM.yyyy"),
            state = GiveawayStateFactory.createState(
                startDate = giveaway.startDate,
                endDate = giveaway.endDate,
                isActive = giveaway.isActive,
                ctaText = giveaway.ctaButtonText.localize(),
                resources = resourcesProvider,
                isParticipant = giveaway.campaignId in participantCampaignIds
            ),
            primaryBtnTitle = giveaway.primaryButtonText.localize(),
            bannerImageUrl = giveaway.bannerImageUrl,
            gradientStartHex = giveaway.gradientStartColor,
            gradientEndHex = giveaway.gradientEndColor
        )
    }
}
