package com.garvefen.result;

/**
 * Binding variable ids of this module's data-binding layouts, as DataBinderMapperImpl's
 * InnerBrLookup names them: 0 is "_all" and 1 is "item".
 */
public class BR {
  public static final int _all = 0;

  public static final int item = 1;
}
