/*
 * Shows a four-entry menu screen and a share dialog. onCreate fills imageArry with icon and label
 * pairs, and ReadDataFromFile reads the share texts from the about_app.xml asset into static
 * fields. The list position of a tap chooses the action. The share dialog's two buttons use one
 * listener, which either sends an email chooser or copies text to the clipboard from those static
 * texts, then dismisses the dialog.
 */
package com.zenlator.muslimheros;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ListActivity;
import android.content.ClipData;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.ClipboardManager;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Toast;

import com.zenlator.muslimheros.utlity.Contact;
import com.zenlator.muslimheros.utlity.ImageTextListAdapter;
import com.zenlator.muslimheros.utlity.PreferencesHandler;

import java.io.InputStream;
import java.util.ArrayList;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class More extends ListActivity {

	Intent moreImageIntent;
	ArrayList<Contact> imageArry = new ArrayList<Contact>();
	PreferencesHandler preferenceHanlder;
	Dialog dialog;
	/**
	 * Share texts set by ReadDataFromFile; they stay null until a parse sets them, and being
	 * static they outlive the activity.
	 */
	private static String TellAFriend_EmailSubject;
	private static String TellAFriend_EmailContent;
	private static String TellAFriend_ClipboardContent;
	ListView lv;
	ImageTextListAdapter adapter;

	private void ReadDataFromFile() {
		// The stream is closed by try-with-resources whether parsing succeeds or not.
		try (InputStream inputStream = getAssets().open("about_app.xml")) {
			DocumentBuilderFactory factory = DocumentBuilderFactory
					.newInstance();
			DocumentBuilder documentBuilder = factory.newDocumentBuilder();
			org.w3c.dom.Document doc = documentBuilder.parse(inputStream);

			// Only the first Content element is read; each field takes the trimmed value of the
			// first child node of its named element, so that text must be the element's first
			// child.
			Node rootNode = doc.getElementsByTagName("Content").item(0);
			if (rootNode.getNodeType() == Node.ELEMENT_NODE) {
				Element contentElmnt = (Element) rootNode;

				// setting the Subject
				Element node = (Element) contentElmnt
						.getElementsByTagName("EmailSubject").item(0);
				Node displaynametitle = node.getChildNodes().item(0);
				TellAFriend_EmailSubject = displaynametitle.getNodeValue()
						.trim();

				// setting content for the email
				node = (Element) contentElmnt.getElementsByTagName(
						"EmailContent").item(0);
				displaynametitle = node.getChildNodes().item(0);
				TellAFriend_EmailContent = displaynametitle.getNodeValue()
						.trim();

				// setting content for the clip board
				node = (Element) contentElmnt.getElementsByTagName(
						"ClipboardContent").item(0);
				displaynametitle = node.getChildNodes().item(0);
				TellAFriend_ClipboardContent = displaynametitle
						.getNodeValue().trim();
			}

		} catch (Exception ex) {
			// Any failure, such as a missing asset or element, is only printed; fields already set
			// keep their new values and the rest are left as they were.
			ex.printStackTrace();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.more);
		preferenceHanlder = new PreferencesHandler(this);
		// The order of these entries fixes the positions checked in the click listener below.
		imageArry.add(new Contact(R.drawable.pdms, "About Us"));
		imageArry.add(new Contact(R.drawable.tell, "Tell A Friend"));
		imageArry.add(new Contact(R.drawable.more_apps,
				"More Apps By Example Developer"));
		imageArry.add(new Contact(R.drawable.fbicon, "Like us on Facebook"));
		// Loads the share texts before any tap can open the dialog.
		ReadDataFromFile();
		adapter = new ImageTextListAdapter(this,
				R.layout.list_item_image_text, imageArry);
		lv = getListView();
		lv.setAdapter(adapter);
		lv.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1,
					int position, long arg3) {

				// Positions: 0 opens MoreImages and closes this screen, 1 opens the share dialog,
				// and 2 and 3 open a web page.
				if (position == 0) {
					moreImageIntent = new Intent(More.this, MoreImages.class);
					startActivity(moreImageIntent);
					finish();
				} else if (position == 1) {
					openDialog();
				} else if (position == 2) {
					moreImageIntent = new Intent(More.this,
							WebBrowserActivity.class);
					// WebBrowserActivity reads this link_name extra as the URL to load.
					moreImageIntent.putExtra("link_name",
							"https://play.google.com/store/apps/developer?id=ExampleDeveloper");
					startActivity(moreImageIntent);
				} else if (position == 3) {
					moreImageIntent = new Intent(More.this,
							WebBrowserActivity.class);
					moreImageIntent.putExtra("link_name",
							"http://facebook.com/exampledeveloper");
					startActivity(moreImageIntent);
				}
			}
		});

		createADs();
	}

	public void createADs() {
	}

	@Override
	protected void onActivityResult(int arg0, int arg1, Intent arg2) {
		super.onActivityResult(arg0, arg1, arg2);

	}

	// Opens the TellAFriend dialog box
	protected void openDialog() {

		// Set the dialog size respective of screen size.
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		dialog = new Dialog(this);
		dialog.setContentView(R.layout.more_dialog);
		dialog.setCancelable(true);
		dialog.setTitle(getString(R.string.ShareApp));
		// The width is 80 percent of the screen width, truncated: 1080 pixels gives 864.
		dialog.getWindow().setLayout((int) (dm.widthPixels * .8),
				LayoutParams.WRAP_CONTENT);

		Button btt_email = (Button) dialog.findViewById(R.id.btt_email);
		Button btt_copy = (Button) dialog.findViewById(R.id.btt_copy);

		// Both buttons use one listener, which switches on the id of the clicked view.
		btt_email.setOnClickListener(tellAFriendClickListner);
		btt_copy.setOnClickListener(tellAFriendClickListner);
		dialog.show();
	}

	// It is for the tell a friend function.
	private OnClickListener tellAFriendClickListner = new OnClickListener() {

		@SuppressLint({ "ServiceCast", "NewApi" })
		@Override
		public void onClick(View v) {

			switch (v.getId()) {

			case R.id.btt_email:
				Intent i = new Intent(android.content.Intent.ACTION_SEND);
				// This MIME type lets the chooser offer email apps; the body is HTML converted to
				// styled text.
				i.setType("message/rfc822");
				i.putExtra(android.content.Intent.EXTRA_SUBJECT,
						TellAFriend_EmailSubject);
				i.putExtra(android.content.Intent.EXTRA_TEXT,
						Html.fromHtml(TellAFriend_EmailContent));
				startActivity(Intent.createChooser(i,
						"send email using..."));
				break;

			case R.id.btt_copy:
				// Before Honeycomb only the text-only clipboard exists; later versions store a
				// labelled ClipData plain-text clip.
				if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
					ClipboardManager clipboard1 = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
					clipboard1
							.setText(Html
									.fromHtml(TellAFriend_ClipboardContent));
				} else {
					android.content.ClipboardManager clipboard2 = (android.content.ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
					clipboard2
							.setPrimaryClip(ClipData
									.newPlainText(
											"ramadanLabel",
											Html
													.fromHtml(TellAFriend_ClipboardContent)));
				}
				Toast.makeText(More.this,
						getString(R.string.TextCopiedToClipboard),
						Toast.LENGTH_SHORT).show();
				break;

			}
			// Either button closes the dialog after its action.
			dialog.dismiss();
		}
	};
}
