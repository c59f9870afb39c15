/*
 * Holds a permission name string as a constant in a nested class.
 */
package com.zenlator.muslimheros;

public final class Manifest {
    public static final class permission {
		  public static final String C2D_MESSAGE = "com.zenlator.muslimheros.permission.C2D_MESSAGE";
	}
}
