/*
 * Shows an info screen about the property estimate, as a fixed-width floating dialog on large
 * screens or as a full-screen themed view otherwise. The presenter comes from the host activity's
 * Dagger component, and getPresenter().updateView() runs on every start; displayInfo is the view
 * callback that renders an HTML body into the disclaimer text. The toolbar close button dismisses
 * the dialog when shown as one and finishes the host activity when embedded. A one-shot
 * "scroll_to" argument makes the first start scroll down to the disclaimer title, then is removed
 * from the arguments.
 */
package nz.co.fenrevel.property.feature.insightsdetails.ui.fragment;

import android.os.Bundle;
import android.text.Html;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;

import nz.co.fenrevel.property.feature.search.ui.util.Spanny;

import nz.co.fenrevel.property.feature.base.ui.BaseDaggerActivity;
import nz.co.fenrevel.property.feature.base.ui.fragment.base.MVPDialogFragment;
import nz.co.fenrevel.property.feature.insightsdetails.R;
import nz.co.fenrevel.property.feature.insightsdetails.di.InsightsDetailsComponent;
import nz.co.fenrevel.property.feature.insightsdetails.ui.presenter.InsightsEstimateInfoPresenter;

public final class InsightsEstimateInfoDialogFragment
        extends MVPDialogFragment<InsightsEstimateInfoPresenter, InsightsEstimateInfoPresenter.View, InsightsDetailsComponent>
        implements InsightsEstimateInfoPresenter.View
{

    /**
     * Filled by component.inject(this) in inject(); stays null if that never runs, and
     * getPresenter hands back this field as is.
     */
    @Inject
    InsightsEstimateInfoPresenter presenter;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.estimate_disclaimer_textview)
    TextView estimateDisclaimerTextView;
    /**
     * Bound as a plain View because only its top position is read, as the scroll target in
     * onStart.
     */
    @BindView(R.id.estimate_disclaimer_title_textview)
    View disclaimerTitleTextView;
    @BindView(R.id.no_estimate_textview)
    TextView noEstimateTextView;
    @BindView(R.id.scrollview)
    ScrollView scrollView;

    /**
     * DEFAULT leaves the scroll position alone; DISCLAIMER makes onStart scroll once to the
     * disclaimer title.
     */
    public enum ScrollTo {
        DEFAULT,
        DISCLAIMER;
    }

    /**
     * The value is stored under "scroll_to"; a null scrollTo is stored as well and behaves like
     * DEFAULT in onStart.
     */
    public static InsightsEstimateInfoDialogFragment newInstance(ScrollTo scrollTo) {
        Bundle args = new Bundle();
        args.putSerializable("scroll_to", scrollTo);

        InsightsEstimateInfoDialogFragment fragment = new InsightsEstimateInfoDialogFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public InsightsDetailsComponent createComponent() {
        // Assumes the host is a BaseDaggerActivity whose component is an InsightsDetailsComponent;
        // any other host throws ClassCastException here.
        return (InsightsDetailsComponent) ((BaseDaggerActivity)getActivity()).getComponent();
    }

    @Override
    public int getTheme() {
        // Large screens get a floating dialog overlay theme; all others get the full-screen
        // Insights app theme.
        return isLargeScreen() ? R.style.ThemeOverlay_AppCompat_Dialog : R.style.AppTheme_Insights;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.insights_estimate_info_fragment, container, false);
    }

    @Override
    public void onViewCreated(final View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Must run before any bound field is touched, since the toolbar and text views are null
        // until bound.
        ButterKnife.bind(this, view);

        toolbar.setNavigationIcon(R.drawable.ic_close_white_24dp);
        toolbar.setTitle(R.string.insights_trade_me_property_estimate);
        // When embedded rather than shown as a dialog there is no dialog to dismiss, so the whole
        // host activity is closed.
        toolbar.setNavigationOnClickListener(v -> {
            if(getShowsDialog()) {
                getDialog().dismiss();
            } else {
                getActivity().finish();
            }
        });

        String noEstimateText = getString(R.string.insights_estimate_no_estimate);
        String notEnoughDataText = getString(R.string.insights_estimate_not_enough_data);
        // Builds one styled string: the "no estimate" text in Body2, a space, then the "not enough
        // data" text in Body1, so a single TextView shows both styles.
        Spanny noEstimateSpan = new Spanny(noEstimateText, new TextAppearanceSpan(getActivity(), R.style.TextAppearance_AppCompat_Body2))
                .append(" ")
                .append(notEnoughDataText, new TextAppearanceSpan(getActivity(), R.style.TextAppearance_AppCompat_Body1));

        noEstimateTextView.setText(noEstimateSpan);
    }

    @Override
    public void onStart() {
        super.onStart();

        // set the dimensions in onStart every time the Fragment is shown
        if(getDialog() != null) {
            if(isLargeScreen()) {
                int width = getResources().getDimensionPixelSize(R.dimen.custom_dialog_width);
                getDialog().getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
                getDialog().getWindow().setWindowAnimations(R.style.Base_Animation_AppCompat_Dialog);
            } else {
                getDialog().getWindow().setWindowAnimations(R.style.CustomDialogAnimation);
            }
        }

        // Runs on every start, so the content is refreshed each time the screen becomes visible,
        // not only on first creation.
        getPresenter().updateView();

        // Relies on getArguments() being non-null, which newInstance guarantees.
        ScrollTo scrollTo = (ScrollTo) getArguments().getSerializable("scroll_to");
        if(scrollTo != null && scrollTo.equals(ScrollTo.DISCLAIMER)) {
            // Removing the key makes the scroll one-shot: later starts, e.g. after returning from
            // the background, keep the user's own scroll position.
            getArguments().remove("scroll_to");
            // Posted so it runs after layout; before layout getTop() can still be 0 and the scroll
            // would do nothing.
            scrollView.post(() -> scrollView.scrollTo(0, disclaimerTitleTextView.getTop()));
        }
    }

    @Override
    public void inject(InsightsDetailsComponent component) {
        // A null component skips injection, leaving presenter null.
        if(component != null) {
            component.inject(this);
        }
    }

    @Override
    public void displayInfo(String htmlBody) {
        // Html.fromHtml turns the markup into styled text, so tags such as bold or links show as
        // formatting instead of raw text.
        estimateDisclaimerTextView.setText(Html.fromHtml(htmlBody));
    }

    @Override
    public InsightsEstimateInfoPresenter getPresenter() {
        return presenter;
    }

    @Override
    public InsightsEstimateInfoPresenter.View getMVPView() {
        return this;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home item always finishes the activity, even in dialog mode; any other item returns
        // false so other handlers can take it.
        if(item.getItemId() == android.R.id.home) {
            getActivity().finish();
            return true;
        }
        return false;
    }

    public boolean isLargeScreen() {
        // Both the width and the height flags must be true; a screen that is wide but short counts
        // as not large and gets the full-screen theme.
        return getResources().getBoolean(R.bool.insights_width_large) && getResources().getBoolean(R.bool.insights_height_large);
    }
}
