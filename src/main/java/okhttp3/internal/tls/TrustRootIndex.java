/*
 * Looks up, for a certificate, the trusted CA certificate whose key signed it, with one of two
 * strategies picked by the factory. The trust-manager factory reaches the manager's own
 * findTrustAnchorByIssuerAndSignature method by reflection and wraps it in a. When the class does
 * not declare that method, it falls back to b, built from the manager's accepted issuers. b groups
 * CA certificates by subject name and, on lookup, tries each candidate with the certificate's
 * issuer name. It returns the first one whose public key verifies the signature. Both strategies
 * return null when no issuer is found.
 */
package okhttp3.internal.tls;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.PublicKey;
import java.security.cert.TrustAnchor;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.net.ssl.X509TrustManager;
import javax.security.auth.x500.X500Principal;

/**
 * Finds the trusted CA certificate that issued a given certificate.
 */
public abstract class TrustRootIndex {
  public static TrustRootIndex get(X509TrustManager trustManager) {
    try {
      // getDeclaredMethod searches only the trust manager's own class, not its superclasses, so an
      // inherited method leads to the map-based fallback.
      Method method = trustManager.getClass()
          .getDeclaredMethod("findTrustAnchorByIssuerAndSignature", X509Certificate.class);
      method.setAccessible(true);
      return new a(trustManager, method);
    } catch (NoSuchMethodException ignored) {
      return new b(trustManager.getAcceptedIssuers());
    }
  }

  /**
   * Builds the map-based index straight from the given CA certificates; with an empty array every
   * lookup returns null.
   */
  public static TrustRootIndex get(X509Certificate... caCerts) {
    return new b(caCerts);
  }

  /**
   * Returns the trusted CA certificate that signed {@code cert}, or null if none is found.
   */
  public abstract X509Certificate a(X509Certificate cert);

  /**
   * An index that asks the trust manager's {@code findTrustAnchorByIssuerAndSignature} method.
   */
  static final class a extends TrustRootIndex {
    public final Method b;
    public final X509TrustManager a;

    public a(
        X509TrustManager trustManager, Method findByIssuerAndSignatureMethod) {
      this.b = findByIssuerAndSignatureMethod;
      this.a = trustManager;
    }

    @Override public X509Certificate a(X509Certificate cert) {
      try {
        // A null anchor means the trust manager found no matching issuer.
        TrustAnchor trustAnchor = (TrustAnchor) b.invoke(
            a, cert);
        return trustAnchor != null ? trustAnchor.getTrustedCert() : null;
      } catch (IllegalAccessException e) {
        // setAccessible(true) was applied in get, so an access failure here is treated as an
        // internal error.
        throw new AssertionError();
      } catch (InvocationTargetException e) {
        // An exception thrown inside the trust manager's method counts as no issuer found.
        return null;
      }
    }
  }

  /**
   * An index that relies on an in-memory map.
   */
  static final class b extends TrustRootIndex {
    /**
     * Maps a subject name to every CA certificate with that subject, in insertion order, since
     * several CA certificates can share one name.
     */
    public final Map<X500Principal, List<X509Certificate>> a;

    public b(X509Certificate... caCerts) {
      this.a = new LinkedHashMap<>();
      for (X509Certificate caCert : caCerts) {
        X500Principal subject = caCert.getSubjectX500Principal();
        List<X509Certificate> subjectCaCerts = a.get(subject);
        if (subjectCaCerts == null) {
          subjectCaCerts = new ArrayList<>(1);
          a.put(subject, subjectCaCerts);
        }
        subjectCaCerts.add(caCert);
      }
    }

    @Override public X509Certificate a(X509Certificate cert) {
      X500Principal issuer = cert.getIssuerX500Principal();
      // A certificate's issuer name is the subject name of the CA that signed it, so it is the
      // lookup key.
      List<X509Certificate> subjectCaCerts = a.get(issuer);
      if (subjectCaCerts == null) return null;

      for (X509Certificate caCert : subjectCaCerts) {
        PublicKey publicKey = caCert.getPublicKey();
        try {
          // A name match alone is not enough: verify throws unless this CA's key made the
          // signature, and any failure moves on to the next candidate.
          cert.verify(publicKey);
          return caCert;
        } catch (Exception ignored) {
        }
      }

      return null;
    }
  }
}
