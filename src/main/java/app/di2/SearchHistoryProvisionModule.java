package app.di2;

import com.ixdezo.android.domain.model.search.SearchHistoryEntityMapper;

import inject.DiModule;
import inject.NullChecks;

public abstract class SearchHistoryProvisionModule implements  DiModule {

	/**
	 * The mapper is requested from AppModule3 on each call, with no arguments.
	 */
	public static SearchHistoryEntityMapper provideSearchHistoryMapper(AppModule3 module) {
		return NullChecks.checkNotNull(module.provideSearchHistoryEntityMapper());
	}
}
