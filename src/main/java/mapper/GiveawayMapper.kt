package mapper

import app.giveaway.domain.Giveaway
import app.giveaway.domain.GiveawayMeta
import app.giveaway.domain.MultiLangText
import app.giveaway.domain.RuleStep
import app.giveaway.domain.RulesDescription
import tv.oneplusone.firestore.platform.mobile.model.MultiLangTextDto
import tv.oneplusone.firestore.platform.mobile.model.giveaways.GiveawayDocument
import tv.oneplusone.giveaways.domain.model.GiveawayStatus
import tv.oneplusone.giveaways.domain.model.TargetType

/**
 * Turns a giveaway document into the domain model. A document whose status or target type names no
 * known constant gives null.
 */
object GiveawayMapper {

    fun mapToGiveaway(document: GiveawayDocument): Giveaway? {
        // Matching ignores letter case, so a value that differs from a constant's name only in
        // case still resolves; the first matching constant in declaration order is taken.
        val status = GiveawayStatus.entries.firstOrNull { it.name.equals(document.status, ignoreCase = true) } ?: return null
        val targetType = TargetType.entries.firstOrNull { it.name.equals(document.targetType, ignoreCase = true) } ?: return null
        // Only two fields get defaults here: a null audience becomes an empty string, and a blank
        // secondary button URL becomes null, so a blank URL and an absent one read the same.
        return Giveaway(
            campaignId = document.documentId,
            campaignName = document.mooncatName,
            status = status,
            targetType = targetType,
            targetAudience = document.targetAudience.orEmpty(),
            title = document.title.toDomain(),
            description = document.description.toDomain(),
            rules = RulesDescription(
                title = document.rules.title.toDomain(),
                steps = document.rules.steps.map { RuleStep(it.number, it.title.toDomain(), it.description.toDomain()) }
            ),
            primaryButtonText = document.primaryButtonText.toDomain(),
            ctaButtonText = document.ctaButtonText.toDomain(),
            secondaryButtonUrl = document.secondaryButtonUrl.ifBlank { null },
            imageUrl = document.imageURL,
            startDate = document.startDate,
            endDate = document.endDate,
            bannerImageUrl = document.bannerImages.objectImageUrl,
            gradientStartColor = document.bannerImages.gradientStartColor,
            gradientEndColor = document.bannerImages.gradientEndColor,
            meta = GiveawayMeta(document.meta.createDate, document.meta.updateDate, document.meta.updatedBy),
            shortTitle = document.shortTitle.toDomain()
        )
    }

    /**
     * The document's ua text goes into the domain's ukr field, while eng and ru keep their names.
     */
    private fun MultiLangTextDto.toDomain() = MultiLangText(eng = eng, ukr = ua, ru = ru)
}
