// Stand-in for Android-PickerView's WheelAdapter: the items a WheelView offers.
package com.contrarywind.adapter;

public interface WheelAdapter<T> {
    int getItemsCount();

    T getItem(int index);

    int indexOf(T o);
}
