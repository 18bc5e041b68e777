/*
 * Adapts a byte array to ByteSource: size is the array length, the data type is byte[], and close
 * releases nothing.
 */
package app.bytes;

import resource.ByteSource;

import util.Preconditions;

public class ByteArrayWrapper implements ByteSource {

    private final byte[] data;

    public ByteArrayWrapper(final byte[] data) {
        this.data = Preconditions.checkNotNull(data);
    }

    @Override
    public byte[] get() {
        // Returns the stored array itself, so writes by callers show up in later calls.
        return this.data;
    }

    @Override
    public int size() {
        return this.data.length;
    }

    @Override
    public void close() {
    }

    @Override
    public Class<?> getDataType() {
        return byte[].class;
    }
}
