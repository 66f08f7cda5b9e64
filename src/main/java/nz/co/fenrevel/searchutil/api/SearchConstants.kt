/*
 * Holds one read-only set of string keys; as an object it is created once and shared by every
 * caller.
 */
package nz.co.fenrevel.searchutil.api

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
object SearchConstants {

  val AnyFilteredRestrictedList = setOf(
      "rows",
      "page",
      "search_string",
      "return_metadata",
      "return_variants",
      "return_super_features",
      "return_collections",
      "member_listing",
      "deal_promotion_id",
      "rsqid",
      "use_new_location_search"
  )
}
