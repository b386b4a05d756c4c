/*
 * Moves JSON between native code and a WebView. parseJson reads a JSON object into a string-keyed
 * map using a lazily built Moshi instance. postScript posts a runnable to the WebView, and that
 * runnable calls the named JavaScript function through a javascript: URL, passing the escaped
 * payload as a single-quoted string.
 */
package ir.dorravo.analytics.webview

import android.webkit.WebView
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.io.IOException

internal object JsBridge {

    private val moshiProvider by lazy {
        Moshi.Builder().build()
    }

    @SuppressWarnings("UnsafeCast")
    @Throws(IOException::class)
    fun parseJson(json: String): Map<String, Any>? {
        // The adapter is built from an explicit parameterized type because the generic type
        // argument is erased at runtime.
        val adapter =
            moshiProvider.adapter<Map<String, Any>>(
                Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java)
            )
        // A JSON null input returns null, and malformed JSON throws.
        return adapter.fromJson(json)
    }

    // wrapper for handling invalid WebView instances
    fun postScript(webView: WebView?, funcName: String, jsonPayload: String) {
        // A null WebView makes the call a no-op.
        webView ?: return

        webView.post(LoadScriptRunnable(webView, funcName = funcName, jsonPayload = jsonPayload))
    }

    /**
     * Called from [LoadScriptRunnable] on the WebView's UI thread.
     */
    private fun loadScript(funcName: String, jsonPayload: String, webView: WebView) {
        // escape the payload so it stays inside the single-quoted JavaScript string
        val escapedPayload = jsonPayload.replace("\\", "\\\\").replace("'", "\\'")
            .replace("\n", "\\n").replace("\r", "\\r")
        val stmt = "javascript:$funcName('$escapedPayload');"
        webView.loadUrl(stmt)
    }

    private class LoadScriptRunnable(
        private val webView: WebView,
        private val funcName: String,
        private val jsonPayload: String,
    ) : Runnable {

        override fun run() {
            loadScript(funcName, jsonPayload, webView)
        }
    }

}
