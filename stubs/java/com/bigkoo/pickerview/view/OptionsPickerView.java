package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * Stand-in for Android-PickerView (com.bigkoo.pickerview): picks one item in each of up to three
 * linked levels (the second level's items are those of the first level's pick, and so on). A
 * level without items is hidden and reported as 0. Items show getPickerViewText() when they are
 * IPickerViewData, else toString().
 */
public class OptionsPickerView<T> extends BasePickerView {
    private final NumberPicker[] wheels = new NumberPicker[3];
    private List<? extends T> options1;
    private List<? extends List<? extends T>> options2;
    private List<? extends List<? extends List<? extends T>>> options3;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        for (int i = 0; i < 3; i++) {
            final int below = i + 1;
            wheels[i] = addWheel(null);
            wheels[i].setOnValueChangedListener((picker, oldVal, newVal) -> refresh(below));
        }
        refresh(0);
    }

    public void setPicker(List<? extends T> options1Items, List<? extends List<? extends T>> options2Items,
            List<? extends List<? extends List<? extends T>>> options3Items) {
        options1 = options1Items;
        options2 = options2Items;
        options3 = options3Items;
        for (NumberPicker wheel : wheels) {
            wheel.setValue(0);
        }
        refresh(0);
    }

    /** Fills the wheels from the given level down, from the picks above them. */
    private void refresh(int from) {
        int first = from <= 0 ? fill(wheels[0], options1) : position(0);
        int second = from <= 1 ? fill(wheels[1], itemAt(options2, first)) : position(1);
        if (from <= 2) {
            fill(wheels[2], itemAt(itemAt(options3, first), second));
        }
    }

    private static <E> E itemAt(List<? extends E> list, int position) {
        return list == null || position >= list.size() ? null : list.get(position);
    }

    /** Shows the items on the wheel, keeping its position where it can; returns the position. */
    private int fill(NumberPicker wheel, List<? extends T> items) {
        if (items == null || items.isEmpty()) {
            wheel.setVisibility(View.GONE);
            return 0;
        }
        String[] texts = new String[items.size()];
        for (int i = 0; i < texts.length; i++) {
            T item = items.get(i);
            texts[i] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        }
        int position = Math.min(wheel.getValue(), texts.length - 1);
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(texts.length - 1);
        wheel.setDisplayedValues(texts);
        wheel.setValue(position);
        wheel.setVisibility(View.VISIBLE);
        return position;
    }

    private int position(int level) {
        return wheels[level].getVisibility() == View.VISIBLE ? wheels[level].getValue() : 0;
    }

    @Override
    void onSubmit() {
        if (options.optionsSelectListener != null) {
            options.optionsSelectListener.onOptionsSelect(position(0), position(1), position(2), null);
        }
    }
}
