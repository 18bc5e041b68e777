/*
 * Abstract Room database type; ContentAreaDB_Impl extends it with the content_area schema.
 */
package com.brimetec.data.content.local;

import androidx.room.RoomDatabase;

public abstract class ContentAreaDB extends RoomDatabase {}
