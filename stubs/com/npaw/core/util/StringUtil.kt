// Stands in for the NPAW plugin SDK's string helpers (com.npaw, served only from its maker's
// repository; no file of the tree holds it): handed to the params repository; nothing calls it here.
package com.npaw.core.util

object StringUtil
