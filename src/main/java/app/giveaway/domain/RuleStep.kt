/*
 * One numbered rule step with a localized title and description.
 */
package app.giveaway.domain

data class RuleStep(
    val number: Int,
    val title: MultiLangText,
    val description: MultiLangText
)
