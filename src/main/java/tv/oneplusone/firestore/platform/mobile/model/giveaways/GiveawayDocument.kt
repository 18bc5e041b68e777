/*
 * Holds one giveaway record as an immutable value object. Its texts, rules, images, dates and meta
 * are nested data classes from this package and the shared model package, and missing fields fall
 * back to empty or zero defaults.
 */
package tv.oneplusone.firestore.platform.mobile.model.giveaways

import tv.oneplusone.firestore.platform.mobile.model.BannerImagesDto
import tv.oneplusone.firestore.platform.mobile.model.MultiLangTextDto

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor. Only
 * targetAudience is nullable, so an absent audience is kept apart from an empty list.
 */
data class GiveawayDocument(
    val id: String = "",
    val documentId: String = "",
    val status: String = "",
    val targetType: String = "",
    val targetAudience: List<String>? = null,
    val mooncatName: String = "",
    val title: MultiLangTextDto = MultiLangTextDto(),
    val description: MultiLangTextDto = MultiLangTextDto(),
    val rules: GiveawayRulesDto = GiveawayRulesDto(),
    val primaryButtonText: MultiLangTextDto = MultiLangTextDto(),
    val ctaButtonText: MultiLangTextDto = MultiLangTextDto(),
    val secondaryButtonUrl: String = "",
    val imageURL: String = "",
    val bannerImages: BannerImagesDto = BannerImagesDto(),
    val startDate: Long = 0,
    val endDate: Long = 0,
    val meta: GiveawayMetaDto = GiveawayMetaDto(),
    val shortTitle: MultiLangTextDto = MultiLangTextDto()
)
