/*
 * Chooses which cached Braze content cards a view shows, and in what order. Each card's extras are
 * parsed into a key-value model, and only cards for the matching platform and view are kept. The
 * rest are split into standard cards, ranked by priority and creation time, and position-override
 * cards. The override cards are inserted into the standard list at their requested one-based
 * slots, and the result is then cut to the limit.
 */
package nz.co.fenrevel.platform.braze

import com.braze.models.cards.Card

import nz.co.fenrevel.platform.braze.kvp.KeyValuePairsModel
import nz.co.fenrevel.platform.braze.kvp.Platform
import nz.co.fenrevel.platform.braze.kvp.toKeyValuePairsModel

/**
 * Sort of filter to provide only the required cards for a given view
 *
 * @param viewId target [BrazeViewId.value]
 * @param cardLimit max number of cards to provide
 */
fun List<Card>.filterContentCards(viewId: String, cardLimit: Int): List<Card> =
    if (this.isEmpty()) {
        // With no cards there is nothing to parse or rank.
        emptyList()
    } else {
        // Each card is paired with its parsed model, and cards whose model is null fail the
        // platform test and drop out. The view id match ignores case.
        asSequence()
            .map { it to it.extras.toKeyValuePairsModel() }
            .filter { it.second?.platform == Platform.ALL || it.second?.platform == Platform.YAPP }
            .filter { viewId.equals(it.second?.viewId, true) }
            .partition { it.second?.positionOverride != null }
            .let { (overrides, standards) ->

                val comparator = compareByDescending<Pair<Card, KeyValuePairsModel?>> {
                    // Higher priority comes first, and ties go to the newest card.
                    it.second?.positionPriority
                }

                // The priority cap of 1.0 is applied after sorting and before the limit, so the
                // limit counts only cards at or below 1.0.
                standards
                    .sortedWith(comparator.thenByDescending { it.first.created })
                    .filter { it.second?.positionPriority!! <= 1.0 }
                    .take(cardLimit)
                    .let {
                        // Override cards are ordered by slot, then priority, then age, and grouped
                        // so that each slot keeps a single card.
                        overrides
                            .sortedWith(
                                compareBy<Pair<Card, KeyValuePairsModel?>> {
                                    it.second?.positionOverride
                                }.thenByDescending {
                                    it.second?.positionPriority
                                }.thenByDescending {
                                    it.first.created
                                }
                            )
                            .groupBy { it.second?.positionOverride }
                            .let { grouped ->
                                val keys = grouped.keys.filterNotNull()
                                // When several cards claim one slot, the highest priority wins.
                                // Slots above the card limit are then dropped.
                                grouped.entries
                                    .flatMap { entry ->
                                        if (entry.value.size > 1) {
                                            // take the card with the highest priority
                                            listOf(entry.value.maxByOrNull { it.second?.positionPriority ?: 0.0 })
                                        } else {
                                            entry.value
                                        }
                                    }
                                    .filter { it?.second?.positionOverride!! <= cardLimit }
                                    .filterNotNull()
                                    .let { sorted ->

                                        it.toMutableList().apply {

                                            // Example: with standards [A, B, C], a limit of 3 and
                                            // override D at slot 2, D goes in at index 1 to give
                                            // [A, D, B, C], and the final take trims this to [A,
                                            // D, B].
                                            if (keys.isNotEmpty() || isEmpty()) {
                                                // Keys and the filtered overrides are matched by
                                                // index. A card is inserted only if its slot is at
                                                // most size + 1 and an override remains at that
                                                // index.
                                                keys.forEachIndexed { index, value ->

                                                    // position override is between 1..N
                                                    // default cards list is 0 based
                                                    // so override value minus 1 (-1) to preserve the requested position
                                                    if (value <= size + 1 && index < sorted.size) add(value - 1, sorted[index])
                                                }

                                                // keep all overrides if there's no standard (not-overridden) cards
                                                if (isEmpty()) addAll(sorted)
                                            }
                                        }
                                    }
                            }
                    }
            }
            .map { it.first }
            .take(cardLimit)
            .toMutableList()
    }
