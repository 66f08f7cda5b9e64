/*
 * Exposes the TG2Spacing object as MaterialTheme.spacing. The getter is not composable.
 */
package nz.co.fenrevel.shared.tangram.v2.ui.theme

import androidx.compose.material3.MaterialTheme

val MaterialTheme.spacing: TG2Spacing
    get() = TG2Spacing
