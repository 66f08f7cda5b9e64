/*
 * Holds the views of a kill-switch overlay, which is an overlay view with a retry button and a
 * progress bar, and switches their visibility. hideProgress and showProgress swap the button and
 * the progress bar so only one of them shows. show and hide govern the whole overlay, and
 * isVisible reports its state.
 */
package nz.co.fenrevel.property.feature.insightsmap.ui.adapter.viewholder;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import nz.co.fenrevel.property.feature.insightsmap.R;

public final class KillSwitchViewHolder {

  @BindView(R.id.retry_progress)
  public ProgressBar progressBar;

  @BindView(R.id.retry_button)
  public Button retryButton;

  @BindView(R.id.kill_switch_overlay)
  public View killSwitchOverlay;

  public KillSwitchViewHolder(View view, View.OnClickListener onRetryClickListener) {
    // Binding comes first so retryButton is non-null when the listener is attached.
    ButterKnife.bind(this, view);
    retryButton.setOnClickListener(onRetryClickListener);
  }

  public void hideProgress() {
    retryButton.setVisibility(View.VISIBLE);
    progressBar.setVisibility(View.GONE);
  }

  public void showProgress() {
    retryButton.setVisibility(View.GONE);
    progressBar.setVisibility(View.VISIBLE);
  }

  public void hide() {
    killSwitchOverlay.setVisibility(View.GONE);
  }

  public void show() {
    killSwitchOverlay.setVisibility(View.VISIBLE);
  }

  public boolean isVisible() {
    return killSwitchOverlay.getVisibility() == View.VISIBLE;
  }
}
