/*
 * Holds typed references to the views of the Vimeo video layout. inflate builds the layout from
 * its resource and passes the root to bind. bind finds the foreground image view and the Vimeo
 * player by id, then either wraps them with the root or throws naming the first missing id.
 * getRoot returns that root.
 */
package nz.co.fenrevel.common.mediaviewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ct7ct7ct7.androidvimeoplayer.view.VimeoPlayerView;
import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.common.mediaviewer.R;
import nz.co.fenrevel.common.widget.ForegroundImageView;

@Instrumented
public final class FragmentVideoMediaVimeoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ForegroundImageView foregroundImageview;

  @NonNull
  public final VimeoPlayerView vimeoPlayer;

  private FragmentVideoMediaVimeoBinding(@NonNull FrameLayout rootView,
      @NonNull ForegroundImageView foregroundImageview, @NonNull VimeoPlayerView vimeoPlayer) {
    this.rootView = rootView;
    this.foregroundImageview = foregroundImageview;
    this.vimeoPlayer = vimeoPlayer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoMediaVimeoBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and then adding the view by hand lets the parent supply
    // layout parameters, while the value passed to bind is still the inflated root. parent must be
    // non-null when attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_video_media_vimeo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoMediaVimeoBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being searched, so after a break it names the missing view. The
    // foreground image view is checked first, so if both views are missing only it is reported.
    missingId: {
      id = R.id.foreground_imageview;
      ForegroundImageView foregroundImageview = ViewBindings.findChildViewById(rootView, id);
      if (foregroundImageview == null) {
        break missingId;
      }

      id = R.id.vimeoPlayer;
      VimeoPlayerView vimeoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (vimeoPlayer == null) {
        break missingId;
      }

      return new FragmentVideoMediaVimeoBinding((FrameLayout) rootView, foregroundImageview,
          vimeoPlayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
