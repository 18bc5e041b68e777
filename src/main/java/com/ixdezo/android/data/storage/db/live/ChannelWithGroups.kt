/*
 * Room relation result that pairs a LiveChannel with its ContentGroup rows, linking the channel's
 * assetId to each group's id through the PagesHasPrograms junction, whose columns Room expects
 * under those same names.
 */
package com.ixdezo.android.data.storage.db.live

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation
import com.ixdezo.android.domain.model.asset.live.LiveChannel
import com.ixdezo.android.domain.model.content.ContentGroup

data class ChannelWithGroups(

    @Embedded
    var liveChannel: LiveChannel,

    @Relation(
        parentColumn = "assetId",
        entityColumn = "id",
        associateBy = Junction(PagesHasPrograms::class)
    )
    var contentGroups: List<ContentGroup>
)
