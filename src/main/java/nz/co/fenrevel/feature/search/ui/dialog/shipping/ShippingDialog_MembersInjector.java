/*
 * Writes a ParameterDisplayResolver straight into the matching field of a ShippingDialog; a null
 * argument is stored as is and a second call overwrites the first.
 */
package nz.co.fenrevel.feature.search.ui.dialog.shipping;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.feature.search.ui.dialog.refine.parameter.ParameterDisplayResolver;

@Instrumented
public final class ShippingDialog_MembersInjector {
  public static void injectParameterDisplayResolver(ShippingDialog instance,
      ParameterDisplayResolver parameterDisplayResolver) {
    instance.parameterDisplayResolver = parameterDisplayResolver;
  }
}
