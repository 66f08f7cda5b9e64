/*
 * Restarts the running app by starting its launch activity in a fresh task that clears the old
 * one, then ending the process. queryLaunchIntent gets the package's launch intent from the
 * package manager and throws IllegalStateException when there is none, so restart never starts a
 * null intent.
 */
package nz.co.fenrevel.wrapper.network.environment.switcher

import android.content.Context
import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK

object AppRestarter {

    fun restart(context: Context) {
        val intent = queryLaunchIntent(context)
        intent.addFlags(FLAG_ACTIVITY_NEW_TASK or FLAG_ACTIVITY_CLEAR_TASK)
        context.startActivity(intent)
        // This ends the process after the start request, so the relaunched activity runs in a new
        // process instead of reusing in-memory state.
        Runtime.getRuntime().exit(0)
    }

    private fun queryLaunchIntent(context: Context): Intent {
        var launchIntent = context.packageManager.getLaunchIntentForPackage(context.packageName)
        launchIntent?.addFlags(FLAG_ACTIVITY_NEW_TASK or FLAG_ACTIVITY_CLEAR_TASK)

        if (launchIntent == null) {
            throw IllegalStateException("""
            Unable to determine default activity for ${context.packageName}. 
            Does an activity specify the DEFAULT category in its intent filter?"
        """.trimIndent())
        }

        return launchIntent!!
    }
}
