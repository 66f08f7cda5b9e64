/*
 * Explains the partner accreditation and offers a card that leads to more listings. ButterKnife
 * binds the views in onCreateView, and onViewCreated makes the toolbar the activity's action bar.
 * A click on the card is tracked in analytics, then the hosting PartnerAccreditationActivity is
 * asked to show the agent listings. The fragment therefore works only inside that activity.
 */
package nz.co.fenrevel.property.feature.listingdetails.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.property.feature.base.analytics.Button.ButtonClick.PropertyAccreditationViewMoreFromOffice;
import nz.co.fenrevel.property.feature.base.ui.fragment.base.AbstractFragment;
import nz.co.fenrevel.property.feature.listingdetails.R;
import nz.co.fenrevel.property.feature.listingdetails.activity.PartnerAccreditationActivity;
import nz.co.fenrevel.property.feature.listingdetails.di.ListingDetailsComponentHelper;

/**
 * What the partner accreditation of an agency means, with a card that opens the listings of the
 * member's office.
 */
public final class PartnerAccreditationFragment extends AbstractFragment {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.viewMoreButtonLayout)
    CardView viewMoreButtonLayout;

    @Inject
    Analytics analytics;

    @Override
    protected void inject() {
        // Creates a new component for each injection rather than taking one from the hosting
        // activity.
        ListingDetailsComponentHelper.create().inject(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_partner_accreditation, container, false);
        // Binding before the view is returned means the toolbar field is set by the time
        // onViewCreated uses it.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The cast throws ClassCastException if the host is not an AppCompatActivity.
        AppCompatActivity activity = (AppCompatActivity) requireActivity();
        activity.setSupportActionBar(toolbar);
        ActionBar actionBar = activity.getSupportActionBar();
        // The null check skips the title and up-arrow setup, rather than crashing, when no action
        // bar is available.
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(R.string.partner_accreditation_title);
        }
    }

    @OnClick(R.id.viewMoreButtonLayout)
    void viewMoreClicked() {
        // Tracking comes first, so the click is recorded before the screen changes. The cast below
        // throws ClassCastException in any host other than PartnerAccreditationActivity.
        analytics.track(PropertyAccreditationViewMoreFromOffice.INSTANCE);
        ((PartnerAccreditationActivity) requireActivity()).showAgentListings();
    }
}
