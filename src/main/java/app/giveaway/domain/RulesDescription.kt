/*
 * A localized heading plus the ordered steps of a giveaway's rules section.
 */
package app.giveaway.domain

data class RulesDescription(
    val title: MultiLangText,
    val steps: List<RuleStep>
)
