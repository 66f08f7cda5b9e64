/*
 * Turns network-layer failures into user-facing strings. getErrorMessage and getThrowableMessage
 * pull raw text from a throwable or a Retrofit response. getErrorMessageFromAPIResponse parses the
 * error body with Jackson and falls back through a fixed priority list, ending in the
 * generic-message methods. Those methods use getConnectionType to word offline and Wi-Fi cases
 * differently.
 */
package nz.co.fenrevel.property.feature.base.util

import android.content.Context
import android.net.ConnectivityManager
import com.fasterxml.jackson.databind.ObjectMapper
import java.io.IOException
import java.net.HttpURLConnection
import nz.co.fenrevel.property.feature.base.R
import nz.co.fenrevel.wrapper.model.RootModel
import nz.co.fenrevel.wrapper.model.response.GenericResponse
import retrofit2.HttpException
import retrofit2.Response
import timber.log.Timber

/**
 * Utilities for extracting or converting error messages from common error types like [RootModel]s
 * and other errors from the network layer.
 */
object ErrorUtil {

    /**
     * Attempt to extract an applicable user-friendly error message from a pair of API error types
     */
    @JvmStatic
    fun getErrorMessage(response: Response<*>?, error: Throwable?): String? {
        // The throwable's text wins. The response's HTTP status message is used only when that
        // text is null, including when error itself is null.
        var message = getThrowableMessage(error)
        // No message for the throwable, check the response
        if (message == null && response != null) {
            message = response.message()
        }

        // Return our error message if we have one
        return message
    }

    /**
     * Gets a message from a [Throwable]
     */
    @JvmStatic
    fun getThrowableMessage(throwable: Throwable?): String? {
        if (throwable == null) {
            return null
        }
        // Follows cause links to the innermost throwable and returns its message, even if that
        // message is null. The cause != t check stops a throwable that is its own cause from
        // looping forever.
        var t: Throwable = throwable
        var cause = t.cause
        // Walk up the exception chain for a message
        while (cause != null && cause != t) {
            t = cause
            cause = t.cause
        }

        return t.message
    }

    @JvmStatic
    fun getErrorMessageFromAPIResponse(
        objectMapper: ObjectMapper,
        response: Response<*>,
        context: Context
    ): String {
        val errorBody = response.errorBody()
        var genericErrorBody: RootModel? = null
        // A body that cannot be read is logged and leaves genericErrorBody null, so the cases
        // below fall through. Jackson reports parse errors as IOException subclasses.
        if (errorBody != null) {
            try {
                genericErrorBody = objectMapper.readValue(
                    errorBody.byteStream(),
                    GenericResponse::class.java
                )
            } catch (e: IOException) {
                Timber.e(e)
            }
        }

        val body = response.body()

        val message: String
        val userDescription = genericErrorBody?.error?.userDescription
        // Order matters. A 503 whose error body has a userDescription returns that text, while a
        // 503 with no usable error body returns the service-unavailable string. The
        // connection-aware generic message is the last resort.
        message = when {
            userDescription != null && userDescription.isNotEmpty() -> userDescription
            genericErrorBody?.errorDescription?.isNotBlank() == true -> genericErrorBody.errorDescription!!
            response.code() == HttpURLConnection.HTTP_UNAVAILABLE -> context.getString(R.string.error_service_unavailable)
            body is GenericResponse && body.description?.isNotEmpty() == true -> body.description!!
            else -> getGenericErrorMessage(context)
        }
        return message
    }

    @JvmStatic
    private fun getConnectionType(context: Context): ConnectionType {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = connectivityManager.activeNetworkInfo
        // Only Wi-Fi is distinguished. Other connected network types map to OTHER_CONNECTION, and
        // a missing or disconnected active network maps to NOT_CONNECTED.
        return if (activeNetwork != null && activeNetwork.isConnected) {
            when (activeNetwork.type) {
                ConnectivityManager.TYPE_WIFI -> ConnectionType.WIFI
                else -> ConnectionType.OTHER_CONNECTION
            }
        } else {
            ConnectionType.NOT_CONNECTED
        }
    }

    @JvmStatic
    fun getGenericErrorMessage(error: Throwable, context: Context): String {
        // When offline, the connection-unavailable string is picked whatever the error. When
        // connected, an HttpException gets the problem-talking string and every other throwable
        // gets the generic API string.
        val message = context.getString(
            when (getConnectionType(context)) {
                ConnectionType.NOT_CONNECTED -> R.string.connection_unavailable
                else -> { if (error is HttpException) R.string.error_problem_talking else R.string.error_generic_api }
            }
        )
        return message
    }

    @JvmStatic
    fun getGenericErrorMessage(context: Context): String {
        // Starts from the problem-talking text and appends a space and the public Wi-Fi hint when
        // on Wi-Fi. When offline, that text is discarded and the no-connection string is returned
        // instead.
        val message = StringBuilder(context.getString(R.string.error_problem_talking))
        val connectionType = getConnectionType(context)
        when (connectionType) {
            ErrorUtil.ConnectionType.WIFI -> message.append(" ").append(context.getString(R.string.error_public_wifi))
            ErrorUtil.ConnectionType.NOT_CONNECTED -> return context.getString(R.string.error_no_connection)
            else -> {}
        }
        return message.toString()
    }

    private enum class ConnectionType {
        NOT_CONNECTED, WIFI, OTHER_CONNECTION
    }
}
