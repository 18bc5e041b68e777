package app.banners.source

import app.resources2.ResourceProvider
import com.ixdezo.android.core.objects.PopcornText
import com.ixdezo.android_avocado.R
import tv.oneplusone.feature.banners.data.models.ui_banner_data.BannerImages
import tv.oneplusone.feature.banners.data.models.ui_banner_data.CatfishBannerData
import tv.oneplusone.feature.banners.data.type.CatfishBannerType

/**
 * Maps each CatfishBannerType to this version's catfish title and subtitle strings. Types this
 * version has no texts for get the empty data. Every banner built here has no images and no
 * details.
 */
class ResourceCatfishBannerDataSource(
  private val resourcesProvider: ResourceProvider,
) : CatfishDataProducer {
  /**
   * The `when` lists every type with no `else`, so a new CatfishBannerType will not compile until
   * it is mapped here.
   */
  override fun produce(type: CatfishBannerType): CatfishBannerData =
    when (type) {
      CatfishBannerType.LIGHT_START -> bannerData(R.string.catfish_ls_title, R.string.catfish_ls_subtitle)

      CatfishBannerType.SUPER_POWER -> bannerData(R.string.catfish_sp_title, R.string.catfish_sp_subtitle)

      CatfishBannerType.SUPER_POWER_PLUS -> bannerData(R.string.catfish_sp_plus_title, R.string.catfish_sp_plus_subtitle)

      CatfishBannerType.AUTH_CATFISH -> bannerData(R.string.catfish_title, R.string.catfish_subtitle)

      CatfishBannerType.NONE,
      CatfishBannerType.SUPER_POWER_STATE_2,
      CatfishBannerType.SUPER_POWER_PLUS_WARNING,
      CatfishBannerType.AGE_21_VERIFICATION,
      CatfishBannerType.BLOCKED,
      CatfishBannerType.NASNAGA,
      CatfishBannerType.NASNAGA_WARNING,
      CatfishBannerType.KINO_ULTRA,
      CatfishBannerType.KINO_ULTRA_WARNING,
      -> CatfishBannerData.DEFAULT_INSTANCE
    }

  private fun bannerData(titleResId: Int, subtitleResId: Int) = CatfishBannerData(
    title = PopcornText(resourcesProvider.getString(titleResId)),
    description = PopcornText(resourcesProvider.getString(subtitleResId)),
    actionButtonTitle = PopcornText(),
    closeButtonTitle = PopcornText(),
    bannerImages = BannerImages(),
    isDetailsAvailable = false,
  )
}
