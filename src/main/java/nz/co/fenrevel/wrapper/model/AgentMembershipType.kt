package nz.co.fenrevel.wrapper.model

/**
 * Names three membership tiers, from none up to a second premium tier.
 */
enum class AgentMembershipType {
    NONE, PREMIUM_AGENT, PREMIUM_AGENT_TIER_2
}
