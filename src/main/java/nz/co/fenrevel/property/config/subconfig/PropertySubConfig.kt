/*
 * Declares the Property group's config entries as delegated properties of a FenreVelSubConfig
 * attached to a parent registry. Each entry is built by a ConfigRegistrar from a string
 * identifier, a value literal, a metadata provider and a KClass matching that literal's type. The
 * provider wraps a display metadata object that receives this sub-config as its registry while the
 * object is still being constructed. Every entry pairs the provider and display class with the
 * same number, and each number from 1 to 9 is used exactly once. All nine entries set
 * requiresRestart and isExperimentalFeature to false.
 */
package nz.co.fenrevel.property.config.subconfig

import co.nz.fenrevel.remoteconfig.api.FenreVelSubConfig
import nz.co.fenrevel.konfigure.api.ConfigRegistrar
import nz.co.fenrevel.konfigure.api.ConfigRegistry

/**
 * parent goes straight to FenreVelSubConfig; this class keeps no reference of its own to it.
 */
class PropertySubConfig(parent: ConfigRegistry) : FenreVelSubConfig(parent) {

    /**
     * Declared above the delegated properties, so it is already initialized when their
     * ConfigRegistrar arguments are evaluated with registry = this during construction.
     */
    override val group = "Property"

    /**
     * The same appraisal URL also appears as a separate literal inside actionButtonData, so
     * changing one leaves the other untouched.
     */
    val propertyAppraisalBaseUrl by ConfigRegistrar(
            "base_url_appraisal_application",
            "https://www.marketplace.example/a/property/request-an-appraisal/",
            PropertyMetadataProvider1(PropertyDisplayMetadata1(
                    requiresRestart = false,
                    isExperimentalFeature = false,
                    title = "Base Url for Appraisal Application",
                    description = "Base Url for Appraisal Application",
                    registry = this)),
            String::class
    )

    /**
     * The raw string is not passed through trimIndent, so its leading newline and indentation are
     * part of the value; JSON ignores that whitespace. It is a two-element array whose objects use
     * the lowercase keys type, title, subtitle and url, unlike the capitalized keys in
     * propertyGuidesAndArticles. The entry is registered as String::class, so no JSON checking
     * happens in this class.
     */
    val actionButtonData by ConfigRegistrar(
            "property_home_action_button_data",
            """
        [
            {
                "type": "trackOnHomes",
                "title": "Track your home",
                "subtitle": "Get fortnightly updates when your HomesEstimate is updated",
                "url" : "https://estimates.example/claim-your-home"
            },
            {
                "type": "appraisal",
                "title": "What's it worth?",
                "subtitle": "Get an appraisal from a local agent",
                "url" : "https://www.marketplace.example/a/property/request-an-appraisal/"
            }
        ]
        """,
            PropertyMetadataProvider2(PropertyDisplayMetadata2(
                    requiresRestart = false,
                    isExperimentalFeature = false,
                    title = "Property home action buttons data",
                    description = "Configure property home action button cotent from here. You can add title, description and url",
                    registry = this)),
            String::class
    )

    /**
     * A JSON object with a Title and an Articles array of six entries, each carrying Title,
     * Description, Url and ImageUrl keys. Like actionButtonData it is an untrimmed raw string
     * registered as String, so this class does no JSON parsing. Its first Url repeats the
     * claim-your-home link from actionButtonData as an independent literal.
     */
    val propertyGuidesAndArticles by ConfigRegistrar(
        "property_home_news_plus_articles",
        """
        {
            "Title":"Articles & Guides",
            "Articles":[
                {
                    "Title":"Track your home's value",
                    "Description":"Get fortnightly updates when your HomesEstimate is refreshed.",
                    "Url":"https://estimates.example/claim-your-home",
                    "ImageUrl":"https://www.marketplace.example/images/frend/property/selling/track-home-value-app.jpg"
                },
                {
                    "Title":"Understand your local area",
                    "Description":"Find property estimates, local sold prices, and rateable values.",
                    "Url":"https://estimates.example/insights",
                    "ImageUrl":"https://www.marketplace.example/images/frend/property/selling/homes-suburb-app.jpg"
                },
                {
                    "Title":"Guide to buying a house",
                    "Description":"Easily navigate through the home buying process with tips for every part of the journey.",
                    "Url":"https://www.marketplace.example/c/property/property-buying-advice",
                    "ImageUrl":"https://www.marketplace.example/images/frend/property/selling/learn-about-selling-2019.jpg"
                },
                {
                    "Title":"Selling tips and advice",
                    "Description":"Make sure you know how to get the most out of selling your biggest asset.",
                    "Url":"https://www.marketplace.example/c/property/property-selling-advice",
                    "ImageUrl":"https://www.marketplace.example/images/frend/property/market/property_market_house_sale_sm.jpg"
                },
                {
                    "Title":"Property market insights",
                    "Description":"Learn about the most recent property market trends and insights.",
                    "Url":"https://www.marketplace.example/c/property/property-news#property-price-index",
                    "ImageUrl":"https://www.marketplace.example/images/frend/property/selling/market-insights.jpg"
                },
                {
                    "Title":"All guides and articles",
                    "Description":"Buying or selling can be daunting but it doesn't have to be complicated.",
                    "Url":"https://www.marketplace.example/c/property/property-news",
                    "ImageUrl":"https://www.marketplace.example/images/frend/property/selling/marketing.jpg"
                }
            ]
        }
        """,
        PropertyMetadataProvider3(PropertyDisplayMetadata3(
            requiresRestart = false,
            isExperimentalFeature = false,
            title = "Property home news and articles",
            description = "Configure property home news and articles from here. You can add title, description, imageUrl and url from here. Also gives the ability to change the title.",
            registry = this)),
        String::class
    )
    /**
     * Boolean entry whose literal is false, paired with Boolean::class; the literal type and the
     * KClass have to agree.
     */
    val propertyShowSoldSearch by ConfigRegistrar(
            "property_sold_search",
            false,
            PropertyMetadataProvider4(PropertyDisplayMetadata4(
                    requiresRestart = false,
                    isExperimentalFeature = false,
                    title = "Property sold search",
                    description = "Show sold search on property home page",
                    registry = this)),
            Boolean::class)

    /**
     * Plain URL string with no JSON wrapping, registered the same way as propertyAppraisalBaseUrl.
     */
    val closeAccountUrl by ConfigRegistrar(
            "close_account_url",
            "https://help.marketplace.example/hc/en-us/articles/360007000092-Closing-your-account",
            PropertyMetadataProvider5(PropertyDisplayMetadata5(
                    requiresRestart = false,
                    isExperimentalFeature = false,
                    title = "Close Account URL",
                    description = "The URL that takes the user to information on closing their account",
                    registry = this)),
            String::class
    )

    /**
     * The default text is HTML markup with entities such as &nbsp;, so it has to be rendered as
     * HTML, not shown as plain text.
     */
    val accountPrivacyOptInInfo by ConfigRegistrar(
        "property_account_privacy_info",
        """<p>When opted in, Marketplace can use and disclose my information:</p>
<p><strong>•&nbsp;&nbsp;&nbsp;</strong>to show me relevant third-party advertising<br/>
<strong>•&nbsp;&nbsp;&nbsp;</strong>to advertise its services to me off-site<br/>
<strong>•&nbsp;&nbsp;&nbsp;</strong>to trusted third parties using Marketplace tailored products<br/>
<strong>•&nbsp;&nbsp;&nbsp;</strong>to entities fully or partly owned by Marketplace that provide Marketplace affiliated services.</p>
When opted out, advertising may be less relevant and some functionality of tailored products or Marketplace affiliated services may be reduced.""",
        PropertyMetadataProvider6(PropertyDisplayMetadata6(
            requiresRestart = false,
            isExperimentalFeature = false,
            title = "Account privacy opt in information",
            description = "The text to be displayed for the privacy options information in the Settings screen.",
            registry = this)),
        String::class
    )

    /**
     * The only Boolean entry here whose literal is true; propertyShowSoldSearch,
     * isFavouritePushEnabled and isSavedSearchLabelEnabled all pass false.
     */
    val fullScreenGalleryGridView by ConfigRegistrar(
        "fullscreen_gallery_grid_view",
        true,
        PropertyMetadataProvider7(PropertyDisplayMetadata7(
            requiresRestart = false,
            isExperimentalFeature = false,
            title = "Enable Gallery Media Grid",
            description = "Grid view is enabled for fullscreen gallery",
            registry = this)),
        Boolean::class
    )

    /**
     * Boolean entry with a false literal; by its description text this one flag covers both the
     * saved search bottom sheet and the settings screen.
     */
    val isFavouritePushEnabled by ConfigRegistrar(
        "favourite_push_enabled",
        false,
        PropertyMetadataProvider8(PropertyDisplayMetadata8(
            requiresRestart = false,
            isExperimentalFeature = false,
            title = "Enable Push Notifications",
            description = "Show push notification options in saved search bottom sheet and settings screen",
            registry = this)),
        Boolean::class
    )

    /**
     * Uses the ninth provider and display pair; like every other entry it builds fresh instances
     * of both with registry = this.
     */
    val isSavedSearchLabelEnabled by ConfigRegistrar(
        "property_enable_saved_search_label",
        false,
        PropertyMetadataProvider9(PropertyDisplayMetadata9(
            requiresRestart = false,
            isExperimentalFeature = false,
            title = "Enable saved search label",
            description = "Enable saved search label for property vertical",
            registry = this)),
        Boolean::class
    )
}
