package nz.co.fenrevel.property.notes.api.network

/**
 * The API host that the property notes calls go to: the wrapper's environment URL.
 */
data class PropertyNotesApiEnvironment(val url: String)
