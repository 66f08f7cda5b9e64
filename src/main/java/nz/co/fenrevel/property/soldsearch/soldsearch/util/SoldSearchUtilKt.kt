/*
 * Helpers for comparing map points at four decimal places and for replacing matching agents in a
 * list.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.util

import java.util.Locale
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails.agentsection.AgentSectionUiData
import nz.co.fenrevel.shared.property.sold.search.model.Point

/**
 * Rounds each value to 4dp before comparing, so -36.84851 and -36.84849 both become -36.8485 and
 * match.
 */
fun areCoordinatesSame(coordinate1: Point, coordinate2: Point) = Point(
    trimDownCoordinate(coordinate1.lat),
    trimDownCoordinate(coordinate1.long)
) == Point(
    trimDownCoordinate(coordinate2.lat),
    trimDownCoordinate(coordinate2.long)
)

/**
 * Rounds the double to 4dp.
 *
 * Floating precision is limited to ~15 digits.
 */

internal fun trimDownCoordinate(number: Double) = String.format(Locale.ENGLISH, "%.4f", number).toDouble()

/**
 * Each item whose id equals agentSlug is replaced by modify's result; other items and the order
 * stay unchanged.
 */
inline fun List<AgentSectionUiData>.modifyAgent(agentSlug: String, modify: (AgentSectionUiData) -> AgentSectionUiData): List<AgentSectionUiData> = map { it.takeUnless { it.id == agentSlug } ?: modify(it) }
