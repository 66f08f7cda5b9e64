/*
 * Parses the text once, at construction, into pairs of bound range and modulus; isMemberInRange
 * tests an id against each pair.
 */
package co.nz.fenrevel.remoteconfig.model

/**
 * A group of members chosen by how their member id ends: "x-y" takes every member whose id, modulo
 * the power of ten with as many digits as y, lies from x to y. For example "0-499" takes the half of
 * members whose id ends in 000 to 499. Several ranges may be given, separated by commas. Empty or
 * malformed text takes nobody.
 */
class MemberIdRange(rangeText: String) {

    private val ranges: List<Pair<LongRange, Long>> = rangeText.split(',').mapNotNull { parseRange(it) }

    /**
     * floorMod keeps the remainder non-negative, so an id of -1 with modulus 1000 gives 999.
     */
    fun isMemberInRange(memberId: Long): Boolean =
        ranges.any { (range, modulus) -> Math.floorMod(memberId, modulus) in range }

    private fun parseRange(text: String): Pair<LongRange, Long>? {
        // Splitting on '-' drops a negative bound: "-5-9" gives three parts and is rejected.
        val bounds = text.trim().split('-')
        if (bounds.size != 2) return null
        val upperText = bounds[1].trim()
        val lower = bounds[0].trim().toLongOrNull() ?: return null
        val upper = upperText.toLongOrNull() ?: return null
        if (lower < 0 || upper < lower) return null
        var modulus = 1L
        // The modulus follows the upper bound as typed: "0-499" gives 1000, while "0-0499" gives
        // 10000.
        repeat(upperText.length) { modulus *= 10 }
        return lower..upper to modulus
    }
}
