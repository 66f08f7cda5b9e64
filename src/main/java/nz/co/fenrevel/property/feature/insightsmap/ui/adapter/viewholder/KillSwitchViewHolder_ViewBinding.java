/*
 * Binds and releases the three public view fields of KillSwitchViewHolder. The constructor finds
 * the overlay, retry button and progress bar by id in the source view. unbind nulls them and the
 * held target, and throws if it is called a second time.
 */
package nz.co.fenrevel.property.feature.insightsmap.ui.adapter.viewholder;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nz.co.fenrevel.property.feature.insightsmap.R;

public final class KillSwitchViewHolder_ViewBinding implements Unbinder {
  private KillSwitchViewHolder target;

  public KillSwitchViewHolder_ViewBinding(KillSwitchViewHolder target, View source) {
    this.target = target;

    // The overlay field is a plain View, so it is fetched without a type check; the other two are
    // cast-checked.
    target.killSwitchOverlay = Utils.findRequiredView(source, R.id.kill_switch_overlay, "field 'killSwitchOverlay'");
    target.retryButton = Utils.findRequiredViewAsType(source, R.id.retry_button, "field 'retryButton'", Button.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.retry_progress, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    KillSwitchViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.killSwitchOverlay = null;
    target.retryButton = null;
    target.progressBar = null;
  }
}
