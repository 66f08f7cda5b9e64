package nz.co.fenrevel.common.registration.ui

import androidx.compose.ui.text.input.OffsetMapping

/**
 * Every mask character other than numberChar is treated as a separator that has no counterpart in
 * the raw text.
 */
class PhoneNumberOffsetMapping(private val mask: String, private val numberChar: Char) : OffsetMapping {
    /**
     * Maps offset from an unmasked (non-formatted) phone number string to a masked (formatted) phone number text.
     * This method takes into account the mask and the specific characters not counted as numbers,
     * ensuring proper alignment of the cursor with the numbers in the masked string.
     *
     * @param offset An integer representing the offset of an unmasked phone number string.
     * @return An integer representing the corresponding offset in the masked phone number text.
     */
    override fun originalToTransformed(offset: Int): Int {
        var noneNumberCount = 0
        var i = 0
        // Walks the mask until it has passed `offset` digit slots, counting the separators skipped
        // along the way. With "XXX XXX XXX XXXXXX", offset 4 stops at i=5 with one separator
        // counted, so the result is 5.
        while (i < offset + noneNumberCount && offset < mask.length) {
            if (i < mask.length && mask[i] != numberChar) {
                noneNumberCount++
            }
            i++
        }

        // When the walk reaches the end of the mask, the offset is clamped to mask.length. For
        // example, offset 15 gives 18.
        if (offset < mask.length && i < mask.length) {
            return offset + noneNumberCount
        }
        return mask.length
    }

    /**
     * Maps offset from a masked phone number text to a raw phone number string.
     * This method accounts for the mask characters not counted as part of the raw phone number,
     * adjusting the offset accordingly.
     *
     * @param offset An integer representing the offset in the masked phone number text.
     * @return An integer representing the corresponding offset in the raw phone number string.
     */
    override fun transformedToOriginal(offset: Int): Int {
        var noneNumberCount = 0
        // take() stops at the mask length, so offsets past the mask subtract only the separators
        // the mask contains. For example, transformed offset 5 ("XXX X") maps back to 4.
        mask.take(offset).forEach {
            if (it != numberChar) {
                noneNumberCount++
            }
        }
        return offset - noneNumberCount
    }
}
