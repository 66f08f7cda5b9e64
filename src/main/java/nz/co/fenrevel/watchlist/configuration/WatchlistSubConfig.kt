/*
 * Exposes remote-configured watchlist settings and turns pairs of them into per-member feature
 * decisions. Each setting is a property delegated to ConfigRegistrar or featureFlag under a fixed
 * key, with a default value and metadata describing it for display. Several settings pair a
 * boolean switch with a string of member IDs. The check methods at the bottom parse a member ID
 * string to a Long and return true only when the switch is on and a MemberIdRange built from the
 * matching string reports the ID as inside it. Private settings are read only through those
 * checks, while public ones are read directly by callers.
 */
package nz.co.fenrevel.watchlist.configuration

import co.nz.fenrevel.remoteconfig.api.FenreVelSubConfig
import co.nz.fenrevel.remoteconfig.api.featureFlag
import co.nz.fenrevel.remoteconfig.api.metadata.ExpirableMetadata
import co.nz.fenrevel.remoteconfig.api.metadata.ExpiryDate
import co.nz.fenrevel.remoteconfig.model.MemberIdRange
import com.newrelic.agent.android.instrumentation.Instrumented
import java.time.Month
import nz.co.fenrevel.konfigure.android.ui.DisplayMetadata
import nz.co.fenrevel.konfigure.api.ConfigRegistrar
import nz.co.fenrevel.konfigure.api.ConfigRegistry
import nz.co.fenrevel.konfigure.extensions.getQualifiedGroup

@Instrumented
class WatchlistSubConfig(
    parent: ConfigRegistry,
) : FenreVelSubConfig(parent) {
    /**
     * Section name for this sub-config; each metadata object below uses its fixed fallback label
     * only when getQualifiedGroup returns null.
     */
    override val group: String = "Watchlist"

    /**
     * The metadata is held in a field, and the provider lambda returns it, so every call hands
     * back the same instance. Each metadata object is declared above its delegate, so it is
     * already initialized should the registrar invoke the provider during construction.
     */
    private val watchlistCollectionGroupMetadata = object : DisplayMetadata {
        override val title = "Enable Watchlist Collections for user group"
        override val description = "Enables watchlist collection feature for user in this group"
        // The elvis fallback repeats in every metadata object in this class; share signposting's
        // group metadata falls back to a different label from the rest.
        override val group = getQualifiedGroup() ?: "Feature Config"

        override val requiresRestart = false
    }

    /**
     * A range of member IDs.
     * This range will be used to determine if the current user is eligible for the watchlist collections feature.
     * If the current user's member ID falls within this range, the feature will be considered enabled.
     */
    private var watchlistCollectionGroup: String by ConfigRegistrar(
        key = "watchlist_collections_group",
        defaultValue = "",
        metadataProvider = { watchlistCollectionGroupMetadata },
        type = String::class,
    )

    /**
     * Describes the member-ID string that both isAllWatchlistCollectionEnabled and
     * areCollectionRefinementsEnabled read.
     */
    private val allWatchlistAsCollectionGroupMetadata = object : DisplayMetadata {
        override val title = "Enable all watchlist as Collections for user group"
        override val description = "Enables all watchlist as a collection feature for users in this group"
        override val group = getQualifiedGroup() ?: "Feature Config"

        override val requiresRestart = false
    }

    /**
     * A range of member IDs.
     * This range will be used to determine if the current user is eligible for the all watchlist as a collection feature.
     * If the current user's member ID falls within this range, the feature will be considered enabled.
     */
    private var allWatchlistAsCollectionGroup: String by ConfigRegistrar(
        key = "all_watchlist_as_collection_group",
        defaultValue = "",
        metadataProvider = { allWatchlistAsCollectionGroupMetadata },
        type = String::class,
    )

    /**
     * Metadata for the switch behind isWatchlistCollectionEnabledForUser. That check also needs
     * the member inside watchlistCollectionGroup, so turning this switch on by itself is not
     * enough for a member to pass.
     */
    private val watchlistCollectionsEnabledMetadata = object : DisplayMetadata {
        override val title = "Whether watchlist collections feature is enabled "

        override val description = "If enabled the collections feature should function in place of the watchlist functionality "
        override val group = getQualifiedGroup() ?: "Feature Config"

        override val requiresRestart = false
    }

    /**
     * Config for enabling global rollout of watchlist collections.
     */
    private var watchlistCollectionsEnabled: Boolean by ConfigRegistrar(
        key = "watchlist_collections_enabled",
        defaultValue = false,
        metadataProvider = { watchlistCollectionsEnabledMetadata },
        type = Boolean::class,
    )

    /**
     * The notes switch is public and has no member-range check in this class, so whoever reads it
     * gets the same value for every user.
     */
    private val watchlistCollectionsNotesEnabledMetadata = object : DisplayMetadata {
        override val title = "Enable notes on watchlist collection listings"

        override val description = "If enabled the collections should enable the option to manage notes"
        override val group = getQualifiedGroup() ?: "Feature Config"

        override val requiresRestart = false
    }

    /**
     * A feature flag for enabling notes feature on collections.
     * which allows users to add personal notes to listings within their watchlist collections.
     */
    var watchlistCollectionsNotesEnabled: Boolean by ConfigRegistrar(
        key = "watchlist_collections_notes_enabled",
        defaultValue = false,
        metadataProvider = { watchlistCollectionsNotesEnabledMetadata },
        type = Boolean::class,
    )

    /**
     * The refinements switch is public, but areCollectionRefinementsEnabled also requires the
     * member to be in allWatchlistAsCollectionGroup. Callers that read the property directly skip
     * that range test.
     */
    private val watchlistCollectionsRefinementsEnabledMetadata = object : DisplayMetadata {
        override val title = "Enable refinements on watchlist collection listings"

        override val description = "If enabled the collections should enable refinements"
        override val group = getQualifiedGroup() ?: "Feature Config"

        override val requiresRestart = false
    }

    /**
     * A feature flag for enabling refinements feature on collections.
     * This toggle relies on the current user falling within the [allWatchlistAsCollectionGroup] range.
     */
    var watchlistCollectionsRefinementsEnabled: Boolean by ConfigRegistrar(
        key = "watchlist_collections_refinements_enabled",
        defaultValue = false,
        metadataProvider = { watchlistCollectionsRefinementsEnabledMetadata },
        type = Boolean::class,
    )

    /**
     * Public read-only switch. isAllWatchlistCollectionEnabled combines it with
     * allWatchlistAsCollectionGroup, while the property by itself ignores the member.
     */
    private val allWatchlistAsCollectionEnabledMetadata = object : DisplayMetadata {
        override val title = "Enable view all watchlist as a collection"

        override val description = "If enabled, all saved watchlists will be displayed as a collection"
        override val group = getQualifiedGroup() ?: "Feature Config"

        override val requiresRestart = false
    }

    /**
     * Toggle determines if all watchlists should be shown the Collections feature.
     */
    val allWatchlistAsCollectionEnabled: Boolean by ConfigRegistrar(
        key = "all_watchlist_as_collection_enabled",
        defaultValue = false,
        metadataProvider = { allWatchlistAsCollectionEnabledMetadata },
        type = Boolean::class,
    )

    /**
     * Stored under the key motors_promo_entry_toast, without the Enabled suffix the property name
     * carries, so the key string, not the property name, must match the remote setting.
     */
    private val motorsPromoEntryToastEnabledMetadata = object : DisplayMetadata {
        override val title = "Enable promo entry toast"

        override val description = "If enabled, promo entry toast shows when users watchlists a car listing on srp and ldp"
        override val group = getQualifiedGroup() ?: "Feature Config"

        override val requiresRestart = false
    }

    /**
     * When this feature is enabled, a promo entry toast shows when users watchlist a car listing on srp and ldp.
     */
    val motorsPromoEntryToastEnabled: Boolean by ConfigRegistrar(
        key = "motors_promo_entry_toast",
        defaultValue = false,
        metadataProvider = { motorsPromoEntryToastEnabledMetadata },
        type = Boolean::class,
    )

    /**
     * Like the promo toast switch, this value is read directly, with no member-ID check in this
     * class.
     */
    private val blappCollectionsEnabledMetadata = object : DisplayMetadata {
        override val title = "Enable Collections in BLAPP"

        override val description = "If enabled, BLAPP will show the new collections-based watchlist."
        override val group = getQualifiedGroup() ?: "Feature Config"

        override val requiresRestart = false
    }

    /**
     * When this feature is enabled in BLAPP, BLAPP will show the new collections-based watchlist.
     */
    val blappCollectionsEnabled: Boolean by ConfigRegistrar(
        key = "blapp_collections_enabled",
        defaultValue = false,
        metadataProvider = { blappCollectionsEnabledMetadata },
        type = Boolean::class,
    )

    private val sharedWatchlistEnabledMetadata = object : DisplayMetadata {
        override val title = "Enable shared watchlists"

        override val description = "If enabled, shared watchlist is enabled for user"
        override val group = getQualifiedGroup() ?: "Feature Config"

        override val requiresRestart = false
    }

    /**
     * Private switch read only by isSharedWatchlistEnabled, which is in turn the first gate of
     * isInviteFriendsEnabled.
     */
    private val sharedWatchlistEnabled: Boolean by ConfigRegistrar(
        key = "shared_watchlist",
        defaultValue = false,
        metadataProvider = { sharedWatchlistEnabledMetadata },
        type = Boolean::class,
    )

    /**
     * The string stored under shared_watchlist_group is parsed by MemberIdRange on each call of
     * isSharedWatchlistEnabled where the switch is on and the ID is numeric.
     */
    private val sharedWatchlistGroupMetadata = object : DisplayMetadata {
        override val title = "Shared Watchlist Group"
        override val description = "Group enabled to access shared watchlist feature"
        override val group = getQualifiedGroup() ?: "Feature Config"

        override val requiresRestart = false
    }

    /**
     * A range of member IDs.
     * This range will be used to determine if the current user is eligible for the shared watchlist feature.
     * If the current user's member ID falls within this range, the feature will be considered enabled.
     */
    private var sharedWatchlistGroup: String by ConfigRegistrar(
        key = "shared_watchlist_group",
        defaultValue = "",
        metadataProvider = { sharedWatchlistGroupMetadata },
        type = String::class,
    )

    private val sharedWatchlistInviteMessageMetadata = object : DisplayMetadata {
        override val group: String = getQualifiedGroup() ?: "Feature Config"
        override val title: String = "Invite message template for shared watchlists"
        override val description: String =
            "Template with {watchlistName} and {inviteUrl} placeholders"
        override val requiresRestart: Boolean = false
    }

    /**
     * The default template fills only {inviteUrl}. The {watchlistName} placeholder named in the
     * description appears only if the remote template includes it, and substitution happens
     * outside this class.
     */
    val sharedWatchlistInviteMessage: String by ConfigRegistrar(
        key = "shared_watchlist_invite_message",
        defaultValue =
        "You've been invited to join this watchlist: {inviteUrl}",
        metadataProvider = { sharedWatchlistInviteMessageMetadata },
        type = String::class,
    )

    /**
     * Integer setting read directly by callers. Its default is 0, and this class neither clamps it
     * nor rejects negative values.
     */
    private val shareSignpostingShareThresholdMetadata = object : DisplayMetadata {
        override val title = "Share Signposting Share Threshold"
        override val description = "Number of times to show the share signposting bottom sheet before suppressing it"
        override val group = getQualifiedGroup() ?: "Feature Config"

        override val requiresRestart = false
    }

    /**
     * A number drives the number of times of showing the share signposting bottom sheet after share button is clicked
     */
    val shareSignpostingShareThreshold: Int by ConfigRegistrar(
        key = "share_signposting_share_threshold",
        defaultValue = 0,
        metadataProvider = { shareSignpostingShareThresholdMetadata },
        type = Int::class,
    )

    /**
     * Unlike the other switches, this one is built with featureFlag, which takes the title,
     * description and expiry inline instead of a separate DisplayMetadata object.
     */
    private val shareSignpostingEnabled: Boolean by featureFlag(
        key = "share_signposting_enabled",
        defaultValue = false,
        title = "Enable Share Signposting",
        description = "If enabled, share signposting bottom sheet is enabled",
        cleanupTicket = "JAM-575",
        expiryDate = ExpirableMetadata.createDate(2026, Month.MAY, 31),
    )

    /**
     * Implements ExpirableMetadata as well as DisplayMetadata and carries the same expiry
     * arguments as the featureFlag switch above, so the group range and its switch share one
     * expiry.
     */
    private val shareSignpostingGroupMetadata = object : DisplayMetadata, ExpirableMetadata {
        override val title: String = "Share Signposting Group"
        override val group: String = getQualifiedGroup() ?: "Experiments"
        override val description: String = "Member ID range for share signposting feature"
        override val expiryDate: ExpiryDate = ExpirableMetadata.createDate(2026, Month.MAY, 31)
        override val cleanupTicket: String = "JAM-575"
        override val requiresRestart: Boolean = false
        // isExpired is a stored val evaluated once when this object is created. It keeps that
        // value for the life of the instance and is not recomputed when later read.
        override val isExpired: Boolean = expiryDate.isExpired
    }

    /**
     * Config for enabling share signposting rollout for members of specified member ids range.
     */
    private var shareSignpostingGroup: String by ConfigRegistrar(
        key = "share_signposting_group",
        defaultValue = "",
        metadataProvider = { shareSignpostingGroupMetadata },
        type = String::class,
    )

    /**
     * The invite CTA switch is public, but isInviteFriendsEnabled adds the shared-watchlist gate
     * and its own member range on top of it.
     */
    private val sharedWatchlistInviteCtasEnabledMetadata = object : DisplayMetadata {
        override val title = "Enable Invite Friends CTAs"
        override val description = "If enabled, shows the Invite friends button on collections empty state and options menu"
        override val group = getQualifiedGroup() ?: "Feature Config"
        override val requiresRestart = false
    }

    val sharedWatchlistInviteCtasEnabled: Boolean by ConfigRegistrar(
        key = "shared_watchlist_invite_ctas",
        defaultValue = false,
        metadataProvider = { sharedWatchlistInviteCtasEnabledMetadata },
        type = Boolean::class,
    )

    private val sharedWatchlistInviteCtasGroupMetadata = object : DisplayMetadata {
        override val title = "Invite friends CTA group"
        override val description = "Group enabled to access Invite Friends feature"
        override val group = getQualifiedGroup() ?: "Feature Config"
        override val requiresRestart = false
    }

    private var sharedWatchlistInviteCtasGroup: String by ConfigRegistrar(
        key = "shared_watchlist_invite_ctas_group",
        defaultValue = "",
        metadataProvider = { sharedWatchlistInviteCtasGroupMetadata },
        type = String::class,
    )

    /**
     * Method that checks if the watchlist collection feature is enabled for the current user.
     * This considers both global rollout and specific user group range.
     */
    fun isWatchlistCollectionEnabledForUser(memberId: String?): Boolean {
        // The switch is checked first. When it is off, the ID is never parsed and no MemberIdRange
        // is built.
        if (watchlistCollectionsEnabled) {
            // toLongOrNull yields null for a null, empty, non-numeric or out-of-Long-range ID. For
            // example, "12345" gives 12345, while "abc" or a 20-digit number gives null, which
            // leads to false.
            val currentUserId = memberId?.toLongOrNull()
            // The && short-circuits, so MemberIdRange is only constructed for a parsed ID. A new
            // instance is built from the current string on every call, so this class never caches
            // a range.
            val isMemberInRange =
                currentUserId != null &&
                    MemberIdRange(watchlistCollectionGroup)
                        .isMemberInRange(currentUserId)
            if (isMemberInRange) {
                return true
            }
        }
        // Reached when the switch is off, the ID is missing or not numeric, or MemberIdRange
        // reports the ID outside the range.
        return false
    }

    /**
     * Same shape as the check above, using allWatchlistAsCollectionEnabled and
     * allWatchlistAsCollectionGroup. For example, with the switch on, ID "500" gives true only if
     * MemberIdRange reports 500 as inside that string's range.
     */
    fun isAllWatchlistCollectionEnabled(memberId: String?): Boolean {
        if (allWatchlistAsCollectionEnabled) {
            val currentUserId = memberId?.toLongOrNull()
            val isMemberInRange =
                currentUserId != null &&
                    MemberIdRange(allWatchlistAsCollectionGroup)
                        .isMemberInRange(currentUserId)
            if (isMemberInRange) {
                return true
            }
        }
        return false
    }

    /**
     * Shares allWatchlistAsCollectionGroup with isAllWatchlistCollectionEnabled, so editing that
     * one string widens or narrows both features at once; only the switches differ.
     */
    fun areCollectionRefinementsEnabled(memberId: String?): Boolean {
        if (watchlistCollectionsRefinementsEnabled) {
            val currentUserId = memberId?.toLongOrNull()
            val isMemberInRange =
                currentUserId != null &&
                    MemberIdRange(allWatchlistAsCollectionGroup)
                        .isMemberInRange(currentUserId)
            if (isMemberInRange) {
                return true
            }
        }
        return false
    }

    /**
     * Reads the private sharedWatchlistEnabled switch and sharedWatchlistGroup.
     * isInviteFriendsEnabled calls this method, so any change here also changes who sees invite
     * CTAs.
     */
    fun isSharedWatchlistEnabled(memberId: String?): Boolean {
        if (sharedWatchlistEnabled) {
            val currentUserId = memberId?.toLongOrNull()
            val isMemberInRange =
                currentUserId != null &&
                    MemberIdRange(sharedWatchlistGroup)
                        .isMemberInRange(currentUserId)
            if (isMemberInRange) {
                return true
            }
        }
        return false
    }

    fun isInviteFriendsEnabled(memberId: String?): Boolean {
        // All three conditions must hold: the shared-watchlist switch and range, then the invite
        // CTA switch, then the invite range. With both switches on, ID 42 inside the shared range
        // but outside the invite range returns false. The member ID is parsed again here after
        // already being parsed inside isSharedWatchlistEnabled.
        if (isSharedWatchlistEnabled(memberId) && sharedWatchlistInviteCtasEnabled) {
            val currentUserId = memberId?.toLongOrNull()
            val isMemberInRange =
                currentUserId != null &&
                    MemberIdRange(sharedWatchlistInviteCtasGroup)
                        .isMemberInRange(currentUserId)
            if (isMemberInRange) {
                return true
            }
        }
        return false
    }

    /**
     * Gated by the featureFlag switch and shareSignpostingGroup only.
     * shareSignpostingShareThreshold is not consulted here and is left to callers.
     */
    fun isShareSignpostingEnabled(memberId: String?): Boolean {
        if (shareSignpostingEnabled) {
            val currentUserId = memberId?.toLongOrNull()
            val isMemberInRange =
                currentUserId != null &&
                    MemberIdRange(shareSignpostingGroup)
                        .isMemberInRange(currentUserId)
            if (isMemberInRange) {
                return true
            }
        }
        return false
    }
}
