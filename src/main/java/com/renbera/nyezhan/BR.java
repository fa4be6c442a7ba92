/*
 * Integer ids that data binding uses for bindable names, with 0 for _all and 1 for m.
 */
package com.renbera.nyezhan;

public class BR {
  public static final int _all = 0;

  public static final int m = 1;
}
