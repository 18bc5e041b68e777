/*
 * Creation and update timestamps of a giveaway, plus who last updated it.
 */
package app.giveaway.domain

data class GiveawayMeta(
    val createDate: Long,
    val updateDate: Long,
    val updatedBy: String,
)
