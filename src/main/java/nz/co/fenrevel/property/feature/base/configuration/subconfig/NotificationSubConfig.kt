/*
 * Declares the "Notification" settings as four ConfigItems: two Boolean toggles and two Long
 * counters. Each item is registered with the sub-config api when the class is built, in
 * declaration order. It is then read, and for var properties written, through the
 * ReadWriteProperty that provideDelegate returns for the item and its value class.
 * resetSavedCounts writes both counters back to zero through those same delegates.
 */
package nz.co.fenrevel.property.feature.base.configuration.subconfig

import kotlin.properties.ReadWriteProperty
import nz.co.fenrevel.configuration.Config
import nz.co.fenrevel.configuration.ConfigItem
import nz.co.fenrevel.configuration.SubConfig

// Each item is registered with the config api, which then supplies the delegate backing the property
@Suppress("UNCHECKED_CAST")
class NotificationSubConfig(api: Config.SubConfigApi) : SubConfig(api) {

    /**
     * Declared var, so assignments go through the delegate's setValue. The Boolean::class handed
     * to provideDelegate must match the property type, because the returned delegate is cast to
     * ReadWriteProperty<Any?, Boolean> without any runtime check of its value type.
     */
    var backgroundRefreshEnabled: Boolean by ConfigItem(
        group = group,
        title = "Saved search background refresh enabled",
        description = "Whether background refresh for checking home page saved search updates is enabled",
        key = "notification_background_refresh_enabled",
        defaultValue = true,
        false,
        false
    ).let<ConfigItem<Boolean>, ReadWriteProperty<Any?, Boolean>> { item ->
        configApi.updateConfig(item)
        (configApi.provideDelegate as (Any, Any) -> Any)(item, Boolean::class) as ReadWriteProperty<Any?, Boolean>
    }

    /**
     * As a val, only getValue is ever called on this delegate, so code using this class can read
     * this toggle but not assign it.
     */
    val newListingNotificationOnBackgroundingEnabled: Boolean by ConfigItem(
        group = group,
        title = "New listing notification shown on backgrounding enabled",
        description = "Whether new listing notification is displayed when app goes into the background",
        key = "notification_new_listing_on_backgrounding_enabled",
        defaultValue = false,
        false,
        false
    ).let<ConfigItem<Boolean>, ReadWriteProperty<Any?, Boolean>> { item ->
        configApi.updateConfig(item)
        (configApi.provideDelegate as (Any, Any) -> Any)(item, Boolean::class) as ReadWriteProperty<Any?, Boolean>
    }

    var savedSearchWithNewListingCount: Long by ConfigItem(
        group = group,
        title = "Saved search with new listings",
        description = "Number of saved searches with new listings on the homepage",
        key = "notification_saved_search_with_new_listing_count",
        defaultValue = 0L,
        false,
        false
    ).let<ConfigItem<Long>, ReadWriteProperty<Any?, Long>> { item ->
        configApi.updateConfig(item)
        (configApi.provideDelegate as (Any, Any) -> Any)(item, Long::class) as ReadWriteProperty<Any?, Long>
    }

    var totalNewListingCount: Long by ConfigItem(
        group = group,
        title = "New listings in saved searches",
        description = "Number of new listings for displayed saved searches on the home page",
        key = "notification_total_new_listing_count",
        defaultValue = 0L,
        false,
        false
    ).let<ConfigItem<Long>, ReadWriteProperty<Any?, Long>> { item ->
        configApi.updateConfig(item)
        (configApi.provideDelegate as (Any, Any) -> Any)(item, Long::class) as ReadWriteProperty<Any?, Long>
    }

    /**
     * Sets both counters to 0L, the same value as their defaults, as two separate delegate writes
     * in this order.
     */
    fun resetSavedCounts() {
        savedSearchWithNewListingCount = 0L
        totalNewListingCount = 0L
    }

    /**
     * A getter with no backing field, so it already returns "Notification" while the property
     * initializers above run and pass group into each ConfigItem.
     */
    override val group: String
        get() = "Notification"
}
