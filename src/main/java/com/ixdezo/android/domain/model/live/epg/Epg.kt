package com.ixdezo.android.domain.model.live.epg

/**
 * The programme guide of a channel, day by day.
 */
data class Epg(val epgItems: List<EpgItem>?)
