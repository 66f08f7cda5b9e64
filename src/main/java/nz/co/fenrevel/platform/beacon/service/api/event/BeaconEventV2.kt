package nz.co.fenrevel.platform.beacon.service.api.event

/**
 * Beacon event that uses `event_type` to identify itself and payload to support attributes.
 */
interface BeaconEventV2 : BeaconEvent {
    /**
     * Identifies the event in place of relying on action alone.
     */
    val eventType: String

    fun toPayload(): Map<String, String>
}
