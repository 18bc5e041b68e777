/*
 * Immutable value for one numbered rule step, with its title and description.
 */
package giveaway.ui

data class RuleStepUiModel(
    val number: Int,
    val title: String,
    val description: String
)
