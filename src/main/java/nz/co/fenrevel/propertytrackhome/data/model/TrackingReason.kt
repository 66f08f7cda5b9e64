package nz.co.fenrevel.propertytrackhome.data.model

/**
 * One reason for tracking a home: the key sent to the server and the name shown to the member.
 */
data class TrackingReason(
    val key: String,
    val name: String,
)
