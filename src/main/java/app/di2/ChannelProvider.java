/*
 * Combines a SportTypesMapper and a SportCategoryMapper into a SportAreaMapper via
 * AppComponent.provideSportTypesHandler; both mappers are passed in declared order, and
 * checkNotNull throws NullPointerException on a null result.
 */
package app.di2;

import app.sport.mapper.SportAreaMapper;
import app.sport.mapper.SportCategoryMapper;
import app.sport.mapper.SportTypesMapper;
import dagger.internal.Factory;

import static dagger.internal.Preconditions.checkNotNull;

public abstract class ChannelProvider implements Factory
{
	public static SportAreaMapper provideChannel(
		AppComponent appComponent,
		SportTypesMapper sportTypesMapper,
		SportCategoryMapper sportCategoryMapper
	) {
		return checkNotNull(
			appComponent.provideSportTypesHandler(sportTypesMapper, sportCategoryMapper)
		);
	}
}
