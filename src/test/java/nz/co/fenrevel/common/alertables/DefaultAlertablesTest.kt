/*
 * Turns HTTP error responses and thrown errors into alertables, and checks the message text and
 * follow-up action each one gets. Messages come from the JSON error body when it can be read.
 * Otherwise they come from generic strings chosen by the kind of failure or by the network state.
 */
package nz.co.fenrevel.common.alertables

import android.content.Context
import android.net.ConnectivityManager
import androidx.test.core.app.ApplicationProvider
import io.reactivex.Single
import nz.co.fenrevel.common.R
import nz.co.fenrevel.wrapper.model.response.GenericResponse
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException
import retrofit2.Response

@RunWith(RobolectricTestRunner::class)
class DefaultAlertablesTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val alertables = DefaultAlertables(
        GenericErrorMessages(context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
    )

    /**
     * Builds an error response with the given status code and a JSON-typed body.
     */
    private fun error(code: Int, body: String) = Response.error<Any>(code, body.toResponseBody("application/json".toMediaType()))

    @Test
    fun fromError_readsTheUserDescriptionAndClearsCredentialsOn401() {
        // The user description is nested under Error.
        val alertable = alertables.fromError(null, error(401, """{"Error":{"UserDescription":"Sign in again"}}"""))

        assertEquals("Sign in again", alertable.message(context.resources))
        assertEquals(Action.ClearCredentials, alertable.action)
        // A top-level ErrorDescription also works, and message needs no resources when the text
        // comes from the body.
        assertEquals("Top level", alertables.fromResponse(error(400, """{"ErrorDescription":"Top level"}""")).message(null))
    }

    @Test
    fun fromThrowable_unreadableOr503BodiesGiveTheGenericMessages() {
        // The body is not JSON, so the 503 status alone selects the service-unavailable string.
        val unavailable = alertables.fromThrowable(HttpException(error(503, "not json")))
        assertEquals(context.getString(R.string.error_service_unavailable), unavailable.message(context.resources))

        // An error with no HTTP response gets the message for the current network state and no
        // action.
        val offline = alertables.fromThrowable(IllegalStateException())
        assertEquals(Action.None, offline.action)
        assertEquals(
            context.getString(GenericErrorMessages(context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).fromNetworkState()),
            offline.message(context.resources)
        )
    }

    @Test(expected = HttpException::class)
    fun bodyOrError_failsAGenericResponseThatIsNotASuccess() {
        // The HTTP call succeeded, but the body's isSuccess of false still becomes an
        // HttpException.
        Single.just(Response.success(GenericResponse().apply { isSuccess = false })).bodyOrError().blockingGet()
    }
}
