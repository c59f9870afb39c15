package com.zenlator.muslimheros;

/**
 * Model of the items, contains a name value.
 */
public class Items {

	private String name;
	
	public String getName() {
		return name;
	}
	
	/**
	 * Always false: plain items are never section headers.
	 */
	public boolean isSectionItem() {
		return false;
	}
	
	public void setName(String name) {
		this.name = name;
	}
}
