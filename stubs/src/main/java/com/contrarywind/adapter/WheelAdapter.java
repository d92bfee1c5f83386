// Stand-in for the Android-PickerView wheel's data adapter (com.contrarywind:wheelview is not served by Maven
// Central): the number of rows and the item on each row.
package com.contrarywind.adapter;

public interface WheelAdapter<T> {
    int getItemsCount();

    T getItem(int index);
}
