/*
 * Declares SQLite-style table access in which query hands its result to a ResultCallback instead
 * of returning it, and update is the only method that returns a value, an Int.
 */
package database

import android.content.ContentValues
import callback.ResultCallback

interface DatabaseAccess {
    /**
     * Every argument except table and callback defaults to null, so callers pass only the clauses
     * they need.
     */
    fun query(
        table: String,
        columns: Array<String>? = null,
        selection: String? = null,
        selectionArgs: Array<String>? = null,
        groupBy: String? = null,
        having: String? = null,
        orderBy: String? = null,
        limit: String? = null,
        callback: ResultCallback,
    )

    fun insert(table: String, nullColumnHack: String?, values: ContentValues)

    fun insertOrThrow(table: String, nullColumnHack: String?, values: ContentValues)

    fun update(table: String, values: ContentValues, whereClause: String?, whereArgs: Array<String>?): Int

    fun delete(table: String, whereClause: String?, whereArgs: Array<String>?)
}
