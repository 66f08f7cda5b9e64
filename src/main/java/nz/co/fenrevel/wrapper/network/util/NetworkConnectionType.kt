/*
 * Transport kinds that getConnectionType can report, where NONE means no recognised transport.
 */
package nz.co.fenrevel.wrapper.network.util

enum class NetworkConnectionType {
    NONE,
    WIFI,
    CELL,
    VPN,
    ETHERNET,
}
