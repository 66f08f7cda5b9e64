/*
 * Declares the "Travel Times" settings: an enabled toggle, an API key text and a refresh duration
 * in milliseconds. Each is registered with the sub-config api and backed by the delegate that
 * provideDelegate returns for its value class. The toggle and the key are public read-only
 * properties, while the duration is private to this class.
 */
package nz.co.fenrevel.property.feature.base.configuration.subconfig

import java.util.concurrent.TimeUnit
import kotlin.properties.ReadWriteProperty
import nz.co.fenrevel.configuration.Config
import nz.co.fenrevel.configuration.ConfigItem
import nz.co.fenrevel.configuration.SubConfig

// Each item is registered with the config api, which then supplies the delegate backing the property
@Suppress("UNCHECKED_CAST")
class TravelTimesSubConfig(api: Config.SubConfigApi) : SubConfig(api) {
    val areTravelTimesEnabled: Boolean by ConfigItem(
        group = group,
        title = "Travel Times Enabled",
        description = "Is the travel time section in listing details enabled",
        key = "travel_times_enabled",
        defaultValue = true,
        false,
        false
    ).let<ConfigItem<Boolean>, ReadWriteProperty<Any?, Boolean>> { item ->
        configApi.updateConfig(item)
        (configApi.provideDelegate as (Any, Any) -> Any)(item, Boolean::class) as ReadWriteProperty<Any?, Boolean>
    }

    val travelTimesGeoApiContextApiKey: String by ConfigItem(
        group = group,
        title = "Travel Times GeoApiContext API Key",
        description = "API key for GeoApiContext used by Travel Times",
        key = "travel_times_geoapicontext_apikey",
        defaultValue = "",
        false,
        false
    ).let<ConfigItem<String>, ReadWriteProperty<Any?, String>> { item ->
        configApi.updateConfig(item)
        (configApi.provideDelegate as (Any, Any) -> Any)(item, String::class) as ReadWriteProperty<Any?, String>
    }

    /**
     * The default is TimeUnit.DAYS.toMillis(180L) = 180 × 86,400,000 = 15,552,000,000 ms, which is
     * past the Int maximum of 2,147,483,647. That is why the item must be Long and passes
     * Long::class.
     */
    private val travelTimesRefreshDuration: Long by ConfigItem(
        group = group,
        title = "Travel Times Refresh duration",
        description = "Duration of time (in ms) before a refresh of the travel time place ID should be triggered",
        key = "travel_times_refresh_duration",
        defaultValue = TimeUnit.DAYS.toMillis(180L),
        false,
        false
    ).let<ConfigItem<Long>, ReadWriteProperty<Any?, Long>> { item ->
        configApi.updateConfig(item)
        (configApi.provideDelegate as (Any, Any) -> Any)(item, Long::class) as ReadWriteProperty<Any?, Long>
    }

    /**
     * A getter with no backing field, so group is already "Travel Times" when the property
     * initializers above pass it to each ConfigItem.
     */
    override val group: String
        get() = "Travel Times"
}
