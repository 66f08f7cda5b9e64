package nz.co.fenrevel.common.di;

import android.content.Context;

import androidx.media3.common.Player;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@Instrumented
public final class MediaViewerModule_ProvideVideoPlayer$mediaviewer_releaseFactory implements Factory<Player> {
  public static Player provideVideoPlayer$mediaviewer_release(Context context) {
    // Throws if the module method returns null, because a provides method must never supply null.
    return Preconditions.checkNotNullFromProvides(MediaViewerModule.INSTANCE.provideVideoPlayer$mediaviewer_release(context));
  }
}
