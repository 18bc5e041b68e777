package giveaway.ui

/**
 * The blank giveaway shown before one is loaded, or when it is missing: no text, no rules and no
 * button.
 */
object GiveawayDefaults {
    fun empty() = GiveawayUiModel(
        campaignId = "",
        campaignName = "",
        isActive = false,
        targetType = "",
        targetAudience = emptyList(),
        title = "",
        description = "",
        rulesTitle = "",
        rulesSteps = emptyList(),
        secondaryButtonUrl = null,
        imageUrl = "",
        startDate = "",
        endDate = "",
        creationDate = "",
        ctaButtonState = GiveawayButton.NoneButton(""),
        primaryButtonText = "",
        bannerImageUrl = "",
        gradientStartColor = "",
        gradientEndColor = ""
    )

    fun defaultGiveaway() = empty()
}
