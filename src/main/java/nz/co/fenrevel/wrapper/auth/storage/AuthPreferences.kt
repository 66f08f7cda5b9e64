/*
 * Persists an AppAuth AuthState as JSON in private SharedPreferences and caches it in memory.
 * setState and clear update the cache before writing, and getState reads storage only when the
 * cache is empty. A missing or unparsable stored value yields a fresh AuthState that is cached but
 * not written, so hasAuthState stays false until save runs.
 */
package nz.co.fenrevel.wrapper.auth.storage

import android.annotation.SuppressLint
import android.app.backup.BackupManager
import android.content.Context
import android.util.Log

import androidx.core.content.edit

import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.LogInstrumentation

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import net.openid.appauth.AuthState

import org.json.JSONException

@Instrumented class AuthPreferences(
    context: Context,
    private val log: (priority: Int, tag: String, message: String, tr: Throwable?) -> Unit
) {
    /**
     * The file is named after this class's canonical name, so every instance shares one
     * preferences file.
     */
    private val sharedPreferences = context
        .getSharedPreferences(AuthPreferences::class.java.canonicalName, Context.MODE_PRIVATE)
    private val backupManager = BackupManager(context)

    /**
     * Cache read by getState, save and abbreviatedTokenSnapshot; null means nothing is loaded, so
     * the next getState reads storage.
     */
    private var authState: AuthState? = null

    suspend fun setState(authState: AuthState, saveImmediately: Boolean = false) {
        this.authState = authState
        save(saveImmediately)
    }

    /** non-null auth state */
    suspend fun getState(): AuthState {
        // A non-null cache wins even if storage changed since, and only a null cache triggers a
        // disk read.
        return authState ?: withContext(Dispatchers.IO) {
            val serialized = sharedPreferences.getString(PREF_AUTH_STATE, null)
            if (serialized != null) {
                try {
                    AuthState.jsonDeserialize(serialized)
                } catch (e: JSONException) {
                    // The corrupt stored value is not removed here; it stays until save next
                    // overwrites it.
                    val message = "Failed to deserialize stored auth state - discarding"
                    LogInstrumentation.w(LOG_TAG, message)
                    log(Log.INFO, LOG_TAG, message, null)
                    AuthState() // return default
                }
            } else {
                val message = "no existing auth state"
                log(Log.INFO, LOG_TAG, message, null)
                AuthState() // return default
            }
        }.also { authState = it }
    }

    /**
     * Not cached, and the edit block applies asynchronously; assigning null removes the key.
     */
    internal var temporaryRefreshToken: String?
        get() = sharedPreferences.getString(PREF_TEMP_REFRESH_TOKEN, null)
        set(value) {
            sharedPreferences.edit {
                putString(PREF_TEMP_REFRESH_TOKEN, value)
            }
        }

    /** True once an auth state has been stored, i.e. the member signed in through the auth host. */
    fun hasAuthState(): Boolean = sharedPreferences.contains(PREF_AUTH_STATE)

    /** Abbreviated tokens of the in-memory auth state, or null if none is loaded. */
    internal fun abbreviatedTokenSnapshot(): AbbreviatedTokenSnapshot? =
        authState?.let {
            AbbreviatedTokenSnapshot(
                it.accessToken.abbreviateToken(),
                it.refreshToken.abbreviateToken()
            )
        }

    @SuppressLint("ApplySharedPref")
    suspend fun save(commitImmediately: Boolean = false) = withContext(Dispatchers.IO) {
        LogInstrumentation.v(LOG_TAG, "save")
        // A null cache writes null, which removes the key; commit blocks and returns success,
        // apply queues the write.
        sharedPreferences.edit()
            .putString(PREF_AUTH_STATE, authState?.jsonSerializeString())
            .let { if (commitImmediately) it.commit() else it.apply() }
    }

    @SuppressLint("ApplySharedPref")
    suspend fun clear(commitImmediately: Boolean = false) = withContext(Dispatchers.IO) {
        LogInstrumentation.v(LOG_TAG, "clear")
        // With the cache cleared, the next getState finds no key and returns a fresh state.
        authState = null
        sharedPreferences.edit()
            .remove(PREF_AUTH_STATE)
            .also { if (commitImmediately) it.commit() else it.apply() }
        backupManager.dataChanged()
    }

    data class AbbreviatedTokenSnapshot(val accessToken: String?, val refreshToken: String?)

    private companion object {
        const val LOG_TAG = "AuthPreferences"
        const val PREF_AUTH_STATE = "auth_state"
        const val PREF_TEMP_REFRESH_TOKEN = "temp_refresh_token"
    }
}
