/*
 * Declares a buffered reading interface that is both a Source and a ReadableByteChannel and
 * exposes its d_2 buffer. It offers typed reads of bytes, shorts, ints and longs, with Le variants
 * beside the plain ones. It also reads UTF-8 and charset strings, byte arrays and ByteStrings, and
 * supports searching, option selection, peeking, skipping and an InputStream view.
 */
package app.io;

import java.io.EOFException;
import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;

import okio.ByteString;

/**
 * A source with an internal buffer.
 */
public interface BufferedSource extends Source, ReadableByteChannel {
  d_2 buffer();

  /**
   * request and exhausted report whether bytes are available as booleans, while require and the
   * typed reads declare EOFException for input that runs out.
   */
  boolean request(long byteCount);

  boolean exhausted();

  long require() throws EOFException;

  void require(long byteCount) throws EOFException;

  byte readByte() throws EOFException;

  short readShort() throws EOFException;

  short readShortLe() throws EOFException;

  int readInt() throws EOFException;

  int readIntLe() throws EOFException;

  long readLong() throws EOFException;

  long readLongLe() throws EOFException;

  String readUtf8(long byteCount) throws EOFException;

  int select(A_2 options);

  byte[] readByteArrayLimit(long byteCount) throws EOFException;

  byte[] readByteArray();

  ByteString readByteStringLimit(long byteCount) throws EOFException;

  ByteString readByteString();

  long indexOfBytes(ByteString b);

  long readAll(Sink sink);

  long indexOfAnyBytes(ByteString byteString);

  String readUtf8Line(long newline);

  String readUtf8LineStrict();

  String readString(Charset charset);

  boolean rangeEquals(long offset, ByteString byteString);

  d_2 buffer2();

  BufferedSource peek();

  void skip(long byteCount);

  InputStream inputStream();
}
