/*
 * An immutable pair of a drawable resource id and a title that ImageTextListAdapter reads to fill
 * one row.
 */
package com.zenlator.muslimheros.utlity;

/**
 * An option of the More screen: its icon's drawable id and its title.
 */
public class Contact {

	private int _image;
	private String _name;

	public Contact(int image, String name) {
		this._image = image;
		this._name = name;
	}

	public int getImage() {
		return _image;
	}

	public String getName() {
		return _name;
	}
}
