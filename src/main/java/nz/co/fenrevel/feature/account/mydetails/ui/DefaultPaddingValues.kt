/*
 * Keeps the section header padding in one shared object, so every section header gets identical
 * spacing.
 */
package nz.co.fenrevel.feature.account.mydetails.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

/** The paddings of the My Details screen. */
object DefaultPaddingValues {
    val myFenreVelSectionHeaderPadding = PaddingValues(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 8.dp)
}
