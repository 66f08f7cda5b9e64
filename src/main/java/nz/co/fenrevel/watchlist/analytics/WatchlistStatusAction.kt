/*
 * Names three watchlist status actions, with ordinals TOGGLE 0, ADD 1 and REMOVE 2.
 */
package nz.co.fenrevel.watchlist.analytics

enum class WatchlistStatusAction {
    TOGGLE,
    ADD,
    REMOVE
}
