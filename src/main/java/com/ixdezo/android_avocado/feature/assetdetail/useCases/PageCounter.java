/*
 * Works out which page to request next, from how many items the last page returned.
 */
package com.ixdezo.android_avocado.feature.assetdetail.useCases;

public final class PageCounter {
    public static final PageCounter INSTANCE = new PageCounter();

    private PageCounter() {
    }

    public final int nextPage(int page, int currentSize, int defaultPageSize) {
        // An empty result still moves on; a partly full one stays, e.g. page 2 with 7 of 20 items
        // returns 2.
        if (currentSize == 0) return page + 1;
        if (defaultPageSize == 0) return page;
        if (currentSize < defaultPageSize) return page;
        return page + 1;
    }
}
