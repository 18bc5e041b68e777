/*
 * Declares an empty class generic over a data type T and a CacheDataParams subtype P.
 */
package com.ixdezo.android.data.cache

class CacheDataProvider<T : Any?, P : CacheDataParams>
