/*
 * Declares a buffered writing interface that is both a Sink and a WritableByteChannel. Each write
 * method returns a BufferedSink, so calls can be chained. Alongside the writes it offers emit,
 * flush, an OutputStream view and access to its d_2 buffer.
 */
package app.io;

import java.io.OutputStream;
import java.nio.channels.WritableByteChannel;

import okio.ByteString;

/**
 * A sink with an internal buffer.
 */
public interface BufferedSink extends Sink, WritableByteChannel {
  d_2 buffer();

  BufferedSink write(byte[] source);

  BufferedSink write(byte[] source, int offset, int byteCount);

  BufferedSink writeUtf8(String string);

  BufferedSink writeUtf8Range(String string, int beginIndex, int endIndex);

  BufferedSink writeByteString(ByteString byteString);

  BufferedSink writeByte(int b);

  BufferedSink writeShort(int s);

  BufferedSink writeInt(int i);

  BufferedSink writeLong(long v);

  BufferedSink writeDecimalLong(long v);

  BufferedSink emit();

  OutputStream outputStream();

  @Override void flush();
}
