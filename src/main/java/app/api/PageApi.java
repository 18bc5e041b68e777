/*
 * Declares one call that requests a page by its current page identifier.
 */
package app.api;

import ej.t;

public interface PageApi {
    t requestPage(String currentPageId);
}
