// Stands in for the NPAW plugin SDK's WebRTC peer connection (com.npaw, served only from its maker's
// repository; no file of the tree holds it): a plain stand-in for a data channel to another viewer's
// device, which can't be had here. It is open until closed; send answers whether it was open to
// take the data, which no peer receives.
package com.npaw.p2p.webrtc

import java.nio.ByteBuffer

class PeerConnection(val id: String) {
    @Volatile
    private var open = true

    fun isConnected(): Boolean = open

    /** Returns whether the channel was open to take [data]. */
    fun send(data: ByteBuffer, binary: Boolean): Boolean = open

    fun close() {
        open = false
    }
}
