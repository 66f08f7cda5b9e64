/*
 * Maps each variant name to its ranges; the parser below builds it from a JSON object whose keys
 * are variants and whose values are arrays of range strings.
 */
package co.nz.fenrevel.remoteconfig.model

import org.json.JSONException
import org.json.JSONObject

/**
 * Member id ranges for each variant of an experiment, from JSON such as
 * { "variantA": ["0-499"], "variantB": ["500-999"] } (see [MemberIdRange]).
 */
class MultiVariantMemberIdRange(private val variants: Map<String, List<MemberIdRange>>) {

    /**
     * The first variant whose ranges take the member; null when none does.
     */
    fun getVariantForMember(memberId: Long): String? =
        variants.entries.firstOrNull { (_, ranges) -> ranges.any { it.isMemberInRange(memberId) } }?.key
}

/**
 * Parses the variants' JSON; null when the text is not such JSON. Callable as
 * `json.jsonToMultiVariantMemberIdRange()` or `jsonToMultiVariantMemberIdRange(json)`.
 */
val jsonToMultiVariantMemberIdRange: String.() -> MultiVariantMemberIdRange? = {
    try {
        val json = JSONObject(this)
        // associateWith keeps the keys' order, and getVariantForMember returns the first match in
        // that order, so that order settles overlapping ranges.
        val variants = json.keys().asSequence().associateWith { variant ->
            val ranges = json.getJSONArray(variant)
            (0 until ranges.length()).map { MemberIdRange(ranges.getString(it)) }
        }
        MultiVariantMemberIdRange(variants)
    } catch (e: JSONException) {
        // A variant whose value is not an array also throws here, so one bad variant makes the
        // whole result null.
        null
    }
}
