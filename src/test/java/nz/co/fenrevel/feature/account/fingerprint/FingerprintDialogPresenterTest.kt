/*
 * Tests FingerprintDialogPresenter when it is initialised at a saved stage. The view and the
 * preferences are JDK dynamic proxies that record each called method's name and return null. The
 * helper is a FingerprintHelper that reports permission and availability as granted and whose
 * listening never emits. The test checks the view calls made during initialise.
 */
package nz.co.fenrevel.feature.account.fingerprint

import android.content.Context
import android.hardware.fingerprint.FingerprintManager
import androidx.test.core.app.ApplicationProvider
import io.reactivex.Observable
import java.lang.reflect.Proxy
import nz.co.fenrevel.feature.account.api.FingerprintPreferences
import nz.co.fenrevel.feature.account.fingerprint.helper.FingerprintHelper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The fingerprint dialog's stages, on a device whose fingerprint is set up. */
@RunWith(RobolectricTestRunner::class)
class FingerprintDialogPresenterTest {

    /**
     * T must be an interface; every call appends the method name and returns null.
     */
    private inline fun <reified T> recording(calls: MutableList<String>): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ -> calls += method.name; null } as T

    private val shown = mutableListOf<String>()
    /**
     * Preference calls are recorded into a list no test reads.
     */
    private val preferences = recording<FingerprintPreferences>(mutableListOf())
    private val helper = object : FingerprintHelper(preferences, ApplicationProvider.getApplicationContext<Context>()) {
        override fun isPermissionGranted() = true
        override fun isAvailable() = true
        // Observable.never means no fingerprint result or error ever arrives during the test.
        override fun startListening(callback: FingerprintManager.AuthenticationCallback?) = Observable.never<Boolean>()
    }

    @Test
    fun theEnablePromptRebuiltWithoutTheTypedPasswordAsksForThePasswordAgain() {
        // The dialog is rebuilt (as after a rotation) on the enable prompt stage, 4; the typed password isn't kept.
        FingerprintDialogPresenter(recording(shown)).apply { setHelper(helper) }.initialise(4)
        // Exactly one view call is made, and it is the password stage.
        assertEquals(listOf("showPasswordStage"), shown)
    }
}
