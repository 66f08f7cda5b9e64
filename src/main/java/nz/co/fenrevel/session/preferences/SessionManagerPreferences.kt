/*
 * Persists session data through AppPreferences: the member nickname, the user summary stored as an
 * object, and a full clear of encrypted preferences on logout. Each write launches on ioScope and
 * returns its Job, so a caller can join it to wait for completion. An exception thrown inside a
 * write is passed to exceptionHandler and logged rather than propagated. Reading the summary is a
 * suspend call that runs in the caller's own coroutine context.
 */
package nz.co.fenrevel.session.preferences

import android.util.Log
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.preferences.api.AppPreferences
import nz.co.fenrevel.wrapper.model.Summary

@Suppress("EXPERIMENTAL_API_USAGE")
class SessionManagerPreferences(
    private val appPreferences: AppPreferences,
    private val clearAllEncryptedPrefs: suspend () -> Unit,
    private val logger: Logger,
    ioDispatcher: CoroutineDispatcher
) {

    /**
     * SupervisorJob keeps one failed write from cancelling this scope and the launches that follow
     * it.
     */
    private val ioScope = CoroutineScope(SupervisorJob() + ioDispatcher)

    private val exceptionHandler = CoroutineExceptionHandler { _, exception ->
        logger.logException(Log.ERROR, "SessionManagerPreferences", exception)
    }

    fun clearMemberNickname(): Job = ioScope.launch(exceptionHandler) {
        appPreferences.remove(KEY_MEMBER_SUMMARY_NICKNAME)
    }

    fun setMemberNickname(nickname: String): Job = ioScope.launch(exceptionHandler) {
        appPreferences.update(
            { preferences -> preferences[KEY_MEMBER_SUMMARY_NICKNAME] = nickname },
            KEY_MEMBER_SUMMARY_NICKNAME.name
        )
    }

    /**
     * Passing null goes through setNullableObject, so the summary can be cleared with the same
     * call.
     */
    fun setUserSummary(summary: Summary?): Job = ioScope.launch(exceptionHandler) {
        appPreferences.setNullableObject(KEY_USER_SUMMARY, summary)
    }

    suspend fun getUserSummary(): Summary? = appPreferences.getObject(KEY_USER_SUMMARY, Summary::class.java)

    fun clearAllOnLogout(): Job = ioScope.launch(exceptionHandler) {
        clearAllEncryptedPrefs.invoke()
    }

    companion object {
        internal val KEY_MEMBER_SUMMARY_NICKNAME = stringPreferencesKey("MEMBER_SUMMARY_NICKNAME")
        private val KEY_USER_SUMMARY = stringPreferencesKey("user_summary")
    }
}
