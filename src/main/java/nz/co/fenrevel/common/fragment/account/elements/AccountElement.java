/*
 * Abstract row description that pairs a click listener and a divider style with an icon resource
 * and primary text supplied by subclasses. Secondary text defaults to null and icon tinting
 * defaults to on, and subclasses may override both.
 */
package nz.co.fenrevel.common.fragment.account.elements;

import android.content.res.Resources;
import android.view.View;

public abstract class AccountElement {

	final View.OnClickListener listener;
	private final DividerType dividerType;

	public AccountElement(View.OnClickListener listener, DividerType dividerType) {
		this.listener = listener;
		this.dividerType = dividerType;
	}

	public DividerType getDividerType() {
		return dividerType;
	}

	public View.OnClickListener getListener() {
		return listener;
	}

	public abstract int getDrawableRes();

	public abstract String getPrimaryText(Resources resources);

	public String getSecondaryText(Resources resources) {
		return null;
	}

	public boolean shouldTintDrawable() {
		return true;
	}

	public enum DividerType {
		FULL, SHORT
	}
}
