/*
 * Jackson type token for reading the bottom-ad config as a String-to-Int map.
 */
package nz.co.fenrevel.property.feature.search.advertising.search.data

import com.fasterxml.jackson.core.type.TypeReference

class BottomAdTypeReference : TypeReference<Map<String, Int>>()
