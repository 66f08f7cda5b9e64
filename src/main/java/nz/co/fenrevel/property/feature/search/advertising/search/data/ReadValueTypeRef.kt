/*
 * Jackson type token for Any, letting readValue return whatever untyped structure the JSON holds.
 */
package nz.co.fenrevel.property.feature.search.advertising.search.data

import com.fasterxml.jackson.core.type.TypeReference

class ReadValueTypeRef : TypeReference<Any>()
