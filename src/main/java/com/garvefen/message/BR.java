package com.garvefen.message;

/**
 * Data-binding variable ids of this module's layouts (what the data-binding compiler would
 * generate): 0 is every variable, 1 the "item" of message_to_item and message_from_item.
 */
public class BR {
    public static final int _all = 0;

    public static final int item = 1;
}
