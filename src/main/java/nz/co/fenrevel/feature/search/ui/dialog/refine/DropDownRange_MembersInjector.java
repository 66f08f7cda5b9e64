/*
 * Writes a Logger directly into the logger field of a DropDownRange, overwriting any earlier value
 * without null checks.
 */
package nz.co.fenrevel.feature.search.ui.dialog.refine;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.logging.api.Logger;

@Instrumented
public final class DropDownRange_MembersInjector {
  public static void injectLogger(DropDownRange instance, Logger logger) {
    instance.logger = logger;
  }
}
