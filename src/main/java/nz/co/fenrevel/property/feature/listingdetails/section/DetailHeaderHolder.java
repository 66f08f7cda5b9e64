/*
 * Inflates and fills a section header row with a title and an optional logo. The constructor
 * inflates the header layout against the container without attaching it and binds the three views.
 * updateView then sets the title text and colour and picks the logo source. Callers must add
 * rootView to a parent themselves, as BaseDetailViewHolder does.
 */
package nz.co.fenrevel.property.feature.listingdetails.section;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import nz.co.fenrevel.common.util.StringUtil;
import nz.co.fenrevel.property.feature.base.util.GlideApp;
import nz.co.fenrevel.property.feature.listingdetails.R;

public class DetailHeaderHolder {
  @BindView(R.id.image_frame) FrameLayout logoFrame;
  @BindView(R.id.image_logo) ImageView logoImageView;
  @BindView(R.id.title_textview) TextView titleTextView;

  public View rootView;

  private Context context;

  public DetailHeaderHolder(Context context, ViewGroup container) {
    this.context = context;
    rootView = LayoutInflater.from(context)
        .inflate(R.layout.cell_listing_details_section_header, container, false);
    ButterKnife.bind(this, rootView);
  }

  public void updateView(String text, @Nullable ColorStateList textColor, String logoUrl,
      @DrawableRes int logoResId) {

    // A null textColor keeps the colour from the layout.
    if (titleTextView != null) {
      titleTextView.setText(text);
      if (textColor != null) {
        titleTextView.setTextColor(textColor);
      }
    }

    if (logoImageView != null) {
      // Logo source order: a non-empty URL is loaded remotely, otherwise a non-zero drawable id is
      // used, otherwise the frame is hidden; for example, a null URL with id 0 hides it.
      if (!StringUtil.isEmpty(logoUrl)) {

        GlideApp.with(context)
            .load(logoUrl)
            .into(logoImageView);
        setLogoVisibility(true);
      } else if (logoResId != 0) {

        logoImageView.setImageResource(logoResId);
        // With a local icon, the title shrinks to its content width and loses its weight, so the
        // icon sits directly after it with a small right margin; the cast requires the title's
        // parent to be a LinearLayout.
        LinearLayout.LayoutParams layoutParams =
            (LinearLayout.LayoutParams) titleTextView.getLayoutParams();
        layoutParams.width = LinearLayout.LayoutParams.WRAP_CONTENT;
        layoutParams.weight = 0;
        layoutParams.rightMargin = 10;
        titleTextView.setLayoutParams(layoutParams);
        setLogoVisibility(true);
      } else {
        setLogoVisibility(false);
      }
    }
  }

  // region Helpers

  private void setLogoVisibility(boolean visible) {
    if (visible) {
      logoFrame.setVisibility(View.VISIBLE);
    } else {
      logoFrame.setVisibility(View.GONE);
    }
  }

  // endregion Helpers
}
