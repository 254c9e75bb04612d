/*
 * Hosts one WebView that shows either a bundled asset page named by an intent extra or the URL in
 * a string resource, restoring the view's history when the activity is recreated. onCreate themes
 * the action bar, wires the chrome, view and download clients, applies settings and then picks
 * what to load. Lifecycle callbacks forward to ActivityLifecycleHooks, and onResume and onPause
 * pair up to resume and pause the WebView and start and stop cookie syncing. The back key walks
 * page history before leaving, and the refresh item reloads the page.
 */
package net.mivorio.dev355173.app407002;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

import java.lang.reflect.InvocationTargetException;

public class Website237663 extends SherlockActivity {
	WebView webView;
	/**
	 * Stays -1 until onCreate resolves it through ActionBarHelper; onStart then reapplies the same
	 * id each time the activity starts.
	 */
	int actionBarThemeId = -1;
	private int unusedThemeId = -1;
	boolean unusedFlag = false;
	boolean showProgressOnMenu = false;
	boolean geolocationEnabled = false;
		
	private static ThemeStyleProvider themeStyleProvider = new ThemeStyleProvider();
	
	/**
	 * Null until onCreateOptionsMenu runs, so showProgress and hideProgress do nothing before the
	 * menu exists.
	 */
	private MenuItem refreshItem;
	
	/**
	 * One switch for four settings in onCreate: built-in zoom controls, zoom support, overview
	 * mode and wide viewport.
	 */
	private boolean zoomEnabled = true; 
	
	/* Returns true if the page path has no parent-folder segments. */
	private static boolean isWithinAssetFolder(String page) {
		// Decoding before splitting catches encoded dots, and backslashes count as separators;
		// "/sub/%2E%2E/x.html" becomes "/sub/../x.html", yields the segment "..", and returns
		// false, while trim also rejects " .. ".
		String path = Uri.decode(page).replace('\\', '/');
		for (String segment : path.split("/")) {
			if (segment.trim().equals("..")) {
				return false;
			}
		}
		return true;
	}
	
	/* Calls a no-argument WebView method by name, ignoring it if unavailable. */
	private void invokeWebViewMethod(String name) {
		if (webView != null) {
			try {
				// getMethod finds only public methods; if the running WebView lacks one, the
				// NoSuchMethodException is swallowed and nothing happens, as with access and
				// invocation failures.
				java.lang.reflect.Method m = WebView.class.getMethod(name);
				m.invoke(webView);
			} catch (NoSuchMethodException ignoreMe) {}
			catch (IllegalAccessException ignoreMe) {
			}
			catch (InvocationTargetException ignoreMe) {
			}
		}
	}
	
	protected final void showProgress() {
		if (refreshItem != null) {
			refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
		}
	}
	
	protected final void hideProgress() {
		if (refreshItem != null) {
			refreshItem.setActionView(null);
		}
	};
	
	@Override
	public void onBackPressed() {
		ActivityLifecycleHooks.onActivityBackPressed(this);
		super.onBackPressed();
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.website237663);
		
		if (actionBarThemeId == -1) {
			actionBarThemeId = ActionBarHelper.resolveThemeId(this);
		}
		ActionBar actionBar = getSupportActionBar();
		if (actionBar != null) {
			ActionBarHelper.configureActionBar(actionBar, false, themeStyleProvider.getStyle(this, "classic"));
			ActionBarHelper.applyTheme(actionBar, actionBarThemeId);
		}
		
		// Must run before onResume and onPause call CookieSyncManager.getInstance, which fails if
		// no instance was created.
		CookieSyncManager.createInstance(this);
        
		webView = (WebView)findViewById(R.id.webView1);
		webView.setWebChromeClient(new Website237663ChromeClient(this));
		if (geolocationEnabled) {
			webView.getSettings().setGeolocationEnabled(true);
		}
		webView.setWebViewClient(new Website237663ViewClient(this));
	 
	    /* Webkit Settings. */
	    webView.getSettings().setJavaScriptEnabled(true);
	    webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
	    webView.getSettings().setLightTouchEnabled(true);
	    webView.getSettings().setDatabaseEnabled(true);
	    webView.getSettings().setDatabasePath("/data/data/" + getPackageName() + "/databases/");
	    webView.getSettings().setDomStorageEnabled(true);
	    
	    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ECLAIR_MR1) {
	    	webView.getSettings().setPluginState(WebSettings.PluginState.ON);
	    }
	    
	    webView.getSettings().setBuiltInZoomControls(zoomEnabled);
	    webView.getSettings().setSupportZoom(zoomEnabled);
	    webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
	    webView.getSettings().setUseWideViewPort(zoomEnabled);
	    	    
	    webView.setDownloadListener(new Website237663DownloadListener(this));

		String navigationPage = "";
		Intent launchIntent = getIntent();
		if (launchIntent != null) {
			// getStringExtra returns null when the extra is absent; the check below treats null
			// like an empty page.
			navigationPage = launchIntent.getStringExtra("net.mivorio.dev355173.app407002.NAVIGATION_PAGE");
		}
		
	    // Falls back when the page is missing, empty, or has a ".." segment. Saved state is
	    // restored only on this path, so a valid named page is reloaded from assets instead of the
	    // saved history.
	    if (navigationPage == null || navigationPage.equals("") || !isWithinAssetFolder(navigationPage)) {
		    /* Check if we have view state. */
			if (savedInstanceState != null) {
				webView.restoreState(savedInstanceState);
			} else {
				/* Request the URL in the string resource, webview_content. */
				webView.loadUrl(this.getString(R.string.Website237663_webview_content));
			}
	    } else {
	    	String webPage = "file:///android_asset/Website237663" + navigationPage;
	    	webView.loadUrl(webPage);
	    }
	    
		LinearLayout contentLayout = (LinearLayout)findViewById(R.id.contentLayout);
		ActivityLifecycleHooks.attachContentLayout(this, contentLayout, LayoutMode.NONE);
		ActivityCreateHook.onActivityCreated(this);
	}

	/**
	 * Create dialogs on demand as required. Dialog id 0 is built by
	 * DialogFactory, any other id falls back to the default.
	 */
	@Override
	protected Dialog onCreateDialog(int id) {
		switch (id) {
		case 0:
			return DialogFactory.createDialog(this);
		default:
			return super.onCreateDialog(id);
		}
	}

	/**
	 * Creates the menu items
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Create and add the additional menu items defined in the menu resource
		MenuInflater inflater = getSupportMenuInflater();
		inflater.inflate(R.menu.webview_options_menu, menu);
		
		// Create and add the default menu items defined in the menu resource
		inflater.inflate(R.menu.default_options_menu, menu);
		
		// Hang onto the refresh item for showing the progress
		refreshItem = menu.findItem(R.id.refresh);

		if (showProgressOnMenu) {
			showProgress();
		}
		
		return super.onCreateOptionsMenu(menu);
	}
	
	@Override
	protected void onDestroy() {
		ActivityLifecycleHooks.onActivityDestroyed(this);
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
	    // The back key is consumed to step back in page history; only with no history left does it
	    // reach the default activity handling.
	    if((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
	        webView.goBack();
	        return true;
	    }
	 
	    return super.onKeyDown(keyCode, event);
	}	

	/**
	 * Handles the item click
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean success = true;
		// Refresh reloads the current page; other items go to ActionBarHelper first, then the
		// superclass, and false is returned only when neither handles them.
		switch (item.getItemId()) {
		case R.id.refresh:
			if (webView != null) {
				webView.reload();
			}
			break;
		default:
			boolean handled = ActionBarHelper.handleMenuItem(this, item);
			if (!handled) {
				if (!super.onOptionsItemSelected(item)) {
					success = false;
				}
			}
			break;
		}
		return success;
	}

    @Override
    protected void onPause() {
    	// Hooks run before super.onPause; the WebView is paused and cookie syncing stopped
    	// afterwards, the reverse of onResume's order.
    	ActivityLifecycleHooks.beforeActivityPaused();

    	ActivityLifecycleHooks.onActivityPaused(this);
        super.onPause();
        invokeWebViewMethod("onPause");
        CookieSyncManager.getInstance().stopSync();
    }

	@Override
	protected void onPrepareDialog(int id, Dialog dialog) {
		super.onPrepareDialog(id, dialog);
	}

	@Override
	protected void onResume() {
		super.onResume();
		invokeWebViewMethod("onResume");
		CookieSyncManager.getInstance().startSync();
		ActivityLifecycleHooks.onActivityResumed(this);
	}
	
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		/* Save the current state to a Bundle. */
		super.onSaveInstanceState(outState);
		// Stores the WebView history in the bundle that onCreate later passes to restoreState.
		webView.saveState(outState);
	}
	
	@Override
	protected void onStart() {
		super.onStart();

    	ActivityLifecycleHooks.onActivityStarted(this);

		ActionBarHelper.reapplyTheme(getSupportActionBar(), actionBarThemeId);
	}
	
	@Override
	protected void onStop() {
		super.onStop();

    	ActivityLifecycleHooks.afterActivityStopped();
	}
}
