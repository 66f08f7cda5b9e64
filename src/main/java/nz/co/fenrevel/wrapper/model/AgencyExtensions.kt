/*
 * Helpers over an Agency's agents list, most of them looking at the first two agents at most.
 */
package nz.co.fenrevel.wrapper.model

fun Agency.areOfficeNumbersSame(): Boolean =
        agents != null && agents.count() > 1 && agents[0].officePhoneNumber == agents[1].officePhoneNumber

fun Agency.getAgentPhotos(): List<String>? =
        agents?.take(2)?.mapNotNull { it.photo }

fun Agency.getAgentNames(): String? =
        agents?.take(2)?.mapNotNull { it.fullName }?.joinToString(separator = " & ")

fun Agency.generateAgents(agentIndex: Int? = null): List<Agent>? {
    return if (agentIndex != null) {
        // An index out of range falls back to the whole list, e.g. index 5 with 2 agents returns
        // both.
        agents?.getOrNull(agentIndex)?.let { listOf(it) } ?: agents
    } else {
        agents
    }
}
