/*
 * Turns a member's saved listings into day-by-day open-home groups for display. Each open home
 * becomes a (listing, open home, start time) triple, and the triples are grouped by their
 * formatted day label. The groups are then ordered by their earliest start, and the entries within
 * each group are ordered by start time. The total is the number of open homes, not the number of
 * listings.
 */
package nz.co.fenrevel.watchlist.data.mapper

import com.newrelic.agent.android.instrumentation.Instrumented
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale
import nz.co.fenrevel.watchlist.data.domain.CollectionListing
import nz.co.fenrevel.watchlist.data.domain.OpenHomeListings
import nz.co.fenrevel.watchlist.data.domain.OpenHomesUiData

@Instrumented
object OpenHomesUiDataMapper {

    fun mapToOpenHomesUiData(allListings: List<CollectionListing>): OpenHomesUiData {
        val dateFormat = DateTimeFormatter.ofPattern("EEEE dd MMM", Locale.getDefault())
        // A null openHomes list counts as zero, so listings holding 2, null and 1 open homes give
        // a total of 3.
        val upcomingOpenHomes = allListings.sumOf { it.openHomes?.size ?: 0 }

        // A listing with two open homes yields two triples, so it can show up under two days or
        // twice within one day.
        val allUpcoming = allListings.flatMap { listing ->
            listing.openHomes?.map { openHome ->
                val zonedDateTime = openHome.startDate
                    .atZone(ZoneId.systemDefault())
                    .toInstant()
                    .atZone(ZoneId.systemDefault())
                Triple(listing, openHome, zonedDateTime)
            } ?: emptyList()
        }

        val grouped = allUpcoming.groupBy { (_, _, dateTime) ->
            dateTime.format(dateFormat)
        }

        // Groups are sorted by their earliest start instant rather than by label text, so "Friday
        // 03 May" comes before "Saturday 04 May" even though "S" would not sort first
        // alphabetically.
        val mappedGrouped = grouped.entries
            .sortedBy { it.value.minOf { triple -> triple.third.toInstant() } }
            .map { (date, pairs) ->
                OpenHomeListings(
                    listings = pairs
                        .sortedBy { it.third.toInstant() }
                        .map { it.first.copy(openHomes = listOf(it.second)) },
                    formattedDate = date
                )
            }
        return OpenHomesUiData(listings = mappedGrouped, totalCount = upcomingOpenHomes)
    }
}
