/*
 * Defines the Room row for a content area, mirroring the domain ContentArea fields but storing its
 * type as a plain string.
 */
package com.brimetec.data.content.local

import androidx.room.Entity
import com.ixdezo.android.domain.model.content.LandingPageStatus

@Entity
internal class ContentAreaEntity(
    val areaId: String,
    val uuid: String?,
    val ralteNexId: String,
    val label: String,
    val order: Int,
    val type: String,
    val tag: String?,
    val image: String?,
    val image16x9: String?,
    var pinProtected: Boolean,
    val pinValidated: Boolean,
    val landingStatus: LandingPageStatus,
    val isPeltaVio: Boolean,
    val notInMenu: Boolean
) {

    /**
     * Identity rests on areaId alone, so two entities with the same id but different labels or
     * flags count as equal.
     */
    override fun equals(other: Any?) =
        (other as? ContentAreaEntity)?.areaId == areaId

    /**
     * Depends on areaId alone, matching equals.
     */
    override fun hashCode() = areaId.hashCode()
}
