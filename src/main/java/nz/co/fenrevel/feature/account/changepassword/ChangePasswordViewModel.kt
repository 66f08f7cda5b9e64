/*
 * Starts with an empty form at construction and checks all three fields together, so every failure
 * is reported at once. Only when all pass does it call the password API through the Rx wrapper.
 * The subscriber gets three callbacks: one ends loading, one passes the new password to
 * updateFingerPrint and sends the member to login, and one turns the failure into an error alert.
 * It does not use editMembership, so no success alert is shown and initialDetails is never reset.
 */
package nz.co.fenrevel.feature.account.changepassword

import nz.co.fenrevel.common.alertables.Alertables
import nz.co.fenrevel.feature.account.R
import nz.co.fenrevel.feature.account.api.AccountListener
import nz.co.fenrevel.feature.account.domain.ApiRequestFinished
import nz.co.fenrevel.feature.account.domain.ApiRequestStarted
import nz.co.fenrevel.feature.account.domain.ChangePasswordViewState
import nz.co.fenrevel.feature.account.domain.ConfirmPasswordField
import nz.co.fenrevel.feature.account.domain.CurrentPasswordField
import nz.co.fenrevel.feature.account.domain.NewPasswordField
import nz.co.fenrevel.feature.account.domain.PasswordDetails
import nz.co.fenrevel.feature.account.domain.PersonalDetailsViewModel
import nz.co.fenrevel.feature.account.domain.ShowErrorAlert
import nz.co.fenrevel.feature.account.domain.ShowLogin
import nz.co.fenrevel.feature.account.internalutils.rxutilwrapper.RxUtil
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.request.UpdatePasswordRequest

/**
 * Changes the member's password: the current one, and a new one of at least eight characters
 * typed twice. Once changed the member logs in again with it.
 */
class ChangePasswordViewModel(
    private val wrapper: FenreVelWrapper,
    private val alertables: Alertables,
    private val accountListener: AccountListener,
) : PersonalDetailsViewModel<ChangePasswordViewState>(
    wrapper,
    alertables,
    { ChangePasswordViewState(it.contactDetails as? PasswordDetails, it.isLoading, it.invalidInputField) },
) {
    init {
        // The init block runs after the base class has built its store, so load can send to it.
        load(PasswordDetails())
    }

    fun updatePasswordDetails(passwordDetails: PasswordDetails) = update(passwordDetails)

    fun changePassword() {
        val password = details as? PasswordDetails ?: return
        // listOfNotNull drops the checks that pass. For example, an empty current password with
        // "abc" typed twice gives two failures: current password and too short.
        val failures = listOfNotNull(
            CurrentPasswordField(R.string.change_password_new_password_empty).takeIf { password.currentPassword.isEmpty() },
            when {
                password.newPassword.isEmpty() -> NewPasswordField(R.string.change_password_new_password_empty)
                // The length counts characters as typed, so seven is rejected and eight accepted.
                // The minimum is passed along for the message.
                password.newPassword.length < MIN_PASSWORD_LENGTH ->
                    NewPasswordField(R.string.change_password_new_password_too_short, MIN_PASSWORD_LENGTH)
                else -> null
            },
            ConfirmPasswordField(R.string.change_password_no_match).takeIf { password.confirmPassword != password.newPassword },
        )
        if (!validate(failures)) return
        // Sent before subscribing, so the screen shows loading for the whole request.
        store.send(ApiRequestStarted)
        wrapper.myFenreVelApiRx
            .flatMap { it.updatePasswordRx(UpdatePasswordRequest(password.currentPassword, password.newPassword)) }
            .compose(RxUtil.APICallTransformer())
            .subscribe(
                RxUtil.APICallSubscriber2(
                    { store.send(ApiRequestFinished) },
                    {
                        // The new password is handed on before login is shown.
                        accountListener.updateFingerPrint(password.newPassword)
                        sendViewEvent(ShowLogin)
                    },
                    { response, throwable -> sendViewEvent(ShowErrorAlert(alertables.fromError(throwable, response))) },
                ),
            )
    }

    private companion object {
        const val MIN_PASSWORD_LENGTH = 8
    }
}
