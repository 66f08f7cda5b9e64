/*
 * Holds the title, body, optional image and optional labelled action of one user message, plus an
 * error flag.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.ui.model

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class UserMessage(
  private val propertyId: String? = null,
  val title: String,
  val body: String,
  val imageUrl: String? = null,
  val action: (() -> Unit)? = null,
  val actionLabel: String? = null,
  val isError: Boolean = false,
)
