package nz.co.fenrevel.property.feature.app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import nz.co.fenrevel.common.adapter.CustomRecyclerAdapter;
import nz.co.fenrevel.property.R;
import nz.co.fenrevel.property.feature.base.util.ApplicationUtil;

/**
 * Adapter for displaying items in the about fragment including links for
 * document views and application version information
 */
public class AboutAdapter extends CustomRecyclerAdapter<AboutAdapter.AboutHolder> {

    /**
     * Each entry is a view type, not data: position N always maps to view type N, fixed at
     * construction to 0 through 4.
     */
    private List<Integer> items = new ArrayList<>();

    /**
     * Holder for a single row of what is currently being displayed in the adapter
     */
    public static class AboutHolder extends RecyclerView.ViewHolder {

        /**
         * Title of the row
         */
        @BindView(android.R.id.text1) TextView title;
        /**
         * Subtitle of the row - optional
         */
        @BindView(android.R.id.text2) @Nullable TextView subTitle;

        private int viewType;

        /**
         * Single-line rows have no subtitle, so the subtitle is passed as null and left unset.
         */
        public AboutHolder(int viewType, View view, @StringRes int title) {
            this(viewType, view, title, null);
        }

        public AboutHolder(int viewType, View view, @StringRes int title, String subTitle) {
            super(view);

            ButterKnife.bind(this, view);
            this.viewType = viewType;

            this.title.setText(title);
            // subTitle is optional in the binding, so it is only touched when a value is given; a
            // non-null subtitle with a single-line layout lacking text2 would throw here.
            if (subTitle != null) {
                this.subTitle.setText(subTitle);
            }
        }

        public int getViewType() {
            return viewType;
        }
    }

    /**
     * Construct the about adapter for display and pre populates static items in the adapter.
     */
    public AboutAdapter() {
        // Order sets the on-screen order: terms, privacy, code of conduct, open source licences,
        // then app version. The values must match the cases in onCreateViewHolder.
        items.add(0);
        items.add(1);
        items.add(2);
        items.add(3);
        items.add(4);
    }

    /**
     * {@inheritDoc}.
     * Return the holder according to the view type.
     */
    @Override public AboutHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each case pairs a layout with its title; only type 4 uses the double-line layout,
        // because it is the only row that carries a subtitle.
        switch (viewType) {
            case 0:
                View termsView = LayoutInflater.from(parent.getContext())
                                                          .inflate(R.layout.row_about_item_single_line,
                                                                  parent, false);
                return new AboutHolder(0, termsView, R.string.terms_and_conditions);
            case 1:
                View privacyView = LayoutInflater.from(parent.getContext())
                                                          .inflate(R.layout.row_about_item_single_line,
                                                                  parent, false);
                return new AboutHolder(1, privacyView, R.string.privacy_policy);
            case 2:
                View codeOfConductView = LayoutInflater.from(parent.getContext())
                                                          .inflate(R.layout.row_about_item_single_line,
                                                                  parent, false);
                return new AboutHolder(2, codeOfConductView, R.string.code_of_conduct);
            case 3:
                View openSourceView = LayoutInflater.from(parent.getContext())
                                                          .inflate(R.layout.row_about_item_single_line,
                                                                  parent, false);
                return new AboutHolder(3, openSourceView, R.string.open_source_licenses);
            case 4:
                View appVersionView = LayoutInflater.from(parent.getContext())
                                                   .inflate(R.layout.row_about_item_double_line,
                                                               parent, false);
                // The version name is read once per holder creation, so a recycled holder keeps
                // the text it was created with; binding does not refresh it.
                return new AboutHolder(4, appVersionView, R.string.app_version,
                         ApplicationUtil.getAppVersionName(parent.getContext()));
                        // Any view type outside 0 to 4 yields a null holder, so adding an item
                        // value without a matching case breaks the list.
                        default:
                            return null;
        }
    }

    /**
     * Returns the count of items in the adapter
     */
    @Override public int getItemCount() {
        return items.size();
    }

    /**
     * Binds the current items displayed in the recycler view to the data items in the adapter
     * for more details on this method see {@link CustomRecyclerAdapter}
     */
    @Override
    public void onBindViewHolder(AboutHolder holder, int position) {
        // Rows get their text when the holder is created, so binding only defers to the base
        // adapter.
        super.onBindViewHolder(holder,position);
    }

    /**
     * Allows you to specify what holder should be created based off viewType
     */
    @Override
    public int getItemViewType(int position) {
        // The stored value is returned as the view type, so each row gets its own holder type.
        return items.get(position);
    }
}
