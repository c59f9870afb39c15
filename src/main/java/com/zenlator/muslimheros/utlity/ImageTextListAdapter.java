/*
 * Fills rows of a layout chosen by the caller from a list of Contact; that layout must hold an
 * ImageView imgIcon and a TextView txtTitle. ArrayAdapter keeps the list and the count, and
 * getView only inflates or reuses a row and binds its two views.
 */
package com.zenlator.muslimheros.utlity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenlator.muslimheros.R;

import java.util.ArrayList;

/**
 * Binds each Contact's icon and title into the given row layout.
 */
public class ImageTextListAdapter extends ArrayAdapter<Contact> {

	private int layoutResourceId;

	public ImageTextListAdapter(Context context, int layoutResourceId,
			ArrayList<Contact> data) {
		super(context, layoutResourceId, data);
		// Kept because getView inflates rows itself instead of using ArrayAdapter's default
		// binding, which expects a single TextView.
		this.layoutResourceId = layoutResourceId;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			// attachToRoot is false because the ListView adds the row itself; passing parent still
			// gives the row its layout params.
			convertView = LayoutInflater.from(getContext()).inflate(
					layoutResourceId, parent, false);
		}
		Contact contact = getItem(position);
		((ImageView) convertView.findViewById(R.id.imgIcon))
				.setImageResource(contact.getImage());
		((TextView) convertView.findViewById(R.id.txtTitle)).setText(contact
				.getName());
		return convertView;
	}
}
