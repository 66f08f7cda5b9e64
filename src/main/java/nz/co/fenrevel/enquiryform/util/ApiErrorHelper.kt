package nz.co.fenrevel.enquiryform.util

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.serialization.json.Json
import nz.co.fenrevel.enquiryform.network.model.AppraisalGenericResponse
import retrofit2.HttpException

/**
 * Helper class to parse API error responses and extract error descriptions.
 */
@Instrumented
object ApiErrorHelper {

    private val json = Json {
        // Error bodies may carry fields beyond the response model; without this flag decoding
        // would throw and the description would be lost.
        ignoreUnknownKeys = true
    }

    /**
     * Attempts to parse an error response body as JSON and extract its error description.
     *
     * @param errorBody The raw error response body string.
     * @return The error description if found, null otherwise.
     */
    internal fun parseErrorBody(errorBody: String): String? {
        return try {
            // Any decode failure, including a non-JSON body such as an HTML error page, falls
            // through to null rather than propagating.
            val errorResponse = json.decodeFromString<AppraisalGenericResponse>(errorBody)
            errorResponse.errorDescription
        } catch (e: Exception) {
            // If JSON parsing fails, return null (no error description found)
            null
        }
    }

    /**
     * Reads the raw error body from an HttpException.
     *
     * @param exception The HttpException containing the error response body.
     * @return The error body string if present, null otherwise.
     */
    private fun extractErrorBodyFromHttpException(exception: HttpException): String? {
        // Reading the body consumes it, so a second call on the same exception cannot return the
        // text again.
        return exception.response()?.errorBody()?.string()
    }

    /**
     * Extracts error description from a Throwable by checking if it's an HttpException
     * and reading the error body if available.
     *
     * @param exception The Throwable that may contain an error response.
     * @return The error description if found, null otherwise.
     */
    fun extractErrorDescriptionFromException(exception: Throwable): String? {
        // Non-HTTP failures such as timeouts carry no body and always yield null.
        if (exception is HttpException) {
            extractErrorBodyFromHttpException(exception)?.let { errorBody ->
                return parseErrorBody(errorBody)
            }
        }
        // Also reached when the HTTP response has no error body.
        return null
    }
}
