package nz.co.fenrevel.propertyhome.model

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Supplies sample data for Compose previews only; it is never read at runtime, so the text and
 * links here need not match live content.
 */
@Instrumented
class GuidesAndArticlePreviewData : PreviewParameterProvider<GuidesAndArticles> {
    /**
     * Yields a single GuidesAndArticles with three articles, so a preview using it renders one
     * section of three cards. All three share the same url and thumbnailUrl, so previews cannot
     * show per-article image or link differences.
     */
    override val values: Sequence<GuidesAndArticles>
        get() = sequenceOf(
            GuidesAndArticles(
                title = "Articles & Guides",
                articles = listOf(
                    Article(
                        name = "Guide to buying a house",
                        subheading = "Easily navigate through the home buying process with tips for every part of the journey.",
                        url = "https://www.listings.example/c/property/property-buying-advice",
                        thumbnailUrl = "https://www.listings.example/images/frend/property/selling/learn-about-selling-2019.jpg"
                    ),
                    Article(
                        name = "Selling tips and advice",
                        subheading = "Make sure you know how to get the most out of selling your biggest asset.",
                        url = "https://www.listings.example/c/property/property-buying-advice",
                        thumbnailUrl = "https://www.listings.example/images/frend/property/selling/learn-about-selling-2019.jpg"
                    ),
                    Article(
                        name = "Understand your local area",
                        subheading = "Find your property estimate, local sold prices and rateable values.",
                        url = "https://www.listings.example/c/property/property-buying-advice",
                        thumbnailUrl = "https://www.listings.example/images/frend/property/selling/learn-about-selling-2019.jpg"
                    )
                )
            )
        )
}
