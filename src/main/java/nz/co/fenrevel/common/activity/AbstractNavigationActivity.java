/*
 * Hosts a drawer-based navigation shell. onCreate inflates the drawer layout and attaches the
 * subclass-supplied GenericNavigationDrawer fragment once. changePage swaps the single content
 * fragment and tags it with its class name. onBackPressed passes that tag to isHome to choose
 * between closing the drawer, going home through the drawer fragment, or leaving. addDrawerToggle
 * wires a toolbar toggle whose drawer events are forwarded to the overridable onDrawer hooks,
 * while subclasses supply the drawer instance, status bar colour and home test.
 */
package nz.co.fenrevel.common.activity;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import nz.co.fenrevel.common.widget.ScrimInsetsFrameLayout;

import nz.co.fenrevel.common.interfaces.protocol.NavigationHubProtocol;
import nz.co.fenrevel.common.navigation.R;
import nz.co.fenrevel.common.widget.GenericNavigationDrawer;

@Deprecated
public abstract class AbstractNavigationActivity
        extends ToolbarActivity
        implements NavigationHubProtocol {

    /**
     * Fragment tag under which the drawer fragment is added, so the same instance can be found
     * again after the activity is recreated.
     */
    private static final String TAG_NAVIGATION_DRAWER = GenericNavigationDrawer.class.getSimpleName();

    private DrawerLayout drawerLayout;
    private ScrimInsetsFrameLayout drawerOuterLayout;
    private GenericNavigationDrawer navigationDrawer;

    @Override
    protected void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState);

        // If the activity is already finishing after super.onCreate, no layout or fragments are
        // set up and drawerLayout stays null; closeDrawer checks for that.
        if ( isFinishing() ) {
            return;
        }

        setContentView( R.layout.activity_navigation );

        this.drawerLayout = (DrawerLayout) findViewById( R.id.layoutNavigationDrawer );
        this.drawerLayout.setDrawerLockMode( DrawerLayout.LOCK_MODE_UNLOCKED );
        this.drawerLayout.setStatusBarBackground( getStatusBarColour() );
        this.drawerLayout.setDrawerShadow( R.drawable.drawer_shadow, GravityCompat.START );

        int containerResId = R.id.navigationDrawerContainer;
        this.drawerOuterLayout = (ScrimInsetsFrameLayout) findViewById( containerResId );
        // Moves the photo header down by the top system inset so it is not drawn under the status
        // bar; the header view must exist inside the drawer container when insets arrive.
        this.drawerOuterLayout.setOnInsetsCallback( new ScrimInsetsFrameLayout.OnInsetsCallback() {

            @Override
            public void onInsetsChanged( Rect insets ) {
                View photoHeader = drawerOuterLayout.findViewById( R.id.photo_imageview );
                ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) photoHeader.getLayoutParams();
                lp.topMargin = insets.top;
            }
        } );

        // On first creation the drawer fragment is built and added; after recreation the
        // FragmentManager has already restored it, so it is only looked up by tag rather than
        // added a second time.
        if ( savedInstanceState == null ) {
            this.navigationDrawer = getNavigationDrawerInstance();
            FragmentManager mgr = getSupportFragmentManager();
            FragmentTransaction tx = mgr.beginTransaction();
            tx.setTransition( FragmentTransaction.TRANSIT_NONE );
            tx.add(containerResId, this.navigationDrawer, TAG_NAVIGATION_DRAWER );
            tx.commit();
        } else {
            FragmentManager mgr = getSupportFragmentManager();
            this.navigationDrawer = (GenericNavigationDrawer) mgr.findFragmentByTag( TAG_NAVIGATION_DRAWER );
        }
    }

    @Override
    public void closeDrawer() {
        // drawerLayout is null when onCreate returned early because the activity was finishing.
        if ( this.drawerLayout != null ) {
            this.drawerLayout.closeDrawer( this.drawerOuterLayout );
        }
    }

    public void changePage( String className, boolean animated ) {
        changePage( className, animated, null);
    }

    /**
     * Replaces whatever fragment is in the content container with a new instance of className,
     * tagged with that name so isHome can later identify the current page. The old fragment is
     * removed in its own committed transaction before the add, and args may be null. Example:
     * changePage("x.HomeFragment", true) fades in a fragment tagged "x.HomeFragment" and then
     * closes the drawer.
     */
    public void changePage( String className, boolean animated, Bundle args ) {
        FragmentManager mgr = getSupportFragmentManager();
        int containerResId = R.id.navigationFragmentContainer;

        Fragment existing = mgr.findFragmentById( containerResId );
        if ( existing != null ) {
            mgr.beginTransaction().remove( existing ).commit();
        }

        FragmentTransaction tx = mgr.beginTransaction();

        // Fragment.instantiate needs a public no-argument constructor on the named class, and the
        // arguments must be set before the fragment is added.
        Fragment frag = Fragment.instantiate( this, className );
        frag.setArguments( args );

        tx.setTransition( animated ? FragmentTransaction.TRANSIT_FRAGMENT_FADE : FragmentTransaction.TRANSIT_NONE );
        tx.add( containerResId, frag, className );
        tx.commit();

        closeDrawer();
    }

    public void goHome() {
        this.navigationDrawer.goHome();
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open drawer, then returns to the home page, and only from home
        // falls through to the default behaviour.
        if ( this.drawerLayout.isDrawerOpen( this.drawerOuterLayout ) ) {
            closeDrawer();
        } else if ( !isHome() ) {
            goHome();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Reads the tag of the current content fragment, which changePage sets to its class name; when
     * the container is empty, null is passed on.
     */
    private boolean isHome() {
        FragmentManager mgr = getSupportFragmentManager();
        Fragment frag = mgr.findFragmentById( R.id.navigationFragmentContainer );
        String tag = null;
        if ( frag != null ) {
            tag = frag.getTag();
        }

        return isHome( tag );
    }

    /**
     * Decides whether className names the home page; it receives null when no page is shown, so it
     * must handle that.
     */
    protected abstract boolean isHome( String className );

    public DrawerLayout getDrawerLayout() {
        return this.drawerLayout;
    }

    public ViewGroup getDrawerOuterLayout() {
        return this.drawerOuterLayout;
    }

    /**
     * Creates a toggle bound to the toolbar and drawer, registers it as the drawer listener, and
     * syncs its icon with the current drawer state. Each drawer event goes to the toggle first and
     * then to the matching hook on this activity.
     */
    public ActionBarDrawerToggle addDrawerToggle( final Toolbar toolbar, int openResId, int closeResId ) {
        final ActionBarDrawerToggle toggle = new ActionBarDrawerToggle( this, this.drawerLayout, toolbar, openResId, closeResId ) {
            @Override public void onDrawerOpened( View drawerView ) {
                super.onDrawerOpened( drawerView );
                // Hides the soft keyboard when the drawer opens so it does not cover the drawer.
                InputMethodManager imm = (InputMethodManager) getSystemService( INPUT_METHOD_SERVICE );
                imm.hideSoftInputFromWindow( toolbar.getWindowToken(), 0 );
                AbstractNavigationActivity.this.onDrawerOpened( drawerView );
            }

            @Override public void onDrawerStateChanged( int newState ) {
                super.onDrawerStateChanged( newState );
                AbstractNavigationActivity.this.onDrawerStateChanged( newState );
            }

            @Override public void onDrawerSlide( View drawerView, float slideOffset ) {
                super.onDrawerSlide( drawerView, slideOffset );
                AbstractNavigationActivity.this.onDrawerSlide( drawerView, slideOffset );
            }

            @Override public void onDrawerClosed( View drawerView ) {
                super.onDrawerClosed( drawerView );
                AbstractNavigationActivity.this.onDrawerClosed( drawerView );
            }
        };

        this.drawerLayout.setDrawerListener( toggle );
        toggle.syncState();
        return toggle;
    }

    public GenericNavigationDrawer getNavigationDrawer() {
        return this.navigationDrawer;
    }

    protected abstract GenericNavigationDrawer getNavigationDrawerInstance();
    protected abstract int getStatusBarColour();

    /**
     * Empty hooks for subclasses; they are only invoked after addDrawerToggle has installed its
     * toggle.
     */
    public void onDrawerClosed( View drawerView ) {}
    public void onDrawerOpened( View drawerView ) {}
    public void onDrawerSlide( View drawerView, float slideOffset ) {}
    public void onDrawerStateChanged( int state ) {}
}
