/*
 * Shows the more_images layout with no title bar; it reads no extras and keeps no state.
 */
package com.zenlator.muslimheros;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;

/**
 * The About Us screen.
 */
public class MoreImages extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before setContentView, which Android enforces by throwing.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.more_images);
	}
}
