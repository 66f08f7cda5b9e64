/*
 * Turns one JSON element of the home screen's section list into a concrete section object. The
 * element is buffered as a tree so it can be read twice: first as the base HomeScreenSection to
 * learn its type, then as the subclass that type selects. Types without a case fall back to a bare
 * UNKNOWN section rather than raising an error.
 */
package nz.co.fenrevel.wrapper.model.home

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import com.fasterxml.jackson.databind.JsonNode

import nz.co.fenrevel.wrapper.model.home.section.Ad
import nz.co.fenrevel.wrapper.model.home.section.ContinueSearch
import nz.co.fenrevel.wrapper.model.home.section.DraftCallToAction
import nz.co.fenrevel.wrapper.model.home.section.FeaturedArticles
import nz.co.fenrevel.wrapper.model.home.section.Insights
import nz.co.fenrevel.wrapper.model.home.section.ListingCarousel
import nz.co.fenrevel.wrapper.model.home.section.MyAutoShopServices
import nz.co.fenrevel.wrapper.model.home.section.PlatinumRecommendations
import nz.co.fenrevel.wrapper.model.home.section.SellCTASection
import nz.co.fenrevel.wrapper.model.home.section.SellCallToAction
import nz.co.fenrevel.wrapper.model.home.section.SmallFeatureCard
import nz.co.fenrevel.wrapper.model.home.section.TopCategories
import nz.co.fenrevel.wrapper.model.motors.home.HomeScreenSection

class HomeScreenSectionDeserializer : JsonDeserializer<HomeScreenSection>() {
    override fun deserialize(parser: JsonParser, context: DeserializationContext): HomeScreenSection? {
        val codec = parser.codec
        // Reading the whole element into a JsonNode consumes it from the parser. A parser can only
        // move forward, so this buffer is what lets the same content be mapped twice below.
        val node = codec.readTree<JsonNode>(parser)

        // A literal JSON null element returns here, before any mapping, and yields null instead of
        // a section.
        if (node.isNull) {
            return null
        }

        // Read the node as a plain section first to learn its type, then map it to the concrete class
        val homeScreenSection = codec.treeToValue(node, HomeScreenSection::class.java)
        // Each branch maps the same node again, this time into the subclass for its type, so
        // subclass-only fields are filled in. For example, a node whose type is AD becomes an Ad
        // with its AdUnitPath set. The else branch drops all of the node's fields and returns a
        // base section marked UNKNOWN. No try or catch is used here, so any mapping error passes
        // straight back to Jackson.
        return when (homeScreenSection.type) {
            HomeScreenSection.Type.TOP_CATEGORIES ->
                codec.treeToValue(node, TopCategories::class.java)
            HomeScreenSection.Type.FEATURED_ARTICLES ->
                codec.treeToValue(node, FeaturedArticles::class.java)
            HomeScreenSection.Type.SMALL_FEATURE_CARD ->
                codec.treeToValue(node, SmallFeatureCard::class.java)
            HomeScreenSection.Type.SELL_CALL_TO_ACTION ->
                codec.treeToValue(node, SellCallToAction::class.java)
            HomeScreenSection.Type.SELL_CTAS ->
                codec.treeToValue(node, SellCTASection::class.java)
            HomeScreenSection.Type.DRAFT_CALL_TO_ACTION ->
                codec.treeToValue(node, DraftCallToAction::class.java)
            HomeScreenSection.Type.LISTING_CAROUSEL ->
                codec.treeToValue(node, ListingCarousel::class.java)
            HomeScreenSection.Type.CONTINUE_SEARCH ->
                codec.treeToValue(node, ContinueSearch::class.java)
            HomeScreenSection.Type.AD ->
                codec.treeToValue(node, Ad::class.java)
            HomeScreenSection.Type.MY_AUTO_SHOP_SERVICES ->
                codec.treeToValue(node, MyAutoShopServices::class.java)
            HomeScreenSection.Type.PLATINUM_RECOMMENDATIONS ->
                codec.treeToValue(node, PlatinumRecommendations::class.java)
            HomeScreenSection.Type.INSIGHTS ->
                codec.treeToValue(node, Insights::class.java)
            else ->
                HomeScreenSection(HomeScreenSection.Type.UNKNOWN)
        }
    }
}
