/*
 * Declares one search call that takes a query, an offset and a favourites flag.
 */
package app.api;

import ej.t;

public interface SearchApi {
    t requestSearch(String query, int offset, boolean isFavourite);
}
