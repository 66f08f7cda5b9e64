/*
 * Matches only a CATEGORY entry whose subtitle is exactly Root.
 */
package nz.co.fenrevel.feature.search.model

fun DefaultRefinementParameter.isCategoryRoot() = type == DefaultRefinementParameter.RefinementType.CATEGORY && subtitle == "Root"
