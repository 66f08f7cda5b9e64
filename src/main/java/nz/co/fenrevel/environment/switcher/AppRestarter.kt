/*
 * Relaunches the app's own launch activity in a fresh task, then ends the current process. Throws
 * IllegalStateException when the package has no launch intent.
 */
package nz.co.fenrevel.environment.switcher

import android.content.Context
import android.content.Intent

import com.newrelic.agent.android.instrumentation.Instrumented

import kotlin.text.trimIndent

@Instrumented
internal object AppRestarter {

    fun restart(context: Context) {
        val intent = queryLaunchIntent(context)
        // CLEAR_TASK with NEW_TASK drops the existing activity stack, so the app starts again from
        // its launch activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
        // Exiting only after startActivity means the relaunch has been requested before this
        // process ends.
        Runtime.getRuntime().exit(0)
    }

    private fun queryLaunchIntent(context: Context): Intent {
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)
        intent?.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)

        return checkNotNull(intent) {
            """
            Unable to determine default activity for ${context.packageName}. 
            Does an activity specify the DEFAULT category in its intent filter?"
        """.trimIndent()
        }
    }
}
