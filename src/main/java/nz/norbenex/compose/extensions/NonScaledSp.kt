package nz.norbenex.compose.extensions

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/** This size in sp with the user's font scale taken out, so the text keeps its size. */
@Composable
fun TextUnit.getNonScaledSp(): TextUnit = (value / LocalDensity.current.fontScale).sp
