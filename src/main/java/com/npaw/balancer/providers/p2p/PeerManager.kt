/*
 * Wraps one PeerConnection. It frames each outgoing payload with a four-byte prefix and tracks
 * which segment ids the remote peer has announced. createPrefix builds the type, optional source
 * id and version bytes, and send joins prefix and payload into one buffer for peer.send.
 * addSegment and setRemoteKeys update the shared id set and message counters, while
 * resetRemoteKeys and closeConnection swap in an empty set.
 */
package com.npaw.balancer.providers.p2p

import com.npaw.balancer.models.p2p.DataSourceId
import com.npaw.balancer.models.p2p.DataType
import com.npaw.balancer.utils.extensions.Log.balancer
import com.npaw.p2p.webrtc.PeerConnection
import com.npaw.shared.extensions.Log
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.charset.Charset
import java.util.Collections.synchronizedSet
import java.util.HashSet

open class PeerManager(private val peer: PeerConnection) {

    /**
     * Protocol version number, written into the fourth byte of every prefix.
     */
    private val currentProtocolVersion = 1.toByte()

    var peerProtocolVersion = 1.toByte()

    private var segmentIdsSet: MutableSet<String> = synchronizedSet(mutableSetOf())
    var segmentMessages: Long = 0L
    var lastSegmentMessage: Long = System.currentTimeMillis()
    var timedOutSegments: Long = 0L

    /**
     * Layout is type, id byte 0, id byte 1, version. Only the first two id bytes are copied, and
     * without an id bytes 1 and 2 stay 0.
     */
    private fun createPrefix(type: DataType, id: DataSourceId? = null): ByteArray {
        val prefix = ByteArray(4)

        // Set the first byte of the prefix from [type]
        prefix[0] = type.byteValue()

        // Bytes 1 and 2 carry the data source id, if any
        id?.toByteArray()?.let { idBytes ->
            System.arraycopy(idBytes, 0, prefix, 1, 2)
        } ?: id?.let {
            // Reached only when an id was given but produced no bytes, leaving bytes 1 and 2 at 0.
            Log.balancer.warn("P2P: DataSourceId.toByteArray() returned null for peer $peerId, skipping arraycopy")
        }

        // Set the fourth byte of the prefix from currentProtocolVersion
        prefix[3] = currentProtocolVersion

        return prefix
    }

    private fun send(prefix: ByteArray, payload: ByteArray, binary: Boolean) {
        require(prefix.size == 4) { "prefix has a fixed size of 4" }
        ByteBuffer
            .allocate(prefix.size + payload.size)
            .put(prefix)
            .put(payload)
            .also { (it as Buffer).position(0) }
            .also { peer.send(it, binary) }
    }

    fun addSegment(segmentId: String, maxKeepSize: Int) {
        segmentMessages++
        lastSegmentMessage = System.currentTimeMillis()
        segmentIdsSet.add(segmentId)
        // Removal follows the set's iteration order. While the backing set comes from
        // mutableSetOf, that is insertion order, so maxKeepSize 2 after adding a, b, c drops a.
        if (segmentIdsSet.size > maxKeepSize) {
            // Drop the oldest ids until the set fits again
            val iterator = segmentIdsSet.iterator()
            while (iterator.hasNext() && segmentIdsSet.size > maxKeepSize) {
                iterator.next()
                iterator.remove()
            }
        }
    }

    fun addTimeout() {
        timedOutSegments++
    }

    fun closeConnection() {
        Log.balancer.debug("PeerManager: closeConnection() from banning $peerId")
        resetRemoteKeys()
        peer.close()
    }

    val peerId: String
        get() = peer.id

    fun hasSegment(segmentId: String): Boolean {
        return segmentIdsSet.contains(segmentId)
    }

    fun resetRemoteKeys() {
        segmentIdsSet = synchronizedSet(mutableSetOf())
    }

    fun segmentIdsSize(): Int {
        return segmentIdsSet.size
    }

    fun sendBandwidthTest(randomData: ByteArray) {
        send(createPrefix(DataType.BANDWIDTH_TEST), randomData, true)
    }

    fun sendData(id: DataSourceId, data: ByteArray) {
        send(createPrefix(DataType.DATA, id), data, true)
    }

    fun sendMessage(message: String) {
        if (peer.isConnected()) {
            send(createPrefix(DataType.MESSAGE), message.toByteArray(Charset.defaultCharset()), false)

            Log.balancer.debug("PeerMessage: $peerId - sent: $message")
        }
    }

    fun setRemoteKeys(segmentIds: Set<String>) {
        segmentMessages++
        lastSegmentMessage = System.currentTimeMillis()
        // Wraps the given set instead of copying it and replaces every id announced before.
        segmentIdsSet = synchronizedSet(segmentIds)
    }
}
