/*
 * Compose screens for creating an account: email, name, password and the final confirmation, built
 * from the shared StepColumn and StepInput. Each screen takes its current values from the caller
 * and reports edits through callbacks. Each also keeps its own saveable text and a flag that holds
 * errors back until the primary button is first pressed. The primary button calls its callback
 * only when the local checks pass. passwordError holds the password rules outside any composable,
 * so it can be checked without UI.
 */
package nz.co.fenrevel.common.registration.ui

import android.util.Patterns
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.common.registration.R
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.TGHeader1
import nz.norbenex.compose.buttons.TGButtonDefault
import nz.norbenex.compose.buttons.TGButtonPrimary
import nz.norbenex.compose.textfields.TGInputCompact
import nz.norbenex.compose.textfields.TGInputState
import nz.norbenex.compose.theme.TangramTheme

/**
 * Inclusive bounds used by passwordError. The minimum is also passed as the format argument of
 * every password error message.
 */
private const val MIN_PASSWORD_LENGTH = 8
private const val MAX_PASSWORD_LENGTH = 64

/**
 * One sign-up step: a heading, an optional line under it, then the step's fields.
 */
@Composable
internal fun StepColumn(title: String, description: String?, content: @Composable ColumnScope.() -> Unit) {
    Column(
        modifier = Modifier.padding(horizontal = 16.dp).imePadding(),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        TGHeader1(modifier = Modifier.padding(top = 24.dp), text = title)
        description?.let { TGBody(text = it) }
        content()
    }
}

/**
 * A text field whose text is kept here and reported on each change.
 */
@Composable
internal fun StepInput(initial: String?, hint: String, error: String?, onChange: (String) -> Unit) {
    // Saved with TextFieldValue.Saver so text, cursor and selection survive recreation. initial is
    // read only on first composition, so later changes from the caller don't replace what is
    // shown.
    var text by rememberSaveable(stateSaver = TextFieldValue.Saver) { mutableStateOf(TextFieldValue(initial.orEmpty())) }
    TGInputCompact(
        value = text,
        onValueChange = {
            text = it
            onChange(it.text)
        },
        state = if (error != null) TGInputState.ERROR else TGInputState.DEFAULT,
        hintText = hint,
        errorMessage = error,
    )
}

/**
 * The email step: Next checks with the server that no member has the address.
 */
@Composable
fun CreateEmailScreen(
    isLoading: Boolean,
    emailAddress: String?,
    emailIsAvailable: Boolean,
    onAddressEntered: (String) -> Unit,
    onNextButtonPressed: () -> Unit,
    onSignIn: () -> Unit,
) {
    val isValid = emailAddress != null && Patterns.EMAIL_ADDRESS.matcher(emailAddress.trim()).matches()
    // Stays false until Next is pressed, so no format error shows while the address is first
    // typed. After that, the error updates live.
    var showInvalid by rememberSaveable { mutableStateOf(false) }
    StepColumn(stringResource(R.string.what_is_your_email), null) {
        StepInput(
            initial = emailAddress,
            hint = stringResource(R.string.email_address),
            error = when {
                // When both errors apply, the format error is shown over the availability one.
                showInvalid && !isValid -> stringResource(R.string.invalid_email_error)
                !emailIsAvailable -> stringResource(R.string.email_unavailable)
                else -> null
            },
            onChange = onAddressEntered,
        )
        // Disabled while loading, so the availability check can't be started twice.
        TGButtonPrimary(
            modifier = Modifier.fillMaxWidth(),
            label = stringResource(R.string.next),
            loading = isLoading,
            enabled = !isLoading,
            onClick = {
                showInvalid = true
                if (isValid) onNextButtonPressed()
            },
        )
        TGCaption(text = stringResource(R.string.already_have_account))
        TGButtonDefault(modifier = Modifier.fillMaxWidth(), label = stringResource(R.string.log_in), onClick = onSignIn)
    }
}

/**
 * The name step: both names are needed.
 */
@Composable
fun CreateFullNameScreen(
    firstNameState: String?,
    lastNameState: String?,
    onFirstNameEntered: (String) -> Unit,
    onLastNameEntered: (String) -> Unit,
    onNextPressed: () -> Unit,
) {
    // Holds the empty-name errors back until Next is first pressed.
    var showErrors by rememberSaveable { mutableStateOf(false) }
    StepColumn(stringResource(R.string.what_is_your_name), null) {
        StepInput(
            initial = firstNameState,
            hint = stringResource(R.string.first_name),
            error = if (showErrors && firstNameState.isNullOrBlank()) stringResource(R.string.invalid_first_name) else null,
            onChange = onFirstNameEntered,
        )
        StepInput(
            initial = lastNameState,
            hint = stringResource(R.string.full_last_name),
            error = if (showErrors && lastNameState.isNullOrBlank()) stringResource(R.string.invalid_last_name) else null,
            onChange = onLastNameEntered,
        )
        // isNullOrBlank means a name of only spaces fails as well.
        TGButtonPrimary(
            modifier = Modifier.fillMaxWidth(),
            label = stringResource(R.string.next),
            onClick = {
                showErrors = true
                if (!firstNameState.isNullOrBlank() && !lastNameState.isNullOrBlank()) onNextPressed()
            },
        )
    }
}

/**
 * The rule a password breaks, or null when it keeps them all.
 */
internal fun passwordError(password: String?): Int? = when {
    // Rules run in order and the first broken one wins. "pass" fails on length. "my password" is
    // 11 characters and not equal to "password", so the space rule reports it.
    password.isNullOrEmpty() -> R.string.password_empty
    password.length < MIN_PASSWORD_LENGTH -> R.string.password_length_error
    password.length > MAX_PASSWORD_LENGTH -> R.string.invalid_password_max_length
    // Only an exact match in any case fails here, so "Password1" passes this rule.
    password.equals("password", ignoreCase = true) -> R.string.invalid_password_password
    password.contains("fenrevel", ignoreCase = true) -> R.string.invalid_password_fenrevel
    password.contains(' ') -> R.string.invalid_password_space
    password.contains('"') || password.contains('\'') -> R.string.invalid_password_quotes
    else -> null
}

/**
 * The password step, which also creates the account; the terms and privacy links open in a web
 * view.
 */
@Composable
fun CreatePasswordScreen(
    isLoading: Boolean,
    passwordState: String?,
    openPrivacy: () -> Unit,
    openTerms: () -> Unit,
    onPasswordEntered: (String) -> Unit,
    onNextPressed: () -> Unit,
) {
    // Built here rather than with StepInput to add the show/hide toggle; the text is saved the
    // same way.
    var text by rememberSaveable(stateSaver = TextFieldValue.Saver) { mutableStateOf(TextFieldValue(passwordState.orEmpty())) }
    var visible by rememberSaveable { mutableStateOf(false) }
    var showError by rememberSaveable { mutableStateOf(false) }
    // Computed on every composition but shown only after Create has been pressed once.
    val error = passwordError(passwordState)?.takeIf { showError }
    StepColumn(stringResource(R.string.create_password), null) {
        OutlinedTextField(
            value = text,
            onValueChange = {
                text = it
                onPasswordEntered(it.text)
            },
            modifier = Modifier.fillMaxWidth(),
            placeholder = { TGCaption(stringResource(R.string.password)) },
            singleLine = true,
            isError = error != null,
            visualTransformation = if (visible) VisualTransformation.None else PasswordVisualTransformation(),
            trailingIcon = {
                IconButton(onClick = { visible = !visible }) {
                    Icon(
                        painterResource(if (visible) R.drawable.ic_visibility_off else R.drawable.ic_visibility),
                        stringResource(if (visible) R.string.hide else R.string.show),
                    )
                }
            },
            colors = TextFieldDefaults.outlinedTextFieldColors(textColor = TangramTheme.colors.TGtextPrimary),
        )
        // Every message gets the minimum length as its argument; Java formatting ignores it in
        // strings with no placeholder.
        error?.let { TGCaption(text = stringResource(it, MIN_PASSWORD_LENGTH), color = TangramTheme.colors.TGDanger) }
        val terms = stringResource(R.string.terms_link)
        val privacy = stringResource(R.string.privacy_link)
        val linkStyle = SpanStyle(color = TangramTheme.colors.TGPrimary)
        // Each link's span is tagged "link", so a tap offset can be mapped back to the link it
        // hit.
        val legal = buildAnnotatedString {
            append(stringResource(R.string.terms_prefix))
            append(' ')
            pushStringAnnotation("link", "terms")
            withStyle(linkStyle) { append(terms) }
            pop()
            append(stringResource(R.string.terms_link_suffix))
            append(' ')
            pushStringAnnotation("link", "privacy")
            withStyle(linkStyle) { append(privacy) }
            pop()
            append(stringResource(R.string.privacy_link_suffix))
        }
        // Taps outside both links find no annotation and do nothing. Any tag other than "terms"
        // opens privacy.
        ClickableText(text = legal, style = TangramTheme.typography.bodyCompact) { offset ->
            legal.getStringAnnotations("link", offset, offset).firstOrNull()?.let {
                if (it.item == "terms") openTerms() else openPrivacy()
            }
        }
        // Create applies the same rules as the shown error, so a password that breaks one never
        // reaches onNextPressed.
        TGButtonPrimary(
            modifier = Modifier.fillMaxWidth(),
            label = stringResource(R.string.button_create),
            loading = isLoading,
            enabled = !isLoading,
            onClick = {
                showError = true
                if (passwordError(passwordState) == null) onNextPressed()
            },
        )
    }
}

/**
 * The last step: the account exists and waits for its email address to be confirmed.
 */
@Composable
fun VerifyNewProfileScreen() {
    StepColumn(stringResource(R.string.verify_email_address), stringResource(R.string.confirm_details)) {
        TGCaption(text = stringResource(R.string.check_junk))
    }
}
