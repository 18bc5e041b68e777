package app.io;

import java.io.Closeable;
import java.io.Flushable;

/**
 * A destination that bytes are written to.
 */
public interface Sink extends Closeable, Flushable {
  /**
   * Moves bytes from source into this sink; byteCount is a long, so counts beyond int range can be
   * expressed.
   */
  void write2(d_2 source, long byteCount);

  @Override void flush();

  M_2 timeout();

  /**
   * Declared without a throws clause, so callers need not catch IOException on close.
   */
  @Override void close();
}
