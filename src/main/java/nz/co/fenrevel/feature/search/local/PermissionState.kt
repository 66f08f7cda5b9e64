/*
 * Location permission states emitted by LocalSearchPermissionManager, starting at Unknown.
 */
package nz.co.fenrevel.feature.search.local

enum class PermissionState {
  Unknown,
  Granted,
  NotGranted,
  PermanentlyDenied
}
