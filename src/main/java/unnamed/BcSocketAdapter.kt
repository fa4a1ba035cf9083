/*
 * Adapts Bouncy Castle TLS sockets: claims only BCSSLSocket, reads back the negotiated ALPN
 * protocol, and writes requested protocols into socket parameters.
 */
package unnamed

import javax.net.ssl.SSLSocket
import org.bouncycastle.jsse.BCSSLSocket

internal class BcSocketAdapter : TlsSocketAdapter {
  override fun matchesSocket(sslSocket: SSLSocket): Boolean = sslSocket is BCSSLSocket

  override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
    val protocol = (sslSocket as BCSSLSocket).applicationProtocol
    // Empty or null both mean nothing was negotiated, reported as null.
    return if (protocol != "" && protocol != null) {
      protocol
    } else {
      null
    }
  }

  override fun configureProtocols(
    socket: SSLSocket,
    uriHost: String?,
    protocols: List<String>,
) {
    if (matchesSocket(socket)) {
      val bcSslSocket = socket as BCSSLSocket
      // Parameters are read, changed, then assigned back so the change applies.
      bcSslSocket.parameters = bcSslSocket.parameters.apply {
        applicationProtocols = ProtocolNames.alpnNames(protocols).toTypedArray()
      }
    }
  }

  override fun isSupported(): Boolean = BcPlatform.isAvailable()

  companion object
}
