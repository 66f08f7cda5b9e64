/*
 * Pairs an icon resource with a display formatter that truncates by default, so 3.9 shows as "3".
 */
package nz.co.fenrevel.mapsearch.ui

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
internal interface ICharacterEventType {
  public val iconRes: Int

  public fun displayValue(value: Number): String {
    return value.toInt().toString()
  }
}
