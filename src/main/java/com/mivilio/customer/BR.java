package com.mivilio.customer;

/**
 * Data binding ids. The app's layouts declare no variables, so only _all (a change to the whole
 * binding) exists.
 */
public class BR {
  /**
   * Must stay 0, because DataBinderMapperImpl.InnerBrLookup maps only id 0, to "_all".
   */
  public static final int _all = 0;
}
