/*
 * Coarse network states used to choose a generic error message.
 */
package nz.co.fenrevel.common.alertables

enum class ConnectionType {
    NOT_CONNECTED, WIFI, OTHER_CONNECTION
}
