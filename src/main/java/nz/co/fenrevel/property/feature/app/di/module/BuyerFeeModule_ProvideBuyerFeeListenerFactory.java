/*
 * Supplies a BuyerFeeListener by calling BuyerFeeModule.provideBuyerFeeListener, which takes no
 * arguments, on the module passed to create.
 */
package nz.co.fenrevel.property.feature.app.di.module;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.feature.buyer.fee.api.BuyerFeeListener;

@Instrumented
public final class BuyerFeeModule_ProvideBuyerFeeListenerFactory implements Factory<BuyerFeeListener> {
  public static BuyerFeeModule_ProvideBuyerFeeListenerFactory create(BuyerFeeModule module) {
    return new BuyerFeeModule_ProvideBuyerFeeListenerFactory(module);
  }

  public static BuyerFeeListener provideBuyerFeeListener(BuyerFeeModule instance) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideBuyerFeeListener());
  }

  private final BuyerFeeModule module;

  private BuyerFeeModule_ProvideBuyerFeeListenerFactory(BuyerFeeModule module) {
    this.module = module;
  }

  @Override
  public BuyerFeeListener get() {
    // Nothing is cached here, so whether injections share one listener is decided by the module
    // method.
    return provideBuyerFeeListener(module);
  }
}
