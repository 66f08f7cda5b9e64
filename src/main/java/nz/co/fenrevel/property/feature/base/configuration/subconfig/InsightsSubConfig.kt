/*
 * Declares the Insights group of typed settings, each delegated through the inherited config
 * helper with a display title, description, key and default value. The Boolean entries are on/off
 * flags. The string entries hold HTML disclaimers and "About data" captions, plus the titles,
 * descriptions, link labels and button text for a tab and a dialog. Every config-backed property
 * is a var, so reads and writes both go through the delegate, and the class keeps no state of its
 * own.
 */
package nz.co.fenrevel.property.feature.base.configuration.subconfig

import nz.co.fenrevel.configuration.Config
import nz.co.fenrevel.configuration.SubConfig

/**
 * Takes the SubConfigApi only to hand it to the SubConfig constructor and keeps no reference of
 * its own.
 */
class InsightsSubConfig(api: Config.SubConfigApi) : SubConfig(api) {
    /**
     * A custom getter with no backing field, so every read returns the same literal group name.
     */
    override val group: String get() = "Insights"

    /**
     * Its declared default is true, unlike every other Boolean entry in this class, which defaults
     * to false.
     */
    var isInsightsEnabled: Boolean by config(
        title = "Insights Enabled",
        description = "The feature enabled flag for Insights",
        key = "insights_enabled",
        defaultValue = true
    )

    /**
     * This is a raw triple-quoted string that nothing trims. The CDATA markers, blank lines and
     * line breaks between paragraphs are all part of the default value, so a consumer receives the
     * wrapper and the p tags as literal text to interpret.
     */
    var insightsEstimateDisclaimer: String by config(
        title = "Insight Estimate Disclaimer",
        description = "The text to use for the sold data disclaimer",
        key = "insights_estimate_disclaimer",
        defaultValue = """<![CDATA[
<p>
The Acme Market Property Estimate isn't a certified or registered valuation or appraisal and doesn't involve a physical inspection of the property. We recommend getting in touch with your local real estate agent for a current appraisal, or a registered valuer to get a formal valuation.
</p>

<p>
The Acme Market Property Estimate doesn't incorporate any external factors (such as changes in the economy, recent, unique features, future infrastructure plans, relevant regulations or environmental factors) that may impact the value of the property.
</p>

<p>
We've gathered a range of data, and created models to estimate what we think a property is likely to sell for. The estimate range draws on publicly available data such as local council rating valuations, sales of similar properties, as well as listing trends and user browsing activity on Acme Market. The data from local councils may be inaccurate or incomplete, which could impact the accuracy of the Acme Market Property Estimate.
</p>

<p>
The Acme Market Property Estimate should only be a part of your research and we don't recommend using it for a formal tender offer or loan application for a property. All due diligence and research should be taken when making any decision about buying or selling property.
</p>
]]>"""
    )

    /**
     * A single-line raw string in which a br tag separates a bold heading from a greyed font
     * caption. The CDATA wrapper again belongs to the value itself.
     */
    var insightsAboutRecentSaleText: String by config(
        title = "About Recent Sale Text",
        description = "The text for Recent Sales in Insights \"About data\" page",
        key = "insights_about_recent_sale_text",
        defaultValue = """<![CDATA[<b>Recent sale price</b><br><font color="#88888888">Properties sold within the last 6 months</font>]]>"""
    )

    /**
     * Uses the same heading, br and greyed-caption markup as the recent-sale text, so the three
     * "About data" entries share one layout.
     */
    var insightsAboutEstimateText: String by config(
        title = "About Estimate Text",
        description = "The text for Estimate in Insights \"About data\" page",
        key = "insights_about_estimate_text",
        defaultValue = """<![CDATA[<b>Estimate price</b><br><font color="#88888888">Acme Market Property Estimate</font>]]>"""
    )

    /**
     * Unlike its two siblings, its caption says that too little data is available rather than
     * describing the figure.
     */
    var insightsAboutRVText: String by config(
        title = "About RV Text",
        description = "The text for RV in Insights \"About data\" page",
        key = "insights_about_rv_text",
        defaultValue = """<![CDATA[<b>Rateable value</b><br><font color="#88888888">Insufficient data available to provide a reliable estimate</font>]]>"""
    )

    /**
     * Starts with a line break and a blank line inside the CDATA block. Headings, greyed
     * paragraphs and the numbered terms are joined with br tags rather than the p tags used in the
     * estimate disclaimer, and the embedded anchors carry absolute links.
     */
    var soldDataDisclaimer: String by config(
        title = "Sold Data Disclaimer",
        description = "HTML text to be used for the sold data disclaimer",
        key = "sold_data_disclaimer",
        defaultValue = """<![CDATA[

<b>Sold prices</b>
<br><font color="#88888888">This shows the amount a property last sold for and the date of sale. Sold prices are sourced from and are owned by the relevant council. Information displayed about a specific address also includes the date the property was sold.</font><br>

<br>

<b>Acme Market Property Estimate</b>
<br><font color="#88888888">This is our computer-generated estimate of what we think a property is likely to sell for. It won’t always be spot on as some factors, like recent renovations, aren’t incorporated. <a href="https://www.acmemarket.example/property/insights/estimateinfo">Learn more</a></font><br>

<br>

<b>Rateable value (RV) information</b>
<br><font color="#88888888">The rateable value (RV) of a property is the value set by councils and local authorities for the purpose of charging rates. RV information is supplied to us from councils and local authorities at different times. We display the most recent RV information we've received. The RV is not necessarily representative of the market value of the property.</font><br>

<br>

<b>Terms</b>

<br><font color="#88888888">1. Any RV or sold price information shown on the map is sourced from and owned by the relevant council or local authority. Where RV or sold information is shown for Auckland properties, this information is owned by the Auckland City Council.<br>
<br>2. We try to provide accurate information, but Acme Market accepts no responsibility for the accuracy or completeness of the information shown. The RV, information and location may not be accurate or up to date. You can also check the RV for the address of the property on the relevant council or local authority website.<br>
<br>3. Our Acme Market Property Estimate isn’t a certified or registered valuation or appraisal and doesn't involve a physical inspection of the property. More information is detailed in our <a href="https://www.acmemarket.example/property/insights/estimateinfo?scrollto=disclaimer">disclaimer</a>.<br>
<br>4. This information is displayed for your personal research. We don’t recommend using the Acme Market Property Estimate for a formal tender offer or loan application for a property. You must not scrape, use, or collect the displayed data for any other purpose.</font><br>

]]>"""
    )

    /**
     * Defaults to false, so the tab title, description, link label and button entries that follow
     * stay alongside a flag that is off by default.
     */
    var insightsDecommissioningEnabled: Boolean by config(
        title = "Insights tab enabled",
        description = "When enabled, Property insights tab now links to homes website",
        key = "insights_decommissioning_enabled",
        defaultValue = false
    )

    var insightsTabTitle: String by config(
        title = "Insights tab title",
        description = "The title text for the Insights tab",
        key = "insights_tab_title_text",
        defaultValue = "Property Insights has a new home!"
    )

    /**
     * The default sentence stops after "on" with no trailing space, so it reads as a lead-in to
     * the separate URL-text entry, and any spacing between the two is left to whatever joins them.
     */
    var insightsTabDescription: String by config(
        title = "Insights dialog description",
        description = "The description text for the Insights dialog",
        key = "insights_tab_description_text",
        defaultValue = "Property Insights by Acme Market is no longer available. But good news! You can continue to find rich and up-to-date property data on"
    )

    /**
     * Holds only a visible label, a bare host name rather than a full link. The only entry whose
     * whole value is an address is insightsUrl.
     */
    var insightsTabDescriptionUrlText: String by config(
        title = "Insights tab description url text",
        description = "The description url text for the Insights tab",
        key = "insights_tab_url_text",
        defaultValue = "homes.co.nz"
    )

    var insightsTabButton: String by config(
        title = "Insights tab button text",
        description = "The button text for the Insights tab",
        key = "insights_tab_button_text",
        defaultValue = "Open homes.co.nz"
    )

    /**
     * A separate flag from insightsDecommissioningEnabled, also defaulting to false, so the dialog
     * and the tab change are each set on their own.
     */
    var insightsDialogEnabled: Boolean by config(
        title = "Insights dialog enabled",
        description = "The insights dialog is displayed when this is enabled",
        key = "insights_dialog_enabled",
        defaultValue = false
    )

    var insightsDialogTitle: String by config(
        title = "Insights dialog title",
        description = "The title text for the Insights dialog",
        key = "insights_dialog_title_text",
        defaultValue = "Property Insights is changing"
    )

    /**
     * Mirrors the tab description: it ends after "on" without a trailing space and pairs with
     * insightsDialogDescriptionUrlText.
     */
    var insightsDialogDescription: String by config(
        title = "Insights dialog description",
        description = "The description text for the Insights dialog",
        key = "insights_dialog_description_text",
        defaultValue = "Property Insights by Acme Market will soon be unavailable. But good news! You can continue to find rich and up-to-date property data on"
    )

    var insightsDialogDescriptionUrlText: String by config(
        title = "Insights dialog description url text",
        description = "The description url text for the Insights dialog",
        key = "insights_dialog_url_text",
        defaultValue = "homes.co.nz"
    )

    /**
     * Unlike the tab button default, this default names no destination.
     */
    var insightsDialogButton: String by config(
        title = "Insights dialog button text",
        description = "The button text for the Insights dialog",
        key = "insights_dialog_button_text",
        defaultValue = "Got it"
    )

    /**
     * The default is an absolute https address carrying a query filter, and this is the only entry
     * here whose entire value is a URL.
     */
    var insightsUrl: String by config(
        title = "Insights url",
        description = "The description text for the Insights dialog",
        key = "insights_url",
        defaultValue = "https://homes.co.nz/map?filter=type:sold"
    )
}
