package nz.co.fenrevel.feedback.form.viewmodel

import android.net.Uri
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.chassis.ChassisState
import nz.co.fenrevel.feedback.data.model.FeedbackResult

/**
 * The feedback form: the picked images, the last send and the details added to each message.
 */
data class FeedbackState(
    val uris: List<Uri> = emptyList(),
    val feedbackResult: Async<FeedbackResult> = Async.Uninitialized,
    val userName: String = "",
    val appName: String = "",
    val appVersion: String = "",
    val deviceModel: String = "",
    val osVersion: String = ""
) : ChassisState
