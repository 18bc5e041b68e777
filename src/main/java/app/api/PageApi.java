package app.api;

import io.reactivex.Single;

public interface PageApi {
    /**
     * Takes only the current page id; there are no paging parameters.
     */
    Single requestPage(String currentPageId);
}
