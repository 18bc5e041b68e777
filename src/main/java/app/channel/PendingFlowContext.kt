/*
 * Mutable pair of a selected channel and channel group for a pending flow. clear nulls both, and
 * isEmpty holds only when both are null.
 */
package app.channel

import com.ixdezo.android.domain.model.content.ContentGroup
import com.ixdezo.android_avocado.feature.live.model.SelectedChannel

data class PendingFlowContext(
    var selectedChannel: SelectedChannel? = null,

    var selectedChannelGroup: ContentGroup? = null
) {
    fun clear() {
        selectedChannel = null
        selectedChannelGroup = null
    }

    fun isEmpty(): Boolean = selectedChannel == null && selectedChannelGroup == null
}
