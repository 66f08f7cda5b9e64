/*
 * Stores a possibly null progress callback directly in a confirmation activity's field, with no
 * null check, so a null value is kept as given.
 */
package nz.co.fenrevel.common.registration.activity;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.common.registration.dependency.ProgressCallback;

import org.jetbrains.annotations.Nullable;

@Instrumented
public final class ConfirmationActivity_MembersInjector {
  public static void injectProgressCallback(
      ConfirmationActivity instance, @Nullable ProgressCallback progressCallback) {
    instance.progressCallback = progressCallback;
  }
}
