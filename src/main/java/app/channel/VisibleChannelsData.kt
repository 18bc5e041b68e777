/*
 * Pairs a paged channel list with its first and last visible positions.
 */
package app.channel

import androidx.paging.PagedList

data class VisibleChannelsData(
    val channels: PagedList<Channel>,
    val firstPosition: Int,
    val lastPosition: Int
)
