/*
 * Dagger Factory that turns a Context provider into a BrazeContentCardsAdapterFactory through
 * BrazeModule's static companion method, so it holds no module instance. Each get resolves the
 * Context first. If the companion method returns null, checkNotNullFromProvides throws
 * NullPointerException.
 */
package nz.co.fenrevel.platform.braze.di;

import android.content.Context;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import nz.co.fenrevel.shared.braze.ui.contentcards.BrazeContentCardsAdapterFactory;

@Instrumented
public final class BrazeModule_Companion_AdapterFactory$braze_releaseFactory implements Factory<BrazeContentCardsAdapterFactory> {
    private final Provider<Context> contextProvider;

    public BrazeModule_Companion_AdapterFactory$braze_releaseFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public BrazeContentCardsAdapterFactory get() {
        return adapterFactory$braze_release(contextProvider.get());
    }

    public static BrazeContentCardsAdapterFactory adapterFactory$braze_release(Context context) {
        return Preconditions.checkNotNullFromProvides(BrazeModule.Companion.adapterFactory$braze_release(context));
    }
}
