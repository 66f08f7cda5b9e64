/*
 * Chooses the dialog's keyboard and whether the entered text is parsed as Long.
 */
package nz.co.fenrevel.configuration.ui.dialog

/**
 * What kind of text the edit dialog takes.
 */
enum class EditConfigType {
    TEXT,
    NUMBER
}
