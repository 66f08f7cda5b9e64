/*
 * Exposes the bottom-sheet fragment's Launcher as the ConversationalSearchLauncher implementation
 * through a static provider in the module's companion object.
 */
package nz.co.fenrevel.feature.conversationalsearch.di

import nz.co.fenrevel.feature.conversationalsearch.ConversationalSearchBottomSheetFragment
import nz.co.fenrevel.feature.conversationalsearch.api.ConversationalSearchLauncher

public abstract class ConversationalSearchModule {

    public companion object {
        public fun provideConversationalSearchLauncher(): ConversationalSearchLauncher {
            return ConversationalSearchBottomSheetFragment.Launcher
        }
    }
}
