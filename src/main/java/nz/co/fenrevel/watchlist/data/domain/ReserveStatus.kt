/*
 * Reserve and bid states; NOT_APPLICABLE covers listings where none of them applies.
 */
package nz.co.fenrevel.watchlist.data.domain

enum class ReserveStatus {
    NOT_APPLICABLE,
    NO_RESERVE,
    RESERVE_MET,
    RESERVE_NOT_MET,
    LEADING,
    OUTBID
}
