// Stands in for the NPAW plugin SDK's balancer logger (com.npaw, served only from its maker's
// repository; no file of the tree holds it): the CDN balancer module's logger of the shared Log.
package com.npaw.balancer.utils.extensions

import com.npaw.shared.extensions.Log as SharedLog

object Log {
    private val balancer = SharedLog.Logger("NpawBalancer")

    val SharedLog.balancer: SharedLog.Logger get() = this@Log.balancer
}
