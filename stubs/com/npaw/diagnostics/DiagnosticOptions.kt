// Stands in for the NPAW plugin SDK (com.npaw, served only from its maker's repository): a plain
// stand-in for a video-analytics service; it holds the options the app sets and reports nothing.
package com.npaw.diagnostics

/** What the SDK's own diagnostics would collect, and how often; there are none here. */
class DiagnosticOptions(
    val enabled: Boolean,
    val logsEnabled: Boolean,
    val networkEnabled: Boolean,
    val intervalMillis: Long,
)
