/*
 * Groups map dots that share a clustering key into clusters, and returns those clusters together
 * with the dots left out of any cluster. clusterize runs the private grouping step, gathers every
 * dot held by a cluster, then keeps each input dot not found among them. A key shared by only one
 * dot yields no cluster, so that dot comes back unclustered.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.ui.clustering

import nz.co.fenrevel.property.soldsearch.soldsearch.network.model.search.Cluster
import nz.co.fenrevel.property.soldsearch.soldsearch.network.model.search.MapDot
import nz.co.fenrevel.shared.property.sold.search.model.Point

class ClusterManager {

    internal fun clusterize(dots: List<MapDot>): Pair<List<Cluster>, List<MapDot>> {
        val clustered = clusterMapDots(dots)
        val clusteredList = mutableListOf<MapDot>()
        clustered.forEach { cluster ->
            clusteredList.addAll(cluster.properties)
        }
        val unclustered = mutableListOf<MapDot>()
        // Membership relies on MapDot equality, and each dot scans the whole clustered list.
        dots.forEach { dot ->
            if (!clusteredList.contains(dot)) unclustered.add(dot)
        }

        return Pair(clustered, unclustered)
    }


    /**
     * Utility that groups a list of map dots sharing the same clustering key and returns a list of
     * clustered map dots.
     */
    private fun clusterMapDots(dots: List<MapDot>): List<Cluster> =
        dots.groupBy { it.clusteringKey }
            .filterValues { it.size >= 2 }
            .entries
            .map { (_, mapDots) ->
                val lat = mapDots.sumOf { mapDot -> mapDot.point.lat } / mapDots.size
                val long = mapDots.sumOf { mapDot -> mapDot.point.long } / mapDots.size
                val point = Point(lat, long)
                // Each cluster sits at the mean latitude and longitude of its members. sortedBy is
                // stable, so the last sort, by state, decides first, and the earlier sorts break
                // ties: within one state, "2A" comes before "10" by leading digits.
                Cluster(
                    mapDots.sortedBy { it.unitIdentifier }
                        .sortedBy { it.unitIdentifier?.takeWhile { it.isDigit() }?.toIntOrNull() }
                        .sortedBy { it.state },
                    point
                )
            }
}
