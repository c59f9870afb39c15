/*
 * Shows a searchable, sectioned list of heroes read from the bundled SQLite database. On start,
 * MyTask loads every row in the background behind a progress dialog and hands the list to
 * setAdapterToListview. That method interleaves era-period headers with hero entries in
 * itemsSection, the single list backing NamesAdapter. Each edit of the search box queries keyword
 * matches and rebuilds itemsSection the same way, or restores the full list when the box is blank.
 * Tapping a hero row opens WebActivity with its HTML file name, and the button opens the More
 * screen.
 */
package com.zenlator.muslimheros;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zenlator.muslimheros.bean.Heros;
import com.zenlator.muslimheros.utlity.MuslimHeroData;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends Activity implements TextWatcher,
		OnClickListener, OnItemClickListener {

	@Override
	public void beforeTextChanged(CharSequence s, int arg1, int arg2, int arg3) {
	}

	@Override
	public void onTextChanged(CharSequence s, int arg1, int arg2, int arg3) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		// Runs after every edit; the trimmed text decides between a keyword search and the full
		// list loaded at start.
		filterArray.clear();
		searchString = mySearch.getText().toString().trim();
		if (searchString.length() > 0) {
			mDbHelper.createDatabase();
			mDbHelper.open();
			// MuslimHeroData is built from the cursor before the cursor is closed, and only its
			// dataList is used afterwards.
			Cursor cr = mDbHelper.getTestData(searchString);

			MuslimHeroData objHerosData = new MuslimHeroData(cr);
			if (cr != null) {
				cr.close();
			}
			for (Heros objHeros : objHerosData.dataList) {
				filterArray.add(objHeros);
			}
			setAdapterToListview(filterArray);
		} else {
			filterArray.clear();
			// items stays null until MyTask finishes; in that case setAdapterToListview just
			// empties the list.
			setAdapterToListview(this.items);
		}
		mDbHelper.close();
	}

	/**
	 * Last trimmed search text; it is static, so it is shared by every instance of this activity.
	 */
	private static String searchString;

	EditText mySearch;

	Button mImageButton;
	
	ListView listView;

	TestAdapter mDbHelper;

	private FirebaseAnalytics mFirebaseAnalytics;

	List<Heros> filterArray = new ArrayList<>();
	/**
	 * Headers and heroes in display order; the adapter holds this same list, so it is refilled in
	 * place rather than replaced.
	 */
	ArrayList<Item> itemsSection = new ArrayList<>();
	List<Heros> items;
	NamesAdapter objAdapter = null;
	AlertDialog alert = null;

	// Firebase analytics for content click
	private void firebaseAnalyticsMethod() {
		Bundle bundle = new Bundle();
		bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "YOUR_FIREBASE_APP_ID");
		bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "com.zenlator.muslimheros");
		bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "image");
		mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
	}

	/**
	 * Display a short toast with the given message.
	 *
	 * @param message
	 */
	private void showToast(String message) {
		Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onClick(View v) {
		startActivity(new Intent(this, More.class));
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		setContentView(R.layout.main);
		mDbHelper = new TestAdapter(this);
		listView = (ListView) findViewById(R.id.listview);
		listView.setOnItemClickListener(this);
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		
		// The task uses mDbHelper, so the helper must exist before this call; its results reach
		// the UI thread after onCreate returns.
		new MyTask().execute();
		mySearch = (EditText) findViewById(R.id.input_search_query);
		mySearch.addTextChangedListener(this);
		mImageButton = (Button) findViewById(R.id.moreButton);
		mImageButton.setOnClickListener(this);
		// Obtain the FirebaseAnalytics instance.
		mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
	}

	@Override
	public void onItemClick(AdapterView<?> arg0, View view, int position,
			long id) {
		Item item = itemsSection.get(position);
		// NamesAdapter tags hero rows with a ViewHolderName, so taps on section headers do
		// nothing; position indexes itemsSection, the adapter's own list.
		if (view.getTag().getClass().getSimpleName()
				.equals("ViewHolderName")) {
			// Firebase analytics - Content click counting
			firebaseAnalyticsMethod();
			Heros heros = (Heros) item;
			Intent intent = new Intent(MainActivity.this,
					WebActivity.class);
			intent.putExtra("html", heros.getHtmlFileName());
			startActivity(intent);
		}
	}

	/**
	 * This method will shows the list of item into listview into their sections wise
	 * add sections here
	 */
	public void setAdapterToListview(List<Heros> cr) {

		itemsSection.clear();
		if (cr != null && cr.size() != 0) {
			// A single space marks that no period has been seen yet, so the first hero always gets
			// a header.
			String previousTitle = " ";

			for (int i = 0; i < cr.size(); i++) {
				Heros name = cr.get(i);
				String period = name.geteraPeriod();
				if (!previousTitle.equalsIgnoreCase(" ")) {
					// Example: periods A, A, B give header A, hero, hero, header B, hero; the
					// comparison ignores case.
					if (!previousTitle.equalsIgnoreCase(period)) {
						ItemsSections header = new ItemsSections();
						header.setString(period);
						itemsSection.add(header);
						// new section header when the period changes
					}
				} else {
					ItemsSections header = new ItemsSections();
					header.setString(period);
					itemsSection.add(header);
				}
				itemsSection.add(name);
				previousTitle = period;
			}
		}
		// The adapter is created once with itemsSection; later calls only notify it, since it
		// already points at the refilled list.
		if (objAdapter == null) {
			objAdapter = new NamesAdapter(MainActivity.this, itemsSection);
			listView.setAdapter(objAdapter);
		} else {
			objAdapter.notifyDataSetChanged();
		}

	}// setAdapterToListview()

	class MyTask extends AsyncTask<Void, Void, Void> {

		ProgressDialog pDialog;
		@Override
		protected Void doInBackground(Void... voids) {
	
			mDbHelper.createDatabase();
			mDbHelper.open();
			// Runs off the UI thread and loads every row of the index table.
			MuslimHeroData objHerosData = new MuslimHeroData(mDbHelper.getData());
			items = objHerosData.dataList;
			
			return null;
		}

		@Override
		protected void onPostExecute(Void aVoid) {
			
			if (null != pDialog && pDialog.isShowing()) {
				pDialog.dismiss();
			}

			// An empty or missing result closes the activity after a toast.
			if (items != null && items.size() != 0) {
				setAdapterToListview(items);
			} else {
				showToast("No data found from web!!!");
				finish();
			}

			super.onPostExecute(aVoid);

		}

		@Override
		protected void onPreExecute() {

			pDialog = new ProgressDialog(MainActivity.this);

			pDialog.setMessage("Loading...");

			pDialog.show();
			super.onPreExecute();
		}

	}
}
