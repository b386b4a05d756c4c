package unnamed

import ir.dorravo.http.HttpClientProvider
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Response

/**
 * The analytics SDK's interceptor: its User-Agent header. Its hosts are fixed, unless the system
 * property "metrix.server" (scheme://host:port/) names another: the tests point it at this machine.
 */
class RequestInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val server = System.getProperty("metrix.server")?.toHttpUrlOrNull()
            ?: return HttpClientProvider.userAgentInterceptor(chain)
        val url = chain.request().url.newBuilder().scheme(server.scheme).host(server.host).port(server.port).build()
        val request = chain.request().newBuilder().url(url).build()
        return HttpClientProvider.userAgentInterceptor(object : Interceptor.Chain by chain {
            override fun request() = request
        })
    }
}
