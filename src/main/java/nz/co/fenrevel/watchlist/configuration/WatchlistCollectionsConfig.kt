/*
 * Answers each watchlist-collection feature question by delegating to WatchlistSubConfig. The
 * per-user checks pass the current member id from SessionManager, so each answer reflects whoever
 * is signed in when the method is called. The notes flag and the invite message template are read
 * without a member id, so they are the same for every user.
 */
package nz.co.fenrevel.watchlist.configuration

import nz.co.fenrevel.session.api.SessionManager

class WatchlistCollectionsConfig(
    private val config: WatchlistSubConfig,
    private val sessionManager: SessionManager,
) : WatchlistCollectionsFeatureSettings {

    override fun isFeatureEnabled(): Boolean =
        config.isWatchlistCollectionEnabledForUser(sessionManager.memberId)

    override fun isCollectionNotesEnabled(): Boolean =
        config.watchlistCollectionsNotesEnabled

    override fun areCollectionRefinementsEnabled(): Boolean =
        config.areCollectionRefinementsEnabled(sessionManager.memberId)

    override fun isAllWatchlistCollectionEnabled(): Boolean =
        config.isAllWatchlistCollectionEnabled(sessionManager.memberId)

    override fun isSharedWatchlistEnabled(): Boolean =
        config.isSharedWatchlistEnabled(sessionManager.memberId)

    override fun getInviteMessageTemplate(): String =
        config.sharedWatchlistInviteMessage

    override fun isInviteFriendsEnabled(): Boolean =
        config.isInviteFriendsEnabled(sessionManager.memberId)
}
