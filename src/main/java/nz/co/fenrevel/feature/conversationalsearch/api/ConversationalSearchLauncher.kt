/*
 * Implementations receive the calling FragmentActivity and open the assistant from it.
 */
package nz.co.fenrevel.feature.conversationalsearch.api

import androidx.fragment.app.FragmentActivity

/**
 * Opens the assistant from another screen.
 */
interface ConversationalSearchLauncher {
    fun show(activity: FragmentActivity)
}
