/*
 * Holds the Favourites config values: two boolean flags that default to true, a member ID range
 * string, and a list of category prefixes. Each value is a property delegated to ConfigRegistrar
 * with a key, a default, a metadata provider and its type, and each metadata object gets this
 * config as its registry. isSavedSearchLabelEnabled reads the range, the prefixes and the
 * session's member ID each time it is called.
 */
package nz.co.fenrevel.favourites.config

import co.nz.fenrevel.remoteconfig.api.FenreVelSubConfig
import co.nz.fenrevel.remoteconfig.model.MemberIdRange
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.konfigure.api.ConfigRegistrar
import nz.co.fenrevel.konfigure.api.ConfigRegistry
import nz.co.fenrevel.session.api.SessionManager

/**
 * Default for the enabled categories value. The list has one element, so the join adds no comma
 * and the default is that single prefix.
 */
private val categoriesForSavedSearchLabel = listOf("0350-").joinToString(",")

@Instrumented
class FavouritesSubConfig(parent: ConfigRegistry) : FenreVelSubConfig(parent) {

    // Registered under its key with true as the default; the setter is private, so callers can
    // only read it.
    var isEmailFrequencyDisabledForPOI: Boolean by ConfigRegistrar(
        "favourite_poi_hide_email_frequency",
        true,
        PoiHideEmailMetadataProvider(
            PoiHideEmailDisplayMetadata(
                requiresRestart = false,
                isExperimentalFeature = false,
                title = "POI - hide email frequency for POI related favourites",
                description = "This will hide the email options on bottom sheet if it's a POI search related favourite. Set this to false once the backend is ready",
                registry = this
            )
        ),
        Boolean::class
    )
        private set

    // Follows the same pattern as the POI flag, with its own key and metadata classes, and also
    // defaults to true.
    var isEmailFrequencyDisabledForMultiLocation: Boolean by ConfigRegistrar(
        "favourite_multi_location_selection_hide_email",
        true,
        MultiLocationHideEmailMetadataProvider(
            MultiLocationHideEmailDisplayMetadata(
                requiresRestart = false,
                isExperimentalFeature = false,
                title = "Multi Location Selection - hide email frequency for multi location related favourites",
                description = "This will hide the email options on bottom sheet if it's a multi-location selection search related favourite. Set this to false once the backend is ready",
                registry = this
            )
        ),
        Boolean::class
    )
        private set

    // Holds a member ID range string read by MemberIdRange, not a boolean flag.
    private var savedSearchLabelGroup: String by ConfigRegistrar(
        "favourite_enable_saved_search_label",
        "",
        SavedSearchLabelMetadataProvider(SavedSearchLabelDisplayMetadata(
            requiresRestart = false,
            isExperimentalFeature = false,
            title = "Saved search label - enable label for favourites",
            description = "Group enabled for 'Saved Search Label' (member ID ending in range x-y).",
            registry = this
        )),
        String::class
    )

    // Holds comma-separated category prefixes. Entries are compared exactly as written, so a space
    // after a comma becomes part of the next prefix.
    private var savedSearchLabelEnabledCategories: String by ConfigRegistrar(
        "favourite_saved_search_label_enabled_categories",
        categoriesForSavedSearchLabel,
        SavedSearchLabelCategoriesMetadataProvider(SavedSearchLabelCategoriesDisplayMetadata(
            requiresRestart = false,
            isExperimentalFeature = false,
            title = "Saved search label - enabled categories",
            description = "Set categories for 'Saved Search Label' option to display on favourites bottom sheet. Parent code is enough (eg: 0350-)",
            registry = this
        )),
        String::class
    )

    /**
     * True when the category starts with one of the enabled category prefixes
     * and the logged-in member falls inside the configured member ID range.
     */
    fun isSavedSearchLabelEnabled(category: String?, sessionManager: SessionManager): Boolean {
        // A missing member ID gives null here, which makes the whole result false.
        val memberId = sessionManager.memberId?.toLong()
        // The checks stop at the first false one, so MemberIdRange is built only when the category
        // is non-blank, a member ID exists and a prefix matches. Example: category 0350-12 against
        // the default prefix 0350- matches, so the range decides. An empty categories value splits
        // into one empty entry, which every category starts with.
        return !category.isNullOrBlank()
                && memberId != null
                && savedSearchLabelEnabledCategories.split(',').any { enabledCategory ->
            category.startsWith(enabledCategory)
        } && MemberIdRange(savedSearchLabelGroup).isMemberInRange(memberId)
    }

    // Overrides the base class group name for this sub-config.
    override val group: String
        get() = "Favourites"
}
