/*
 * Indexes CA certificates by subject name so that an issuer can be found for a certificate.
 * findIssuer looks up the candidates whose subject equals the certificate's issuer name. It
 * returns the first candidate whose public key verifies the certificate's signature, or null if
 * none does.
 */
package certs

import java.security.cert.X509Certificate
import javax.security.auth.x500.X500Principal

/**
 * An [IssuerFinder] that indexes known CA certs by their subject.
 */
class IssuerCertIndex(
  vararg caCerts: X509Certificate,
) : IssuerFinder {
  private val certsByIssuer: Map<X500Principal, Set<X509Certificate>>

  init {
    val certsByIssuerBuilder = mutableMapOf<X500Principal, MutableSet<X509Certificate>>()
    for (caCert in caCerts) {
      val set = certsByIssuerBuilder.getOrPut(caCert.subjectX500Principal) { mutableSetOf() }
      set.add(caCert)
    }
    this.certsByIssuer = certsByIssuerBuilder
  }

  override fun findIssuer(cert: X509Certificate): X509Certificate? {
    // With no candidates under that issuer name, the result is null and no signature check runs.
    val certsWithMatchingIssuer = certsByIssuer[cert.issuerX500Principal] ?: return null
    return certsWithMatchingIssuer.find { issuerCert ->
      try {
        cert.verify(issuerCert.publicKey)
        true
      } catch (e: Exception) {
        false
      }
    }
  }

  override fun equals(other: Any?): Boolean =
    other === this ||
      other is IssuerCertIndex &&
      other.certsByIssuer == this.certsByIssuer

  override fun hashCode(): Int = certsByIssuer.hashCode()
}
