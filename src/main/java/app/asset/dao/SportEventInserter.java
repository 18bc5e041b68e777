/*
 * Declares one operation: insert a list of events, returning a list.
 */
package app.asset.dao;

import java.util.List;

public interface SportEventInserter {

    List insertEvents(List evenList);
}
