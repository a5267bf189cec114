/*
 * Builds the SSLSocketFactory handed to OkHttp. getSSLSocketFactory creates a TLS context whose
 * only trust manager is MyTrustManager. MyTrustManager forwards every certificate check to the
 * X509 trust manager from the platform's default TrustManagerFactory, so chains are judged against
 * the system certificate store.
 */
package com.th.supcom.hlwyy.lib.http;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * OkHttp 的 SSL 工厂与证书验证，验证交给系统默认的证书库
 */
public class SSLSocketClient {

    public static SSLSocketFactory getSSLSocketFactory() {
        try {
            SSLContext sslContext = SSLContext.getInstance("TLS");
            // No key managers are given, so no client certificate is offered, and a null
            // SecureRandom lets the context pick its default source.
            sslContext.init(null, new TrustManager[]{new MyTrustManager()}, null);
            return sslContext.getSocketFactory();
        } catch (GeneralSecurityException e) {
            // Checked setup failures become an unchecked IllegalStateException, so callers need no
            // try block.
            throw new IllegalStateException(e);
        }
    }

    public static class MyTrustManager implements X509TrustManager {
        private final X509TrustManager systemTrustManager;

        public MyTrustManager() {
            try {
                TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                // Initialising with a null KeyStore makes the factory load the system default
                // trust store.
                factory.init((KeyStore) null);
                X509TrustManager found = null;
                // Keeps the last X509TrustManager the factory returns.
                for (TrustManager manager : factory.getTrustManagers()) {
                    if (manager instanceof X509TrustManager) {
                        found = (X509TrustManager) manager;
                    }
                }
                systemTrustManager = found;
            } catch (GeneralSecurityException e) {
                throw new IllegalStateException(e);
            }
        }

        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            // Each check delegates unchanged, so a rejected chain surfaces as the delegate's
            // CertificateException.
            systemTrustManager.checkClientTrusted(chain, authType);
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            systemTrustManager.checkServerTrusted(chain, authType);
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return systemTrustManager.getAcceptedIssuers();
        }
    }
}
