/*
 * Shows an about screen: a divided RecyclerView list from AboutAdapter under a toolbar that
 * becomes the activity's action bar with an up arrow. Item clicks come back through onItemClick
 * and are dispatched by the holder's view type to browser pages, the open-source licence screen or
 * the app's store listing. While attached, the fragment listens on the default EventBus and leaves
 * the screen through the activity's back handling when a member logs out. Screen views and
 * multi-window changes are reported through the injected Analytics.
 */
package nz.co.fenrevel.property.feature.app.ui.fragment;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.oss.licenses.OssLicensesMenuActivity;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import javax.inject.Inject;

import nz.co.fenrevel.common.adapter.CustomRecyclerAdapter;
import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.property.R;
import nz.co.fenrevel.property.feature.app.di.util.InjectUtil;
import nz.co.fenrevel.property.feature.app.ui.adapter.AboutAdapter;
import nz.co.fenrevel.property.feature.base.analytics.Event;
import nz.co.fenrevel.property.feature.base.analytics.Screen;
import nz.co.fenrevel.property.feature.base.ui.event.MemberLoggedOutEvent;
import nz.co.fenrevel.property.feature.base.ui.fragment.base.AbstractFragment;
import nz.co.fenrevel.property.feature.base.util.IntentUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import timber.log.Timber;

public class AboutFragment extends AbstractFragment
        implements CustomRecyclerAdapter.OnItemClickListener<AboutAdapter.AboutHolder> {

    /**
     * Filled through inject() from the application component. onViewCreated and
     * onMultiWindowModeChanged dereference it, so it must be set before either runs.
     */
    @Inject Analytics analytics;

    /**
     * This field and the list below are assigned by ButterKnife.bind in onCreateView and are null
     * before that call.
     */
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(android.R.id.list) RecyclerView recyclerView;

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_about, container, false);
        // Binding must come before the list setup below, or recyclerView would still be null.
        ButterKnife.bind(this, view);

        // Setup layout manager to use with the RecyclerView
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity().getApplicationContext());
        recyclerView.setLayoutManager(layoutManager);
        // Tells the RecyclerView that adapter content changes do not alter its own size, so it can
        // skip a full relayout on such changes.
        recyclerView.setHasFixedSize(true);

        // Setup adapter to use with the RecyclerView
        AboutAdapter adapter = new AboutAdapter();
        // Routes clicks on list rows to this fragment's onItemClick, which receives the holder
        // that was tapped.
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);

        // Adds a horizontal divider between rows, drawn with the about_divider drawable.
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getActivity())
                .drawable(R.drawable.about_divider)
                .build());

        return view;
    }

    @Override protected void inject() {
        InjectUtil.getApplicationComponent(getActivity()).inject(this);
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        toolbar.setTitle(getString(R.string.about_title));
        analytics.track(Screen.ScreenView.About.INSTANCE);
    }

    /**
     * Casts the host to AppCompatActivity, so the fragment only works inside one. It installs the
     * bound toolbar as the support action bar, then enables its up arrow on that bar.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    /**
     * Registering here and unregistering in onDetach limits event delivery to the attached period.
     * EventBus rejects registering the same subscriber twice without unregistering in between.
     */
    @Override public void onAttach(final Activity activity) {
        super.onAttach(activity);
        EventBus.getDefault().register(this);
    }

    @Override public void onDetach() {
        super.onDetach();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Sends a multi-window event tagged "about" on every mode change, both entering and leaving.
     * TargetApi only silences the API-level lint check.
     */
    @Override
    @TargetApi(Build.VERSION_CODES.N)
    public void onMultiWindowModeChanged(boolean isInMultiWindowMode) {
        super.onMultiWindowModeChanged(isInMultiWindowMode);
        analytics.track(new Event.MultiWindowMode("about"));
    }

    /**
     * getActivity() is checked for null before the back press, which closes this screen after a
     * logout.
     */
    @Subscribe
    public void onEvent(MemberLoggedOutEvent event) {
        Activity activity = getActivity();
        if (activity != null) {
            activity.onBackPressed();
        }
    }

    // Implemented from interface CustomRecyclerAdapter.OnItemClickListener<AboutAdapter.AboutHolder>
    @Override public void onItemClick(AboutAdapter.AboutHolder holder, int position) {
        // View types 0 to 4 map, in order, to terms and conditions, privacy policy, code of
        // conduct, open-source licences and the store listing. Any other type is ignored.
        switch (holder.getViewType()) {
            case 0:
                openTermsAndConditionsUrl();
                break;
            case 1:
                openPrivacyPolicyUrl();
                break;
            case 2:
                openCodeOfConductUrl();
                break;
            case 3:
                // The licence screen's title is set statically before the activity is started so
                // that it takes effect.
                OssLicensesMenuActivity.setActivityTitle(getString(R.string.open_source_licenses));
                startActivity(new Intent(getActivity(), OssLicensesMenuActivity.class));
                break;
            case 4:
                openAppStoreUrl();
                break;
            default:
                break;
        }
    }

    /**
     * Each open helper below logs a debug line, then hands a fixed address and the host activity
     * to IntentUtil.startBrowserIntent.
     */
    private void openCodeOfConductUrl() {
        Timber.d("openCodeOfConductUrl");
        IntentUtil.startBrowserIntent(getActivity(), "http://www.propertyapp.example/help/415/code-of-conduct");
    }

    private void openPrivacyPolicyUrl() {
        Timber.d("openPrivacyPolicyUrl");
        IntentUtil.startBrowserIntent(getActivity(), "http://www.propertyapp.example/help/145/privacy-policy");
    }

    private void openTermsAndConditionsUrl() {
        Timber.d("openTermsAndConditionsUrl");
        IntentUtil.startBrowserIntent(getActivity(), "http://www.propertyapp.example/help/143/terms-and-conditions");
    }

    private void openAppStoreUrl() {
        Timber.d("openAppStoreUrl");
        IntentUtil.startBrowserIntent(getActivity(), "https://play.google.com/store/apps/details?id=nz.co.fenrevel.property");
    }
}
