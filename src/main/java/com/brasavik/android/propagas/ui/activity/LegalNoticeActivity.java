/*
 * Shows the conditions page in a WebView, with an error panel and a reload button. init()
 * configures the WebView, and its client then drives the display. A load error sets errorLoanding,
 * shows the error panel and hides the WebView, and while that flag is set the finish callback
 * skips its work, so the page stays hidden. The reload button clears the flag and the panel before
 * reloading, and a page that finishes without an error closes the wait dialog and shows the
 * WebView. Mail and phone links are handed to other apps, and Back steps through the page history
 * first.
 */
package com.brasavik.android.propagas.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.MailTo;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnKeyListener;
import android.view.View.OnTouchListener;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.LinearLayout;

import com.brasavik.android.propagas.GlobalVar;
import com.brasavik.android.propagas.ui.activity.base.BaseActivity;
import com.brasavik.android.propagas.util.NetworkHelper;
import com.brasavik.android.propagas.util.PropagasUtil;
import com.propagas.app.android.R;

public class LegalNoticeActivity extends BaseActivity implements GlobalVar, OnKeyListener, OnClickListener {

	private WebView mWebView;
	private String url;
	private int webviewType;
	private String title;

	/**
	 * Set by onReceivedError and cleared only by reloadPage; while it is true, onPageStarted skips
	 * the network check and onPageFinished skips all its work, including showing the WebView.
	 */
	private boolean errorLoanding = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_about_propagas);


		// getSupportActionBar() is used without a null check, so the theme must provide an action
		// bar.
		ActionBar actionbar = getSupportActionBar();
		actionbar.setIcon(R.drawable.ic_contacto_menu_active);
		actionbar.setTitle(getString(R.string.legal_notices));

		init();

	}
	public void init() {
		mWebView = (WebView) findViewById(R.id.webview);
		mWebView.setOnKeyListener(this);		        
		WebSettings webSettings = mWebView.getSettings();		
		// Taking focus on touch down and up lets the WebView receive key events, including the
		// Back key handled in onKey; returning false leaves the touch to the WebView's normal
		// handling.
		mWebView.setOnTouchListener(new OnTouchListener() {			
			@Override
			public boolean onTouch(View v, MotionEvent event) {

				int action = event.getAction();

				switch (action) {
				case MotionEvent.ACTION_DOWN:
				case MotionEvent.ACTION_UP:
					if (!v.hasFocus()){
						v.requestFocus();
					}
					break;
				}
				return false;
			}
		});

		webSettings.setSupportZoom(true); 					
		webSettings.setJavaScriptEnabled(true);
		
		Button reloadBtn = (Button) findViewById(R.id.reload_webview_btn); 
		reloadBtn.setOnClickListener(this);
		
		mWebView.setWebViewClient(new WebViewClient() {
			
			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				super.onPageStarted(view, url, favicon);
				// The connectivity check runs on each page start unless an error has already been
				// recorded.
				if(!errorLoanding)				
					NetworkHelper.isDataOperational(LegalNoticeActivity.this);
			}

			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {				
				// A mailto link becomes an ACTION_SEND intent built from its to, subject, body and
				// cc parts, and the current page is then reloaded.
				if (url.startsWith("mailto:")) {
					MailTo mt = MailTo.parse(url);
					Intent i = newEmailIntent(mt.getTo(), mt.getSubject(), mt.getBody(), mt.getCc());
					startActivity(i);
					view.reload();
					return true;
				} else if (url.startsWith("tel:")) {
					Intent intent = new Intent(Intent.ACTION_DIAL);
					intent.setData(Uri.parse(url));
					startActivity(intent);
				} else {


					// Other links load in this same WebView; returning true tells the WebView that
					// the URL was handled here.
					view.loadUrl(url); 
				}  
				return true;			
			}

			@Override
			public void onPageFinished(WebView view, String url) {					
				// After an error nothing runs here, so the WebView stays hidden behind the error
				// panel until reloadPage clears the flag.
				if(!errorLoanding){
					super.onPageFinished(view, url);
					checkWaitScreen();
					hideWebView(false);
				}
			}


			@Override
			public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
				// showErrorMessage hides the WebView and shows the panel first, and the flag is
				// then set so that a later onPageFinished for the failed load does not show the
				// WebView again.
				showErrorMessage(true);
				errorLoanding = true;
				checkWaitScreen();
				super.onReceivedError(view, errorCode, description, failingUrl);
			}
		});	



		// Every listener and the client are set before this first load, so its callbacks are
		// already handled.
		mWebView.loadUrl(getString(R.string.conditions_website));
	}

	/**
	 * Checks if the wait dialog is open and hides it
	 */
	private void checkWaitScreen(){
		// Pops the wait screen only when one is reported as showing, passing the loading message
		// along.
		if(PropagasUtil.isWaitDialogShowing()){			
			PropagasUtil.checkAndPopWaitScreen(this, getResources().getString(R.string.message_loading));
		}
	}

	/**
	 * Hides or shows the web view
	 * @param hide true to hide the web view, false to show it
	 */
	private void hideWebView(boolean hide){
		if(hide)
			mWebView.setVisibility(View.GONE);
		else
			mWebView.setVisibility(View.VISIBLE);
	}

	/**
	 * Reloads the web view
	 */
	private void reloadPage(){
		// Clearing the flag first lets the new load's callbacks run normally; the WebView stays
		// hidden until that load finishes.
		errorLoanding = false;
		showErrorMessage(false);
		mWebView.reload();
	}
	
	/**
	 * Hides the web view and shows or hides the error message
	 * @param show true to show the error message, false to hide it
	 */
	private void showErrorMessage(boolean show){
		// Both showing and hiding the error panel hide the WebView; only onPageFinished makes it
		// visible again.
		hideWebView(true);
		final LinearLayout errorLl = (LinearLayout) findViewById(R.id.erro_loading_layout);
		if(show)
			errorLl.setVisibility(View.VISIBLE);
		else
			errorLl.setVisibility(View.GONE);
	}

	private static Intent newEmailIntent(String address, String subject, String body, String cc) {
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.putExtra(Intent.EXTRA_EMAIL, new String[] {address});
		intent.putExtra(Intent.EXTRA_TEXT, body);
		intent.putExtra(Intent.EXTRA_SUBJECT, subject);
		// EXTRA_CC is set to null when the link had no cc; the message/rfc822 type targets apps
		// that handle email messages.
		intent.putExtra(Intent.EXTRA_CC, cc == null ? null : new String[] {cc});
		intent.setType("message/rfc822");
		return intent;
	}

	@Override
	public boolean onKey(View v, int keyCode, KeyEvent event) {
		// Back steps through page history first, one page per press (on key down only). On the
		// first page it returns false, so the activity handles Back.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getAction() == KeyEvent.ACTION_DOWN && mWebView.canGoBack()) {
			mWebView.goBack();
			return true;
		}
		return false;
	}


	@Override
	public void onClick(View v) {
		// Only the reload button is handled here, since init registers this activity as click
		// listener on that one view.
		if(v.getId()==R.id.reload_webview_btn){
			reloadPage();

		}
	}

}
