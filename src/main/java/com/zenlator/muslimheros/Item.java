/*
 * Lets list entries report whether they are section headers.
 */
package com.zenlator.muslimheros;

public interface Item {

	public boolean isSectionItem();

}
