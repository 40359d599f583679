/*
 * Builds a TLS socket factory for HTTP clients, pinned to the given certificates or falling back
 * to the platform trust store. getSslSocketFactory drives the flow: prepareTrustManager builds the
 * trust managers, chooseTrustManager picks the X.509 one, prepareKeyManager optionally loads
 * client keys, and an SSLContext joins them. The chosen trust manager is returned next to the
 * factory so both stay in step.
 */
package com.weldalix.batterystation.android.http;

import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;

import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * HTTPS 证书：只信任给定的服务端证书（未给时用系统信任的证书），bks 不为空时用其中的客户端证书做双向认证。
 */
public class HttpsUtils {

    /**
     * Holds the factory and the exact X509TrustManager its context was built with, for clients
     * that need both as a pair.
     */
    public static class SSLParams {
        public SSLSocketFactory sSLSocketFactory;
        public X509TrustManager trustManager;
    }

    /**
     * Checked security and I/O failures come back as an unchecked IllegalStateException, so
     * callers see no checked exceptions; the certificate and bks streams are consumed and closed
     * here.
     */
    public static SSLParams getSslSocketFactory(InputStream bksFile, String password, InputStream... certificates) {
        try {
            X509TrustManager trustManager = chooseTrustManager(prepareTrustManager(certificates));
            SSLContext sslContext = SSLContext.getInstance("TLS");
            // A null key-manager array means no client certificate is offered; a null SecureRandom
            // lets the provider use its default source.
            sslContext.init(prepareKeyManager(bksFile, password), new TrustManager[]{trustManager}, null);
            SSLParams sslParams = new SSLParams();
            sslParams.sSLSocketFactory = sslContext.getSocketFactory();
            sslParams.trustManager = trustManager;
            return sslParams;
        } catch (GeneralSecurityException | IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static TrustManager[] prepareTrustManager(InputStream... certificates) throws GeneralSecurityException, IOException {
        TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        if (certificates == null || certificates.length == 0) {
            // The cast selects the init(KeyStore) overload, and a null store makes the factory use
            // the platform's default trusted roots.
            trustManagerFactory.init((KeyStore) null);
            return trustManagerFactory.getTrustManagers();
        }
        CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
        KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
        // A new KeyStore must be loaded, here as empty, before setCertificateEntry; an unloaded
        // store makes that call throw.
        keyStore.load(null);
        int index = 0;
        for (InputStream certificate : certificates) {
            try (InputStream in = certificate) {
                Certificate cert = certificateFactory.generateCertificate(in);
                // Aliases count up from 0, so every certificate gets its own entry; two streams
                // become entries "0" and "1". Each stream can be read only once, so the same
                // stream must not be passed twice.
                keyStore.setCertificateEntry(Integer.toString(index++), cert);
            }
        }
        trustManagerFactory.init(keyStore);
        return trustManagerFactory.getTrustManagers();
    }

    private static KeyManager[] prepareKeyManager(InputStream bksFile, String password) throws GeneralSecurityException, IOException {
        // Needs both the store and its password; if either is null, no client authentication is
        // set up and the stream is not read.
        if (bksFile == null || password == null) {
            return null;
        }
        KeyStore clientKeyStore = KeyStore.getInstance("BKS");
        try (InputStream in = bksFile) {
            clientKeyStore.load(in, password.toCharArray());
        }
        KeyManagerFactory keyManagerFactory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        // The same password unlocks the store and its private-key entries.
        keyManagerFactory.init(clientKeyStore, password.toCharArray());
        return keyManagerFactory.getKeyManagers();
    }

    private static X509TrustManager chooseTrustManager(TrustManager[] trustManagers) {
        // Returns the first X509TrustManager in factory order and fails fast if there is none.
        for (TrustManager trustManager : trustManagers) {
            if (trustManager instanceof X509TrustManager) {
                return (X509TrustManager) trustManager;
            }
        }
        throw new IllegalStateException("no X509TrustManager");
    }
}
