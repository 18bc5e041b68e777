package app.di2;

import com.lordeLio.dto.shorts.mapper.ShortsDtoMapper;

import inject.DiModule;
import inject.NullChecks;
import app.resources2.ResourceProvider;

public abstract class ShortsDtoProvisionModule implements  DiModule {

	/**
	 * Depends only on ResourceProvider; ShortsProvisionModule in turn needs the mapper returned
	 * here.
	 */
	public static ShortsDtoMapper provideShortsDtoMapper(AppModule3 module, ResourceProvider resourceProvider) {
		return NullChecks.checkNotNull(module.provideShortsDtoMapper(resourceProvider));
	}
}
