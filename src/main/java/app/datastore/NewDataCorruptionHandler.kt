/*
 * DataStore corruption handler that replaces corrupt data with whatever the supplied function
 * builds from the exception.
 */
package app.datastore

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.CorruptionHandler

class NewDataCorruptionHandler<T>(private val produceNewData: (CorruptionException) -> T) : CorruptionHandler<T> {
    override suspend fun handleCorruption(exception: CorruptionException): T = produceNewData.invoke(exception)
}
