/*
 * Declares the property-home feature settings as delegated properties on a sub-config attached to
 * a parent registry. Each entry goes through register, which pairs a key, a typed default and
 * fixed display metadata into a ConfigRegistrar. Two private range strings and a private switch
 * are read only through enableNewSavedSearchCards and hideEmptySavedSearches, which combine that
 * switch with a member ID range.
 */
package nz.co.fenrevel.propertyhome.config

import co.nz.fenrevel.remoteconfig.api.FenreVelSubConfig
import co.nz.fenrevel.remoteconfig.model.MemberIdRange

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.konfigure.api.ConfigRegistrar
import nz.co.fenrevel.konfigure.api.ConfigRegistry

@Instrumented
class PropertyHomeSubConfig(parent: ConfigRegistry) : FenreVelSubConfig(parent) {

    /**
     * Declared before every register call, so it is already assigned when each display metadata
     * below is built with this registry and calls getQualifiedGroup.
     */
    override val group = "Property home"

    // Creates a registrar for the given key whose metadata provider always returns the given display metadata
    private inline fun <reified T : Any> register(
        key: String,
        display: PropertyHomeDisplayMetadata,
        defaultValue: T
    ): ConfigRegistrar<T> =
        ConfigRegistrar(key, defaultValue, PropertyHomeMetadataProvider(display), T::class)

    var propertyShowHomeownerOnboarding by register(
        key = "homeowner_onboarding",
        display = PropertyHomeDisplayMetadata(
            title = "Show Homeowner onboarding",
            description = "Show the Homeowner onboarding sheet",
            registry = this
        ),
        defaultValue = true
    )

    /**
     * Defaults to 0 as an Int, so stored values must also be Int for this registrar's type.
     */
    var homeownerPopupOnboardingShowCount by register(
        key = "homeowner_popup_onboarding_show_count",
        display = PropertyHomeDisplayMetadata(
            title = "Homeowner popup onboarding show count",
            description = "How many times should we show the popup onboarding for my homes on Property home (yapp only)",
            registry = this
        ),
        defaultValue = 0
    )

    var poiTooltipMaxShowCount by register(
        key = "poi_popup_onboarding_show_count",
        display = PropertyHomeDisplayMetadata(
            title = "POI onboarding tooltip popup max show count",
            description = "Maximum times to show the POI onboarding tooltip",
            registry = this
        ),
        defaultValue = 0
    )

    var enableTrackedHomes by register(
        key = "property_home_enable_tracked_homes",
        display = PropertyHomeDisplayMetadata(
            title = "Enable tracked homes list",
            description = "Enable tracked homes list on property home.",
            registry = this
        ),
        defaultValue = true
    )

    /**
     * Private and read only inside the two member checks, so it acts as a shared switch: when
     * false, both return false whatever the member ID or range. It is the only entry here that
     * sets requiresRestart.
     */
    private var enableSavedSearchV2 by register(
        key = "property_home_enable_new_saved_search_cards",
        display = PropertyHomeDisplayMetadata(
            title = "Enable new saved search cards",
            description = "This will change the UI appearance of saved searches and is a kill switch for new saved search flow",
            requiresRestart = true,
            registry = this
        ),
        defaultValue = false
    )

    /**
     * Declared val, so it cannot be set through this class; a new MemberIdRange is built from its
     * string on each call to enableNewSavedSearchCards.
     */
    private val newSavedSearchCardUserGroup by register(
        key = "property_home_enable_new_saved_search_cards_member_id_range",
        display = PropertyHomeDisplayMetadata(
            title = "Enable new saved search cards",
            description = "Group enabled for new saved search flow (member ID ending in range x-y)",
            registry = this
        ),
        defaultValue = ""
    )

    /**
     * Evaluates left to right and stops early: with the switch off, or memberId null, it returns
     * false without building a MemberIdRange; only a non-null ID with the switch on reaches
     * isMemberInRange.
     */
    fun enableNewSavedSearchCards(memberId: Long?): Boolean =
        enableSavedSearchV2 && memberId != null && (MemberIdRange(newSavedSearchCardUserGroup).isMemberInRange(memberId))

    var enableMyHomesInTopBar by register(
        key = "my_homes_in_nav_enabled",
        display = PropertyHomeDisplayMetadata(
            title = "Show my homes in top bar (for YAPP only)",
            description = "Show my homes button in the top bar (this will only affect YAPP).",
            registry = this
        ),
        defaultValue = true
    )

    var enableIAMInHomePage by register(
        key = "property_home_enable_in_app_message",
        display = PropertyHomeDisplayMetadata(
            title = "Enable In App Message in Property Home Page ",
            description = "Enable Braze In App Message in Property home page",
            registry = this
        ),
        defaultValue = false
    )

    var enableContentCardsOnHomePage by register(
        key = "property_home_content_cards",
        display = PropertyHomeDisplayMetadata(
            title = "Enable Braze content cards on Property Home Page",
        description = "Enable Braze content cards in Property home page",
            registry = this
        ),
        defaultValue = false
    )
    /**
     * Defaults to 5, with Int inferred from the literal as for the other counts.
     */
    var contentCardMaxCardCount by register(
        key = "property_landing_page_braze_default_max_cards",
        display = PropertyHomeDisplayMetadata(
            title = "Property Landing Page: Max content card count",
            description = "Limits the amount of content cards we show on PLP",
            registry = this
        ),
        defaultValue = 5
    )

    /**
     * Private var holding the range string read only by hideEmptySavedSearches.
     */
    private var hideEmptySavedSearchesGroup by register(
        key = "property_home_hide_empty_saved_searches_group",
        display = PropertyHomeDisplayMetadata(
            title = "Hide empty saved searches",
            description = "For users in this group, the empty state for saved searches will not be displayed",
            registry = this
        ),
        defaultValue = ""
    )

    /**
     * Gated on enableSavedSearchV2 rather than a switch of its own, so turning that switch off
     * also returns false here even for a member inside this group's range.
     */
    fun hideEmptySavedSearches(memberId: Long?): Boolean =
        enableSavedSearchV2 && memberId != null && (MemberIdRange(hideEmptySavedSearchesGroup).isMemberInRange(memberId))
}
