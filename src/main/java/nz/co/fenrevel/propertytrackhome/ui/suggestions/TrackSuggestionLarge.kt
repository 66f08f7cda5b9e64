package nz.co.fenrevel.propertytrackhome.ui.suggestions

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import nz.co.fenrevel.propertytrackhome.data.model.TrackedHomeSuggestion
import nz.norbenex.compose.TGBodyBold

/**
 * Both callbacks default to no-ops, so callers may pass only a suggestion and a size.
 */
@Composable
fun TrackSuggestionLarge(
    modifier: Modifier = Modifier,
    suggestion: TrackedHomeSuggestion,
    onClick: (TrackedHomeSuggestion) -> Unit = {},
    onSelect: (TrackedHomeSuggestion) -> Unit = {},
    size: Dp,
) {
    TGBodyBold("Not Implemented yet")
}
