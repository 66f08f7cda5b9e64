/*
 * Both ways of getting a client build the same object, and its init turns down a blank site key:
 * getClient gives that as a failed Result and getTasksClient as a failed Task. The application
 * argument is ignored, and a token has the form "signup.<random UUID>".
 */
package com.google.android.recaptcha

import android.app.Application
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.UUID

/**
 * Stand-in for the reCAPTCHA Enterprise SDK (not served by any registry). No verification
 * service is contacted: a client is handed out for any non-blank site key, and each execution
 * gives a fresh opaque token naming the action. Only the members the app calls.
 */
object Recaptcha {

    suspend fun getClient(application: Application, siteKey: String): Result<RecaptchaClient> =
        runCatching { StandInClient(siteKey) }

    fun getTasksClient(application: Application, siteKey: String): Task<RecaptchaTasksClient> =
        try {
            Tasks.forResult(StandInClient(siteKey))
        } catch (e: IllegalArgumentException) {
            Tasks.forException(e)
        }

    private class StandInClient(siteKey: String) : RecaptchaClient, RecaptchaTasksClient {
        init {
            require(siteKey.isNotBlank()) { "reCAPTCHA site key is blank" }
        }

        override suspend fun execute(action: RecaptchaAction): Result<String> = Result.success(token(action))

        override fun executeTask(action: RecaptchaAction): Task<String> = Tasks.forResult(token(action))

        private fun token(action: RecaptchaAction) = "${action.action}.${UUID.randomUUID()}"
    }
}

/** Stand-in (see [Recaptcha]): a client whose calls suspend. */
interface RecaptchaClient {
    suspend fun execute(action: RecaptchaAction): Result<String>
}

/** Stand-in (see [Recaptcha]): a client whose calls return Tasks. */
interface RecaptchaTasksClient {
    fun executeTask(action: RecaptchaAction): Task<String>
}

/** Stand-in (see [Recaptcha]): the action a token is asked for. */
class RecaptchaAction private constructor(val action: String) {
    companion object {
        @JvmField
        val SIGNUP = RecaptchaAction("signup")
    }
}
