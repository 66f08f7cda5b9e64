/*
 * Exposes one remote Boolean through the ConversationalSearchConfig interface, so callers of
 * isEnabled read the value bound under the ConversationalSearch group.
 */
package nz.co.fenrevel.feature.conversationalsearch.config

import co.nz.fenrevel.remoteconfig.api.FenreVelSubConfig
import nz.co.fenrevel.feature.conversationalsearch.api.ConversationalSearchConfig
import nz.co.fenrevel.konfigure.api.ConfigRegistry

/**
 * Remote-config group of the assistant: its global switch, on unless remote config turns it off.
 */
class ConversationalSearchSubConfig(parent: ConfigRegistry) : FenreVelSubConfig(parent), ConversationalSearchConfig {
    override val group: String = "ConversationalSearch"

    /**
     * Bound to key "conversational_search_enabled", with true used when no remote value is set.
     */
    private val enabled: Boolean by bindFenreVelBoolean("conversational_search_enabled", true)

    override fun isEnabled(): Boolean = enabled
}
