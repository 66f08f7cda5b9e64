package nz.co.fenrevel.common.registration.ui

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

/**
 * Here we are formatting the phone number as XXX XXX XXX XXXXXX to make reading easier.
 */

class PhoneNumberVisualTransformation : VisualTransformation {
    /**
     * Fifteen digit slots in groups of 3, 3, 3 and 6, separated by spaces.
     */
    private val mask = "XXX XXX XXX XXXXXX"
    private val maskNumber: Char = 'X'
    /**
     * Number of digit placeholders in the mask.
     */
    private val maxLength = mask.count { it == maskNumber }

    /**
     * Transforms an AnnotatedString input based on a predefined mask and character mask.
     *
     * This method processes each character of the provided `text` according to a mask,
     * where placeholders in the mask are replaced by characters in the `text`.
     * Non-mask characters in the mask are added as is directly into the formatted string.
     *
     * More about: [VisualTransformation]
     *
     * @param text The original input text as an AnnotatedString to be transformed.
     * @return TransformedText The transformed text with the mask applied,
     * along with an offset mapping for integrations.
     */
    override fun filter(text: AnnotatedString): TransformedText {
        // Input beyond the 15 digit slots is cut off for display only; the underlying text keeps
        // every character.
        val trimmed = if (text.length > maxLength) text.take(maxLength) else text

        // making XXX XXX XXX XXXXXX
        var out = ""
        var maskIndex = 0
        var textIndex = 0
        val builder = AnnotatedString.Builder()

        // Empty input shows nothing, and no leading separator is produced.
        if (trimmed.isEmpty()) {
            return TransformedText(
                text = builder.toAnnotatedString(),
                offsetMapping = PhoneNumberOffsetMapping(mask = mask, numberChar = maskNumber)
            )
        }

        // Separators are emitted only just before the next character. A trailing separator
        // therefore never appears: "021" shows as "021", not "021 ".
        while (textIndex < trimmed.length && maskIndex < mask.length) {
            if (mask[maskIndex] != maskNumber) {
                // Cannot return -1 here, because the mask ends with a digit slot and the loop runs
                // only while text remains.
                val nextDigitIndex = mask.indexOf(maskNumber, maskIndex)
                out += mask.substring(maskIndex, nextDigitIndex)
                maskIndex = nextDigitIndex
                builder.append(out)
                out = ""
            }
            // Characters are copied as typed; nothing here checks that they are digits. For
            // example, "0211234567" shows as "021 123 456 7".
            out += trimmed[textIndex++]
            maskIndex++
            builder.append(out)
            out = ""
        }

        return TransformedText(
            text = builder.toAnnotatedString(),
            offsetMapping = PhoneNumberOffsetMapping(mask = mask, numberChar = maskNumber)
        )
    }
}
