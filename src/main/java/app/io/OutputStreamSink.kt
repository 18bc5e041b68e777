/*
 * Copies buffer bytes to an OutputStream one segment at a time, takes them out of the source
 * buffer and returns emptied segments to the pool; flush and close pass straight through.
 */
package app.io

import java.io.OutputStream

private class OutputStreamSink(
  private val out: OutputStream,
  override val timeout: Timeout,
) : Sink {
  override fun write(source: Buffer2, byteCount: Long) {
    // Rejects a byteCount above the buffer's size, so head stays non-null while bytes remain.
    checkOffsetAndCount(source.size, 0, byteCount)
    var remaining = byteCount
    while (remaining > 0) {
      timeout.throwIfReached()
      val head = source.head!!
      val toCopy = minOf(remaining, (head.limit - head.pos).toLong()).toInt()
      out.write(head.data, head.pos, toCopy)

      head.pos += toCopy
      remaining -= toCopy
      source.size -= toCopy

      if (head.pos == head.limit) {
        source.head = head.pop()
        SegmentPool.recycle(head)
      }
    }
  }

  override fun flush() {
    out.flush()
  }

  override fun close() {
    out.close()
  }

  override fun toString() = "sink($out)"
}
