// Stand-in for the picker library's list adapter for its wheel (the wheel / picker library is not served by Maven
// Central): shows the items of a List, one a row, on a com.contrarywind.view.WheelView.
package picker.adapter;

import com.contrarywind.adapter.WheelAdapter;

import java.util.List;

public class ListWheelAdapter<T> implements WheelAdapter<T> {
    private final List<T> items;

    public ListWheelAdapter(List<T> items) {
        this.items = items;
    }

    @Override
    public int getItemsCount() {
        return items.size();
    }

    @Override
    public T getItem(int index) {
        return index >= 0 && index < items.size() ? items.get(index) : null;
    }
}
