/*
 * Maps integer codes back to EmailFrequency and PushFrequency entries by matching each entry's
 * intValue.
 */
package nz.co.fenrevel.favourites.updatefavourites.util

import nz.co.fenrevel.wrapper.util.EmailFrequency
import nz.co.fenrevel.wrapper.util.PushFrequency

object FavouriteFrequencyExtensions {

    /**
     * first throws NoSuchElementException when no entry's intValue matches.
     */
    @Suppress("EnumEntriesProhibited")
    fun Int.toEmailFrequency(): EmailFrequency = EmailFrequency.entries.first { it.intValue == this }

    fun Int.toPushFrequency(): PushFrequency = PushFrequency.entries.first { it.intValue == this }
}
