package effect

import com.ixdezo.android.core.navigation.ActionEvent

/**
 * An event that carries nothing: the reply when there is no order to act on.
 */
class Empty : ActionEvent
