/*
 * Holds the seekPending flag that the controller sets while a live switch runs.
 */
package livestream

class LiveSeekHelper {
	var seekPending: Boolean = false
	private var minIndex = Integer.MAX_VALUE
	private var maxIndex = Integer.MIN_VALUE
	
	companion object
}
