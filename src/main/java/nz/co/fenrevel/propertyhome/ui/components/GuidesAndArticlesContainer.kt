/*
 * Renders a titled horizontal carousel of article cards that snaps to items after a fling, and
 * renders nothing at all when the articles value is null. The scroll state is created once, saved
 * across recreation, and shared by the row and the snapping provider. Each card reports a click
 * with its article and its position in the list.
 */
package nz.co.fenrevel.propertyhome.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.snapping.SnapLayoutInfoProvider
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import nz.co.fenrevel.propertyhome.R
import nz.co.fenrevel.propertyhome.model.Article
import nz.co.fenrevel.propertyhome.model.GuidesAndArticles
import nz.co.fenrevel.propertyhome.ui.landing.landingScreenCarouselCardSpacing
import nz.co.fenrevel.propertyhome.ui.landing.landingScreenCarouselCardWidth
import nz.norbenex.compose.TGBodyCompactBold
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.TGCaptionBold
import nz.norbenex.compose.TGCard
import nz.norbenex.compose.theme.TangramTheme
import nz.norbenex.compose.theme.tempcolors.contentBackgroundColor

@Composable
fun GuidesAndArticlesContainer(
    articles: GuidesAndArticles?,
    onArticleClick: (Article, Int) -> Unit
) {
    // The scroll position is kept with LazyListState.Saver, so it survives recreation of the
    // screen; this one state drives both the row and the snap calculation.
    val state = rememberSaveable(saver = LazyListState.Saver) { LazyListState() }
    // Keyed on state, so the provider is rebuilt only if the state object itself changes, and the
    // fling behavior always reads the same list layout the row uses.
    val snapLayoutInfoProvider = remember(state) { SnapLayoutInfoProvider(state) }
    val behavior = rememberSnapFlingBehavior(snapLayoutInfoProvider = snapLayoutInfoProvider)

    // A null value hides the header too; an empty article list still shows the title above an
    // empty row.
    articles?.let { listings ->
        Column {
            TGBodyCompactBold(
                text = articles.title,
                modifier = Modifier.padding(16.dp),
                color = TangramTheme.colors.TGtextPrimary
            )
            // Content padding equals the gap between cards, so the first and last cards sit the
            // same distance from the screen edges as cards do from each other.
            LazyRow(
                state = state,
                contentPadding = PaddingValues(horizontal = landingScreenCarouselCardSpacing),
                horizontalArrangement = Arrangement.spacedBy(landingScreenCarouselCardSpacing),
                flingBehavior = behavior,
            ) {
                // The index is the article's position in listings.articles, and it is passed
                // unchanged to the click callback along with the article.
                itemsIndexed(listings.articles) { index, article ->
                    ArticleListingView(article, index, onArticleClick)
                }
            }
        }
    }
}

/**
 * Draws one fixed-size clickable card: an image on top that fills the height left over by a title
 * and description block below it.
 */
@Composable
private fun ArticleListingView(
    article: Article,
    index : Int,
    onArticleClick : (Article, Int) -> Unit ) {

    // Width comes from the shared landing carousel constant and height is fixed at 244dp; the test
    // tags let UI tests find cards and images.
    TGCard(
        modifier = Modifier
            .size(landingScreenCarouselCardWidth, 244.dp)
            .testTag("guides_and_articles_card"),
        backgroundColor = contentBackgroundColor(),
        onClick = { onArticleClick(article, index) },
    ) {
        Column {
            // A null imageUrl is passed as an empty string model, and the same placeholder
            // drawable is used while loading and on error.
            AsyncImage(
                model = article.imageUrl ?: "",
                contentDescription = article.title,
                modifier = Modifier
                    .weight(1f)
                    .background(TangramTheme.colors.TGCardFill)
                    .testTag("guides_and_articles_image"),
                placeholder = painterResource(R.drawable.placeholder_property),
                error = painterResource(R.drawable.placeholder_property),
                contentScale = ContentScale.Crop
            )
            Column(
                modifier = Modifier
                    .padding(16.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                TGCaptionBold(
                    text = article.title,
                    modifier = Modifier.fillMaxWidth(),
                    color = TangramTheme.colors.TGtextPrimary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
                Spacer(Modifier.height(8.dp))
                // minLines and maxLines are both 2, so the text block is the same height on every
                // card and the weighted image gets the same space.
                TGCaption(
                    text = article.description,
                    modifier = Modifier.fillMaxWidth(),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    minLines = 2,
                )
            }
        }
    }

}
