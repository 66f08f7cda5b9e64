/*
 * Hides a refine dialog fragment through a prepared transaction once the dialog's animation ends.
 * The fragment is held weakly, so a pending animation does not keep it alive.
 */
package nz.co.fenrevel.property.feature.insightsmap.util.delegates;

import android.view.animation.Animation;

import androidx.fragment.app.FragmentTransaction;

import java.lang.ref.WeakReference;

import nz.co.fenrevel.common.util.FragmentUtil;
import nz.co.fenrevel.property.feature.insightsmap.ui.fragment.SoldRefineDialogFragment;

public class RefineDialogAnimationListener implements Animation.AnimationListener {

    private final FragmentTransaction transaction;
    private final WeakReference<SoldRefineDialogFragment> fragmentRef;

    public RefineDialogAnimationListener(FragmentTransaction transaction, SoldRefineDialogFragment fragment) {
        this.transaction = transaction;
        fragmentRef = new WeakReference<>(fragment);
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        SoldRefineDialogFragment fragment = fragmentRef.get();
        // Nothing is committed if the fragment has been collected or is not added. A transaction
        // can be committed only once, so each listener instance should see a single animation end.
        if (FragmentUtil.isAdded(fragment)) {
            transaction.hide(fragment);
            transaction.commit();
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
