/*
 * Bundles the create and update timestamps with updatedBy, each defaulting to zero or empty.
 */
package tv.oneplusone.firestore.platform.mobile.model.giveaways

data class GiveawayMetaDto(
    val createDate: Long = 0,
    val updateDate: Long = 0,
    val updatedBy: String = ""
)
