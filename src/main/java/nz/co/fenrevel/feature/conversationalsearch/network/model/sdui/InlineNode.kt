/*
 * Models inline rich text as a serializable tree, where each subclass is chosen by its SerialName
 * tag; Strong, Emphasis, Strikethrough and Link nest child lists, while Text and CodeSpan end a
 * branch with a raw string.
 */
package nz.co.fenrevel.feature.conversationalsearch.network.model.sdui

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// MARK: - Inline Content

@Serializable
public sealed class InlineNode {

    @Serializable
    @SerialName("text")
    public data class Text(val raw: String) : InlineNode()

    @Serializable
    @SerialName("strong")
    public data class Strong(val children: List<InlineNode>) : InlineNode()

    @Serializable
    @SerialName("emphasis")
    public data class Emphasis(val children: List<InlineNode>) : InlineNode()

    @Serializable
    @SerialName("strikethrough")
    public data class Strikethrough(val children: List<InlineNode>) : InlineNode()

    @Serializable
    @SerialName("code_span")
    public data class CodeSpan(val raw: String) : InlineNode()

    /**
     * The title defaults to null, so a payload may omit it, but href and children have no default
     * and must be present.
     */
    @Serializable
    @SerialName("link")
    public data class Link(
        val href: String,
        val title: String? = null,
        val children: List<InlineNode>,
    ) : InlineNode()

    /**
     * Break nodes carry no data, so each one decodes to its single object instance.
     */
    @Serializable
    @SerialName("soft_break")
    public data object SoftBreak : InlineNode()

    @Serializable
    @SerialName("hard_break")
    public data object HardBreak : InlineNode()
}
