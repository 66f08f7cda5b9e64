/*
 * Keeps the feedback form's state and turns it into one text message sent through the repository.
 * setInitialInfo fills in the user, app and device details, and sendMessage later appends them
 * under the title and body. setURIs and removeMedia manage the list of attached URIs. sendMessage
 * runs the repository call on the IO dispatcher and stores each resulting Async in feedbackResult.
 */
package nz.co.fenrevel.feedback.form.viewmodel

import android.net.Uri

import com.newrelic.agent.android.instrumentation.Instrumented

import kotlinx.coroutines.CoroutineDispatcher

import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.chassis.ChassisViewModel
import nz.co.fenrevel.feedback.data.model.ByteMedia
import nz.co.fenrevel.feedback.data.repo.FeedbackRepository

@Instrumented
class FeedbackViewModel(private val repo: FeedbackRepository, private val ioDispatcher: CoroutineDispatcher) :
        ChassisViewModel<FeedbackState>(FeedbackState()) {

    fun sendMessage(title: String, body: String, media: List<ByteMedia>) {
        withState { val state = this
            val userName = "Name: ${state.userName}"
            val appName = "App name: ${state.appName}"
            val appVersion = "App version: ${state.appVersion}"
            val deviceModel = "Device model: ${state.deviceModel}"
            val OSVersion = "Android OS: ${state.osVersion}"

            // For title "Hi" and body "Bug", the message is Hi, Bug, a blank line, then the five
            // labelled lines, each ending in a newline.
            val message = "$title\n$body\n\n$userName\n$appName\n$appVersion\n$deviceModel\n$OSVersion\n"

            if (media.isEmpty()) {
                suspend { repo.sendFeedback(message) }.execute(ioDispatcher) {
                    copy(feedbackResult = it)
                }
            } else {
                suspend { repo.sendFeedbackWithImages(media, message) }.execute(ioDispatcher) {
                    // On success the attached URIs are cleared. On loading or failure they are set
                    // back to the list read when the send began.
                    copy(
                        uris = if (it is Async.Success) emptyList() else state.uris,
                        feedbackResult = it
                    )
                }
            }
        }
    }

    fun setURIs(uris: List<Uri>) {
        setState {
            copy(
                uris = uris
            )
        }
    }

    fun removeMedia(img: Uri) {
        withState { val state = this
            setState {
                copy(
                    uris =  state.uris.filterNot { it == img }
                )
            }
        }
    }

    /**
     * A null argument becomes an empty string, so its message line shows only the label.
     */
    fun setInitialInfo(appVersion: String?, appName: String, userName: String?, deviceModel: String?, osVersion: String?) {
        setState {
            copy(
                appName = appName,
                appVersion = appVersion ?: "",
                userName = userName ?: "",
                deviceModel = deviceModel ?: "",
                osVersion = osVersion ?: ""
            )
        }
    }
}
