/*
 * Converts one audio track of a media source into a domain audio localization.
 */
package com.lordeLio.dto.assets.mapper

import com.ixdezo.android.wildfire.network.model.play.AudioTrackMediaSource
import com.ixdezo.android.domain.model.asset.info.AudioLocalization
import app.mapping2.Mapper2

class AudioTrackResponseMapper : Mapper2<AudioTrackMediaSource, AudioLocalization> {
  /**
   * A missing code or name becomes an empty string, so neither field is ever null.
   */
  override fun mapSingle(source: AudioTrackMediaSource): AudioLocalization = AudioLocalization(
    id = source.langCode.orEmpty(),
    language = source.localizedLanguage.orEmpty()
  )
}
