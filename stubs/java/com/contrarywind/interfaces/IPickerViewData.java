package com.contrarywind.interfaces;

/**
 * Stand-in for Android-PickerView's wheel (com.contrarywind): an option item that gives its own
 * text; the options picker shows other items by toString().
 */
public interface IPickerViewData {
    String getPickerViewText();
}
