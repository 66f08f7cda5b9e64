/*
 * Contract for asking which watchlist collection features are switched on, including sharing and
 * invites, and for getting the invite message template.
 */
package nz.co.fenrevel.watchlist.configuration

interface WatchlistCollectionsFeatureSettings {

    fun isFeatureEnabled(): Boolean
    fun isCollectionNotesEnabled(): Boolean
    fun areCollectionRefinementsEnabled(): Boolean
    fun isAllWatchlistCollectionEnabled(): Boolean
    fun isSharedWatchlistEnabled(): Boolean
    fun getInviteMessageTemplate(): String
    fun isInviteFriendsEnabled(): Boolean
}
