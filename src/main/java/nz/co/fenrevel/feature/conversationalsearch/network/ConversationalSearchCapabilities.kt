/*
 * A fixed, ordered list of node-type names, each tagged with version 1 after a colon, spanning
 * block and inline text, images, choices, search results and listing summaries.
 */
package nz.co.fenrevel.feature.conversationalsearch.network

val conversationalSearchCapabilities = listOf(
    "plain_text:1",
    "divider:1",
    "heading:1",
    "paragraph:1",
    "code_block:1",
    "blockquote:1",
    "list:1",
    "list_item:1",
    "image_block:1",
    "choices:1",
    "search_results:1",
    "listing_summary:1",
    "strong:1",
    "emphasis:1",
    "strikethrough:1",
    "code_span:1",
    "link:1",
    "soft_break:1",
    "hard_break:1",
)
