/*
 * Dagger factory that supplies the segment SubConfigFactory by calling the module's provider
 * method each time get is invoked. The static method does the work, so generated code can call it
 * without a factory instance. Preconditions.checkNotNullFromProvides throws a NullPointerException
 * if the module returns null.
 */
package nz.co.fenrevel.feature.segment.di;

import co.nz.fenrevel.remoteconfig.api.SubConfigFactory;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@Instrumented
public final class SegmentModule_ProvideSegmentSubConfigFactory$segment_releaseFactory implements Factory<SubConfigFactory> {
  private final SegmentModule instance;

  public SegmentModule_ProvideSegmentSubConfigFactory$segment_releaseFactory(SegmentModule instance) {
    this.instance = instance;
  }

  @Override
  public SubConfigFactory get() {
    return provideSegmentSubConfigFactory$segment_release(instance);
  }

  public static SubConfigFactory provideSegmentSubConfigFactory$segment_release(
      SegmentModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSegmentSubConfigFactory$segment_release());
  }
}
