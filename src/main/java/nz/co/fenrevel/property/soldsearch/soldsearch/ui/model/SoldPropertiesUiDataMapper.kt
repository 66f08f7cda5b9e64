/*
 * Declares how one SoldSearchResponse is turned into the UI's list of property cards and an
 * optional suburb summary.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.ui.model

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.property.soldsearch.soldsearch.network.api.SoldSearchResponse
import nz.co.fenrevel.property.soldsearch.soldsearch.network.model.mapcards.SoldPropertyCard
import nz.co.fenrevel.property.soldsearch.soldsearch.network.model.search.SuburbInfo

@Instrumented
interface SoldPropertiesUiDataMapper {

  fun mapSearchResults(dto: SoldSearchResponse): List<SoldPropertyCard>

  /**
   * The result is nullable, so callers must handle a response that yields no suburb summary.
   */
  fun mapSuburbInfo(dto: SoldSearchResponse) : SuburbInfo?
}
