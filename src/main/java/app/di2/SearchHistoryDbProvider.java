package app.di2;

import android.content.Context;

import com.ixdezo.android.data.storage.db.search.SearchHistoryDB;
import injection.DiModule;

import static injection.NullChecks.checkNotNull;

public abstract class SearchHistoryDbProvider implements DiModule
{
	/**
	 * The search history database is created by the app component from this context.
	 */
	public static SearchHistoryDB provideSearchHistoryDb(AppComponent appComponent, Context context)
	{
		return checkNotNull(appComponent.provideSearchHistoryDb(context));
	}
}
