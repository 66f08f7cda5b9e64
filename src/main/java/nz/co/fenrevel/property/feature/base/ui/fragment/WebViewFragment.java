/*
 * Shows one web page inside a fragment, with a toolbar, a progress spinner and a retry view.
 * newInstance stores the title, URL, external-link flag and colour in the arguments. onViewCreated
 * reads them to colour the toolbar, status bar and spinner, and then starts the load. A
 * WebViewClient drives a three-value state: a finished page moves LOADING to SUCCEEDED, errors
 * move LOADING to FAILED, and retry resets it to LOADING before reloading. setViewVisibility turns
 * the current state into which of the spinner, page and error view is shown.
 */
package nz.co.fenrevel.property.feature.base.ui.fragment;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.net.MalformedURLException;
import java.net.URL;

import nz.co.fenrevel.common.util.IntentUtil;
import nz.co.fenrevel.common.util.VersionUtil;
import nz.co.fenrevel.property.feature.base.R;
import nz.co.fenrevel.property.feature.base.ui.fragment.base.AbstractFragment;
import nz.co.fenrevel.property.feature.base.ui.widget.ZeroStateView;
import nz.co.fenrevel.property.feature.base.util.TintUtil;

import timber.log.Timber;

public class WebViewFragment extends AbstractFragment
{

	private static final String TAG = WebViewFragment.class.getName();

	private enum State
	{
		LOADING, SUCCEEDED, FAILED
	}

	/**
	 * Starts at LOADING; the client callbacks change it only from LOADING, so the first outcome of
	 * a load wins.
	 */
	State state = State.LOADING;

	@BindView(R.id.webview) WebView webView;
	@BindView(R.id.progress_bar) ProgressBar progressBar;
	@BindView(R.id.webview_container) ViewGroup webViewContainer;
	@BindView(R.id.zero_state_view) ZeroStateView zeroStateView;
	@BindView(R.id.toolbar) Toolbar toolbar;

	public static WebViewFragment newInstance(String title, String contentUrl, boolean openExternalLinkInBrowser, int toolbarColor)
	{
		WebViewFragment webViewFragment = new WebViewFragment();

		Bundle bundle = new Bundle();
		bundle.putString("title", title);
		bundle.putString("content_url", contentUrl);
		bundle.putBoolean("open_external_link_in_browser", openExternalLinkInBrowser);
		// Always stored here, so setupToolbar's containsKey check is true for fragments made by
		// this factory.
		bundle.putInt("toolbar_color", toolbarColor);
		webViewFragment.setArguments(bundle);

		return webViewFragment;
	}

	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	@Override
	public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState)
	{
		View root = inflater.inflate(R.layout.fragment_webview, container, false);

		ButterKnife.bind(this, root);

		return root;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState)
	{
		super.onViewCreated(view, savedInstanceState);

		// Tints the spinner with the toolbar colour, or black when the argument is absent;
		// onDestroyView clears this filter again.
		progressBar.getIndeterminateDrawable()
				.setColorFilter(getArguments().getInt("toolbar_color", Color.BLACK), PorterDuff.Mode.SRC_IN);

		setupToolbar();
		setupWebView();

		zeroStateView.setOnRetryClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(final View view)
			{
				// Reset first: the client callbacks ignore events unless the state is LOADING, so
				// without this a reload after a failure could never reach SUCCEEDED.
				state = State.LOADING;
				setViewVisibility();
				webView.reload();
			}
		});

		setViewVisibility();
	}

	@Override
	public void onDestroyView()
	{
		progressBar.getIndeterminateDrawable().clearColorFilter();
		super.onDestroyView();
	}

	private void setupToolbar()
	{
		Bundle args = getArguments();

		String title = args.getString("title");
		if(title != null)
		{
			toolbar.setTitle(title);
		}

		if(getActivity() instanceof AppCompatActivity)
		{
			AppCompatActivity activity = (AppCompatActivity) getActivity();
			activity.setSupportActionBar(toolbar);
			// getSupportActionBar returns the toolbar installed on the line above, so the up arrow
			// appears on it.
			activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		}

		if(args.containsKey("toolbar_color"))
		{
			int toolbarColor = args.getInt("toolbar_color", Color.BLACK);

			toolbar.setBackgroundColor(toolbarColor);

			Window window = getActivity().getWindow();
			// The window must draw system bar backgrounds, with translucent status cleared, for
			// setStatusBarColor below to take effect.
			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

			if(VersionUtil.isLollipop())
			{
				window.setStatusBarColor(TintUtil.darken(toolbarColor));
			}
		}
	}

	@SuppressLint("SetJavaScriptEnabled")
	private void setupWebView()
	{
		Bundle args = getArguments();
		String contentUrl = args.getString("content_url");
		final boolean openExternalLinkInBrowser = args.getBoolean("open_external_link_in_browser", true);

		final URL baseUrl;
		try
		{
			// The parsed authority is what link clicks are compared against; if parsing fails, the
			// method returns before any client is set or page loaded, and the state stays LOADING.
			baseUrl = new URL(contentUrl);
		}
		catch(MalformedURLException e)
		{
			Timber.log(Log.DEBUG, TAG, Log.getStackTraceString(e.getCause()));
			return;
		}

		WebSettings settings = webView.getSettings();
		settings.setJavaScriptEnabled(true);

		webView.setWebViewClient(new WebViewClient()
		{
			@Override
			public boolean shouldOverrideUrlLoading(final WebView view, final String url)
			{
				try
				{
					URL externalUrl = new URL(url);
					if(openExternalLinkInBrowser && !externalUrl.getAuthority().equals(baseUrl.getAuthority()))
					{
						// See if it's an external URL, if it is, send it out
						startActivity(IntentUtil.getBrowseUrlIntent(url));
						return true;
					}
					return false;
				}
				catch(MalformedURLException e)
				{
					e.printStackTrace();
				}

				// Link URLs that cannot be parsed fall through to false, so the WebView tries them
				// itself.
				return false;
			}

			@Override
			public void onPageFinished(WebView view, String url)
			{
				// onPageFinished also fires after a failed load; checking for LOADING keeps a
				// FAILED state from being overwritten by SUCCEEDED.
				if(state == State.LOADING)
				{
					// getView() is null once the view is destroyed, so a late callback leaves the
					// released views alone.
					if(getView() != null)
					{
						state = State.SUCCEEDED;
						setViewVisibility();
					}
				}
			}

			@Override
			public void onReceivedHttpError(final WebView view, final WebResourceRequest request, final WebResourceResponse errorResponse)
			{
				// Only an HTTP error for the main frame fails the whole page; subresource errors
				// such as for an image are ignored.
				if(request.isForMainFrame())
				{
					handleError();
				}
			}

			@Override
			public void onReceivedError(final WebView view, final int errorCode, final String description, final String failingUrl)
			{
				// Unlike the HTTP case, neither error overload checks the frame, so any reported
				// load error fails the page.
				handleError();
			}

			@Override
			public void onReceivedError(final WebView view, final WebResourceRequest request, final WebResourceError error)
			{
				handleError();
			}

			@Override
			public void onReceivedSslError(final WebView view, final SslErrorHandler handler, final SslError error)
			{
				// SSL errors are treated like load errors and also move the page to FAILED.
				handleError();
			}

			private void handleError()
			{
				if(state == State.LOADING)
				{
					if(getView() != null)
					{
						// Stopping the load keeps a half-loaded page from continuing behind the
						// error view; later errors for the same load do nothing because the state
						// has already left LOADING.
						webView.stopLoading();
						state = State.FAILED;
						setViewVisibility();
					}
				}
			}

		});

		webView.loadUrl(contentUrl);
	}

	/**
	 * Returns true after stepping back in the page history; false means there is no history and
	 * the caller should handle Back itself.
	 */
	public boolean onBackButtonClicked()
	{
		if(webView.canGoBack())
		{
			webView.goBack();
			return true;
		}

		return false;
	}

	/**
	 * While loading or failed, the page is INVISIBLE rather than GONE, so it keeps its size in the
	 * layout.
	 */
	void setViewVisibility()
	{
		switch(state)
		{
			case LOADING:
				progressBar.setVisibility(View.VISIBLE);
				webView.setVisibility(View.INVISIBLE);
				zeroStateView.setVisibility(View.GONE);
				break;

			case SUCCEEDED:
				progressBar.setVisibility(View.GONE);
				webView.setVisibility(View.VISIBLE);
				zeroStateView.setVisibility(View.GONE);
				break;

			case FAILED:
				progressBar.setVisibility(View.INVISIBLE);
				webView.setVisibility(View.INVISIBLE);
				zeroStateView.setVisibility(View.VISIBLE);
				break;
		}
	}
}
