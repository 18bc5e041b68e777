/*
 * Supplies a ShortsContentGroupResponseMapper that AppModule3 builds from a ShortsDtoMapper. That
 * mapper is the type ShortsDtoProvisionModule produces, so it is needed first.
 */
package app.di2;

import com.lordeLio.dto.shorts.mapper.ShortsContentGroupResponseMapper;
import com.lordeLio.dto.shorts.mapper.ShortsDtoMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ShortsProvisionModule implements  Factory {

	public static ShortsContentGroupResponseMapper provideShortsContentGroupMapper(AppModule3 module, ShortsDtoMapper mapper) {
		return Preconditions.checkNotNull(module.provideShortsContentGroupResponseMapper(mapper));
	}
}
