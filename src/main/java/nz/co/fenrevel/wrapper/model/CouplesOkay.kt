/*
 * Source-only marker annotation, dropped at compile time and invisible at runtime.
 */
package nz.co.fenrevel.wrapper.model

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
@Retention(AnnotationRetention.SOURCE)
annotation class CouplesOkay
