package app.io;

import java.io.Closeable;
import java.io.IOException;

/**
 * An origin that bytes are read from.
 */
public interface Source extends Closeable {
  /**
   * Returns a long count, matching the long byteCount it is given.
   */
  long read(d_2 sink, long byteCount);

  M_2 timeout();

  /**
   * Unlike read and timeout, close declares a checked IOException.
   */
  @Override void close() throws IOException;
}
