// Stand-in for Android-PickerView 4.x (com.bigkoo.pickerview), not served here: one to three
// linked wheels over the lists given to setPicker; the second list holds one inner list per
// item of the first, the third one per item of the second.
package com.bigkoo.pickerview.view;

import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private List<T> items1;
    private List<List<T>> items2;
    private List<List<List<T>>> items3;
    private NumberPicker wheel1;
    private NumberPicker wheel2;
    private NumberPicker wheel3;

    public OptionsPickerView(PickerOptions options) {
        super(options);
    }

    public void setPicker(List<T> options1Items) {
        setPicker(options1Items, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        setPicker(options1Items, options2Items, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items,
                          List<List<List<T>>> options3Items) {
        // The lists are read only when the wheels are built on the first show(), so a later
        // setPicker leaves an already built picker unchanged, while Android-PickerView applies new
        // lists at once.
        items1 = options1Items;
        items2 = options2Items;
        items3 = options3Items;
    }

    @Override
    protected void createWheels(LinearLayout row) {
        wheel1 = addWheel(row);
        fill(wheel1, items1, 0, options.option1);
        if (items2 != null) {
            wheel2 = addWheel(row);
            fill(wheel2, item(items2, wheel1.getValue()), 1, options.option2);
            wheel1.setOnValueChangedListener((wheel, oldVal, newVal) -> refill2());
            if (items3 != null) {
                wheel3 = addWheel(row);
                fill(wheel3, item(item(items3, wheel1.getValue()), wheel2.getValue()), 2, options.option3);
                wheel2.setOnValueChangedListener((wheel, oldVal, newVal) -> refill3());
            }
        }
    }

    private void refill2() {
        fill(wheel2, item(items2, wheel1.getValue()), 1, options.restoreItem ? 0 : wheel2.getValue());
        if (wheel3 != null) {
            refill3();
        }
    }

    private void refill3() {
        fill(wheel3, item(item(items3, wheel1.getValue()), wheel2.getValue()), 2,
                options.restoreItem ? 0 : wheel3.getValue());
    }

    private void fill(NumberPicker wheel, List<T> items, int column, int selected) {
        int count = items == null ? 0 : items.size();
        String[] texts = new String[Math.max(count, 1)];
        for (int i = 0; i < texts.length; i++) {
            texts[i] = i < count ? items.get(i) + label(column) : "";
        }
        setValues(wheel, 0, texts, selected, options.cyclic[column]);
    }

    private static <E> E item(List<E> list, int index) {
        return list != null && index < list.size() ? list.get(index) : null;
    }

    /** Hands the selected indexes to the OnOptionsSelectListener. */
    @Override
    public void returnData() {
        // The last argument is always null here, while Android-PickerView passes the clicked view.
        options.optionsSelectListener.onOptionsSelect(value(wheel1), value(wheel2), value(wheel3), null);
    }

    private static int value(NumberPicker wheel) {
        return wheel == null ? 0 : wheel.getValue();
    }
}
