// Stands in for the NPAW plugin SDK's P2P message kinds (com.npaw, served only from its maker's
// repository; no file of the tree holds it), written from the tree's PeerManager: the kind of a
// message between peers, written as the first byte of its prefix.
package com.npaw.balancer.models.p2p

enum class DataType {
    DATA, MESSAGE, BANDWIDTH_TEST;

    fun byteValue(): Byte = ordinal.toByte()
}
