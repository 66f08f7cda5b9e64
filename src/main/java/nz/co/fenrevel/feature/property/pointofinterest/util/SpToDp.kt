/*
 * Turns a text size in sp into a plain dp number using the current composition density.
 */
package nz.co.fenrevel.feature.property.pointofinterest.util

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.TextUnit

@Composable
fun spToDp(sp: TextUnit) = LocalDensity.current.run { sp.toDp().value }
