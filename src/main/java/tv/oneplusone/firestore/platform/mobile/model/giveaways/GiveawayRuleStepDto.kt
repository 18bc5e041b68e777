/*
 * One rule step: a number that defaults to zero, plus MultiLangTextDto title and description.
 */
package tv.oneplusone.firestore.platform.mobile.model.giveaways

import tv.oneplusone.firestore.platform.mobile.model.MultiLangTextDto

data class GiveawayRuleStepDto(
    val number: Int = 0,
    val title: MultiLangTextDto = MultiLangTextDto(),
    val description: MultiLangTextDto = MultiLangTextDto()
)
