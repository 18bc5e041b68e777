package app.di2;

import app.api.SearchApi;
import com.ixdezo.android.data.storage.db.search.SearchHistoryDB;
import com.ixdezo.android.domain.model.search.SearchHistoryEntityMapper;
import search.SearchRepository;
import app.user.profile.UserSession;

public abstract class SearchHistoryProvider implements Ti.d_2 {
    /**
     * Builds the SearchRepository from the API, history database, entity mapper and userSession,
     * forwarded in declared order without checks.
     */
    public static SearchRepository provide(ContentDataModule contentDataModule, SearchApi searchApi, SearchHistoryDB searchHistoryDB, SearchHistoryEntityMapper searchHistoryEntityMapper, UserSession userSession) {
        return (SearchRepository) Ti.c_2.c(contentDataModule.provideSearchRepository(searchApi, searchHistoryDB, searchHistoryEntityMapper, userSession));
    }
}
