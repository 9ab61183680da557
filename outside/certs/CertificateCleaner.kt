package certs

import okhttp3.internal.platform.Platform
import java.security.cert.Certificate
import javax.net.ssl.X509TrustManager

/**
 * Cleans a server certificate chain for a host.
 */
abstract class CertificateCleaner {
  /**
   * Implementations return the chain to use for the server certificates presented for hostname.
   */
  abstract fun cleanChain(
    chain: List<Certificate>,
    hostname: String,
  ): List<Certificate>

  companion object {
    /** Builds a cleaner for [trustManager] from the current platform. */
    fun fromTrustManager(trustManager: X509TrustManager): CertificateCleaner =
      Platform.get().buildCertificateChainCleaner(trustManager)
  }
}
