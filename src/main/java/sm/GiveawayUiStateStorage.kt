package sm

/** What the giveaway screens remember on the device: which campaigns' pop-ups were shown, and when the banner was last closed. */
interface GiveawayUiStateStorage {
    suspend fun getDialogShownMap(): Map<String, Boolean>
    suspend fun setDialogShownForCampaignId(campaignId: String, shown: Boolean)
    suspend fun getBannerLastClosedTime(): Long?
    suspend fun setBannerLastClosedTime(timestamp: Long)
    suspend fun clear()
}
