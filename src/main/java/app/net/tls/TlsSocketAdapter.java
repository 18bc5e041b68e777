/*
 * Abstracts one way of handling TLS sockets: checking availability and socket support, setting up
 * protocols for a host, and reading back the selected protocol.
 */
package app.net.tls;

import java.util.List;

import javax.net.ssl.SSLSocket;

public interface TlsSocketAdapter {
    void configureProtocols(SSLSocket sslSocket, String hostname, List list);

    String getSelectedProtocol(SSLSocket sslSocket);

    boolean isAvailable();

    boolean isSupportedSocket(SSLSocket sslSocket);
}
