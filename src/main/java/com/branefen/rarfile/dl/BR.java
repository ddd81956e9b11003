package com.branefen.rarfile.dl;

/**
 * Auto-generated data binding field ids
 */
public class BR {
  /**
   * Ids 0 and 1 must match the names in InnerBrLookup of DataBinderMapperImpl.
   */
  public static final int _all = 0;

  public static final int data = 1;
}
