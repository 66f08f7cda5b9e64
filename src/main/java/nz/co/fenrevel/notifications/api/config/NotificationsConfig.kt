package nz.co.fenrevel.notifications.api.config

interface NotificationsConfig {
    /**
     * A null member id is allowed, for example when no one is signed in.
     */
    fun isInMarketplaceDefaultPushOnGroup(memberId: String?): Boolean

    /**
     * Whether the instant notifications feature is enabled for the given member.
     */
    fun isInstantPushEnabledForUser(memberId: String?): Boolean
}
