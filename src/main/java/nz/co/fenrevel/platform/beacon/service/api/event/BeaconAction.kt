/*
 * Lists the kinds of action a beacon event can report.
 */
package nz.co.fenrevel.platform.beacon.service.api.event

enum class BeaconAction {
    Unknown,
    Impression
}
