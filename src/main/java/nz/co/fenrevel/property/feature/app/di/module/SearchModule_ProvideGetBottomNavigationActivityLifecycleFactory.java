/*
 * Supplies the GetBottomNavigationActivityLifecycle from SearchModule.INSTANCE with no inputs. The
 * factory keeps no fields, and both its instance path and its static path reach the same module
 * method.
 */
package nz.co.fenrevel.property.feature.app.di.module;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.feature.search.ui.dialog.refine.parameter.GetBottomNavigationActivityLifecycle;

@Instrumented
public final class SearchModule_ProvideGetBottomNavigationActivityLifecycleFactory implements
		Factory<GetBottomNavigationActivityLifecycle> {
  public SearchModule_ProvideGetBottomNavigationActivityLifecycleFactory() {
  }

  @Override
  public GetBottomNavigationActivityLifecycle get() {
    return provideGetBottomNavigationActivityLifecycle();
  }


	public static GetBottomNavigationActivityLifecycle provideGetBottomNavigationActivityLifecycle() {
		// A null return becomes a NullPointerException, and nothing is cached between calls.
		return Preconditions.checkNotNullFromProvides(
				SearchModule.INSTANCE.provideGetBottomNavigationActivityLifecycle());
	}
}
