/*
 * Declares a single load call taking a refresh flag.
 */
package app.subscription.order;

import ej.t;

public interface SuggestionSource {
   t loadSuggestions(boolean refresh);
}
