/*
 * Builds the drawer view in code as one vertical column: a two-line header from the platform's
 * two-line list item, then the layout the subclass names. setup stores the listener and header
 * texts and shows them if the view exists, and onCreateView shows them again after building, so
 * setup may come before or after the view is created. Subclasses reach the listener through
 * getListener and may override headerClicked and onItemClick, which do nothing here.
 */
package nz.co.fenrevel.common.widget;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.fragment.app.Fragment;

import nz.co.fenrevel.common.interfaces.protocol.NavigationHubProtocol;

/**
 * The navigation drawer's content of a navigation activity; it knows the app's home page. A header
 * shows the member's name (or the sign-in call) with a line below it and reports taps to
 * {@link #headerClicked()}; the subclass's content layout follows.
 */
public abstract class GenericNavigationDrawer extends Fragment implements AdapterView.OnItemClickListener {

    /**
     * Null until setup runs.
     */
    private NavigationHubProtocol listener;
    private String title;
    private String subtitle;
    private TextView titleView;
    private TextView subtitleView;

    /**
     * Shows the app's home page.
     */
    public abstract void goHome();

    @LayoutRes
    protected abstract int getContentLayoutResource();

    public void setup(NavigationHubProtocol listener, String title, String photoUrl, boolean isDrawerLearned) {
        // A null subtitle leaves the second line blank.
        setup(listener, title, photoUrl, isDrawerLearned, null);
    }

    public void setup(NavigationHubProtocol listener, String title, String photoUrl, boolean isDrawerLearned,
                      String subtitle) {
        this.listener = listener;
        this.title = title;
        this.subtitle = subtitle;
        showHeader();
    }

    protected NavigationHubProtocol getListener() {
        return listener;
    }

    protected void headerClicked() {
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        // Inflated unattached so that addView puts it first, ahead of the content.
        View header = inflater.inflate(android.R.layout.simple_list_item_2, root, false);
        header.setOnClickListener(v -> headerClicked());
        titleView = header.findViewById(android.R.id.text1);
        subtitleView = header.findViewById(android.R.id.text2);
        root.addView(header);
        // Attached straight to root, so the content follows the header.
        inflater.inflate(getContentLayoutResource(), root, true);
        showHeader();
        return root;
    }

    private void showHeader() {
        // titleView stands in for both views, since onCreateView sets them together.
        if (titleView != null) {
            titleView.setText(title);
            subtitleView.setText(subtitle);
        }
    }
}
