/*
 * Wraps an HTTPS connection as a function that returns its response input stream on each call.
 */
package io.appmetrica.analytics.network.impl

import java.io.InputStream
import javax.net.ssl.HttpsURLConnection

internal class InputStreamGetter(private val connection: HttpsURLConnection) : () -> InputStream {
    override fun invoke(): InputStream = connection.inputStream
}
