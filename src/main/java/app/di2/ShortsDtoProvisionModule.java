/*
 * Supplies a ShortsDtoMapper that AppModule3 builds from a ResourceProvider; ShortsProvisionModule
 * takes this mapper as its input.
 */
package app.di2;

import com.lordeLio.dto.shorts.mapper.ShortsDtoMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.resources2.ResourceProvider;

public abstract class ShortsDtoProvisionModule implements  Factory {

	public static ShortsDtoMapper provideShortsDtoMapper(AppModule3 module, ResourceProvider resourceProvider) {
		return Preconditions.checkNotNull(module.provideShortsDtoMapper(resourceProvider));
	}
}
