/*
 * Mutable data class bundling a group id, channel id and group name; equality compares all three.
 */
package com.brimetec.domain.model

import com.brimetec.domain.navigation.AssetId
import com.brimetec.domain.navigation.GroupId

data class LiveIntent(
    var groupId: GroupId,
    var channelId: AssetId,
    var groupName: String,
)
