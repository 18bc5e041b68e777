// Stands in for the NPAW plugin SDK's request params (com.npaw, served only from its maker's
// repository; no file of the tree holds it): the params a session's requests would carry, from its
// provider; NqsSession sends none.
package com.npaw.shared.core.params.repository

import com.npaw.core.util.StringUtil
import com.npaw.shared.extensions.Log

interface ParamsProvider

class ParamsRepositoryImpl(val provider: ParamsProvider, val log: Log.Logger, val stringUtil: StringUtil)
