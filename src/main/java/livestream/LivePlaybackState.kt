/*
 * Models two playback modes for a live stream: following the live edge, or an offset mode that
 * adds up wall-clock time between each start() and stop() pair.
 */
package livestream

sealed class LivePlaybackState {
	abstract fun start()
	
	open fun stop() {}
	
	object LiveEdgePlaybackState : LivePlaybackState() {
		override fun start() {
		}
	}
	
	class OffsetPlaybackState : LivePlaybackState() {
		/**
		 * Total milliseconds across all start/stop pairs so far; it is never reset within one
		 * instance.
		 */
		private var accumulatedMillis: Long = 0
		private var startTimeMillis: Long = 0
		
		override fun start() {
			startTimeMillis = System.currentTimeMillis()
		}
		
		override fun stop() {
			accumulatedMillis += System.currentTimeMillis() - startTimeMillis
		}
		
		fun getAccumulatedMillis(): Long {
			return accumulatedMillis
		}
		
		companion object
	}
}
