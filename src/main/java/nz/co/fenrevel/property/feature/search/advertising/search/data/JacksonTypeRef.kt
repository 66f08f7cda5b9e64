/*
 * Jackson type token for Any, so readValue yields untyped maps, lists or scalars.
 */
package nz.co.fenrevel.property.feature.search.advertising.search.data

import com.fasterxml.jackson.core.type.TypeReference

class JacksonTypeRef : TypeReference<Any>()
