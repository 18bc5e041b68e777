package app.remote2;

import reactive.DataStream;

/**
 * Supplies three separate data streams, each through its own getter.
 */
public interface DataSourceProvider {
    DataStream getPrimary();

    DataStream getSecondary();

    DataStream getTertiary();
}
