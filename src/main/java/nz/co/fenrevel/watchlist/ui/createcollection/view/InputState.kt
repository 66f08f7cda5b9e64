/*
 * Classifies a text field's length against a maximum, and maps each class to a TGInputState and an
 * optional error string resource.
 */
package nz.co.fenrevel.watchlist.ui.createcollection.view

import androidx.annotation.StringRes

import nz.co.fenrevel.watchlist.R
import nz.norbenex.compose.textfields.TGInputState

internal enum class InputState {
    DEFAULT {
        override fun state(): TGInputState = TGInputState.DEFAULT
        override fun errorTextResId(): Int? = null
    },
    /**
     * VALID renders the same as DEFAULT; only the enum value tells them apart.
     */
    VALID {
        override fun state(): TGInputState = TGInputState.DEFAULT
        override fun errorTextResId(): Int? = null
    },
    ERROR_MIN {
        override fun state(): TGInputState = TGInputState.ERROR
        override fun errorTextResId(): Int = R.string.character_limit_minimum
    },
    ERROR_MAX {
        override fun state(): TGInputState = TGInputState.ERROR
        override fun errorTextResId(): Int = R.string.character_limit_reached
    };

    abstract fun state(): TGInputState
    @StringRes abstract fun errorTextResId(): Int?

    companion object {
        // With maxChar 20, length 0 gives ERROR_MIN, 1 to 20 gives VALID, and 21 gives ERROR_MAX;
        // DEFAULT is never returned here.
        fun validateInput(charLength: Int, maxChar: Int): InputState {
            return when {
                charLength == 0 -> ERROR_MIN
                charLength in 1..maxChar -> VALID
                else -> ERROR_MAX
            }
        }
    }
}
