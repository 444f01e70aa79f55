/*
 * Integer ids for data-binding variable names, with _all as zero.
 */
package com.talsalix;

public class BR {
  public static final int _all = 0;

  public static final int clickListener = 1;

  public static final int myViewModel = 2;

  public static final int user = 3;
}
