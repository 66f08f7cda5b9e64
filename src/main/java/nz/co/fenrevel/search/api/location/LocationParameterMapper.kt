/*
 * A contract that turns a location list into three strings of nested parameters or names, and
 * parses a ParameterList back into three string lists; every method may return null.
 */
package nz.co.fenrevel.search.api.location

import nz.co.fenrevel.search.info.api.parameter.ParameterList

interface LocationParameterMapper {
    fun <T> toNestedLocationParams(locations: List<T>): Triple<String, String, String>?
    fun <T> toNestedLocationNames(locations: List<T>): Triple<String, String, String>?
    fun parseMultiLocationData(params: ParameterList): Triple<List<String>, List<String>, List<String>>?
}
