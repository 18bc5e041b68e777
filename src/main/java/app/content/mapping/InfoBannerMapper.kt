/*
 * Maps a remote-config info banner into the domain's mobile banner, flattening its nested UI and
 * behavior settings into one banner data object.
 */
package app.content.mapping

import app.mapping2.Mapper2
import com.ixdezo.android.domain.model.banner.info_banner.InfoBannerData
import com.ixdezo.android.domain.model.banner.info_banner.MobileInfoBanner
import com.ixdezo.config.firebase.model.info_banner.InfoBannerRemoteConfig

class InfoBannerMapper : Mapper2<InfoBannerRemoteConfig, MobileInfoBanner> {

    override fun mapSingle(source: InfoBannerRemoteConfig): MobileInfoBanner {
        // run makes the source the receiver, so id, translations, position and the config objects
        // are all read from it; colors come from uiConfig and its background, and closability
        // comes from behaviorConfig.
        return source.run {
            MobileInfoBanner(
                bannerData = InfoBannerData(
                    id = id,
                    translations = translations,
                    gradientStartColor = uiConfig.background.gradientStartColor,
                    gradientEndColor = uiConfig.background.gradientEndColor,
                    textColor = uiConfig.textColor,
                    closeButtonTint = uiConfig.closeButtonTint,
                    position = position,
                    isClosable = behaviorConfig.isClosable
                )
            )
        }
    }
}
