/*
 * Base for listing-detail section holders that own a LinearLayout body. Subclasses supply that
 * body through getDetailsContainer, and addHeader inflates a DetailHeaderHolder, fills it and
 * appends it to the body.
 */
package nz.co.fenrevel.property.feature.listingdetails.section;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.DrawableRes;

import nz.co.fenrevel.property.feature.listingdetails.ListingDetailViewHolder;
import nz.co.fenrevel.property.feature.listingdetails.listener.ListingDetailsActionsListener;

public abstract class BaseDetailViewHolder extends ListingDetailViewHolder {

  protected BaseDetailViewHolder(View itemView,
      ListingDetailsActionsListener listingDetailsActionsListener) {
    super(itemView, listingDetailsActionsListener);
  }

  abstract LinearLayout getDetailsContainer();

  protected void addHeader(Context context, String text, ColorStateList textColor, String logoUrl) {
    // Passes 0 as the drawable id, which DetailHeaderHolder treats as having no fallback icon, so
    // without a logo URL the logo frame is hidden.
    addGeneralHeader(context, text, textColor, logoUrl, 0);
  }

  private void addGeneralHeader(Context context, String text, ColorStateList textColor,
      String logoUrl, @DrawableRes int logoResId) {
    DetailHeaderHolder holder = new DetailHeaderHolder(context, getDetailsContainer());
    holder.updateView(text, textColor, logoUrl, logoResId);
    getDetailsContainer().addView(holder.rootView);
  }
}
