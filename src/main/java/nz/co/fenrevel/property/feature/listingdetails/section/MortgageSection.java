/*
 * Shows a single mortgage-calculator row styled by the sponsor passed to newInstance. The first
 * updateView with a non-null context and sponsor adds the row to the details container, tints it
 * with the sponsor's text colour and loads the sponsor icon sized for the screen density. Later
 * binds do nothing, so the row is never duplicated. Tapping the row opens the calculator with the
 * sponsor when the network is connected and tracks the screen view; otherwise it shows a short
 * toast. The listing info passed to updateView is not used.
 */
package nz.co.fenrevel.property.feature.listingdetails.section;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import java.util.List;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.common.util.NetworkUtil;
import nz.co.fenrevel.property.feature.base.analytics.Screen.ScreenView.MortgageCalculator;
import nz.co.fenrevel.property.feature.base.data.model.ListingInfo;
import nz.co.fenrevel.property.feature.base.util.GlideApp;
import nz.co.fenrevel.property.feature.base.util.TintUtil;
import nz.co.fenrevel.property.feature.base.util.Toaster;
import nz.co.fenrevel.property.feature.listingdetails.R;
import nz.co.fenrevel.property.feature.listingdetails.activity.MortgageCalculatorActivity;
import nz.co.fenrevel.property.feature.listingdetails.di.ListingDetailsComponentHelper;
import nz.co.fenrevel.property.feature.listingdetails.listener.ListingDetailsActionsListener;
import nz.co.fenrevel.wrapper.model.ImageDefinitionType;
import nz.co.fenrevel.wrapper.model.response.SponsorResponse;

public class MortgageSection extends BaseDetailViewHolder {

  /**
   * Layout returned by getDetailsContainer; the sponsor row is added into it.
   */
  @BindView(R.id.container) protected LinearLayout container;

  Analytics analytics;
  Toaster toaster;

  /**
   * Set once the row has been added and never reset, so a holder keeps the row built on its first
   * bind.
   */
  private boolean viewsInitialised;
  /**
   * Sponsor supplied at creation; it drives the row colour, the icon and the calculator launch.
   * When it is null, no row is ever added.
   */
  SponsorResponse sponsorResponse;

  public static MortgageSection newInstance(Context context, ViewGroup parent,
      SponsorResponse sponsor, ListingDetailsActionsListener listener) {
    View view = LayoutInflater.from(context)
        .inflate(R.layout.cell_listing_details_section, parent, false);
    return new MortgageSection(view, sponsor, listener);
  }

  private MortgageSection(View itemView, SponsorResponse sponsor,
      ListingDetailsActionsListener listener) {
    super(itemView, listener);
    sponsorResponse = sponsor;
    ButterKnife.bind(this, itemView);
    ListingDetailsComponentHelper.find(itemView.getContext()).inject(this);

    viewsInitialised = false;
  }

  @Override
  protected void updateView(final Context context, ListingInfo info, List<Object> payloads) {
    if (context != null) {
      // If the sponsor is null the flag stays false and nothing is drawn, on this bind or any
      // later one.
      if (!viewsInitialised && sponsorResponse != null) {
        final int color = TintUtil.getColor(sponsorResponse.getTextColour());

        DetailRowHolder holder = DetailRowHolder.addDetail(context, getDetailsContainer(),
            context.getString(R.string.mortgage_calculator),
            context.getString(R.string.mortgage_repayments), -1, color,
            new DebouncingOnClickListener() {
              @Override public void doClick(View view) {
                if (NetworkUtil.isConnected(context)) {
                  analytics.track(MortgageCalculator.INSTANCE);
                  MortgageCalculatorActivity.start(context, sponsorResponse);
                } else {
                  toaster.makeText(context, R.string.no_network_connection, Toast.LENGTH_SHORT)
                      .show();
                }
              }
            });

        String imageUrl = getImageUrl(context, sponsorResponse.getImageDefinition());
        if (TextUtils.isEmpty(imageUrl) || imageUrl.contains("1pixel")) {
          // the default image, so hide the icon
          holder.iconImageView.setVisibility(View.GONE);
        } else {
          holder.iconImageView.setVisibility(View.VISIBLE);
          // Removes any tint so the sponsor's image shows in its own colours.
          holder.iconImageView.clearColorFilter();

          ViewGroup.LayoutParams params = holder.iconImageView.getLayoutParams();
          // The dimension comes back as float pixels; rounding it and using it for both width and
          // height forces a square icon.
          final int size = Math.round(
              context.getResources().getDimension(R.dimen.listing_detail_section_icon_size));
          params.width = size;
          params.height = size;
          holder.iconImageView.setLayoutParams(params);

          GlideApp.with(context).load(imageUrl).into(holder.iconImageView);
        }

        viewsInitialised = true;
      }
    }
  }

  /**
   * Returns the best image url based on the density of the current screen.
   *
   * @param context the context to get the display metrics
   * @param imageDefinition the images to choose from
   * @return the best image
   */
  private String getImageUrl(Context context, ImageDefinitionType imageDefinition) {
    if (imageDefinition == null) {
      return null;
    }

    // scaledDensity is density times the user's font scale, so larger text settings can select a
    // bigger image. For example, density 2.75 with font scale 1.15 gives about 3.16, which passes
    // the 3.0 check and returns the xxhdpi URL; at font scale 1.0, 2.75 returns xhdpi.
    float density = context.getResources().getDisplayMetrics().scaledDensity;
    if (density >= 4.0f) {
      return imageDefinition.getXxxhdpi();
    } else if (density >= 3.0f) {
      return imageDefinition.getXxhdpi();
    } else if (density >= 2.0f) {
      return imageDefinition.getXhdpi();
    } else if (density >= 1.5f) {
      return imageDefinition.getHdpi();
    } else {
      // Below 1.5, including 1.0 screens, the base dpi URL is used.
      return imageDefinition.getDpi();
    }
  }

  /**
   * Supplies the container that addDetail fills in updateView.
   */
  @Override LinearLayout getDetailsContainer() {
    return container;
  }
}
