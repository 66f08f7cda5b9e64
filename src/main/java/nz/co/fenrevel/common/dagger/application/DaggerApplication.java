/*
 * Contract for an application object that exposes the root dependency component and builds
 * subcomponents, or their factories, from a requested class.
 */
package nz.co.fenrevel.common.dagger.application;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.common.dagger.DaggerComponent;

@Instrumented
public interface DaggerApplication {
    @NonNull
    DaggerComponent getComponent();

    @NonNull
    <T> T createSubComponent(Class<T> tClass);

    @NonNull
    <F, T> F createSubComponentFactory(Class<T> tClass);
}
