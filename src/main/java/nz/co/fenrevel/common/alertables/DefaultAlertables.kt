/*
 * Maps Retrofit failures to Alertables. Throwables and responses converge on fromResponse. It
 * first tries a non-empty description in a GenericResponse body, then the JSON error body, then a
 * message chosen by HTTP status or by current connectivity. The error-body and fallback paths
 * attach ClearCredentials for a 401 and None otherwise.
 */
package nz.co.fenrevel.common.alertables

import java.net.HttpURLConnection
import nz.co.fenrevel.common.R
import nz.co.fenrevel.wrapper.model.response.GenericResponse
import org.json.JSONObject
import retrofit2.HttpException
import retrofit2.Response

class DefaultAlertables(private val genericErrorMessages: GenericErrorMessages) : Alertables {

    /**
     * A response takes precedence when both are given, since it carries the status and the body.
     * Passing neither throws IllegalArgumentException.
     */
    override fun fromError(throwable: Throwable?, response: Response<*>?): Alertable =
        when {
            response != null -> fromResponse(response)
            throwable != null -> fromThrowable(throwable)
            else -> throw IllegalArgumentException("Either a Throwable or Response must be provided")
        }

    /**
     * An HttpException is unwrapped to its Response, which may be null and then leads to the
     * connectivity fallback. Any other throwable gets the connectivity message with Action.None.
     */
    override fun fromThrowable(throwable: Throwable): Alertable =
        when (throwable) {
            is HttpException -> fromResponse(throwable.response())
            else -> Alertable(
                genericErrorMessages.fromNetworkState(),
                Action.None
            )
        }


    override fun fromResponse(response: Response<*>?): Alertable =
        fromSuccessfulResponse(response) ?: fromUnsuccessfulResponse(response)

    /**
     * Only a GenericResponse body with a non-empty description qualifies. Otherwise this returns
     * null and fromResponse falls through to the error-body path.
     */
    private fun fromSuccessfulResponse(response: Response<*>?): Alertable? {
        val description = (response?.body() as? GenericResponse)?.description
        return description?.let { if (it.isNotEmpty()) Alertable(it, Action.None) else null }
    }


    /**
     * For example, a 401 whose error body is {"Error":{"UserDescription":"Session expired"}}
     * yields Alertable("Session expired", ClearCredentials). A null response or a missing error
     * body reaches the final fallback.
     */
    private fun fromUnsuccessfulResponse(response: Response<*>?): Alertable {
        val action =
            if (response?.code() == HttpURLConnection.HTTP_UNAUTHORIZED) Action.ClearCredentials else Action.None
        if (response != null)
            response.errorBody()?.let {
                val jsonObject = try {
                    JSONObject(it.string())
                } catch (e: Exception) {
                    // let is inline, so this return exits fromUnsuccessfulResponse and not just
                    // the lambda. A non-JSON body still gets a status or connectivity message.
                    return fromUnparseableResponse(response, action)
                }
                // UserDescription nested under Error wins over the top-level ErrorDescription.
                // Missing keys give empty strings and are skipped.
                val error = jsonObject.optJSONObject("Error")
                val userMessage = error?.optString("UserDescription") ?: ""
                if (userMessage.isNotEmpty()) {
                    return Alertable(userMessage, action)
                }
                val errorMessage = jsonObject.optString("ErrorDescription") ?: ""
                if (errorMessage.isNotEmpty()) {
                    return Alertable(errorMessage, action)
                }
                // A 503 gets its dedicated message only when neither description is present.
                if (response.code() == HttpURLConnection.HTTP_UNAVAILABLE) {
                    return Alertable(R.string.error_service_unavailable, action)
                } else {
                    return Alertable(genericErrorMessages.fromNetworkState(), action)
                }
            }

        return Alertable(genericErrorMessages.fromNetworkState(), action)
    }

    private fun fromUnparseableResponse(response: Response<*>?, action: Action): Alertable =
        if (response?.code() == HttpURLConnection.HTTP_UNAVAILABLE) {
            Alertable(R.string.error_service_unavailable, action)
        } else {
            Alertable(genericErrorMessages.fromNetworkState(), action)
        }
}
