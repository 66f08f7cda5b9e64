/*
 * Fetches the config with a single GET request on applicationDispatcher, using a URL built from
 * tenantCode and tagId. Any exception thrown by the request is logged and turned into null. A
 * non-2xx status, or a body that cannot be converted to FuseAppConfig, is likewise logged and
 * turned into null. Callers therefore get either a parsed config or null from every checked
 * failure.
 */
package com.jalsalin.mobile.shared.config.data.remote

import com.jalsalin.mobile.shared.applicationDispatcher
import com.jalsalin.mobile.shared.config.internal.FuseAppConfig
import com.jalsalin.mobile.shared.logger.FuseLogger
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.headers
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import io.ktor.serialization.ContentConvertException
import java.io.IOException
import kotlinx.coroutines.withContext

internal class RemoteConfigClientImpl(
    private val tenantCode: String,
    private val tagId: String,
    internal val httpClient: HttpClient
): RemoteConfigClient {

    override suspend fun getConfig(forceUpdate: Boolean): FuseAppConfig? {
        val configUrl = "https://cdn.adconfig.example/app/${tenantCode}/config/${tagId}/config_v1.json"

        return withContext(applicationDispatcher) {
            val httpResponse : HttpResponse? = try {
                httpClient.get(configUrl) {
                    contentType(ContentType.Application.Json)
                    headers {
                        // With forceUpdate, the Cache-Control: no-cache header asks caches to
                        // revalidate with the server. Without it, no extra header is added.
                        if (forceUpdate) {
                            append(HttpHeaders.CacheControl, "no-cache")
                        }
                    }
                }
            } catch (e: IOException) {
                FuseLogger.error("Ktor: IOException : $e")
                null
            } catch (e: Exception) {
                FuseLogger.error("Ktor: Exception : $e")
                null
            }

            if (httpResponse == null) {
                FuseLogger.error("Ktor: Unknown error, possible network request failure")
                return@withContext null
            }
            // isSuccess accepts any 2xx status, for example 200 or 204. A 404 or 500 goes to the
            // else branch and ends in null.
            if (httpResponse.status.isSuccess()) {
                try {
                    val config: FuseAppConfig? = httpResponse.body()
                    return@withContext config
                } catch (e: ContentConvertException) {
                    FuseLogger.error("Ktor: ContentConvertException : $e")
                } catch (e: Exception) {
                    FuseLogger.error("Ktor: Exception : $e")
                }
            } else {
                FuseLogger.error("Http: Server error, status code = ${httpResponse.status.value}")
            }
            return@withContext null
        }
    }
}
