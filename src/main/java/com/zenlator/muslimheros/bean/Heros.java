/*
 * Holds one hero entry as a list item. The constructor fixes the ID, name, era text, HTML file
 * name and image resource, the getters expose them, and sorting uses the name.
 */
package com.zenlator.muslimheros.bean;

import com.zenlator.muslimheros.Item;

public class Heros implements Item, Comparable<Heros>
{
	private int _id;
	private String _name;
	private String _endingEra;
	private String _startingEra;
	private String _htmlFileName;
	private String _tags;
    private String _imageRes ;
    private String _eraView;
    private String _eraPeriod;

	public Heros(int id, String name, String eraView, String eraPeriod, String htmlFileName, String imageRes)
	{
		this._name = name;
        this._eraView = eraView;
        this._eraPeriod = eraPeriod;
		this._htmlFileName = htmlFileName;
		this._id = id;
         // Tags start as an empty string, so getTags returns "" rather than null for every
         // constructed hero.
         this._tags = "";
		_imageRes = imageRes;
	}

	/**
	 * Sorts by String.compareTo on names, which is case-sensitive, so "Ali" (65) sorts before
	 * "ali" (97); a null name throws NullPointerException.
	 */
	public int compareTo(Heros other) {
		
		return this.getName().compareTo(other.getName());
	}

	public String getEndingEra() {
		return _endingEra;
	}
	public String getHtmlFileName() {
		return _htmlFileName;
	}
	public int getID() {
		return _id;
	}
	public String getImageRes() {
		return _imageRes;
	}
	public String getName() {
		return _name;
	}
	public String getStartingEra() {
		return _startingEra;
	}
	public String getTags() {
		return _tags;
	}
	public String get_eraView()
    {
        return _eraView;
    }

    public String geteraPeriod() {
        return _eraPeriod;
    }

    public boolean isSectionItem()
	 {
		return false;
	}
}
