/*
 * Defines how live-TV state is held in memory. It covers the last selected channel, an Epg that
 * can be read directly or observed through LiveData and an Observable, a stream of the selected
 * Program, and a nullable list of EpgItem.
 */
package com.ixdezo.android.domain.repository.live

import androidx.lifecycle.LiveData
import com.ixdezo.android.domain.model.live.epg.Epg
import com.ixdezo.android.domain.model.live.epg.EpgItem
import com.ixdezo.android.domain.model.live.epg.Program
import io.reactivex.Observable

interface LiveInMemoryStorage {
    fun getLastSelectedChannelId(): String?
    fun updateLastSelectedChannel(assetId: String, isProtected: Boolean = false)
    fun getEpg(): Epg?
    fun setEpg(epg: Epg)
    fun getEpgLiveData(): LiveData<Epg>
    fun getEpgUpdates(): Observable<Epg>
    fun setCurrentProgram(newValue: Program)
    fun observeSelectedProgram(): Observable<Program>
    fun getEpgList(): List<EpgItem>?
    fun setEpgList(epgList: List<EpgItem>?)
    fun clearStorage()
}
