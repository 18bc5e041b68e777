package com.ixdezo.android.domain.model.banner

/**
 * A full-screen banner of the TV app, or none.
 */
sealed class TVBanner {
    data class TVBannerItem(
        val button: BannerButton,
        val image: String,
        val secondaryButton: BannerButton?,
        val name: String,
        val id: String,
        val bannerType: BannerType,
        val promoBannerGroupId: String,
        val position: Int,
        val spId: String
    ) : TVBanner() {
        // Set once the banner has been shown, so it is not shown again.
        var showed: Boolean = false
    }

    data object EmptyTVBanner : TVBanner()
}
