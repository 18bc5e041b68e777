package cast

import castframework.CastSessionManager

/**
 * Connected carries its session manager; Disconnected has none to use.
 */
sealed class CastState {
  class Connected(val sessionManager: CastSessionManager) : CastState()
  object Disconnected : CastState()
}
