/*
 * Declares two package-visible int constants with the values 1 and 2.
 */
package com.Ixbenex.Myanmar;

public class ModelVersion_st {

	final static int LOOKUP = 1;	 
	final static int LINEAR_BACKOFF_INTERPOLATION = 2;
	
}
