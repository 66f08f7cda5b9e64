/*
 * Models a three-level place tree, Region to District to Suburb, as one sealed type with an id and
 * name at every level. Parents own their child lists, while each child holds a mutable
 * back-reference to its parent that can be set after the parent exists. Equality and hashing walk
 * only downward through child lists, and string forms print just the parent's name, so no call
 * loops through the two-way links.
 */
package nz.co.fenrevel.feature.search.ui.refine.location.domain

import kotlin.reflect.KClass

sealed class Location {

    abstract val id: Int
    abstract val name: String

    class Region(
        override val id: Int,
        override val name: String,
        val districts: List<District>,
        val count: Int?
    ) : Location() {

        /**
         * Fixed string per level, so every Region returns the same value.
         */
        val paramName: String
            get() = "region"

        /**
         * Deep comparison: district lists match element by element through District.equals, so two
         * regions differ if any nested suburb differs.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Region) return false
            if (id != other.id) return false
            if (name != other.name) return false
            if (districts != other.districts) return false
            if (count != other.count) return false
            return true
        }

        override fun hashCode(): Int {
            var result = id.hashCode()
            result = 31 * result + name.hashCode()
            result = 31 * result + districts.hashCode()
            // A null count hashes as 0, the same as a count of 0, but equals still tells the two
            // apart.
            result = 31 * result + (count?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String =
            "Region(id=$id, name=$name, districts=$districts, count=$count)"

        companion object
    }

    /**
     * region is a var, so a district can be built first and linked once its Region exists.
     */
    class District(
        override val id: Int,
        override val name: String,
        val suburbs: List<Suburb>,
        var region: Region?,
        val count: Int? = null
    ) : Location() {

        val paramName: String
            get() = "district"

        // The parent region is left out to avoid a cycle through region.districts
        override fun equals(other: Any?): Boolean =
            other is District && other.id == id && other.name == name &&
                other.suburbs == suburbs && other.count == count

        override fun hashCode(): Int {
            var result = id.hashCode()
            result = 31 * result + name.hashCode()
            result = 31 * result + suburbs.hashCode()
            result = 31 * result + (count ?: 0)
            return result
        }

        /**
         * Prints only the region's name, since printing the region itself would print its
         * districts and recurse back here.
         */
        override fun toString(): String =
            "District(id=$id, name=$name, regionName=${region?.name}, suburbs=${suburbs.map { it.name }}, count=$count)"

        companion object
    }

    class Suburb(
        override val id: Int,
        override val name: String,
        var district: District?,
        val count: Int? = null
    ) : Location() {

        val paramName: String
            get() = "suburb"

        // The parent district is left out to avoid a cycle through district.suburbs
        override fun equals(other: Any?): Boolean =
            other is Suburb && other.id == id && other.name == name && other.count == count

        override fun hashCode(): Int {
            var result = id.hashCode()
            result = 31 * result + name.hashCode()
            result = 31 * result + (count ?: 0)
            return result
        }

        override fun toString(): String =
            "Suburb(id=$id, name=$name, districtName=${district?.name}, count=$count)"

        companion object
    }

    companion object {
        /**
         * Lists the subclasses from widest to narrowest level: Region, District, Suburb.
         */
        val types: List<KClass<out Location>> = listOf(
            Region::class,
            District::class,
            Suburb::class
        )
    }
}
