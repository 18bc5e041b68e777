package app.di2;

import com.lordeLio.dto.shorts.mapper.ShortsContentGroupResponseMapper;
import com.lordeLio.dto.shorts.mapper.ShortsDtoMapper;

import inject.DiModule;
import inject.NullChecks;

public abstract class ShortsProvisionModule implements  DiModule {

	/**
	 * Needs the ShortsDtoMapper, so that mapper must be provided before this one can be.
	 */
	public static ShortsContentGroupResponseMapper provideShortsContentGroupMapper(AppModule3 module, ShortsDtoMapper mapper) {
		return NullChecks.checkNotNull(module.provideShortsContentGroupResponseMapper(mapper));
	}
}
