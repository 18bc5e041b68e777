/*
 * Holds the display data for one giveaway campaign as an immutable value. Dates, colours and URLs
 * are plain strings, and only the secondary button URL may be null.
 */
package giveaway.ui

data class GiveawayUiModel(
    val campaignId: String,
    val campaignName: String,
    val isActive: Boolean,
    val targetType: String,
    val targetAudience: List<String>,
    val title: String,
    val description: String,
    val rulesTitle: String,
    val rulesSteps: List<RuleStepUiModel>,
    val secondaryButtonUrl: String?,
    val imageUrl: String,
    val startDate: String,
    val endDate: String,
    val creationDate: String,
    val ctaButtonState: GiveawayButton,
    val primaryButtonText: String,
    val bannerImageUrl: String,
    val gradientStartColor: String,
    val gradientEndColor: String
)
