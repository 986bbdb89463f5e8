/*
 * Builds an SSLSocketFactory around a "TLS" SSLContext initialised with the platform default X509
 * trust manager, and exposes that same trust manager so an HTTP client can be given both as a
 * matching pair. Every createSocket overload delegates to the context's factory and passes the
 * result through enableTLSOnSocket, which narrows the enabled protocols to whichever of TLSv1.2
 * and TLSv1.3 the socket supports. Construction fails with a checked exception if the platform
 * offers no X509 trust manager.
 */
package com.zennelio.sbmgeotagging.RetrofitAPI;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * SSLSocketFactory that trusts the platform's default trust store and enables TLSv1.2 (and
 * TLSv1.3 where supported) on every socket it creates.
 */
public class TLSSocketFactory extends SSLSocketFactory {

    private final SSLSocketFactory delegate;
    private final X509TrustManager trustManager;

    public TLSSocketFactory() throws KeyManagementException, NoSuchAlgorithmException, KeyStoreException {
        TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        // A null KeyStore makes the factory load the system's default certificate store.
        trustManagerFactory.init((KeyStore) null);
        X509TrustManager x509TrustManager = null;
        // The first X509TrustManager returned is used and any later ones are ignored.
        for (TrustManager manager : trustManagerFactory.getTrustManagers()) {
            if (manager instanceof X509TrustManager) {
                x509TrustManager = (X509TrustManager) manager;
                break;
            }
        }
        if (x509TrustManager == null) {
            throw new KeyStoreException("No X509TrustManager in " + Arrays.toString(trustManagerFactory.getTrustManagers()));
        }
        trustManager = x509TrustManager;

        SSLContext context = SSLContext.getInstance("TLS");
        // Null key managers and a null random source leave both to the provider defaults.
        context.init(null, new TrustManager[]{trustManager}, null);
        delegate = context.getSocketFactory();
    }

    /**
     * Returns the manager the context was built with, for callers such as OkHttp's
     * sslSocketFactory(factory, trustManager) that need the factory and its trust manager
     * together.
     */
    public X509TrustManager getTrustManager() {
        return trustManager;
    }

    @Override
    public String[] getDefaultCipherSuites() {
        return delegate.getDefaultCipherSuites();
    }

    @Override
    public String[] getSupportedCipherSuites() {
        return delegate.getSupportedCipherSuites();
    }

    @Override
    public Socket createSocket(Socket s, String host, int port, boolean autoClose) throws IOException {
        // Layered overload that wraps an already connected socket, such as one opened through a
        // proxy.
        return enableTLSOnSocket(delegate.createSocket(s, host, port, autoClose));
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException {
        return enableTLSOnSocket(delegate.createSocket(host, port));
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
        return enableTLSOnSocket(delegate.createSocket(host, port, localHost, localPort));
    }

    @Override
    public Socket createSocket(InetAddress host, int port) throws IOException {
        return enableTLSOnSocket(delegate.createSocket(host, port));
    }

    @Override
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        return enableTLSOnSocket(delegate.createSocket(address, port, localAddress, localPort));
    }

    /**
     * Only SSLSockets are changed; any other socket is returned as it is. Example: a socket
     * supporting TLSv1, TLSv1.1 and TLSv1.2 ends with only TLSv1.2 enabled, and one supporting
     * both newer versions gets both. When neither version is supported, the socket's enabled
     * protocols are left as they were.
     */
    private Socket enableTLSOnSocket(Socket socket) {
        if (socket instanceof SSLSocket) {
            SSLSocket sslSocket = (SSLSocket) socket;
            List<String> supported = Arrays.asList(sslSocket.getSupportedProtocols());
            List<String> protocols = new ArrayList<>();
            for (String protocol : new String[]{"TLSv1.2", "TLSv1.3"}) {
                if (supported.contains(protocol)) {
                    protocols.add(protocol);
                }
            }
            if (!protocols.isEmpty()) {
                sslSocket.setEnabledProtocols(protocols.toArray(new String[0]));
            }
        }
        return socket;
    }
}
