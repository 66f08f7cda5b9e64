/*
 * Renders the saved-searches management screen: a top app bar above a pull-to-refresh area whose
 * content follows the Async state passed in, showing a spinner, an error view, an empty view or a
 * list of rows. ManageSavedSearchContent holds the only local state, an isRefreshing flag that a
 * pull sets before calling onRefresh and that each handled state clears during composition. Each
 * row is drawn by SavedSearchesRow, which asks resolveTitleAndSubtitle for its heading and
 * subheading and passes taps to onOptionsClick with that row's data. No data is fetched here; the
 * code only maps the state it is given to views.
 */
package nz.co.fenrevel.propertymanagesavedsearches.ui

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.propertymanagesavedsearches.R
import nz.co.fenrevel.propertymanagesavedsearches.data.ManageSavedSearchesUiData
import nz.co.fenrevel.propertymanagesavedsearches.data.generateSubTitle
import nz.co.fenrevel.propertymanagesavedsearches.util.containsIgnoreCase
import nz.co.fenrevel.propertyhome.extensions.containsMapArea
import nz.co.fenrevel.propertyhome.extensions.toCapitalise
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGBodyBold
import nz.norbenex.compose.TGBodyCompact
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.TGDivider
import nz.norbenex.compose.TGTopAppBar
import nz.norbenex.compose.theme.TangramTheme

@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun ManageSavedSearchContent(
    modifier: Modifier = Modifier,
    onBackButtonPressed: () -> Unit,
    onOptionsClick: (ManageSavedSearchesUiData) -> Unit,
    onRefresh: () -> Unit,
    savedSearches: Async<List<ManageSavedSearchesUiData>>,
) {
    // Kept across recompositions and read by both the pull state and the indicator, so writing it
    // recomposes this function.
    var isRefreshing by remember { mutableStateOf(false) }
    // Keyed on onRefresh, so the same lambda is reused until the caller passes a different
    // callback. The flag is raised before the callback runs, so the indicator shows at once.
    val onRefreshWithState = remember(onRefresh) {
        {
            isRefreshing = true
            onRefresh.invoke()
        }
    }
    // Connects the flag and the refresh lambda to the gesture state that the pullRefresh modifier
    // below consumes.
    val pullRefreshState = rememberPullRefreshState(isRefreshing, onRefreshWithState)

    Column(
        modifier = modifier.fillMaxSize()
    ) {
        TGTopAppBar(
            title = stringResource(id = R.string.saved_searches),
            navigationIcon = {
                IconButton(onClick = onBackButtonPressed, content = `ComposableSingletons$ManageSavedSearchContentKt`.`lambda$_1724942256`)
            }
        )

        Box(
            modifier = Modifier
                .fillMaxSize()
                .pullRefresh(pullRefreshState),
        ) {
            // Each handled branch resets isRefreshing while composing, so the indicator is cleared
            // whenever one of these states is shown. Any other Async subtype falls to the else
            // branch and draws nothing but the indicator.
            when (savedSearches) {
                is Async.Error -> {
                    isRefreshing = false
                    // The view is made scrollable so that a drag over it reaches the pullRefresh
                    // modifier as nested scroll, which lets the user pull to retry from the error
                    // state.
                    SavedSearchesNoResultsView(
                        modifier = Modifier
                            .fillMaxSize()
                            .align(Alignment.Center)
                            .verticalScroll(rememberScrollState()),
                        icon = R.drawable.plug_error,
                        title = stringResource(R.string.error_state_title),
                        subtitle = stringResource(R.string.error_state_subtitle),
                    )
                }
                is Async.Loading -> {
                    isRefreshing = false
                    LoadingView()
                }
                is Async.Success -> {
                    isRefreshing = false
                    // An empty success is treated as its own state, with an illustration and text,
                    // rather than drawn as an empty list.
                    if (savedSearches().isNotEmpty()) {
                        LazyColumn(modifier = Modifier.fillMaxSize()) {
                            // Adds one item per search, in list order and without keys. Each row
                            // captures its own data for onOptionsClick.
                            savedSearches().forEach { data ->
                                item {
                                    SavedSearchesRow(
                                        data = data,
                                        onOptionsClick = {
                                            onOptionsClick(data)
                                        },
                                    )
                                }
                            }
                        }
                    } else {
                        SavedSearchesNoResultsView(
                            modifier = Modifier
                                .fillMaxSize()
                                .align(Alignment.Center)
                                .verticalScroll(rememberScrollState()),
                            icon = R.drawable.no_favourite_searches,
                            title = stringResource(R.string.no_saved_searches),
                            subtitle = stringResource(R.string.no_saved_searches_subtext),
                        )
                    }
                }
                else -> Unit
            }

            // Declared after the content so it is drawn on top of it, pinned to the top centre of
            // the box.
            PullRefreshIndicator(
                refreshing = isRefreshing,
                state = pullRefreshState,
                modifier = Modifier.align(Alignment.TopCenter),
                backgroundColor = TangramTheme.colors.TGSurface
            )
        }
    }
}

/**
 * A full-size column that centres a single progress indicator in the primary theme colour.
 */
@Composable
private fun LoadingView(
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        CircularProgressIndicator(color = TangramTheme.colors.TGPrimary)
    }
}

/**
 * Used for both the error and empty cases. It centres an illustration with a bold title and a
 * caption, each 16dp below the one before. The image is decorative, so it has no content
 * description.
 */
@Composable
private fun SavedSearchesNoResultsView(
    modifier: Modifier = Modifier,
    @DrawableRes icon: Int,
    title: String,
    subtitle: String,
) {
    Column(
        modifier = modifier.padding(16.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(painter = painterResource(id = icon), contentDescription = null)
        TGBodyBold(text = title, modifier = Modifier.padding(top = 16.dp), textAlign = TextAlign.Center)
        TGCaption(text = subtitle, modifier = Modifier.padding(top = 16.dp), textAlign = TextAlign.Center)
    }
}

@Composable
internal fun SavedSearchesRow(
    modifier: Modifier = Modifier,
    data: ManageSavedSearchesUiData,
    onOptionsClick: () -> Unit,
) {
    // Keyed on onOptionsClick, so this wrapper is recreated only when the caller passes a new
    // callback.
    val onClick = remember(onOptionsClick) {
        {
            onOptionsClick()
        }
    }

    // Merging descendants makes accessibility services read the title, subtitle, summary and icon
    // label as one node. A tap anywhere on the row calls onOptionsClick.
    Column(
        modifier = modifier
            .semantics(mergeDescendants = true) {}
            .clickable { onClick() },
    ) {

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) gives the text column all the width left after the icon, so long titles
            // wrap instead of pushing the icon off screen.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                val (title, subTitle) = resolveTitleAndSubtitle(data)


                TGBody(
                    text = title,
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .padding(top = 16.dp, bottom = 4.dp),
                )

                // The subtitle line is left out entirely when it is empty, so no blank gap appears
                // between the title and the summary.
                if (subTitle.isNotEmpty()) {
                    TGBodyCompact(
                        text = subTitle,
                        modifier = Modifier.padding(horizontal = 16.dp),
                    )
                }

                // Fills notification_summary with the localised names of the email frequency and
                // the push frequency, in that order.
                TGCaption(
                    text = stringResource(
                        id = R.string.notification_summary,
                        stringResource(data.emailFrequency.resId),
                        stringResource(data.pushFrequency.resId),
                    ),
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .padding(top = 3.dp)
                )

                // Adds 16dp below the summary, because padding on an empty Spacer becomes its
                // height.
                Spacer(modifier = Modifier.padding(bottom = 16.dp))
            }

            // The vertical more icon is turned 90 degrees so its dots lie horizontally. Its
            // description is included in the merged row semantics.
            Icon(
                imageVector = Icons.Filled.MoreVert,
                contentDescription = stringResource(R.string.save_search_options_desc),
                modifier = Modifier
                    .padding(16.dp)
                    .graphicsLayer { rotationZ = 90f },
            )
        }

        TGDivider()
    }
}

/**
 * Marked composable only because it resolves string resources. It returns the row's heading and
 * subheading as a pair.
 */
@Composable
private fun resolveTitleAndSubtitle(data: ManageSavedSearchesUiData): Pair<String, String> {
    // Checks run in order and match the path ignoring case. A path containing both words, such as
    // "/Property/Commercial/Rural", therefore gets the commercial title. Only the exact root path
    // maps to the generic property title, and any other path uses categoryName.
    val title = when {
        data.categoryPath.containsIgnoreCase("commercial") -> stringResource(R.string.search_category_commercial, data.categoryName.toString())
        data.categoryPath.containsIgnoreCase("rural") -> stringResource(R.string.rural_for_sale)
        data.categoryPath.equals("/Trade-Me-Property", true) -> stringResource(R.string.property)
        else -> data.categoryName
    }
    val isSearchArea = data.searchString.containsMapArea()

    // A non-blank label takes priority, and its subtitle uses keywords only. Otherwise a map-area
    // search is headed "Map area", a search with a blank location is headed by the capitalised
    // category title, and any other search is headed by its location.
    return when {
        !data.label.isNullOrBlank() -> {
            data.label to generateSubTitle(title, data.keywords)
        }
        isSearchArea -> {
            "Map area" to generateSubTitle(title, data.keywords, data.attributes)
        }
        // toCapitalise can return null, and then the heading falls back to an empty string. This
        // is the only branch that passes true to generateSubTitle.
        data.location.isBlank() -> {
            (title.toCapitalise() ?: "") to generateSubTitle(title, data.keywords, data.attributes, true)
        }
        else -> {
            data.location to generateSubTitle(title, data.keywords, data.attributes)
        }
    }
}
