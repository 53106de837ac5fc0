/*
 * Integer ids that setVariable matches bound variables against; _all is 0, and each view model has
 * its own id.
 */
package com.dorrirel.wfyswjl;

public class BR {
  public static final int _all = 0;

  public static final int aboutUsViewModel = 1;

  public static final int mathNewViewModel = 2;

  public static final int mathViewModel = 3;

  public static final int textResultViewModel = 4;

  public static final int vipViewModel = 5;
}
