/*
 * Three plain values that carry no data or behaviour of their own.
 */
package nz.co.fenrevel.propertylistingdetails.propertyfiles.ui.components

/**
 * What the property files section leads with: the agent's profile with the request button, the
 * unlocked files, or the note that the files were asked for.
 */
enum class FileSectionState {
    PROFILE,
    UNLOCKED,
    REQUEST_SENT,
}
