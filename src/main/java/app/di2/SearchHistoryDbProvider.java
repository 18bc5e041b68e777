/*
 * Returns the SearchHistoryDB that AppComponent.provideSearchHistoryDb creates for the given
 * Context; checkNotNull throws NullPointerException if the component returns null.
 */
package app.di2;

import android.content.Context;

import com.ixdezo.android.data.storage.db.search.SearchHistoryDB;
import dagger.internal.Factory;

import static dagger.internal.Preconditions.checkNotNull;

public abstract class SearchHistoryDbProvider implements Factory
{
	public static SearchHistoryDB provideSearchHistoryDb(AppComponent appComponent, Context context)
	{
		return checkNotNull(appComponent.provideSearchHistoryDb(context));
	}
}
