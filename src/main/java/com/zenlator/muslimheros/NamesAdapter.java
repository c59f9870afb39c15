/*
 * Turns the mixed list of section headers and heroes into list rows. getView checks isSectionItem
 * on each entry and inflates either the separator layout or the hero row layout. It tags the view
 * with a holder of the matching type, and MainActivity relies on that tag type to tell hero rows
 * from headers. getBitmapFromAsset is a standalone helper that decodes an asset image.
 */
package com.zenlator.muslimheros;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenlator.muslimheros.bean.Heros;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * Adapter that contains all the information of the index items.
 */
public class NamesAdapter extends ArrayAdapter<Item> {

	public static class ViewHolderName {
		public TextView name;
		public ImageView listIcon;
		public TextView eraView;
	}

	public static class ViewHolderSectionName {
		public TextView section;

	}

	/**
	 * Holders most recently created or reused; getView recycles a view only when its tag equals
	 * the one stored here.
	 */
	ViewHolderName holderName;
	ViewHolderSectionName holderSection;
	private LayoutInflater vi;
	private ArrayList<Item> items;
	private Context context;
	private Item objItem;

	/**
	 * Initialize context and items.
	 * 
	 * @param context
	 * @param items
	 */
	public NamesAdapter(Context context, ArrayList<Item> items) {

		super(context, 0, items);
		this.context = context;
		this.items = items;
		vi = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		objItem = items.get(position);

		 if (objItem.isSectionItem()) {
			ItemsSections objSection = (ItemsSections) objItem;
			
				// A recycled view is reused only if its tag is the holder stored in holderSection;
				// any other view, including a hero row, is replaced by a fresh separator.
				if(null != convertView && convertView.getTag().equals(holderSection))
				{
					holderSection = (ViewHolderSectionName) convertView.getTag();
				}
				else
				{
					convertView = vi.inflate(R.layout.alphabet_separator, null);
					holderSection = new ViewHolderSectionName();
					convertView.setTag(holderSection);
				}
				holderSection.section = (TextView) convertView
							.findViewById(R.id.alphabet_letter);
				holderSection.section.setText(objSection.getString());
			
		} else {
			Heros objHeros = (Heros) objItem;
			
			if(null != convertView && convertView.getTag().equals(holderName))
				{
					holderName = (ViewHolderName) convertView.getTag();
				}
				else{
					
					convertView = vi.inflate(R.layout.row, null);
					holderName = new ViewHolderName();
					convertView.setTag(holderName);
				}
				
				holderName.name = (TextView) convertView
						.findViewById(R.id.tvname);
				holderName.listIcon = (ImageView) convertView
						.findViewById(R.id.listIcon);
				holderName.eraView = (TextView) convertView
						.findViewById(R.id.eraView);
				if (holderName.name != null) {
				holderName.name.setText(objHeros.getName());
				// Looks up a drawable by the name from getImageRes; getIdentifier returns 0 when
				// no such drawable exists.
				int resID = context.getResources()
						.getIdentifier(objHeros.getImageRes(), "drawable", context.getPackageName());
					holderName.listIcon.setImageResource(resID);

				// For example, an era value of 1187 shows as 1187 CE.
				holderName.eraView.setText(objHeros.get_eraView() + " CE");
			}
		}

		return convertView;
	}

	/**
	 * Returns null when the asset cannot be opened or decoded; the stream is closed either way.
	 */
	public static Bitmap getBitmapFromAsset(Context context, String filePath) {
		AssetManager assetManager = context.getAssets();

		Bitmap bitmap = null;
		try (InputStream istr = assetManager.open(filePath)) {
			bitmap = BitmapFactory.decodeStream(istr);
		} catch (IOException e) {
		}
		return bitmap;
	}
}
