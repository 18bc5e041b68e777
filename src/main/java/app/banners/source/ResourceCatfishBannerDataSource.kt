/*
 * Builds the banner content for every CatfishBannerType value, as the CatfishDataProducer of this
 * source. Each branch turns StringKeys entries into text through createText and reads one image
 * key from the injected ResourceProvider, which PopcornImageSource.fromUrl then wraps as the
 * background. Types with no content share CatfishBannerData.EMPTY. The class keeps no state of its
 * own, so the result depends only on the type passed in and on what the provider returns at call
 * time.
 */
package app.banners.source

import app.resources2.ResourceProvider
import app.strings.StringKeys
import app.text.createText
import com.ixdezo.android.core.objects.PopcornImageSource
import tv.oneplusone.feature.banners.data.models.ui_banner_data.BannerImages
import tv.oneplusone.feature.banners.data.models.ui_banner_data.CatfishBannerData
import tv.oneplusone.feature.banners.data.type.CatfishBannerType

/**
 * resourcesProvider is read only for the background image string of each banner. All text fields
 * come from StringKeys without going through it.
 */
class ResourceCatfishBannerDataSource(
  private val resourcesProvider: ResourceProvider,
) : CatfishDataProducer {
  /**
   * The when has no else branch, so it compiles only while every CatfishBannerType value is
   * handled. Adding a new type forces a choice here between building content and returning EMPTY.
   */
  override fun getBannerData(source: CatfishBannerType): CatfishBannerData =
    when (source) {
      // NONE returns the shared EMPTY value instead of a newly built object, the same result the
      // two warning types at the end give.
      CatfishBannerType.NONE -> CatfishBannerData.EMPTY

      // Every branch that builds data passes isClosable = false. Changing that flag for one type
      // needs an edit in that branch only.
      CatfishBannerType.LIGHT_START ->
        CatfishBannerData(
          headerBannerText = StringKeys.lightStartHeader.createText(""),
          titleBannerText = StringKeys.lightStartTitle.createText(""),
          subTitleBannerText = StringKeys.lightStartSubtitle.createText(""),
          buttonBannerText = StringKeys.lightStartButton.createText(""),
          backgroundBanner = BannerImages(bgBannerImageUrl = PopcornImageSource.fromUrl(resourcesProvider.getStringOrEmpty(StringKeys.lightStartImage))),
          isClosable = false,
        )

      CatfishBannerType.SUPER_POWER ->
        CatfishBannerData(
          headerBannerText = StringKeys.superPowerHeader.createText(""),
          titleBannerText = StringKeys.superPowerTitle.createText(""),
          subTitleBannerText = StringKeys.superPowerSubtitle.createText(""),
          buttonBannerText = StringKeys.superPowerButton.createText(""),
          backgroundBanner = BannerImages(bgBannerImageUrl = PopcornImageSource.fromUrl(resourcesProvider.getStringOrEmpty(StringKeys.superPowerImage))),
          isClosable = false,
        )

      // The title uses the shared commonText key, as do SUPER_POWER_STATE_2, BLOCKED, NASNAGA and
      // KINO_ULTRA. Editing that string changes the title of all five banners.
      CatfishBannerType.SUPER_POWER_PLUS ->
        CatfishBannerData(
          headerBannerText = StringKeys.superPowerPlusHeader.createText(""),
          titleBannerText = StringKeys.commonText.createText(""),
          subTitleBannerText = StringKeys.superPowerPlusSubtitle.createText(""),
          buttonBannerText = StringKeys.superPowerPlusButton.createText(""),
          backgroundBanner = BannerImages(bgBannerImageUrl = PopcornImageSource.fromUrl(resourcesProvider.getStringOrEmpty(StringKeys.superPowerPlusImage))),
          isClosable = false,
        )

      // The button text key is superPowerPlusButton, the same one SUPER_POWER_PLUS uses, so both
      // banners show the same button text.
      CatfishBannerType.SUPER_POWER_STATE_2 ->
        CatfishBannerData(
          headerBannerText = StringKeys.superPowerState2Header.createText(""),
          titleBannerText = StringKeys.commonText.createText(""),
          subTitleBannerText = StringKeys.superPowerState2Subtitle.createText(""),
          buttonBannerText = StringKeys.superPowerPlusButton.createText(""),
          backgroundBanner = BannerImages(bgBannerImageUrl = PopcornImageSource.fromUrl(resourcesProvider.getStringOrEmpty(StringKeys.superPowerState2Image))),
          isClosable = false,
        )

      CatfishBannerType.AUTH_CATFISH ->
        CatfishBannerData(
          headerBannerText = StringKeys.authHeader.createText(""),
          titleBannerText = StringKeys.authTitle.createText(""),
          subTitleBannerText = StringKeys.authSubtitle.createText(""),
          buttonBannerText = StringKeys.authButton.createText(""),
          backgroundBanner = BannerImages(bgBannerImageUrl = PopcornImageSource.fromUrl(resourcesProvider.getStringOrEmpty(StringKeys.authImage))),
          isClosable = false,
        )

      // The background reads the superPowerPlusImage key shared with SUPER_POWER_PLUS. Changing
      // that resource changes both banners.
      CatfishBannerType.SUPER_POWER_PLUS_WARNING ->
        CatfishBannerData(
          headerBannerText = StringKeys.superPowerPlusWarningHeader.createText(""),
          titleBannerText = StringKeys.superPowerPlusWarningTitle.createText(""),
          subTitleBannerText = StringKeys.superPowerPlusWarningSubtitle.createText(""),
          buttonBannerText = StringKeys.superPowerPlusWarningButton.createText(""),
          backgroundBanner = BannerImages(bgBannerImageUrl = PopcornImageSource.fromUrl(resourcesProvider.getStringOrEmpty(StringKeys.superPowerPlusImage))),
          isClosable = false,
        )

      CatfishBannerType.AGE_21_VERIFICATION ->
        CatfishBannerData(
          headerBannerText = StringKeys.ageVerificationHeader.createText(""),
          titleBannerText = StringKeys.ageVerificationTitle.createText(""),
          subTitleBannerText = StringKeys.ageVerificationSubtitle.createText(""),
          buttonBannerText = StringKeys.ageVerificationButton.createText(""),
          backgroundBanner = BannerImages(bgBannerImageUrl = PopcornImageSource.fromUrl(resourcesProvider.getStringOrEmpty(StringKeys.ageVerificationImage))),
          isClosable = false,
        )

      // BLOCKED takes commonText for both its title and its button, so only the header, subtitle
      // and image differ from the generic text. NASNAGA and KINO_ULTRA follow the same pattern.
      CatfishBannerType.BLOCKED ->
        CatfishBannerData(
          headerBannerText = StringKeys.blockedHeader.createText(""),
          titleBannerText = StringKeys.commonText.createText(""),
          subTitleBannerText = StringKeys.blockedSubtitle.createText(""),
          buttonBannerText = StringKeys.commonText.createText(""),
          backgroundBanner = BannerImages(bgBannerImageUrl = PopcornImageSource.fromUrl(resourcesProvider.getStringOrEmpty(StringKeys.blockedImage))),
          isClosable = false,
        )

      CatfishBannerType.NASNAGA ->
        CatfishBannerData(
          headerBannerText = StringKeys.nasnagaHeader.createText(""),
          titleBannerText = StringKeys.commonText.createText(""),
          subTitleBannerText = StringKeys.nasnagaSubtitle.createText(""),
          buttonBannerText = StringKeys.commonText.createText(""),
          backgroundBanner = BannerImages(bgBannerImageUrl = PopcornImageSource.fromUrl(resourcesProvider.getStringOrEmpty(StringKeys.nasnagaImage))),
          isClosable = false,
        )

      CatfishBannerType.KINO_ULTRA ->
        CatfishBannerData(
          headerBannerText = StringKeys.kinoUltraHeader.createText(""),
          titleBannerText = StringKeys.commonText.createText(""),
          subTitleBannerText = StringKeys.kinoUltraSubtitle.createText(""),
          buttonBannerText = StringKeys.commonText.createText(""),
          backgroundBanner = BannerImages(bgBannerImageUrl = PopcornImageSource.fromUrl(resourcesProvider.getStringOrEmpty(StringKeys.kinoUltraImage))),
          isClosable = false,
        )

      // These two warning types fall through to EMPTY, like NONE. A caller cannot tell these three
      // types apart from the returned data.
      CatfishBannerType.KINO_ULTRA_WARNING,
      CatfishBannerType.NASNAGA_WARNING,
      -> CatfishBannerData.EMPTY
    }
}
