/*
 * A rules title plus its step list, which defaults to an empty list rather than null.
 */
package tv.oneplusone.firestore.platform.mobile.model.giveaways

import tv.oneplusone.firestore.platform.mobile.model.MultiLangTextDto

data class GiveawayRulesDto(
    val title: MultiLangTextDto = MultiLangTextDto(),
    val steps: List<GiveawayRuleStepDto> = emptyList()
)
