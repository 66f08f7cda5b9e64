package nz.co.fenrevel.common.widget;

import androidx.fragment.app.Fragment;

/**
 * The navigation drawer's content of a navigation activity; it knows the app's home page.
 */
public abstract class GenericNavigationDrawer extends Fragment {

    /**
     * Shows the app's home page.
     */
    public abstract void goHome();
}
