/*
 * Makes TLS trust decisions against one certificate, read from the app asset srca.cer at
 * construction. For a server chain, every certificate must be inside its validity period and carry
 * a signature that verifies against that asset certificate's public key. Any failure surfaces as a
 * CertificateException. Client chains are accepted without checks, and no accepted issuers are
 * advertised.
 */
package com.jaldeza.cqcom.network;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.SignatureException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

/**
 * CustomTrustManager认证
 */
public class MyX509TrustManager implements X509TrustManager {
    /**
     * Loaded once in the constructor; a missing asset or an unparsable file makes construction
     * throw.
     */
    X509Certificate mX509Certificate;

    public MyX509TrustManager(Context context) throws IOException, CertificateException {
        mX509Certificate = getX509Certificate(context);
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        // The loop stops at the first failing certificate; checkValidity throws
        // CertificateExpiredException or CertificateNotYetValidException, both subclasses of
        // CertificateException.
        for (X509Certificate certificate : chain) {
            certificate.checkValidity();
            try {
                certificate.verify(mX509Certificate.getPublicKey());
            } catch (NoSuchAlgorithmException | SignatureException | NoSuchProviderException | InvalidKeyException e) {
                e.printStackTrace();
                // Wrapping keeps to the method's declared exceptions, so callers see only
                // CertificateException.
                throw new CertificateException(e);
            }
        }
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return new X509Certificate[0];
    }

    public X509Certificate getX509Certificate(Context context) throws IOException, CertificateException {
        InputStream inputStream = context.getAssets().open("srca.cer");
        CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
        X509Certificate x509Certificate = (X509Certificate) certificateFactory
                .generateCertificate(inputStream);
        return x509Certificate;
    }
}
