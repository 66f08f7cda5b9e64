/*
 * Downloads category JSON with OkHttp, converts it to an SQL query and times each stage.
 * downloadCategories runs the request from buildRequest synchronously: a 304 reply gives null, a
 * successful reply with a body gives a CatalogueCallResult, and anything else throws. The
 * constructor's etag makes the call conditional.
 */
package nz.co.fenrevel.catalogue.updater

import java.net.HttpURLConnection
import nz.co.fenrevel.catalogue.model.Category
import okhttp3.OkHttpClient
import okhttp3.Request

class CatalogueUpdater(private val environmentUrl: String,
                       private val consumerKey: String,
                       private val consumerSecret: String,
                       private val categoryUrl: CategoryUrl,
                       private val etag: String?,
                       private val okHttpClient: OkHttpClient) {

    fun downloadCategories(): CatalogueCallResult? {
        val url = environmentUrl + categoryUrl.url
        val startTime = System.nanoTime()

        val request = okHttpClient.newCall(buildRequest(url))

        val response = request.execute()
        val body = response.body
        // A 304 means the sent etag still matches, so there is nothing new to parse and no result
        // is built.
        if (response.code == HttpURLConnection.HTTP_NOT_MODIFIED) {
            return null
        } else if (response.isSuccessful && body != null) {
            val downloadFinished = System.nanoTime()
            val downloadDuration = downloadFinished - startTime

            val categories = Category.fromJsonStream(body.byteStream()).getSqlQuery()
            // Time since downloadFinished, so it includes reading the body, because execute
            // returns once headers arrive. For example, 30 ms elapsed minus 10 ms download gives
            // 20 ms.
            val parseDuration = System.nanoTime() - startTime - downloadDuration

            return CatalogueCallResult(
                    result = categories,
                    etag = response.header("etag")?.trim('"'),
                    downloadDuration = downloadDuration,
                    parseDuration = parseDuration)
        }

        // Reached for any code outside 2xx other than 304, or for a 2xx reply with no body.
        throw Exception("Failed to download categories: ${response.message}")
    }

    private fun buildRequest(url: String): Request =
            Request.Builder()
                    .url(url)
                    .apply {
                        // The header is added only when an ETag was given, so a first download is
                        // unconditional.
                        if (etag != null) {
                            addHeader("If-None-Match", etag)
                        }
                    }
                    .addHeader("Authorization",
                               "OAuth oauth_consumer_key=\"$consumerKey\"," +
                               " oauth_signature_method=\"PLAINTEXT\"," +
                               " oauth_signature=\"" + consumerSecret + "&\"")
                    .build()
}
