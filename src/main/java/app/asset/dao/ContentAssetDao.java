package app.asset.dao;

import java.util.List;

/**
 * The sport event table as SportEventDaoImpl reads and writes it.
 */
public interface ContentAssetDao {

    int deleteAll();

    List insertEvents(List entities);

    void insert(Object item);

    int updateEvents(List events);
}
