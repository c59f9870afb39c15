/*
 * Shows the page named by the link_name extra in a WebView with zoom controls, keeping a progress
 * dialog up until a page finishes loading.
 */
package com.zenlator.muslimheros;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.Window;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class WebBrowserActivity extends Activity {
	private WebView webViewAct;
	private String linkName;
	private ProgressDialog progressDialog;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.links);
		
		Bundle extras = getIntent().getExtras();
			// A missing link_name extra leaves the URL empty.
			linkName = extras.containsKey("link_name") ? extras.getString("link_name")
				: "";
		progressDialog = new ProgressDialog(this);
	
		progressDialog.show();
		progressDialog.setTitle(R.string.Loading);
		progressDialog.setMessage(getString(R.string.Loading));
		
		
		webViewAct = (WebView)findViewById(R.id.linksWebView);
		webViewAct.getSettings().setBuiltInZoomControls(true);
		webViewAct.setWebViewClient(new WebViewClient());
		// The load runs after onCreate returns, so the client set next replaces the plain one and
		// receives the callbacks.
		webViewAct.loadUrl(linkName);
		
		webViewAct.setWebViewClient(new WebViewClient() {
			
		
			@Override
			public void onPageFinished(WebView view, String url) 
			{	
				progressDialog
						.dismiss();
				super.onPageFinished(view, url);
				
			}
			 
	        @Override
	        public boolean shouldOverrideUrlLoading(WebView view, String url) {
	            // Loading the URL here and returning true keeps followed links inside this WebView
	            // instead of another app.
	            view.loadUrl(url);
	 
	            return true;
	        }
	    });
	}

	
}
