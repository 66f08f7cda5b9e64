/*
 * Private composables render EditUsernameScreen with fixed sample data: a disabled field holding
 * "Tom", suggestion "Tom1" and an error message, with no-op callbacks, placed in a top-start
 * Column inside a TGSurface.
 */
package nz.co.fenrevel.common.registration.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import nz.norbenex.compose.TGSurface

@Composable
private fun EditUsernameScreenColumn() {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // All callbacks are empty lambdas, so entry, selection and next presses do nothing.
        EditUsernameScreen(
            enabled = false,
            username = "Tom",
            suggestion = "Tom1",
            onUsernameEntry = {},
            onUsernameSelection = {},
            nextPressed = {},
            errorMessage = "This is existing"
        )
    }
}

/**
 * Outer entry point; TGSurface wraps the column.
 */
@Composable
private fun EditUsernameScreenSurface() {
    TGSurface {
        EditUsernameScreenColumn()
    }
}
