/*
 * Lists the two size variants, FULL and COMPACT, with no extra data.
 */
package nz.co.fenrevel.propertylistingdetails.agentupdates.ui.components

public enum class WatchlistConnectUISize {
    FULL,

    COMPACT,
}
