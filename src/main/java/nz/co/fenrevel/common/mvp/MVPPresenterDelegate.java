/*
 * Holds one presenter for its lifetime and exposes it and, through it, whatever view the presenter
 * currently returns.
 */
package nz.co.fenrevel.common.mvp;

public class MVPPresenterDelegate<P extends MVPPresenter<V>, V extends MVPView> {
	private final P presenter;

	public MVPPresenterDelegate(P presenter) {
		this.presenter = presenter;
	}

	public P getPresenter() {
		return presenter;
	}

	public V getView() {
		return getPresenter().getView();
	}
}
