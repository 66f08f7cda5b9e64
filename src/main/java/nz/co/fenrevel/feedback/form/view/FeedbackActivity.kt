/*
 * Hosts the feedback form in Compose. onCreate injects, hands the app, user and device details to
 * FeedbackViewModel, then renders FeedbackScreen. The images and send result come from view model
 * state, while the title and body are held locally. Sending reads each picked Uri into ByteMedia
 * for sendMessage, and each new result drives a snackbar through LaunchedEffect.
 */
package nz.co.fenrevel.feedback.form.view

import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.ViewModelLazy
import java.io.IOException
import javax.inject.Inject
import kotlin.reflect.KProperty1
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.chassis.extensions.collectAsState
import nz.co.fenrevel.common2.arch.ViewModelFactory
import nz.co.fenrevel.feedback.R
import nz.co.fenrevel.feedback.data.model.ByteMedia
import nz.co.fenrevel.feedback.data.model.FeedbackData
import nz.co.fenrevel.feedback.data.model.FeedbackResult
import nz.co.fenrevel.feedback.di.getFeedbackComponent
import nz.co.fenrevel.feedback.form.viewmodel.FeedbackState
import nz.co.fenrevel.feedback.form.viewmodel.FeedbackViewModel
import nz.norbenex.compose.theme.TangramTheme

/**
 * The in-app feedback form, sent to Slack with the app and device details. Started with the extras
 * app_version and user_name.
 */
class FeedbackActivity : ComponentActivity() {

    /**
     * Must be injected before viewModel is first read, because the lazy factory lambda returns
     * this field.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory<FeedbackViewModel>

    private val viewModel: FeedbackViewModel by ViewModelLazy(
        FeedbackViewModel::class,
        FeedbackActivityViewModelStoreProvider(this),
        { viewModelFactory },
        FeedbackActivityCreationExtrasProvider(null, this)
    )

    /**
     * The suppression covers the unchecked casts to KProperty1 in setContent. Injection runs
     * before super.onCreate. setInitialInfo runs on every creation, including after rotation,
     * while the view model itself is kept by its store.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        getFeedbackComponent().inject(this)
        super.onCreate(savedInstanceState)
        viewModel.setInitialInfo(
            intent.getStringExtra(EXTRA_APP_VERSION),
            applicationInfo.loadLabel(packageManager).toString(),
            intent.getStringExtra(EXTRA_USER_NAME),
            Build.MODEL,
            Build.VERSION.RELEASE
        )

        setContent {
            TangramTheme {
                val images by viewModel.collectAsState(FeedbackImagesGetter as KProperty1<FeedbackState, List<Uri>>)
                val feedbackResult = viewModel.collectAsState(FeedbackResultGetter as KProperty1<FeedbackState, Async<FeedbackResult>>)
                val shownResult by viewModel.collectAsState(SnackBarShownGetter as KProperty1<FeedbackState, Async<FeedbackResult>>)
                // A new result has not been shown yet.
                val snackBarShown = remember(shownResult) { mutableStateOf(false) }
                // Title and body live here, not in the view model, and rememberSaveable keeps them
                // across rotation.
                val titleText = rememberSaveable { mutableStateOf("") }
                val bodyText = rememberSaveable { mutableStateOf("") }
                val snackbarHostState = remember { SnackbarHostState() }
                // Resolved during composition because the snackbar coroutine cannot call
                // stringResource.
                val sendSuccess = stringResource(R.string.feedback_sent_success)
                val sendFailed = stringResource(R.string.feedback_sent_fail)

                // Restarts each time the send result changes, for example when it leaves Loading,
                // and cancels any snackbar call still running.
                LaunchedEffect(feedbackResult.value) {
                    showFeedbackSnackbar(snackBarShown, feedbackResult, sendSuccess, sendFailed, snackbarHostState, titleText, bodyText)
                }

                // Images are read to bytes on the main thread when send is tapped, and any that
                // fail to read are dropped with no notice. Newly picked images are appended to the
                // current list, so a Uri picked twice appears twice.
                FeedbackScreen(
                    ::finish,
                    { data: FeedbackData ->
                        titleText.value = data.title
                        bodyText.value = data.body
                    },
                    images,
                    viewModel::removeMedia,
                    feedbackResult.value is Async.Loading,
                    titleText.value,
                    bodyText.value,
                    { data: FeedbackData -> viewModel.sendMessage(data.title, data.body, images.mapNotNull { it.toByteMedia() }) },
                    { picked: List<Uri> -> viewModel.setURIs(images + picked) },
                    snackbarHostState = snackbarHostState
                )
            }
        }
    }

    /**
     * The picked image's bytes, name and type, or null when it can no longer be read.
     */
    private fun Uri.toByteMedia(): ByteMedia? =
        try {
            // A null stream makes the whole result null, and use closes the stream. The name falls
            // back to image and the type to image/jpeg.
            contentResolver.openInputStream(this)?.use { input ->
                ByteMedia(input.readBytes(), lastPathSegment ?: "image", contentResolver.getType(this) ?: "image/jpeg")
            }
        } catch (e: IOException) {
            null
        } catch (e: SecurityException) {
            // Thrown when the app no longer holds read access to the Uri.
            null
        }

    /**
     * Keys of the string extras read in onCreate. Either may be absent, in which case it is passed
     * on as null.
     */
    companion object {
        const val EXTRA_APP_VERSION = "app_version"
        const val EXTRA_USER_NAME = "user_name"
    }
}
