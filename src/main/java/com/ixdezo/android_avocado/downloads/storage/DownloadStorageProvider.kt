/*
 * Caches the internal and external download volumes found by two StorageFinders, in a list locked
 * on itself and mirrored to a replaying SharedFlow. updateStorageList also runs at construction.
 * It searches on the IO dispatcher and replaces the list and emits only when the found volumes
 * differ. Until that first search ends, the list is empty and hasExternalStorage returns false.
 */
package com.ixdezo.android_avocado.downloads.storage

import com.ixdezo.android.domain.model.play.offline.Storage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import logging.Logger
import com.ixdezo.android_avocado.downloads.storage.finder.StorageFinder

class DownloadStorageProvider(
    private val internalStorageFinder: StorageFinder,
    private val externalStorageFinder: StorageFinder
) {
    private val storageList = mutableListOf<Storage>()
    /**
     * Replay 1 hands late collectors the latest list, and the extra slot buffers one more emission
     * before emit suspends.
     */
    private val availableStorageFlow = MutableSharedFlow<List<Storage>>(1, 1)
    private val storageFlow: SharedFlow<List<Storage>> = availableStorageFlow

    init {
        updateStorageList()
    }

    fun getStorageList(): List<Storage> {
        // Returns a snapshot of the list, so its contents do not change when a refresh completes.
        return synchronized(storageList) { storageList.toList() }
    }

    fun getStorageFlow(): SharedFlow<List<Storage>> {
        return storageFlow
    }

    fun hasExternalStorage(): Boolean {
        return synchronized(storageList) { storageList.hasExternalStorage() }
    }

    /**
     * This queries a finder directly and neither reads nor changes the cached list.
     */
    fun getStorage(isExternal: Boolean): Storage? {
        return if (isExternal) {
            externalStorageFinder.findStorage()
        } else {
            internalStorageFinder.findStorage()
        }
    }

    fun updateStorageList() {
        CoroutineScope(Dispatchers.IO).launch {
            val collectedList = listOfNotNull(
                internalStorageFinder.findStorage(),
                externalStorageFinder.findStorage()
            )

            synchronized(storageList) {
                if (collectedList != storageList) {
                    storageList.clear()
                    storageList.addAll(collectedList)
                    // Emission runs in its own coroutine, so emit never suspends while the lock is
                    // held.
                    updateAvailableStorage(collectedList)
                }
            }
        }
    }

    private fun updateAvailableStorage(list: List<Storage>) {
        CoroutineScope(Dispatchers.Default).launch {
            Logger.d("updateStorageList: $list")
            availableStorageFlow.emit(list)
        }
    }
}
