/*
 * Contract for one-to-one conversions, with a null-tolerant bulk map over collections.
 */
package nz.co.fenrevel.watchlist.data.mapper

interface Mapper<I, O> {

    fun map(input: Collection<I>?): Collection<O> = input?.map { map(it) } ?: emptyList()

    fun map(input: I): O

}
