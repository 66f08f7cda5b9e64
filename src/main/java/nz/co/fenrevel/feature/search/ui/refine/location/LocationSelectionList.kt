/*
 * Draws one level of a location picker: a scrollable list of tickable rows, an error with a retry
 * button, or a spinner while loading. The caller passes in the rows to show and the callbacks, and
 * the list keeps no state of its own, so selection, search text and paging all live with the
 * caller. Each location row is drawn by LocationRow, with displayName choosing its label and
 * hasChildren deciding whether it gets a chevron.
 */
package nz.co.fenrevel.feature.search.ui.refine.location

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.feature.search.R
import nz.co.fenrevel.feature.search.ui.refine.location.domain.Location
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGIcon

/**
 * One page of a location picker: a search box when [query] is given, an "all" row and the
 * locations, each ticked when chosen. With [onOpen], a region or district that has children shows
 * a chevron that opens its next level.
 */
@Composable
internal fun LocationSelectionList(
    locations: Async<List<Location>>,
    items: List<Location>,
    isSelected: (Location) -> Boolean,
    allLabel: String,
    allSelected: Boolean,
    onAll: () -> Unit,
    onSelect: (Location) -> Unit,
    onOpen: ((Location) -> Unit)?,
    query: String?,
    onQuery: (String) -> Unit,
    onRetry: () -> Unit,
) {
    // Only Success shows rows, and those rows come from [items] rather than the loaded list, so
    // the caller chooses what this page offers. Any state other than Success or Error shows the
    // spinner.
    when (locations) {
        is Async.Success -> Column {
            if (query != null) {
                OutlinedTextField(
                    value = query,
                    onValueChange = onQuery,
                    modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp),
                    singleLine = true,
                    placeholder = { Text(stringResource(R.string.location_search_hint)) },
                )
            }
            // Keeps the list at most 480dp tall, so a longer list scrolls within that space.
            LazyColumn(modifier = Modifier.heightIn(max = 480.dp)) {
                // The "all" row shows when there is no search box or the query is empty. While a
                // search is being typed it is hidden, so only the listed locations appear.
                if (query.isNullOrEmpty()) {
                    item { LocationRow(allLabel, allSelected, { onAll() }, null) }
                }
                // Each key joins the type name and the id, so a region and a district that share
                // id 5 get distinct keys, "Region-5" and "District-5". Two items of the same type
                // with the same id would still clash, and LazyColumn rejects duplicate keys.
                items(items, key = { "${it::class.simpleName}-${it.id}" }) { location ->
                    LocationRow(
                        name = location.displayName(),
                        selected = isSelected(location),
                        onClick = { onSelect(location) },
                        onOpen = onOpen?.takeIf { location.hasChildren() }?.let { open -> { open(location) } },
                    )
                }
            }
        }
        is Async.Error -> Column(Modifier.fillMaxWidth().padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            TGBody(stringResource(R.string.location_load_error))
            // The button only calls onRetry; reloading and moving [locations] back out of Error is
            // up to the caller.
            TextButton(onClick = onRetry) { Text(stringResource(R.string.retry)) }
        }
        else -> Box(Modifier.fillMaxWidth().padding(24.dp), contentAlignment = Alignment.Center) {
            CircularProgressIndicator()
        }
    }
}

/**
 * One row of the list. Tapping the row or its checkbox reports through onClick. When onOpen is
 * given, the chevron is a separate target that opens the next level instead of ticking the row.
 */
@Composable
private fun LocationRow(name: String, selected: Boolean, onClick: () -> Unit, onOpen: (() -> Unit)?) {
    Row(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The checkbox ignores the new value it is handed and calls onClick, so the caller alone
        // decides the ticked state through [selected].
        Checkbox(checked = selected, onCheckedChange = { onClick() })
        // A weight of 1 gives the name all the width left over, which pushes the chevron to the
        // end of the row.
        TGBody(name, modifier = Modifier.weight(1f))
        if (onOpen != null) {
            IconButton(onClick = onOpen) {
                // The chevron's content description is location_open formatted with the row's
                // name.
                TGIcon(painterResource(R.drawable.chevron_right_24), stringResource(R.string.location_open, name))
            }
        }
    }
}

/**
 * Appends the listing count in brackets when it is known. Name "Central" with count 12 gives
 * "Central (12)", count 0 gives "Central (0)", and a null count gives just "Central".
 */
private fun Location.displayName(): String {
    val count = when (this) {
        is Location.Region -> count
        is Location.District -> count
        is Location.Suburb -> count
    }
    return if (count != null) "$name ($count)" else name
}

/**
 * A suburb never has children. A region or district counts as having them only when its district
 * or suburb list is not empty, so an empty one gets no chevron.
 */
private fun Location.hasChildren(): Boolean = when (this) {
    is Location.Region -> districts.isNotEmpty()
    is Location.District -> suburbs.isNotEmpty()
    is Location.Suburb -> false
}
