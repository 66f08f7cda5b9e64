/*
 * Shows an info screen with three value strings (RV, land and improvement) that the caller passes
 * in at creation. Unlike the estimate screen, its presenter is built by hand in onCreate from the
 * argument bundle rather than injected, so the values are read from the arguments again each time
 * the fragment is recreated. On each start the window is sized for dialog or full-screen mode and
 * getPresenter().updateView() is called; displayInfo then fills only the text views whose values
 * are not empty. The close button dismisses the dialog or finishes the host activity depending on
 * how the fragment is shown.
 */
package nz.co.fenrevel.property.feature.insightsdetails.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import nz.co.fenrevel.common.util.StringUtil;
import nz.co.fenrevel.property.feature.base.ui.fragment.base.MVPDialogFragment;
import nz.co.fenrevel.property.feature.insightsdetails.R;
import nz.co.fenrevel.property.feature.insightsdetails.di.InsightsDetailsComponent;
import nz.co.fenrevel.property.feature.insightsdetails.ui.InsightsDetailsActivity;
import nz.co.fenrevel.property.feature.insightsdetails.ui.presenter.InsightsRVInfoPresenter;

public final class InsightsRVInfoDialogFragment
        extends MVPDialogFragment<InsightsRVInfoPresenter, InsightsRVInfoPresenter.View, InsightsDetailsComponent>
        implements InsightsRVInfoPresenter.View
{

    /**
     * Argument keys shared by newInstance, which writes them, and onCreate, which reads them back.
     */
    private static final String RV_VALUE = "rv_value", LAND_VALUE = "land_value", IMPROVEMENT_VALUE = "improvement_value";

    InsightsRVInfoPresenter presenter;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.insights_rv_info_rv_price_textview)
    TextView rvValueTextView;
    @BindView(R.id.insights_rv_info_lv_price_textview)
    TextView landValueTextView;
    @BindView(R.id.insights_rv_info_iv_price_textview)
    TextView improvementValueTextView;

    /**
     * Any value may be null; putString stores nulls, and displayInfo skips empty ones later.
     */
    public static InsightsRVInfoDialogFragment newInstance(String rvValue, String landValue, String improvementValue) {
        Bundle args = new Bundle();
        args.putString(RV_VALUE, rvValue);
        args.putString(LAND_VALUE, landValue);
        args.putString(IMPROVEMENT_VALUE, improvementValue);

        InsightsRVInfoDialogFragment fragment = new InsightsRVInfoDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public InsightsDetailsComponent createComponent() {
        // Unlike the estimate screen, this cast requires the host to be an
        // InsightsDetailsActivity; any other activity throws ClassCastException.
        return (InsightsDetailsComponent) ((InsightsDetailsActivity)getActivity()).getComponent();
    }

    @Override
    public int getTheme() {
        return isLargeScreen() ? R.style.ThemeOverlay_AppCompat_Dialog : R.style.AppTheme_Insights;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        // Built before super.onCreate so the presenter already exists when the base class's
        // onCreate runs. getArguments() must be non-null, which newInstance guarantees.
        presenter = new InsightsRVInfoPresenter(
                bundle.getString(RV_VALUE),
                bundle.getString(LAND_VALUE),
                bundle.getString(IMPROVEMENT_VALUE)
        );
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.insights_rv_info_fragment, container, false);
    }

    @Override
    public void onViewCreated(final View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ButterKnife.bind(this, view);

        toolbar.setNavigationIcon(R.drawable.ic_close_white_24dp);
        toolbar.setTitle(R.string.insights_rv_info_title);
        // Embedded use has no dialog to dismiss, so the host activity is finished instead.
        toolbar.setNavigationOnClickListener(v -> {
            if(getShowsDialog()) {
                getDialog().dismiss();
            } else {
                getActivity().finish();
            }
        });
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

        // Runs on every start, so the shown values are refreshed each time the screen becomes
        // visible.
        getPresenter().updateView();
    }

    @Override
    public void inject(InsightsDetailsComponent component) {
        // A null component skips injection; the presenter is created in onCreate and does not
        // depend on this call.
        if(component != null) {
            component.inject(this);
        }
    }

    @Override
    public void displayInfo(String rvValue, String landValue, String improvementValue) {
        // A value that StringUtil.isEmpty reports as empty leaves that TextView's current text in
        // place instead of blanking it.
        if(!StringUtil.isEmpty(rvValue)) {
            rvValueTextView.setText(rvValue);
        }
        if(!StringUtil.isEmpty(landValue)) {
            landValueTextView.setText(landValue);
        }
        if(!StringUtil.isEmpty(improvementValue)) {
            improvementValueTextView.setText(improvementValue);
        }
    }

    @Override
    public InsightsRVInfoPresenter getPresenter() {
        return presenter;
    }

    @Override
    public InsightsRVInfoPresenter.View getMVPView() {
        return this;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home item always finishes the activity, even in dialog mode; other items return
        // false so they fall through to other handlers.
        if(item.getItemId() == android.R.id.home) {
            getActivity().finish();
            return true;
        }
        return false;
    }

    public boolean isLargeScreen() {
        // Both the width and the height flags must be true; a screen that is wide but short gets
        // the full-screen theme.
        return getResources().getBoolean(R.bool.insights_width_large) && getResources().getBoolean(R.bool.insights_height_large);
    }
}
