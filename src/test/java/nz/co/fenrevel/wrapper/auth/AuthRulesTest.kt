/*
 * Checks plain rules in the auth package that decide how failures are handled, using Robolectric
 * only for Android types such as MatrixCursor. The first test pins which AppAuth errors force a
 * logout or get recorded, and how a token-migration failure depends on its flag. The second pins
 * the text that authReason builds from an error chain. The third pins how SharedSession reads a
 * ContentProvider cursor.
 */
package nz.co.fenrevel.wrapper.auth

import android.database.MatrixCursor
import java.net.SocketTimeoutException
import net.openid.appauth.AuthorizationException
import nz.co.fenrevel.wrapper.auth.analytics.authReason
import nz.co.fenrevel.wrapper.auth.networking.shouldBeRecorded
import nz.co.fenrevel.wrapper.auth.networking.shouldForceLogout
import nz.co.fenrevel.wrapper.auth.sharing.SharedSession
import nz.co.fenrevel.wrapper.auth.swap.shouldForceLogoutOnTokenMigrationFailure
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AuthRulesTest {

    @Test
    fun onlyUnrecoverableAuthErrorsForceALogout() {
        // Network and server errors keep the session, while a failed ID token check or an invalid
        // grant logs the member out.
        assertFalse(AuthorizationException.GeneralErrors.NETWORK_ERROR.shouldForceLogout)
        assertFalse(AuthorizationException.GeneralErrors.SERVER_ERROR.shouldForceLogout)
        assertTrue(AuthorizationException.GeneralErrors.ID_TOKEN_VALIDATION_ERROR.shouldForceLogout)
        assertTrue(AuthorizationException.TokenRequestErrors.INVALID_GRANT.shouldForceLogout)

        // Forcing logout and recording are separate rules: INVALID_GRANT logs out but is not
        // recorded, while INVALID_CLIENT is recorded.
        assertFalse(AuthorizationException.TokenRequestErrors.INVALID_GRANT.shouldBeRecorded)
        assertTrue(AuthorizationException.TokenRequestErrors.INVALID_CLIENT.shouldBeRecorded)

        // A timeout does not force logout even with the flag on; another failure does only when
        // the flag is on, and with the flag off that same failure does not.
        assertFalse(SocketTimeoutException().shouldForceLogoutOnTokenMigrationFailure(enabled = true))
        assertTrue(IllegalStateException().shouldForceLogoutOnTokenMigrationFailure(enabled = true))
        assertFalse(IllegalStateException().shouldForceLogoutOnTokenMigrationFailure(enabled = false))
    }

    @Test
    fun authReasonsNameTheErrorAndItsCause() {
        assertEquals("", (null as Throwable?).authReason())
        // A message and its cause's message are joined with a colon and a space.
        assertEquals("outer: inner", RuntimeException("outer", RuntimeException("inner")).authReason())
        assertEquals("Unspecified", RuntimeException().authReason())
        // For AppAuth errors only the suffix is pinned, which ends with the OAuth error code in
        // err=... form.
        assertTrue(AuthorizationException.TokenRequestErrors.INVALID_GRANT.authReason().endsWith("err=invalid_grant)"))
    }

    @Test
    fun aSharedSessionIsReadByColumnName() {
        // A null cursor, and a cursor that lacks the needed columns and rows, both give the
        // NotAvailable singleton, which is why assertSame holds.
        assertSame(SharedSession.NotAvailable, SharedSession.fromCursor(null))
        assertSame(SharedSession.NotAvailable, SharedSession.fromCursor(MatrixCursor(arrayOf("member_name"))))

        // Values are found by column name, so this column order need not match the providing
        // app's.
        val cursor = MatrixCursor(arrayOf("idsrv", "app_icon", "app_name", "member_name"))
        // A 1x1 PNG, Base64 encoded as the providing app sends it.
        cursor.addRow(arrayOf("cookie", "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==", "Marketplace", "Sam"))
        // The cast fails the test unless the row was read as Available.
        val session = SharedSession.fromCursor(cursor) as SharedSession.Available
        assertEquals("Sam", session.memberName)
        assertEquals("Marketplace", session.appName)
        assertEquals("cookie", session.idsrv)
    }
}
