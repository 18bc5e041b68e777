/*
 * Abstract Room database type; SearchTvHistoryDB_Impl extends it with the search_history schema.
 */
package com.brimetec.data.search.local;

import androidx.room.RoomDatabase;

public abstract class SearchTvHistoryDB extends RoomDatabase {}
