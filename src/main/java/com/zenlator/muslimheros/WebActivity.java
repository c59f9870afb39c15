/*
 * Loads one asset page into the links layout's WebView, with the URL built from the intent's
 * "html" extra.
 */
package com.zenlator.muslimheros;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.webkit.WebView;

/**
 * Shows a hero's HTML page, named by the extra "html", from the app's assets.
 */
public class WebActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.links);

		WebView webView = (WebView) findViewById(R.id.linksWebView);
		webView.loadUrl("file:///android_asset/"
				+ getIntent().getStringExtra("html"));
	}
}
