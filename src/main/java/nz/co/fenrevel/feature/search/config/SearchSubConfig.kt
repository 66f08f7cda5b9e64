/*
 * Declares the Search group of remote-config values. Each setting pairs a DisplayMetadata object,
 * built from this config, with a ConfigRegistrar-delegated property that carries a key, a default
 * value, a lambda returning that metadata, and the value's type. Several raw string settings are
 * private and reshaped into public forms: comma-split lists and a set, a parsed member-range
 * check, and a ShippingParameterConfig. The companion holds default values, and one of them seeds
 * the non-dynamic filter setting.
 */
package nz.co.fenrevel.feature.search.config

import co.nz.fenrevel.remoteconfig.api.FenreVelSubConfig
import co.nz.fenrevel.remoteconfig.model.jsonToMultiVariantMemberIdRange
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.konfigure.api.ConfigRegistrar
import nz.co.fenrevel.konfigure.api.ConfigRegistry
import nz.co.fenrevel.search.info.SearchReturnParameterCount
import nz.co.fenrevel.searchutil.api.model.ShippingParameterConfig

@Instrumented
class SearchSubConfig(parent: ConfigRegistry) : FenreVelSubConfig(parent) {
    override val group: String
        get() = "Search"

    /**
     * Every setting follows one pattern. A metadata object is created during construction from
     * this config, then a delegated property receives a remote key, a default value, a lambda
     * returning that metadata, and a KClass that matches the default's type.
     */
    private val classifiedsSaveSearchCtaMetadata = ClassifiedsSaveSearchCtaMetadata(this)
    val classifiedsSaveSearchCTA: Boolean by ConfigRegistrar(
        "classifieds_save_search_cta",
        false,
        { classifiedsSaveSearchCtaMetadata },
        Boolean::class
    )

    private val hideRefineSearchMetadata = HideRefineSearchMetadata(this)
    /**
     * Defaults to 25, the same as selectionFragmentLargeListThreshold, but it is stored under its
     * own key so the two values can differ.
     */
    val hideRefineSearchViewOptionsCount: Int by ConfigRegistrar(
        "hide_refine_search_view_options_count",
        25,
        { hideRefineSearchMetadata },
        Int::class
    )

    private val previousImageSearchMetadata = PreviousImageSearchMetadata(this)
    private val useOldImageSearchVersion by ConfigRegistrar(
        "use_previous_search_by_image",
        false,
        { previousImageSearchMetadata },
        Boolean::class
    )

    private val autoCategoryJumpMetadata = AutoCategoryJumpMetadata(this)
    val autoCategoryJumpEnabled by ConfigRegistrar(
        "AndroidAutoCategoryJump",
        false,
        { autoCategoryJumpMetadata },
        Boolean::class
    )

    private val attributeSnappingMetadata = AttributeSnappingMetadata(this)
    val attributeSnappingEnabled by ConfigRegistrar(
        "AndroidAutoAttributeSnap",
        false,
        { attributeSnappingMetadata },
        Boolean::class
    )

    private val didYouMeanJumpMetadata = DidYouMeanJumpMetadata(this)
    val autoDidYouMeanJumpEnabled by ConfigRegistrar(
        "AndroidAutoDidYouMeanJump",
        false,
        { didYouMeanJumpMetadata },
        Boolean::class
    )

    private val makeAnOfferFilterMetadata = MakeAnOfferFilterMetadata(this)
    val isMakeAnOfferFilterEnabled by ConfigRegistrar(
        "SearchMakeAnOfferFilter",
        false,
        { makeAnOfferFilterMetadata },
        Boolean::class
    )

    private val imageResizeHeightMetadata = ImageResizeHeightMetadata(this)
    private val imageResizeHeight by ConfigRegistrar(
        "search_image_resize_height",
        500L,
        { imageResizeHeightMetadata },
        Long::class
    )

    private val selectionThresholdMetadata = SelectionThresholdMetadata(this)
    val selectionFragmentLargeListThreshold by ConfigRegistrar(
        "selection_fragment_large_list_threshold",
        25,
        { selectionThresholdMetadata },
        Int::class
    )

    private val refineChipMaxMetadata = RefineChipMaxMetadata(this)
    val refineChipRowMaximumChips by ConfigRegistrar(
        "refine_chip_row_max_chips",
        8,
        { refineChipMaxMetadata },
        Int::class
    )

    private val nonDynamicFiltersMetadata = NonDynamicFiltersMetadata(this)
    /**
     * The default is the companion set joined with commas, so the default value turns back into
     * the same six filter names when it is split below.
     */
    private val _nonDynamicCustomSearchFilters by ConfigRegistrar(
        "search_non_dynamic_custom_filters",
        DEFAULT_SEARCH_NON_DYNAMIC_CUSTOM_FILTERS_SET.joinToString(","),
        { nonDynamicFiltersMetadata },
        String::class
    )
    /**
     * This is split once, at construction, so the set keeps the value read at that moment; the
     * list properties below split again on every read instead. Duplicate names collapse in the
     * set, so "a,a,b" gives {a, b}.
     */
    val nonDynamicCustomSearchFilters = _nonDynamicCustomSearchFilters.split(",").toSet()

    private val viewSwitcherHeaderMetadata = ViewSwitcherHeaderMetadata(this)
    val showViewSwitcherHeader by ConfigRegistrar(
        "display_view_switcher_header",
        true,
        { viewSwitcherHeaderMetadata },
        Boolean::class
    )

    private val viewSwitcherRefineMetadata = ViewSwitcherRefineMetadata(this)
    val showViewSwitcherRefine by ConfigRegistrar(
        "display_view_switcher_menu",
        true,
        { viewSwitcherRefineMetadata },
        Boolean::class
    )

    private val excludedParametersMetadata = ExcludedParametersMetadata(this)
    private val _excludedSearchParameters by ConfigRegistrar(
        "excluded_search_parameters",
        "",
        { excludedParametersMetadata },
        String::class
    )

    /**
     * Splits the stored string on commas on every read and does not trim. For example, "a, b"
     * gives ["a", " b"], and the empty default gives a one-element list that holds an empty
     * string.
     */
    val excludedSearchParameters: List<String>
        get() = _excludedSearchParameters.split(",")

    private val passiveParametersMetadata = PassiveParametersMetadata(this)
    private val _passiveParameters by ConfigRegistrar(
        "passive_parameters",
        "",
        { passiveParametersMetadata },
        String::class
    )

    /**
     * Uses the same comma split as excludedSearchParameters, recomputed on each access, with no
     * trimming and no removal of empty entries.
     */
    val passiveParameters: List<String>
        get() = _passiveParameters.split(",")

    private val favouriteSearchOnboardingMetadata = FavouriteSearchOnboardingMetadata(this)
    val onboardingFavouriteSearchEnabled by ConfigRegistrar(
        "onboardingFavouriteSearchEnabled",
        false,
        { favouriteSearchOnboardingMetadata },
        Boolean::class
    )

    private val pickupInfoMetadata = PickupInfoMetadata(this)
    val isSearchResultsPickupInfoExperimentEnabled by ConfigRegistrar(
        "searchResultsPickupInfoEnabled",
        false,
        { pickupInfoMetadata },
        Boolean::class
    )

    private val refineCountsTypeMetadata = RefineCountsTypeMetadata(this)
    /**
     * Stored as free text. The two checks below compare it, ignoring case, with the toString of
     * SearchReturnParameterCount.Location and SearchReturnParameterCount.None.
     */
    val enabledRefineCountType by ConfigRegistrar(
        "refine_counts_enabled_type",
        "All",
        { refineCountsTypeMetadata },
        String::class
    )

    fun isRefinementCountTypeLocation() =
        enabledRefineCountType.equals(SearchReturnParameterCount.Location.toString(), true)

    fun isRefinementCountTypeNone() =
        enabledRefineCountType.equals(SearchReturnParameterCount.None.toString(), true)

    private val marketplaceSaveSearchCtaMetadata = MarketplaceSaveSearchCtaMetadata(this)
    /**
     * Holds JSON text that defaults to "{}" and is parsed by jsonToMultiVariantMemberIdRange on
     * every membership check, with no caching. A null memberId returns false before any parsing,
     * and a null parse result also gives false. Otherwise the result is whether
     * getVariantForMember finds a variant for that member.
     */
    private val marketplaceSaveSearchFloatingCTAGroup by ConfigRegistrar(
        "key_show_marketplace_save_search_floating_cta_experiment_group",
        "{}",
        { marketplaceSaveSearchCtaMetadata },
        String::class
    )
    /**
     * user belongs to the experiment group if the experiment variant is not null
     */
    fun isWithinShowMarketplaceSaveSearchFloatingCtaGroup(memberId: Long?): Boolean =
        memberId != null && jsonToMultiVariantMemberIdRange(
            marketplaceSaveSearchFloatingCTAGroup
        )?.getVariantForMember(memberId) != null

    private val sponsoredListingUiMetadata = SponsoredListingUiMetadata(this)
    /**
     * Defaults to true, as do the two view-switcher flags and the watchlist flag; the other
     * Boolean settings here default to false.
     */
    val isSponsoredListingUIEnabled by ConfigRegistrar(
        "key_sponsored_listing_ui_enabled",
        true,
        { sponsoredListingUiMetadata },
        Boolean::class
    )

    private val watchlistInSearchMetadata = WatchlistInSearchMetadata(this)
    val isWatchlistInSearchEnabled by ConfigRegistrar(
        "enable_watchlist_from_search",
        true,
        { watchlistInSearchMetadata },
        Boolean::class
    )

    private val classifiedsFloatingCtaMetadata = ClassifiedsFloatingCtaMetadata(this)
    val classifiedsSaveSearchFloatingCTA by ConfigRegistrar(
        "classifieds_save_search_floating_cta",
        false,
        { classifiedsFloatingCtaMetadata },
        Boolean::class
    )

    private val ruralDisclaimerMetadata = RuralDisclaimerMetadata(this)
    /**
     * The stored value is the disclaimer sentence itself, not a flag, and the sentence below is
     * its default.
     */
    val ruralDisclaimer by ConfigRegistrar(
        "shipping_location_rural_disclaimer",
        "Shipping estimates do not currently apply to rural NZ and Australia",
        { ruralDisclaimerMetadata },
        String::class
    )

    private val shippingParameterMetadata = ShippingParameterMetadata(this)
    /**
     * This parameter name is private and only reaches callers through shippingParameter below,
     * paired with its display name.
     */
    private val _shippingTransparencySearchParameter by ConfigRegistrar(
        "shipping_transparency_search_parameter",
        "preferred_shipping_location",
        { shippingParameterMetadata },
        String::class,
    )

    private val shippingParameterDisplayNameMetadata = ShippingParameterDisplayNameMetadata(this)
    private val _shippingTransparencySearchParameterDisplayName by ConfigRegistrar(
        "shipping_transparency_search_parameter_display_name",
        "Preferred Shipping Location",
        { shippingParameterDisplayNameMetadata },
        String::class,
    )

    /**
     * Builds a new ShippingParameterConfig on each read from the two stored strings. With both
     * defaults, it holds the same values as DEFAULT_SHIPPING_PARAMETER.
     */
    val shippingParameter
        get() = ShippingParameterConfig(
            _shippingTransparencySearchParameter,
            _shippingTransparencySearchParameterDisplayName,
        )

    companion object {

        // @JvmField exposes this as a static field on SearchSubConfig for Java callers, instead of
        // through a companion getter.
        @JvmField
        val DEFAULT_PASSIVE_PARAMETERS_LIST: List<String> = emptyList()

        // Six names split into a set. The non-dynamic filters setting joins them back with commas
        // to form its default string.
        val DEFAULT_SEARCH_NON_DYNAMIC_CUSTOM_FILTERS_SET = "deal_promotion_id,is_image_search,photo_vector,user_latitude,user_longitude,search_radius".split(",").toSet()

        // Uses the same name and display name as the defaults of the two shipping transparency
        // settings.
        @JvmField
        val DEFAULT_SHIPPING_PARAMETER = ShippingParameterConfig(
            "preferred_shipping_location",
            "Preferred Shipping Location"
        )
    }
}
