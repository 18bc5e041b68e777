/*
 * Supplies the SearchRepository that ContentDataModule builds from the SearchApi, the search
 * history database, its entity mapper and the UserSession, forwarded in that order; a null
 * repository surfaces as NullPointerException here.
 */
package app.di2;

import app.api.SearchApi;
import com.ixdezo.android.data.storage.db.search.SearchHistoryDB;
import com.ixdezo.android.domain.model.search.SearchHistoryEntityMapper;
import search.SearchRepository;
import app.user.profile.UserSession;

public abstract class SearchHistoryProvider implements dagger.internal.Factory {
    public static SearchRepository provide(ContentDataModule contentDataModule, SearchApi searchApi, SearchHistoryDB searchHistoryDB, SearchHistoryEntityMapper searchHistoryEntityMapper, UserSession userSession) {
        return (SearchRepository) dagger.internal.Preconditions.checkNotNullFromProvides(contentDataModule.provideSearchRepository(searchApi, searchHistoryDB, searchHistoryEntityMapper, userSession));
    }
}
