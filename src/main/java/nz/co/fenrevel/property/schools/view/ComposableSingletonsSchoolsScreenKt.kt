/*
 * Holds composable lambdas for the schools screen. The first is a list-item block that draws a
 * divider and the school-zone disclaimer caption. The other two are previews: one renders
 * SchoolsScreen from fixed sample data, and the other wraps that preview in a TGSurface so it
 * shows on the app's surface styling.
 */
package nz.co.fenrevel.property.schools.view

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.TGDivider
import nz.norbenex.compose.TGSurface

/**
 * The chained paddings in the disclaimer add up, so the caption ends up 8 dp from the top, 16 dp
 * from the bottom and 16 dp from each side.
 */
@Instrumented 
object `ComposableSingletons$SchoolsScreenKt` {

    // Disclaimer shown as a list item below the school results
    internal val `lambda$_1177130100`: @Composable LazyItemScope.() -> Unit = {
        TGDivider()
        TGCaption(text = "While we've done our best to correctly list schools in this location, school zone information may not be exact, so please double check with the school.", modifier = Modifier.padding(top = 8.dp, bottom = 16.dp).padding(horizontal = 16.dp))
    }

    /**
     * The sample rows cover each ZoneStatus value (IN_ZONE, UNZONED, OUT_OF_ZONE), and the third
     * row has an empty types list, so every zone badge and the no-type case can be checked in one
     * preview.
     */
    private val schoolsScreenPreview: @Composable () -> Unit = {
        SchoolsScreen(uiState = SchoolsScreenUiState(18, listOf(SchoolType.All, SchoolType.Primary, SchoolType.Intermediate, SchoolType.Secondary, SchoolType.EarlyChildhood), listOf(SchoolInfo(id = 121, name = "Hobsonville Point Primary School", address = "26 Onslow Road, Kingsland", distance = "3.8 km", types = listOf(SchoolType.Primary, SchoolType.Intermediate), authority = "State", decile = "Decile 7", institution = "Full Primary (Primary & Intermediate)", roll = "377 enrolled, Co-Educational", inZone = ZoneStatus.IN_ZONE), SchoolInfo(id = 122, name = "Willowpark School", address = "13-17 Compton Street", distance = "5.8 km", types = listOf(SchoolType.Primary, SchoolType.Intermediate, SchoolType.Secondary), authority = "Private", decile = "Decile 9", institution = "Composite (Primary, Intermediate & Secondary)", roll = "594 enrolled, Co-Educational", inZone = ZoneStatus.UNZONED), SchoolInfo(id = 123, name = "St Mary's School (Northcote)", address = "115 Onewa Road", distance = "4.8 km", types = emptyList(), authority = "State Integrate", decile = "Decile 7", institution = "Year 1-6 (Primary)", roll = "401 enrolled, Girls school", inZone = ZoneStatus.OUT_OF_ZONE))))
    }

    /**
     * Reads schoolsScreenPreview only when the lambda runs, so the declaration order of the two
     * previews does not matter.
     */
    private val surfacePreview: @Composable () -> Unit = {
        TGSurface(content = schoolsScreenPreview)
    }
}
