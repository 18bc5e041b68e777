/*
 * Models casting as either connected with a session manager or disconnected.
 */
package cast

import com.google.android.gms.cast.framework.SessionManager

sealed class CastState {
  class Connected(val sessionManager: SessionManager) : CastState()
  object Disconnected : CastState()
}
