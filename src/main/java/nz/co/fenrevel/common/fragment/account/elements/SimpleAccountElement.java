/*
 * Account element built from fixed drawable and string resource ids. The title is looked up from
 * the given Resources on every getPrimaryText call, and secondary text and tinting keep the base
 * defaults.
 */
package nz.co.fenrevel.common.fragment.account.elements;

import android.content.res.Resources;
import android.view.View;

public class SimpleAccountElement extends AccountElement {
	private final int drawableResourceId;
	private final int titleResourceId;

	public SimpleAccountElement(View.OnClickListener listener,
		int drawableResourceId, int titleResourceId,
		DividerType dividerType) {
		super(listener, dividerType);

		this.drawableResourceId = drawableResourceId;
		this.titleResourceId = titleResourceId;
	}

	@Override public int getDrawableRes() {
		return drawableResourceId;
	}

	@Override public String getPrimaryText(Resources resources) {
		return resources.getString(titleResourceId);
	}
}
