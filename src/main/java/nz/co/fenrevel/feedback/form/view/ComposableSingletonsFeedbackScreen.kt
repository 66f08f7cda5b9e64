/*
 * Shared composable lambdas: two icons for the feedback form, and preview content that renders
 * FeedbackScreen and FeedbackImage inside a TGSurface with no-op callbacks. The surface lambdas
 * read the content vals only when invoked, so their declaration order does not matter.
 */
package nz.co.fenrevel.feedback.form.view

import android.net.Uri

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import nz.co.fenrevel.feedback.R
import nz.co.fenrevel.feedback.data.model.FeedbackData
import nz.norbenex.compose.TGSurface
import nz.norbenex.compose.infoBox.InfoBoxTypes
import nz.norbenex.compose.infoBox.TGInfoBoxProperties
import nz.norbenex.compose.theme.TangramTheme
import nz.norbenex.compose.theme.tasman500

/**
 * The content description is null, so screen readers skip this icon; its tint is the handle colour
 * of the danger info box type, so it matches danger boxes.
 */
internal val warningIcon: @Composable () -> Unit =
    {
        Icon(
            painterResource(id = TangramTheme.icons.TGWarning),
            null, Modifier.size(24.dp),
            TGInfoBoxProperties
                .getTGInputColor(InfoBoxTypes.TYPE_DANGER)
                .handleColor
        )
    }

/**
 * Unlike the warning icon, this one carries a localized content description for screen readers,
 * and is tinted tasman500.
 */
internal val removeImageIcon: @Composable () -> Unit =
    {
        Icon(
            painterResource(id = R.drawable.clear_24),
            stringResource(R.string.feedback_remove_image),
            Modifier,
            tasman500
        )
    }

// Preview content for the feedback screen with placeholder callbacks
private val feedbackScreenSurface: @Composable () -> Unit =
    { ->
        TGSurface(content = feedbackScreenContent)
    }

/**
 * Passes a one-element list holding Uri.EMPTY, and false and empty strings as placeholders for
 * FeedbackScreen's remaining positional arguments.
 */
private val feedbackScreenContent: @Composable () -> Unit =
    { ->
        val modifier = Modifier
        val images = listOf(Uri.EMPTY)
        val onDismiss = {}
        val onFeedbackChanged = { it: FeedbackData -> }
        val onImageSelected = { uri: Uri -> }
        FeedbackScreen(onDismiss, onFeedbackChanged, images, onImageSelected, false, "", "", { _ -> }, { _ -> }, modifier)
    }

// Preview content for a single feedback image
private val feedbackImageSurface: @Composable () -> Unit =
    { ->
        TGSurface(content = feedbackImageContent)
    }

/**
 * The selection callback ignores its Uri, so selecting the preview image does nothing.
 */
private val feedbackImageContent: @Composable () -> Unit =
    { ->
        val uri = Uri.EMPTY
        val onImageSelected = {
            uri: Uri ->
        }
        FeedbackImage(uri, onImageSelected)
    }
