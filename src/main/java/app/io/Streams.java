/*
 * Offers static entry points that turn output streams, sockets and files into Sinks, and input
 * streams, sockets and files into Sources. It also wraps Sources and Sinks in their buffered
 * forms. Every method passes its arguments straight to y_2 or z_2 and returns that result, adding
 * no logic of its own.
 */
package app.io;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;

public abstract class Streams {

  public static final Sink sink(OutputStream out) {
    return y_2.e(out);
  }

  public static final Sink blackhole() {
    return z_2.a();
  }

  /**
   * Both socket factories declare IOException and pass it on from the delegate unchanged.
   */
  public static final Sink sink(Socket socket) throws IOException {
    return y_2.f(socket);
  }

  public static final BufferedSource bufferSource(Source source) {
    return z_2.c(source);
  }

  public static final BufferedSink bufferSink(Sink sink) {
    return z_2.b(sink);
  }

  public static final boolean isAndroidGetsocknameError(AssertionError e) {
    return y_2.c(e);
  }

  public static final Source source(InputStream in) {
    return y_2.i(in);
  }

  public static final Source socketSource(Socket socket) throws IOException {
    return y_2.j(socket);
  }

  public static final Source source(File file) {
    return y_2.h(file);
  }

  /**
   * The two-argument form passes the append flag through, while the one-argument form below takes
   * only the file.
   */
  public static final Sink appendingSink(File file, boolean append) {
    return y_2.d(file, append);
  }

  /** Variant that takes a default-arguments mask. */
  public static Sink appendingSink(File file, boolean append, int mask, Object marker) {
    return y_2.g(file, append, mask, marker);
  }

  public static final Sink appendingSink(File file) {
    return y_2.b(file);
  }

}
