// Stand-in for Android-PickerView 4.x (com.bigkoo.pickerview), not served here: wheels for the
// year, month, day, hour, minute and second chosen by setType, starting at setDate (now by
// default); the date handed to the listener is kept within setRangDate.
package com.bigkoo.pickerview.view;

import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final int DAY = 2;
    private final NumberPicker[] wheels = new NumberPicker[FIELDS.length];
    private Calendar selected;

    public TimePickerView(PickerOptions options) {
        super(options);
    }

    @Override
    protected void createWheels(LinearLayout row) {
        selected = options.date != null ? (Calendar) options.date.clone() : Calendar.getInstance();
        // Only years follow setRangDate here; the library also narrows months, days and times at
        // the range ends.
        int[] min = {options.startDate != null ? options.startDate.get(Calendar.YEAR) : 1900, 1, 1, 0, 0, 0};
        int[] max = {options.endDate != null ? options.endDate.get(Calendar.YEAR) : 2100, 12,
                selected.getActualMaximum(Calendar.DAY_OF_MONTH), 23, 59, 59};
        for (int i = 0; i < FIELDS.length; i++) {
            if (options.type[i]) {
                wheels[i] = addWheel(row);
                setRange(i, min[i], max[i]);
                if (i != DAY) {
                    wheels[i].setOnValueChangedListener((wheel, oldVal, newVal) -> readWheels());
                }
            }
        }
    }

    private void setRange(int index, int min, int max) {
        String[] texts = new String[max - min + 1];
        for (int j = 0; j < texts.length; j++) {
            texts[j] = (min + j) + label(index);
        }
        setValues(wheels[index], min, texts, shownValue(index), false);
    }

    /** The month wheel shows 1-12 for Calendar's 0-11. */
    private int shownValue(int index) {
        return selected.get(FIELDS[index]) + (index == 1 ? 1 : 0);
    }

    /** Copies the wheels into the selected date, and fits the day wheel to its month. */
    private void readWheels() {
        int day = wheels[DAY] != null ? wheels[DAY].getValue() : selected.get(Calendar.DAY_OF_MONTH);
        selected.set(Calendar.DAY_OF_MONTH, 1);
        for (int i = 0; i < FIELDS.length; i++) {
            if (wheels[i] != null && i != DAY) {
                selected.set(FIELDS[i], wheels[i].getValue() - (i == 1 ? 1 : 0));
            }
        }
        int days = selected.getActualMaximum(Calendar.DAY_OF_MONTH);
        selected.set(Calendar.DAY_OF_MONTH, Math.min(day, days));
        if (wheels[DAY] != null && wheels[DAY].getMaxValue() != days) {
            setRange(DAY, 1, days);
        }
    }

    /** Hands the chosen date, kept within the range, to the OnTimeSelectListener. */
    @Override
    public void returnData() {
        readWheels();
        Calendar result = selected;
        if (options.startDate != null && result.before(options.startDate)) {
            result = options.startDate;
        } else if (options.endDate != null && result.after(options.endDate)) {
            result = options.endDate;
        }
        // v is always null here, where the library passes the clicked view.
        options.timeSelectListener.onTimeSelect(result.getTime(), null);
    }
}
