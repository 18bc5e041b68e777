package com.ixdezo.android.domain.model.live.epg

/**
 * One entry of a channel's programme guide and a row of the `programs` table. start and finish
 * are epoch milliseconds, duration is in minutes. The selection and playback flags change while
 * the guide is shown.
 */
data class Program(
    val id: ProgramId,
    val assetId: String?,
    val start: Long,
    val finish: Long,
    val duration: Int,
    val title: String?,
    val description: String?,
    var isSelected: Boolean = false,
    var isInstantPlay: Boolean = false,
    var needStartOver: Boolean = false,
    val epgId: String = "",
    val isFirst: Boolean = false,
    val playType: PlayType = PlayType.LIVE
) {
    // On air now: started and not finished yet.
    val isInLive: Boolean
        get() = System.currentTimeMillis() in start until finish

    // An ad slot of a virtual channel.
    fun isAd(): Boolean = playType == PlayType.AD

    // The placeholder from createEmpty, which stands for "no program".
    fun isEmpty(): Boolean = id.id.isEmpty() && start == 0L && finish == 0L

    /**
     * Seconds from the program's start to now; negative before it starts.
     */
    fun calculateSecFromStart(): Int = ((System.currentTimeMillis() - start) / 1000L).toInt()

    companion object {
        @JvmStatic
        fun createEmpty() = Program(ProgramId("", 0L), null, 0L, 0L, 0, null, null)
    }
}
