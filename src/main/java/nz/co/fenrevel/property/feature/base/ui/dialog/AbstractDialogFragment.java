package nz.co.fenrevel.property.feature.base.ui.dialog;

import androidx.fragment.app.DialogFragment;

/**
 * Base of the app's dialogs; BaseComponent can inject one.
 */
public abstract class AbstractDialogFragment extends DialogFragment {
}
