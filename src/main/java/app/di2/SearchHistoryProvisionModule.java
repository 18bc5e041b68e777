/*
 * Supplies a SearchHistoryEntityMapper from AppModule3 with no extra inputs, throwing
 * NullPointerException if the module returns null.
 */
package app.di2;

import com.ixdezo.android.domain.model.search.SearchHistoryEntityMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class SearchHistoryProvisionModule implements  Factory {

	public static SearchHistoryEntityMapper provideSearchHistoryMapper(AppModule3 module) {
		return Preconditions.checkNotNull(module.provideSearchHistoryEntityMapper());
	}
}
