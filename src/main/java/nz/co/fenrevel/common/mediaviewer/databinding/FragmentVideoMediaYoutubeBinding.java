/*
 * Holds typed references to the views of the YouTube video layout: a plain overlay view and the
 * YouTube player view inside a FrameLayout root. inflate builds the layout and passes it to bind.
 * bind either returns the binding or throws with the resource name of the first child it cannot
 * find.
 */
package nz.co.fenrevel.common.mediaviewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import nz.co.fenrevel.common.mediaviewer.R;

@Instrumented
public final class FragmentVideoMediaYoutubeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View overlay;

  @NonNull
  public final YouTubePlayerView youtubePlayerView;

  private FragmentVideoMediaYoutubeBinding(@NonNull FrameLayout rootView, @NonNull View overlay,
      @NonNull YouTubePlayerView youtubePlayerView) {
    this.rootView = rootView;
    this.overlay = overlay;
    this.youtubePlayerView = youtubePlayerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoMediaYoutubeBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added only on request, so the binding wraps the inflated
    // view either way. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_video_media_youtube, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoMediaYoutubeBinding bind(@NonNull View rootView) {
    int id;
    // The overlay is looked up before the player, so when both are missing id still names the
    // overlay at the throw. The root cast at construction fails if the root is not a FrameLayout.
    missingId: {
      id = R.id.overlay;
      View overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.youtube_player_view;
      YouTubePlayerView youtubePlayerView = ViewBindings.findChildViewById(rootView, id);
      if (youtubePlayerView == null) {
        break missingId;
      }

      return new FragmentVideoMediaYoutubeBinding((FrameLayout) rootView, overlay,
          youtubePlayerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
