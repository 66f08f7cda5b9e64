/*
 * Checks ChangePasswordViewModel's input checks without a server. The wrapper's HTTP client
 * records every request URL, so an empty record shows that a refused form sent nothing. Alertables
 * and AccountListener are dynamic proxies whose every method answers null. After a form with three
 * faults is submitted, the view state lists one failure per field, in the order current, new,
 * confirm, and a further edit clears them.
 */
package nz.co.fenrevel.feature.account

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import java.lang.reflect.Proxy
import nz.co.fenrevel.common.alertables.Alertables
import nz.co.fenrevel.feature.account.api.AccountListener
import nz.co.fenrevel.feature.account.changepassword.ChangePasswordViewModel
import nz.co.fenrevel.feature.account.domain.ConfirmPasswordField
import nz.co.fenrevel.feature.account.domain.CurrentPasswordField
import nz.co.fenrevel.feature.account.domain.NewPasswordField
import nz.co.fenrevel.feature.account.domain.PasswordDetails
import nz.co.fenrevel.property.feature.base.auth.analytics.NewRelicAuthServiceAnalytics
import nz.co.fenrevel.property.feature.base.configuration.CredentialPreferences
import nz.co.fenrevel.property.feature.base.wrapper.OAuthCredentials
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.network.Environment
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The account's change-password form: what it refuses and when it counts as changed (the name form's rule: AccountOnScreenTest). */
@RunWith(RobolectricTestRunner::class)
class PersonalDetailsFormsTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val sentRequests = mutableListOf<String>()
    /**
     * Built for Environment.PROD, with credentials kept in a private preferences file. The
     * interceptor adds each outgoing URL to sentRequests before passing the request on.
     */
    private val wrapper = FenreVelWrapper.Builder(OAuthCredentials(Environment.PROD, CredentialPreferences(context.getSharedPreferences("c", Context.MODE_PRIVATE))))
        .setClientConfiguration(FenreVelWrapper.ClientConfiguration("Property/1.0", Environment.PROD))
        .setClientBuilder(OkHttpClient.Builder().addInterceptor { chain -> sentRequests += chain.request().url.toString(); chain.proceed(chain.request()) })
        .setAuthService(context, NewRelicAuthServiceAnalytics())
        .build()

    /**
     * Implements interface T with a proxy that passes each called method's name to answer and
     * returns its result, so one lambda answers for every method.
     */
    private inline fun <reified T> answering(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ -> answer(method.name) } as T

    @Test
    fun thePasswordFormRefusesAMissingCurrentPasswordAShortNewOneAndAMismatchWithoutSending() {
        val viewModel = ChangePasswordViewModel(wrapper, answering<Alertables> { null }, answering<AccountListener> { null })
        assertFalse(viewModel.contentsCustomised())

        // The current password is left out. The new password has 5 characters, under the minimum
        // of 8, and the confirmation differs from it by one letter.
        viewModel.updatePasswordDetails(PasswordDetails(newPassword = "short", confirmPassword = "shorts"))
        assertTrue(viewModel.contentsCustomised())
        viewModel.changePassword()

        val failures = viewModel.viewStateLiveData.value!!.invalidInputField!!
        assertEquals(3, failures.size)
        assertTrue(failures[0] is CurrentPasswordField)
        assertEquals(8, (failures[1] as NewPasswordField).minPasswordLength)
        assertTrue(failures[2] is ConfirmPasswordField)
        assertTrue(sentRequests.isEmpty())

        // Editing again clears the failures shown.
        viewModel.updatePasswordDetails(PasswordDetails("old password", "new password", "new password"))
        assertNull(viewModel.viewStateLiveData.value!!.invalidInputField)
    }
}
