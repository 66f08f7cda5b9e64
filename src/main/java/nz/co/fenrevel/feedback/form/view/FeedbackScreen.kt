/*
 * Draws the stateless feedback form. The caller owns the title, body, images and loading flag, and
 * every edit goes back through onFeedbackChanged, so the fields show only what the caller passes
 * in again. Sending checks that the title or body has text before calling onSend. Adding images
 * launches the system photo picker, and each picked image shows in a horizontal row with its own
 * remove button. While isLoading is true, both toolbar actions are disabled and a progress row is
 * shown.
 */
package nz.co.fenrevel.feedback.form.view

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.IconButton
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import coil.compose.AsyncImage
import nz.co.fenrevel.feedback.R
import nz.co.fenrevel.feedback.data.model.FeedbackData
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.TGHeader3
import nz.norbenex.compose.buttons.TGIconButton

/**
 * The feedback form: a title and a body, images picked from the gallery, and a send action that
 * asks for at least some text.
 */
@Composable
internal fun FeedbackScreen(
    onDismiss: () -> Unit,
    onFeedbackChanged: (FeedbackData) -> Unit,
    images: List<Uri>,
    onRemoveImage: (Uri) -> Unit,
    isLoading: Boolean,
    title: String,
    body: String,
    onSend: (FeedbackData) -> Unit,
    onImagesPicked: (List<Uri>) -> Unit,
    modifier: Modifier = Modifier,
    snackbarHostState: SnackbarHostState = remember { SnackbarHostState() }
) {
    // Uses plain remember, so the missing-text message is not kept across rotation.
    var showMissingTextError by remember { mutableStateOf(false) }
    // The picker returns an empty list when cancelled, and that case is ignored so the caller is
    // not called with nothing.
    val pickImages = rememberLauncherForActivityResult(ActivityResultContracts.PickMultipleVisualMedia()) { uris ->
        if (uris.isNotEmpty()) onImagesPicked(uris)
    }
    // The snackbar host uses the caller's state, so results can be shown from outside this
    // composable.
    Scaffold(
        modifier = modifier,
        topBar = {
            TopAppBar(
                title = { TGHeader3(text = stringResource(R.string.feedback_form_title)) },
                navigationIcon = { TGIconButton(R.drawable.arrow_back, null, onClick = onDismiss) },
                actions = {
                    TGIconButton(R.drawable.image_24, stringResource(R.string.feedback_add_image), enabled = !isLoading) {
                        // ImageOnly keeps videos out of the picker.
                        pickImages.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
                    }
                    TGIconButton(R.drawable.send_24, stringResource(R.string.feedback_send), enabled = !isLoading) {
                        // Each tap recomputes the flag, so a tap with text clears an earlier
                        // error. For example, a blank title with the body "crash" still sends.
                        showMissingTextError = title.isBlank() && body.isBlank()
                        if (!showMissingTextError) onSend(FeedbackData(title, body))
                    }
                }
            )
        },
        snackbarHost = { SnackbarHost(snackbarHostState) }
    ) { padding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding)
                .verticalScroll(rememberScrollState())
                .padding(16.dp)
        ) {
            TGBody(text = stringResource(R.string.feedback_form_description))
            Spacer(Modifier.height(16.dp))
            // Sends the new title with the current body. The field changes only when the caller
            // passes the new title back.
            OutlinedTextField(
                value = title,
                onValueChange = { onFeedbackChanged(FeedbackData(it, body)) },
                modifier = Modifier.fillMaxWidth(),
                label = { Text(stringResource(R.string.feedback_title)) },
                singleLine = true
            )
            Spacer(Modifier.height(8.dp))
            // A multi-line body at a fixed 160dp height. Like the title, it reports the new body
            // together with the current title.
            OutlinedTextField(
                value = body,
                onValueChange = { onFeedbackChanged(FeedbackData(title, it)) },
                modifier = Modifier.fillMaxWidth().height(160.dp),
                label = { Text(stringResource(R.string.feedback_body)) }
            )
            // Checking the text again hides the message as soon as either field gets text, without
            // another tap.
            if (showMissingTextError && title.isBlank() && body.isBlank()) {
                Row(Modifier.padding(top = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                    warningIcon()
                    Spacer(Modifier.width(8.dp))
                    TGBody(text = stringResource(R.string.feedback_no_title_or_text_error))
                }
            }
            // Shown while the actions are disabled, so a second send cannot start while one is
            // running.
            if (isLoading) {
                Row(Modifier.padding(top = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                    CircularProgressIndicator(Modifier.size(24.dp))
                    Spacer(Modifier.width(8.dp))
                    TGBody(text = stringResource(R.string.feedback_loading))
                }
            }
            // The row is left out when no images are picked.
            if (images.isNotEmpty()) {
                LazyRow(Modifier.padding(top = 16.dp)) {
                    // Items are addressed by index with no key, so removing an image shifts the
                    // ones after it.
                    items(images.size, contentType = ItemTypeLookup(NullContentType, images)) { index ->
                        FeedbackImage(images[index], onRemoveImage)
                    }
                }
            }
            Spacer(Modifier.height(16.dp))
            // The footer note sits at the end of the scrolling column.
            TGCaption(text = stringResource(R.string.feedback_footer_note))
        }
    }
}

/**
 * One picked image with a remove button on its top-end corner.
 */
@Composable
internal fun FeedbackImage(
    uri: Uri,
    onRemoveImage: (Uri) -> Unit,
    modifier: Modifier = Modifier
) {
    // The remove button is laid over the image through constraints rather than stacked below it.
    ConstraintLayout(modifier.padding(4.dp)) {
        val (image, remove) = createRefs()
        // A 96dp square, cropped to fill, showing the same drawable while loading and when the Uri
        // cannot be loaded.
        AsyncImage(
            model = uri,
            contentDescription = stringResource(R.string.feedback_selected_image),
            modifier = Modifier
                .size(96.dp)
                .constrainAs(image) {
                    // Linked to both parent sides, so the image is centred horizontally inside the
                    // 4dp padding.
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
            placeholder = painterResource(R.drawable.no_image),
            error = painterResource(R.drawable.no_image),
            contentScale = ContentScale.Crop
        )
        // Pinned to the image's top and end, so it sits over the image's top-end corner and
        // removes this exact Uri.
        IconButton(
            onClick = { onRemoveImage(uri) },
            modifier = Modifier.constrainAs(remove) {
                end.linkTo(image.end)
                top.linkTo(image.top)
            },
            content = removeImageIcon
        )
    }
}
