/*
 * Immutable giveaway campaign model holding localized texts, rules, visuals, schedule and
 * audience, with its active flag derived from status.
 */
package app.giveaway.domain

import tv.oneplusone.giveaways.domain.model.GiveawayStatus
import tv.oneplusone.giveaways.domain.model.TargetType

data class Giveaway(
    val campaignId: String,
    val campaignName: String,
    val status: GiveawayStatus,
    val targetType: TargetType,
    val targetAudience: List<String>,
    val title: MultiLangText,
    val description: MultiLangText,
    val rules: RulesDescription,
    val primaryButtonText: MultiLangText,
    val ctaButtonText: MultiLangText,
    val secondaryButtonUrl: String?,
    val imageUrl: String,
    val startDate: Long,
    val endDate: Long,
    val bannerImageUrl: String,
    val gradientStartColor: String,
    val gradientEndColor: String,
    val meta: GiveawayMeta,
    val shortTitle: MultiLangText
) {
    /**
     * Reads only status, so a campaign past endDate still counts as active while its status is
     * ACTIVE.
     */
    val isActive: Boolean
        get() = status == GiveawayStatus.ACTIVE
}
