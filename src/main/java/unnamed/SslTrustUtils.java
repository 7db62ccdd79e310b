/*
 * Builds HTTPS parts that defer to the platform's own checks. One is a hostname verifier that
 * calls the default HttpsURLConnection verifier; the other is an SSLSocketFactory whose only trust
 * manager is a SystemTrustManager. SystemTrustManager finds the default X509 trust manager on
 * first use, keeps it, and passes every client and server certificate check to it.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * HTTPS 证书与主机名校验工具
 */
public class SslTrustUtils {

    /**
     * 创建主机名校验器，使用系统默认校验
     */
    public static HostnameVerifier createHostnameVerifier() {
        return new HostnameVerifier() {
            @Override
            public boolean verify(String hostname, SSLSession session) {
                // The default verifier is read on each verify call, so a later change to
                // HttpsURLConnection's default applies here too.
                return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
            }
        };
    }

    /**
     * 创建SSLSocketFactory
     */
    public static SSLSocketFactory createSslSocketFactory() {
        try {
            SSLContext context = SSLContext.getInstance(StringDecoder.decode(new
                    byte[]{}, new byte[]{}));
            // Any failure here, such as an unsupported protocol name, is rethrown as a
            // RuntimeException, so callers handle no checked exception.
            context.init(null, createTrustManagers(), new SecureRandom());
            return context.getSocketFactory();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 创建X509信任管理器
     */
    public static X509TrustManager createTrustManager() {
        // Each call returns a new instance, and each instance resolves its own delegate.
        return new SystemTrustManager();
    }

    /**
     * 创建信任管理器
     * @return
     */
    public static TrustManager[] createTrustManagers() {
        return new TrustManager[]{createTrustManager()};
    }

    /**
     * 委托系统默认信任库校验证书
     */
    public static final class SystemTrustManager implements X509TrustManager {
        private X509TrustManager delegate;

        /**
         * The method is synchronized so that concurrent first checks resolve the delegate only
         * once; later calls return the cached one.
         */
        private synchronized X509TrustManager getDelegate() throws CertificateException {
            if (delegate == null) {
                try {
                    TrustManagerFactory factory = TrustManagerFactory.getInstance(
                            TrustManagerFactory.getDefaultAlgorithm());
                    // A null KeyStore makes the factory use the platform's default trust store.
                    factory.init((KeyStore) null);
                    // The first X509TrustManager the factory offers is taken, and the rest are
                    // skipped.
                    for (TrustManager manager : factory.getTrustManagers()) {
                        if (manager instanceof X509TrustManager) {
                            delegate = (X509TrustManager) manager;
                            break;
                        }
                    }
                } catch (GeneralSecurityException e) {
                    throw new CertificateException(e);
                }
                // This is also reached when the factory offers no X509 manager, so callers get a
                // CertificateException rather than null.
                if (delegate == null) {
                    throw new CertificateException("No X509TrustManager available");
                }
            }
            return delegate;
        }

        @Override
        public void checkClientTrusted(X509Certificate[] chain, String
                authType) throws CertificateException {
            getDelegate().checkClientTrusted(chain, authType);
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            getDelegate().checkServerTrusted(chain, authType);
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            // getAcceptedIssuers cannot throw CertificateException, so a failed lookup becomes an
            // empty issuer list.
            try {
                return getDelegate().getAcceptedIssuers();
            } catch (CertificateException e) {
                return new X509Certificate[0];
            }
        }
    }
}
