package com.zenlator.muslimheros;

/**
 * Model of the item section, sets and gets a name for the section.
 * Implements Item interface to treat the item like a section.
 */
public class ItemsSections implements Item {

	private String sectionTitle;
	private char sectionLetter;
	
	public char getSectionLetter() {
		return sectionLetter;
	}
	
	/**
	 * The section title. NamesAdapter shows it as the header text.
	 */
	public String getString() {
		return sectionTitle;
	}
	
	@Override
	public boolean isSectionItem() {
		// Always true, so NamesAdapter casts these rows to ItemsSections.
		return true;
	}
	
	public void setSectionLetter(char sectionLetter) {
		this.sectionLetter = sectionLetter;
	}
	
	public void setString(String sectionTitle) {
		this.sectionTitle = sectionTitle;
	}
}
