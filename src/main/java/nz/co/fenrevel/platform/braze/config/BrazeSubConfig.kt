/*
 * Declares the Braze integration's configurable settings and one derived check. Each setting is a
 * property delegated to a ConfigRegistrar built from a key, a default, a metadata provider and the
 * value's KClass, so reads and writes go through that delegate. Every provider wraps a
 * display-metadata object built with registry = this, which ties its labels to this sub-config's
 * group. isHomeownerStripeEnabled combines the global switch, a staff flag and a member-id range
 * read from a string setting.
 */
package nz.co.fenrevel.platform.braze.config

import co.nz.fenrevel.remoteconfig.api.FenreVelSubConfig
import co.nz.fenrevel.remoteconfig.model.MemberIdRange

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.konfigure.api.ConfigRegistrar
import nz.co.fenrevel.konfigure.api.ConfigRegistry

/**
 * The FenreVelSubConfig(parent) constructor runs first. The initializers below then run in
 * declaration order, each creating its own ConfigRegistrar and metadata pair.
 */
@Instrumented
class BrazeSubConfig(parent: ConfigRegistry): FenreVelSubConfig(parent) {
    /**
     * This is declared above every delegate because initializers run top to bottom, and each
     * metadata object receives this while the class is still being built.
     */
    override val group: String = "Braze"

    /**
     * Defaults to false. While it is false, isHomeownerStripeEnabled returns false without reading
     * any other setting.
     */
    var brazeSdkEnabled: Boolean by ConfigRegistrar(
        "braze_enabled",
        false,
        BrazeSubConfigMetadataProvider2(
            BrazeSubConfigDisplayMetadata1(
                requiresRestart = false,
                isExperimentalFeature = false,
                title = "Braze Enabled",
                description = "Global kill-switch for Braze SDK",
                registry = this
            )
        ),
        Boolean::class
    )

    /**
     * Arguments go to ConfigRegistrar by position: key, default, metadata provider, type token.
     * Every block here uses the same order.
     */
    private var contentCardDiscoverForYouExperimentGroup: String by ConfigRegistrar(
        "content_cards_discover_for_you_experiment_group",
        "",
        BrazeSubConfigMetadataProvider4(
            BrazeSubConfigDisplayMetadata3(
                requiresRestart = false,
                isExperimentalFeature = false,
                title = "Discover For You stripe experiment group range",
                description = "Controls the experiment group assignment for users in the 'For You' feature",
                registry = this
            )
        ),
        String::class
    )

    /**
     * Staff switch for the For You stripe, defaulting to false.
     */
    private var contentCardDiscoverForYouIsEnabledForStaff: Boolean by ConfigRegistrar(
        "content_cards_discover_for_you_is_staff_enabled",
        false,
        BrazeSubConfigMetadataProvider6(
            BrazeSubConfigDisplayMetadata5(
                requiresRestart = false,
                isExperimentalFeature = false,
                title = "Discover For You stripe isEnabled for staff",
                description = "Enables or disables the 'For You' feature for staff users",
                registry = this
            )
        ),
        Boolean::class
    )

    /**
     * The default is a JSON object kept as a String, with stripeTitle For You,
     * maxNumberOfCardsInStripe 5 and stripePageIndex 2. trimIndent first strips the indentation
     * the literal's lines share.
     */
    private var contentCardsDiscoverForYouConfig: String by ConfigRegistrar(
        "content_cards_discover_for_you_config",
        """
             {
               "stripeTitle": "For You",
               "maxNumberOfCardsInStripe": 5,
               "stripePageIndex": 2
             }
        """.trimIndent(),
        BrazeSubConfigMetadataProvider8(
            BrazeSubConfigDisplayMetadata7(
                requiresRestart = false,
                isExperimentalFeature = false,
                title = "For you content card amount",
                description = "Configures content cards parameters in the 'For You' section",
                registry = this
            )
        ),
        String::class
    )

    /**
     * As in every block, requiresRestart and isExperimentalFeature are both false, so no setting
     * here is flagged as needing a restart or as experimental.
     */
    private var isBrazeEventLoggerEnabled: Boolean by ConfigRegistrar(
        "braze_event_logger_enabled",
        false,
        BrazeSubConfigMetadataProvider10(
            BrazeSubConfigDisplayMetadata9(
                requiresRestart = false,
                isExperimentalFeature = false,
                title = "Enable braze event logger",
                description = "Enables to log braze custom events",
                registry = this
            )
        ),
        Boolean::class
    )

    /**
     * In isHomeownerStripeEnabled this grants access only when the caller also passes
     * isStaffMember = true.
     */
    private var isHomeownerContentCardsEnabledForStaff: Boolean by ConfigRegistrar(
        "home_owner_details_content_cards_is_staff_enabled",
        false,
        BrazeSubConfigMetadataProvider12(
            BrazeSubConfigDisplayMetadata11(
                requiresRestart = false,
                isExperimentalFeature = false,
                title = "Homeowner LDP: Enable content cards for staff",
                description = "Enables Braze content cards on homeowner LDP for staff",
                registry = this
            )
        ),
        Boolean::class
    )

    /**
     * This is read through its delegate and wrapped in a new MemberIdRange on each
     * isHomeownerStripeEnabled call. Nothing is cached in this class.
     */
    private var homeownerContentCardsExperimentGroup: String by ConfigRegistrar(
        "home_owner_details_content_cards_experiment_group",
        "",
        BrazeSubConfigMetadataProvider14(
            BrazeSubConfigDisplayMetadata13(
                requiresRestart = false,
                isExperimentalFeature = false,
                title = "Homeowner LDP: content cards experiment group",
                description = "Configures the user group for Braze homeowner LDP content cards",
                registry = this
            )
        ),
        String::class
    )

    /**
     * This is a public var, so code outside this class can read and assign it. Defaults to 5.
     */
    var homeownerMaxCardCount: Int by ConfigRegistrar(
        "home_owner_details_braze_default_max_cards",
        5,
        BrazeSubConfigMetadataProvider16(
            BrazeSubConfigDisplayMetadata15(
                requiresRestart = false,
                isExperimentalFeature = false,
                title = "Homeowner LDP: Max content card count",
                description = "Limits the amount of content cards we show on Homeowner LDP",
                registry = this
            )
        ),
        Int::class
    )

    /**
     * A public title setting whose default text is Your property pulse.
     */
    var homeownerContentCardsTitle: String by ConfigRegistrar(
        "home_owner_details_braze_default_title",
        "Your property pulse",
        BrazeSubConfigMetadataProvider18(
            BrazeSubConfigDisplayMetadata17(
                requiresRestart = false,
                isExperimentalFeature = false,
                title = "Homeowner LDP: Content cards title",
                description = "Sets the title for Braze content cards on homeowner LDP",
                registry = this
            )
        ),
        String::class
    )

    /**
     * This and the next four settings configure the Discover general stripe. The title defaults to
     * Content for you.
     */
    private var discoverGeneralStripeTitle: String by ConfigRegistrar(
        "content_cards_discover_general_stripe_title",
        "Content for you",
        BrazeSubConfigMetadataProvider20(
            BrazeSubConfigDisplayMetadata19(
                requiresRestart = false,
                isExperimentalFeature = false,
                title = "DiscoverGeneral Stripe: Title",
                description = "Sets the title for Braze content cards on Discover General stripe",
                registry = this
            )
        ),
        String::class
    )

    /**
     * Card cap for the stripe, defaulting to 5, the same as the homeowner cap.
     */
    private var discoverGeneralStripeMaxCount: Int by ConfigRegistrar(
        "content_cards_discover_general_stripe_max_count",
        5,
        BrazeSubConfigMetadataProvider22(
            BrazeSubConfigDisplayMetadata21(
                requiresRestart = false,
                isExperimentalFeature = false,
                title = "DiscoverGeneral Stripe: Max card count",
                description = "Limits the amount of content cards shown on DiscoverGeneral stripe",
                registry = this
            )
        ),
        Int::class
    )

    /**
     * Defaults to page index 3, while the For You JSON default uses stripePageIndex 2.
     */
    private var discoverGeneralStripePageIndex: Int by ConfigRegistrar(
        "content_cards_discover_general_stripe_page_index",
        3,
        BrazeSubConfigMetadataProvider24(
            BrazeSubConfigDisplayMetadata23(
                requiresRestart = false,
                isExperimentalFeature = false,
                title = "DiscoverGeneral Stripe: Page index",
                description = "Sets the page index for DiscoverGeneral stripe",
                registry = this
            )
        ),
        Int::class
    )

    /**
     * This key, like the staff key below, lacks the content_cards_ prefix that the other stripe
     * keys carry.
     */
    private var discoverGeneralStripeExperimentGroup: String by ConfigRegistrar(
        "discover_general_stripe_experiment_group",
        "",
        BrazeSubConfigMetadataProvider26(
            BrazeSubConfigDisplayMetadata25(
                requiresRestart = false,
                isExperimentalFeature = false,
                title = "Discover general stripe experiment group range",
                description = "Controls experiment group assignment for 'Discover general stripe' feature",
                registry = this
            )
        ),
        String::class
    )

    private var discoverGeneralStripeIsEnabledForStaff: Boolean by ConfigRegistrar(
        "discover_general_stripe_is_staff_enabled",
        false,
        BrazeSubConfigMetadataProvider28(
            BrazeSubConfigDisplayMetadata27(
                requiresRestart = false,
                isExperimentalFeature = false,
                title = "Discover general stripe enabled for staff",
                description = "Enables 'Discover general stripe' feature for staff users",
                registry = this
            )
        ),
        Boolean::class
    )

    // Discover General Stripe title A/B test variants, stored as JSON strings.
    //   title_variant_ranges: JSON mapping variant name -> list of member-id ranges.
    //   title_texts: JSON mapping variant name -> the section title text for that variant.
    private val discoverGeneralStripeTitleVariantRanges: String by ConfigRegistrar(
        "content_cards_discover_general_stripe_title_variant_ranges",
        "",
        BrazeSubConfigMetadataProvider30(
            BrazeSubConfigDisplayMetadata29(
                requiresRestart = false,
                isExperimentalFeature = false,
                title = "Discover General Stripe: Title variant ranges",
                description = "Defines user groups for title A/B test (JSON {variant:[ranges]})",
                registry = this
            )
        ),
        String::class
    )

    /**
     * This is a val, like the ranges setting above, so only reads are delegated and no assignment
     * through this property compiles.
     */
    private val discoverGeneralStripeTitleTexts: String by ConfigRegistrar(
        "content_cards_discover_general_stripe_title_texts",
        "",
        BrazeSubConfigMetadataProvider32(
            BrazeSubConfigDisplayMetadata31(
                requiresRestart = false,
                isExperimentalFeature = false,
                title = "Discover General Stripe: Title texts",
                description = "Defines titles for each variant group in title_variant_ranges (JSON {variant:text})",
                registry = this
            )
        ),
        String::class
    )

    /**
     * && binds tighter than ||, so the body reads brazeSdkEnabled && ((staffFlag && isStaffMember)
     * || rangeCheck).
     */
    fun isHomeownerStripeEnabled(memberId: String?, isStaffMember: Boolean): Boolean {
        // Because of short-circuiting, the range setting is never read or parsed when the switch
        // is off or the staff branch holds. For example, switch on, staff flag on and
        // isStaffMember true gives true even for memberId "abc".
        return brazeSdkEnabled && (
            isHomeownerContentCardsEnabledForStaff && isStaffMember ||
                memberId?.let {
                    // A null memberId skips let and gives null, and null == true is false. A
                    // non-numeric id makes toLong throw NumberFormatException, which is not caught
                    // here. For "12345" the answer is isMemberInRange(12345L).
                    MemberIdRange(homeownerContentCardsExperimentGroup).isMemberInRange(it.toLong())
                } == true
            )
    }
}
