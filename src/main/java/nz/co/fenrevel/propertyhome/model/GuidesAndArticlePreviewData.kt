/*
 * Supplies sample data for Jetpack Compose previews that take a GuidesAndArticles parameter. The
 * values sequence holds one section with three Article entries. All three point at the same
 * content and image addresses and differ only in title and description, so previews show varied
 * text over identical links and images.
 */
package nz.co.fenrevel.propertyhome.model

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class GuidesAndArticlePreviewData : PreviewParameterProvider<GuidesAndArticles> {
    /**
     * Because this is a getter, each read builds a fresh sequence and fresh objects rather than
     * returning a stored instance. With one element, the preview tooling renders one variant for
     * each preview that uses this provider.
     */
    override val values: Sequence<GuidesAndArticles>
        get() = sequenceOf(
            GuidesAndArticles(
                title = "Articles & Guides",
                articles = listOf(
                    Article(
                        title = "Guide to buying a house",
                        description = "Easily navigate through the home buying process with tips for every part of the journey.",
                        contentUrl = "https://www.listings.example/c/property/property-buying-advice",
                        imageUrl = "https://www.listings.example/images/frend/property/selling/learn-about-selling-2019.jpg"
                    ),
                    Article(
                        title = "Selling tips and advice",
                        description = "Make sure you know how to get the most out of selling your biggest asset.",
                        contentUrl = "https://www.listings.example/c/property/property-buying-advice",
                        imageUrl = "https://www.listings.example/images/frend/property/selling/learn-about-selling-2019.jpg"
                    ),
                    Article(
                        title = "Understand your local area",
                        description = "Find your property estimate, local sold prices and rateable values.",
                        contentUrl = "https://www.listings.example/c/property/property-buying-advice",
                        imageUrl = "https://www.listings.example/images/frend/property/selling/learn-about-selling-2019.jpg"
                    )
                )
            )
        )
}
