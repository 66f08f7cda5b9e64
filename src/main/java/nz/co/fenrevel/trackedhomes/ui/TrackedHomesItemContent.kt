/*
 * Renders one row of a grouped tracked-homes list as a card inside a lazy list item, chosen by
 * index. The row's position in the group sets its corner rounding and whether a divider follows
 * it, so that consecutive rows join into one rounded block. Tapping the row passes its home to the
 * click callback. Tapping delete writes two caller-owned states: a flag to show a confirmation
 * message, and the property and listing ids to delete.
 */
package nz.co.fenrevel.trackedhomes.ui

import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.propertytrackhome.data.model.TrackedHome
import nz.co.fenrevel.propertytrackhome.data.model.TrackedHomeGroup
import nz.co.fenrevel.propertytrackhome.ui.components.TrackedHomeCard
import nz.norbenex.compose.TGDivider
import nz.norbenex.compose.theme.TangramTheme
import nz.norbenex.compose.util.modifyIf

/**
 * The index must be valid for items, or the lookup throws. The last-row checks use
 * group.trackedHomes.size, so rounding and the divider match only when that size equals
 * items.size.
 */
internal class TrackedHomesItemContent(
    private val items: List<TrackedHome>,
    private val group: TrackedHomeGroup,
    private val modifier: Modifier,
    private val onTrackedHomeClick: (TrackedHome) -> Unit,
    private val showConfirmationMessage: MutableState<Boolean>,
    private val trackedPropertyToDelete: MutableState<Pair<String, String?>?>,
) {

    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val item = items[index]
        // With three homes, index 0 rounds the top and index 2 rounds the bottom, while index 1
        // stays square. A single home rounds both ends.
        val topCornerRadius = if (index == 0) 16.dp else 0.dp
        val bottomCornerRadius = if (index == group.trackedHomes.size - 1) 16.dp else 0.dp
        val shape = RoundedCornerShape(
            topStart = topCornerRadius,
            topEnd = topCornerRadius,
            bottomEnd = bottomCornerRadius,
            bottomStart = bottomCornerRadius,
        )
        Card(
            // items(key) parameter will make the card item here automatically
            // animated when a different item is removed and it re-sorts
            modifier = with(scope) {
                // animateItem is a LazyItemScope extension, hence with(scope). The
                // medium-stiffness spring animates rows sliding into place when the list changes.
                Modifier
                    .padding(horizontal = 16.dp)
                    .animateItem(
                        placementSpec = spring(
                            stiffness = Spring.StiffnessMedium,
                        ),
                    )
            },
            shape = shape,
            backgroundColor = TangramTheme.colors.TGSurface,
            border = TangramTheme.cardProperties.borderStroke,
            elevation = 0.dp,
        ) {
            Column(
                modifier = modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Remembered so the same interaction source, and its ripple state, survives
                // recomposition.
                val interactionSource = remember { MutableInteractionSource() }
                val cardModifier = Modifier
                    .clickable(
                        interactionSource = interactionSource,
                        indication = ripple(bounded = true),
                        onClick = { onTrackedHomeClick(item) },
                    )
                    .modifyIf(TangramTheme.colors.isDark) {
                        // The card fill is applied only in the dark theme. It comes after
                        // clickable and before padding, so the ripple and the fill cover the
                        // padded area.
                        background(TangramTheme.colors.TGCardFill)
                    }
                    .padding(16.dp)
                // The delete handler sets the flag, then stores the pair; listingId may be null.
                TrackedHomeCard(
                    modifier = cardModifier,
                    trackedHome = item,
                    true,
                    onDeleteClick = {
                        showConfirmationMessage.value = true
                        trackedPropertyToDelete.value = Pair(item.propertyId, item.listingId)
                    },
                )
                // Every row except the group's last is followed by a divider.
                if (index != group.trackedHomes.size - 1) {
                    TGDivider()
                }
            }
        }
    }
}
