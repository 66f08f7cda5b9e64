package nz.co.fenrevel.searchutil.api.model

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Represents the type of result layout being used in a search result page.
 */
@Instrumented
enum class LayoutType {
  /**
   * Order matters only where ordinal values are stored or compared.
   */
  GALLERY,
  LIST,
  MAP
}
