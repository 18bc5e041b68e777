/*
 * Converts each audio-track entry of a play response into a domain AudioLocalization that holds
 * its language code and localized language name.
 */
package com.ixdezo.android.wildfire.network.model.assets.mapper;

import com.ixdezo.android.domain.model.asset.info.AudioLocalization;
import com.ixdezo.android.wildfire.network.model.play.AudioTrackMediaSource;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import com.ixdezo.android.core.data.Mapper;

public final class AudioTrackResponseMapper implements Mapper {
	/**
	 * The raw List parameter leaves the element type unchecked by the compiler, so a wrong element
	 * type shows up only at run time.
	 */
	public List<AudioLocalization> mapList(List sourceList) {
		return Mapper.DefaultImpls.mapList(this, sourceList);
	}

	@Override
	public Object mapSingle(Object source) {
		return this.mapSingle((AudioTrackMediaSource) source);
	}

	public AudioLocalization mapSingle(AudioTrackMediaSource source) {
		Intrinsics.checkNotNullParameter(source, "source");
		return new AudioLocalization(source.getLangCode(), source.getLocalizedLanguage());
	}
}
