/*
 * Lists nearby schools under a row of type chips that filter them. The selected type is saveable
 * state local to this screen: it survives recreation but is never passed back to the caller. The
 * list is filtered again from uiState on every recomposition. Each school row joins its non-blank
 * details into caption lines.
 */
package nz.co.fenrevel.property.schools.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import nz.norbenex.compose.TGBodyBold
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.TGDivider
import nz.norbenex.compose.TGHeader3
import nz.norbenex.compose.chips.TGChip

/**
 * All schools near a property, with a filter chip per school type ("All" shows every school),
 * and the zone disclaimer at the end of the list.
 */
@Composable
fun SchoolsScreen(
    uiState: SchoolsScreenUiState,
    modifier: Modifier = Modifier,
) {
    // rememberSaveable keeps the chosen chip across recreation. All is the starting choice.
    var selectedType by rememberSaveable { mutableStateOf(SchoolType.All) }
    // A school matches when All is selected or when its types contain the selected type, so a
    // school with several types appears under each of them.
    val schools = uiState.schools.filter { selectedType == SchoolType.All || selectedType in it.types }
    LazyColumn(modifier = modifier.fillMaxSize()) {
        item {
            TGHeader3(
                text = "${uiState.totalNumberOfSchools} schools nearby",
                modifier = Modifier.padding(16.dp),
            )
            LazyRow(
                contentPadding = PaddingValues(horizontal = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // Tapping a chip selects it. Tapping the selected chip again keeps it selected,
                // because there is no toggle.
                items(uiState.filters) { type ->
                    TGChip(text = type.value, selected = type == selectedType, onClick = { selectedType = type })
                }
            }
        }
        // Rows are keyed by school id so they keep their identity when the filter changes.
        // LazyColumn requires these keys to be unique within the list.
        items(schools, key = { it.id }) { school ->
            SchoolRow(school)
            TGDivider()
        }
        // This item is added after the school rows whatever the filter, so it always ends the
        // list, even when no school matches.
        item(content = `ComposableSingletons$SchoolsScreenKt`.`lambda$_1177130100`)
    }
}

/**
 * Shows the name with its zone flag, then up to four caption lines.
 */
@Composable
private fun SchoolRow(school: SchoolInfo) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            TGBodyBold(text = school.name, modifier = Modifier.weight(1f))
            ZoneFlag(modifier = Modifier.padding(start = 8.dp), status = school.inZone)
        }
        // Each inner list is one caption line: blank parts are dropped and the rest are joined
        // with a middle dot, and a line left empty is skipped. For example, address "12 Main St"
        // with a blank distance gives "12 Main St", and a blank authority with a blank decile
        // gives no line at all.
        listOf(
            listOf(school.address, school.distance),
            listOf(school.institution),
            listOf(school.roll),
            listOf(school.authority, school.decile),
        ).map { parts -> parts.filter { it.isNotBlank() }.joinToString(" · ") }
            .filter { it.isNotBlank() }
            .forEach { TGCaption(text = it) }
    }
}
