// Stands in for the NPAW plugin SDK's P2P data-source id (com.npaw, served only from its maker's
// repository; no file of the tree holds it), written from the tree's PeerManager: the id of the
// stream a segment belongs to, sent as two bytes (big-endian); an id that two bytes can't hold has
// no byte form.
package com.npaw.balancer.models.p2p

class DataSourceId(val value: Int) {
    fun toByteArray(): ByteArray? =
        if (value in 0..0xFFFF) byteArrayOf((value shr 8).toByte(), value.toByte()) else null
}
