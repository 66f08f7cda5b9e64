/*
 * Pieces that, in order, make up one help instruction, each tagged with how it is styled.
 */
package nz.co.fenrevel.property.feature.app.ui.mytrademe.notificationsoptions.ui

/** A piece of a help instruction, shown plain or in bold. */
sealed class InstructionPart {
    abstract val value: String

    data class Plain(override val value: String) : InstructionPart()

    data class Bold(override val value: String) : InstructionPart()
}
