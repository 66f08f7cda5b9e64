/*
 * Stores words as paths of keys produced by a caller-supplied split function and groups words
 * under the node that directly holds them. Insert walks the path, creating missing nodes, and
 * marks the last one as a word. findGroups walks the tree depth-first, picks nodes with enough
 * word children and keys each group by that node's full path. A node's full string is its keys
 * joined from the root, so it reproduces the inserted word only when the split pieces concatenate
 * back to it.
 */
package com.jalsalin.mobile.shared.utils

// Prefix tree whose words are split into keys by the given separator function
internal class Trie private constructor(
    private val root: Node,
    private val separate: (String) -> List<String>
) {
    constructor(
        separate: (String) -> List<String>
    ) : this(Node(null, ""), separate)

    /**
     * Reinserting a word only re-marks its node; a split yielding no keys marks the root.
     */
    fun insert(word: String) {
        var node = root
        separate(word).forEach { key: String ->
            if (node.children[key] == null) {
                node.children[key] = Node(node, key)
            }
            node = node.children[key]!!
        }
        node.isWord = true
    }

    /**
     * With split on "." keeping delimiters, "a.b" and "a.c" give {"a." to ["a.b", "a.c"]}, kept
     * when min is at most 2.
     */
    fun findGroups(min: Int): Map<String, List<String>> = findNodesWithWords(root)
        .filter { it.words.count() >= min }
        .associate { it.value to it.words.map { node -> node.value }.sorted() } +
            when {
                // The public constructor always gives the root an empty key, so root word children
                // are added, each keyed by its own key, only when min is below 1; on key clashes
                // these entries win.
                min >= 1 || root.key.isNotEmpty() -> mapOf()
                else -> root.words.associateBy(keySelector = { it.key }, valueTransform = { listOf(it.value) })
            }

    override fun toString(): String {
        return toString(root, 0)
    }

    /**
     * One line per node, indented one space per depth, with "*" after words.
     */
    private fun toString(node: Node, level: Int): String {
        return buildString {
            append(" ".repeat(level))
            append(if (node.key.isEmpty()) "<root>" else node.key)
            if (node.isWord) {
                append(" *")
            }
            appendLine()
            node.children.entries.forEach { (_, value: Node) ->
                append(toString(value, level + 1))
            }
        }
    }

    /**
     * A node qualifies through word children, not by being a word itself.
     */
    private val Node.hasWords: Boolean
        get() = children.values.any { it.isWord }

    /**
     * Pre-order traversal; the root is excluded by its empty key.
     */
    private fun findNodesWithWords(node: Node): List<Node> {
        val result = mutableListOf<Node>()
        if (node.hasWords && node.key.isNotEmpty()) {
            result.add(node)
        }
        node.children.values.forEach {
            result.addAll(findNodesWithWords(it))
        }
        return result
    }

    private data class Node(
        private val parent: Node?,
        val key: String,
        val children: MutableMap<String, Node> = mutableMapOf(),
        var isWord: Boolean = false
    ) {
        /**
         * Prepends each ancestor's key; the root contributes an empty string.
         */
        val value: String
            get() {
                var result = key
                var parent = this.parent
                while (parent != null) {
                    result = parent.key + result
                    parent = parent.parent
                }
                return result
            }

        val words: List<Node> get() = children.values.filter { it.isWord }

        override fun toString(): String = "Node(key: $key, word: $isWord, $children)"
    }
}
