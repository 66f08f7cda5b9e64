package nz.co.fenrevel.beaconservice.config

import co.nz.fenrevel.remoteconfig.api.FenreVelSubConfig
import nz.co.fenrevel.konfigure.api.ConfigRegistry

/**
 * A sub configuration for the Beacon Service
 */
class BeaconServiceSubConfig(parent: ConfigRegistry) : FenreVelSubConfig(parent) {
    /**
     * Group label shared by every entry below; it is the group name passed to the config registry,
     * so renaming it moves all these toggles to a different group rather than just relabelling
     * them.
     */
    override val group = "Beacon service"

    /**
     * Feature toggle
     */
    val enableBeaconService by config(
        key = "beacon_service_enable",
        default = false,
        metadata = metaData(
            title = "Enable beacon service",
            description = "Master switch for beacon service for impression tracking",
            requiresRestart = true
        )
    )

    /**
     * Maximum number of impressions to batch into a single API call
     */
    val batchLimit by config(
        key = "beacon_batch_limit",
        default = 10,
        metadata = metaData(
            title = "Batch impressions limit",
            description = "Max number of impressions to batch per API call",
            requiresRestart = false
        )
    )

    /**
     * The max time to wait for a new impression before sending the API call
     */
    val batchMaxDuration by config(
        key = "beacon_batch_duration",
        default = 1000L, // 1 second
        metadata = metaData(
            title = "Max impression wait interval",
            description = "Delay to wait for new impression before API call (in ms)",
            requiresRestart = false
        )
    )

    /**
     * URL for the test domain
     */
    val beaconTestHost by config(
        key = "beacon_test_host",
        default = "https://beacon-test.example",
        metadata = metaData(
            title = "Beacon service test URL",
            description = "URL for beacon test service",
            requiresRestart = false
        )
    )

    /**
     * URL for the prod domain
     */
    val beaconProdHost by config(
        key = "beacon_production_host",
        default = "https://beacon.example",
        metadata = metaData(
            title = "Beacon service prod URL",
            description = "URL for beacon prod service",
            requiresRestart = false
        )
    )

    /**
     * Maximum number of error occurrences
     */
    val beaconErrorLimit by config(
        key = "beacon_error_limit",
        default = 5,
        metadata = metaData(
            title = "Beacon service error occurrence limit",
            description = "Max number of error occurrences",
            requiresRestart = false
        )
    )

    /**
     * Duration increment (in seconds) when backing off new requests
     */
    val beaconBackOffDurationIncrement by config(
        key = "beacon_back_off_duration_increment",
        default = 300L,
        metadata = metaData(
            title = "Beacon service backoff duration (in sec)",
            description = "Backoff duration increment (in sec)",
            requiresRestart = false
        )
    )
}
