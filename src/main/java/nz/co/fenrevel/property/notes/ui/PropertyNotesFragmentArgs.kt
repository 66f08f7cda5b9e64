/*
 * Reads the notes screen's navigation argument from a bundle into a NavArgs data class. fromBundle
 * requires the key property_notes_args to hold a non-null PropertyNotesArgs and throws otherwise.
 */
package nz.co.fenrevel.property.notes.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import nz.co.fenrevel.property.notes.api.navigation.PropertyNotesArgs

data class PropertyNotesFragmentArgs(val propertyNotesArgs: PropertyNotesArgs) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PropertyNotesFragmentArgs {
            // Setting the class loader lets the bundle unparcel PropertyNotesArgs with this
            // module's classes; without it, unmarshalling can fail with ClassNotFoundException.
            bundle.classLoader = PropertyNotesFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("property_notes_args")) {
                throw IllegalArgumentException("Required argument \"property_notes_args\" is missing and does not have an android:defaultValue")
            }
            val propertyNotesArgs: PropertyNotesArgs
            // The check runs on the class, not the value, so every call gives the same outcome; a
            // type that is neither Parcelable nor Serializable throws
            // UnsupportedOperationException.
            if (Parcelable::class.java.isAssignableFrom(PropertyNotesArgs::class.java) || Serializable::class.java.isAssignableFrom(
                    PropertyNotesArgs::class.java
                )
            ) {
                // A stored null throws IllegalArgumentException, and a value of another type fails
                // the cast with ClassCastException.
                propertyNotesArgs = bundle.get("property_notes_args") as PropertyNotesArgs?
                    ?: throw IllegalArgumentException("Argument \"property_notes_args\" is marked as non-null but was passed a null value.")
            } else {
                throw UnsupportedOperationException(PropertyNotesArgs::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return PropertyNotesFragmentArgs(propertyNotesArgs)
        }
    }
}
