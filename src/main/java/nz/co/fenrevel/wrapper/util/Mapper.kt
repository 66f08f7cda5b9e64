/*
 * Single conversion contract; variance lets Mapper<Any, String> serve where Mapper<String, Any> is
 * expected.
 */
package nz.co.fenrevel.wrapper.util

/**
 * Maps one model to another, e.g. a domain list to its UI data.
 */
interface Mapper<in I, out O> {
    fun map(input: I): O
}
