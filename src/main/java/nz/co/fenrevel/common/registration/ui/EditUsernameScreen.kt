/*
 * Shows the username-creation step: an illustration, heading, a single input, an optional
 * suggestion box and a Next button. Every edit is checked by getUserNameErrorCode, stored as an
 * integer code, and forwarded to the caller through onUsernameEntry. The caller feeds back
 * username, suggestion, errorMessage and enabled. A non-zero local code takes priority over the
 * caller's message for the field's error text, and getUserNameErrorMessage turns that code into a
 * string resource. Next proceeds only when the caller-supplied username passes the same check.
 */
package nz.co.fenrevel.common.registration.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import nz.co.fenrevel.common.registration.R
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGHeader1
import nz.norbenex.compose.buttons.TGButtonPrimary
import nz.norbenex.compose.infoBox.InfoBoxTypes
import nz.norbenex.compose.infoBox.TGInfoBox
import nz.norbenex.compose.textfields.TGInputCompact
import nz.norbenex.compose.textfields.TGInputState

/**
 * Flagged when the earliest match of any entry sits after the first character, e.g. "kiwi.nz"
 * finds ".nz" at index 4; a match at index 0 is not flagged.
 */
private val DOMAINS = listOf(".com", ".net", ".edu", ".cool", ".museum", ".nz", ".kiwi", ".com.au", ".uk")
/**
 * Characters outside this class, such as '.', '_' or '-', pass this check; spaces are rejected by
 * a separate check.
 */
private val SPECIAL_CHARS_PATTERN = "[!@#\$%&*()+=|<>?{}\\[\\]~]".toRegex()

// Username validation error codes; 0 means the username is valid
private const val ERROR_EMPTY_USERNAME = 101
private const val INVALID_USERNAME = 102
private const val ERROR_LENGTH_EXCEEDED = 103
private const val ERROR_INVALID_DOMAIN = 104

@Composable
fun EditUsernameScreen(
    enabled: Boolean,
    username: String?,
    suggestion: String?,
    onUsernameEntry: (String) -> Unit,
    onUsernameSelection: () -> Unit,
    nextPressed: () -> Unit,
    errorMessage: String?
) {
    // Saved with TextFieldValue.Saver so cursor and selection survive recreation; seeded once from
    // username, so later changes to that parameter do not reset the field.
    var text by rememberSaveable(stateSaver = TextFieldValue.Saver) {
        mutableStateOf(TextFieldValue(text = username.orEmpty()))
    }
    // Survives recreation alongside text and stays 0 until the first edit or Next press.
    var errorCode by rememberSaveable {
        mutableIntStateOf(0)
    }
    // Any non-null suggestion replaces errorMessage with the taken-username text, even when
    // errorMessage is null.
    var displayError = errorMessage
    suggestion?.let {
        displayError = stringResource(id = R.string.username_taken_error)
    }

    Column(
        modifier = Modifier
            .padding(
                horizontal = dimensionResource(id = R.dimen.tg_spacing_compact)
            )
            .height(IntrinsicSize.Max)
            .imePadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            modifier = Modifier.padding(
                top = dimensionResource(id = R.dimen.tg_spacing_large),
            ),
            painter = painterResource(id = R.drawable.illustration_username),
            contentDescription = stringResource(id = R.string.create_username),
            contentScale = ContentScale.Fit
        )
        TGHeader1(
            modifier = Modifier.padding(top = dimensionResource(id = R.dimen.tg_spacing_base)),
            text = stringResource(id = R.string.create_username),
            textAlign = TextAlign.Center
        )
        TGBody(
            modifier = Modifier.padding(
                top = dimensionResource(R.dimen.tg_spacing_unit),
                bottom = dimensionResource(id = R.dimen.tg_spacing_base)
            ),
            text = stringResource(id = R.string.create_username_content),
            textAlign = TextAlign.Center
        )
        TGInputCompact(
            value = text,
            state = when {
                // Error styling comes from either source: a local code or a non-blank caller
                // message.
                errorCode > 0 || displayError?.isNotBlank() == true -> TGInputState.ERROR
                else -> TGInputState.DEFAULT
            },
            onValueChange = {
                text = it
                errorCode = getUserNameErrorCode(it.text)
                onUsernameEntry(it.text)
            },
            hintText = stringResource(id = R.string.username),
            errorMessage = when {
                // Local validation wins: with errorCode 103 the length message shows even if
                // displayError is set.
                errorCode > 0 -> {
                    getUserNameErrorMessage(errorCode)
                }

                else -> displayError
            },
        )
        suggestion?.let {
            // Tapping fills the field with the suggestion and calls onUsernameSelection;
            // onUsernameEntry is not called and errorCode keeps its previous value.
            TGInfoBox(
                modifier = Modifier.padding(top = dimensionResource(id = R.dimen.tg_spacing_base)),
                onClick = {
                    text = TextFieldValue(suggestion)
                    onUsernameSelection()
                },
                types = InfoBoxTypes.TYPE_NORMAL,
                title = stringResource(id = R.string.username_suggestion),
                subtitle = suggestion,
            )
        }
        TGButtonPrimary(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = dimensionResource(id = R.dimen.tg_spacing_base)),
            label = stringResource(id = R.string.next),
            enabled = enabled,
            onClick = {
                username?.let {
                    // Validates the username parameter rather than the field's text. A null
                    // username makes the press do nothing, and a failing one sets errorCode so its
                    // message appears under the field.
                    errorCode = getUserNameErrorCode(it)
                    when {
                        errorCode <= 0 -> nextPressed()
                        else -> {}
                    }
                }
            }
        )
    }
}

/**
 * Checks run in order and the first match wins: a 16-character name containing a space yields 103,
 * not 102, while "a b" yields 102.
 */
private fun getUserNameErrorCode(username: String): Int {
    return when {
        username.isEmpty() -> ERROR_EMPTY_USERNAME
        username.length > 15 -> ERROR_LENGTH_EXCEEDED
        SPECIAL_CHARS_PATTERN.containsMatchIn(username) -> INVALID_USERNAME
        username.contains(' ') -> INVALID_USERNAME
        username.indexOfAny(DOMAINS) > 0 -> ERROR_INVALID_DOMAIN
        else -> 0
    }
}

/**
 * Composable because stringResource needs composition; 0 and unknown codes return null.
 */
@Composable
private fun getUserNameErrorMessage(errorCode: Int): String? {
    return when (errorCode) {
        ERROR_EMPTY_USERNAME -> stringResource(id = R.string.username_empty_error)
        INVALID_USERNAME -> stringResource(id = R.string.username_invalid_character)
        ERROR_LENGTH_EXCEEDED -> stringResource(id = R.string.username_length_exceeded_error)
        ERROR_INVALID_DOMAIN -> stringResource(id = R.string.username_invalid_domain)
        else -> null
    }
}
