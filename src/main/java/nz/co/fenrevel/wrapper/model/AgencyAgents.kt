/*
 * Turns two Agency functions into read-only properties with no backing field, so every read calls
 * the function again.
 */
package nz.co.fenrevel.wrapper.model

/**
 * Property forms of [getAgentPhotos] and [getAgentNames]: the photos and the joined names of the
 * agency's first two agents.
 */
val Agency.agentPhotos: List<String>?
    get() = getAgentPhotos()

val Agency.agentNames: String?
    get() = getAgentNames()
