/*
 * A bottom dialog for choosing a birth date with three NumberPickerViews for year, month and day.
 * onCreate fills each picker with a labelled integer range and a default value. The confirm button
 * reads all three labels, clamps the day to the chosen month's real length, and reports the date
 * as "year-month-day" to OnDatePickedListener.
 */
package com.elnera.social.miyuan.dialogs;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import app.ui.base.BaseBottomDialog;

import com.elnera.social.miyuan.R;
import com.elnera.social.miyuan.widgets.NumberPickerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;

public class DatePicker extends BaseBottomDialog {

    public OnDatePickedListener listener;

    /**
     * The listener is required; onSureBtnClicked calls it with no null check.
     */
    public DatePicker(Context context, OnDatePickedListener listener) {
        super(context);
        this.listener = listener;
    }

    public TextView cancelBtn;

    public TextView sureBtn;

    public NumberPickerView yearPicker;

    public NumberPickerView monthPicker;

    public NumberPickerView dayPicker;

    public void onCancelBtnClicked() {
        dismiss();
    }

    public void onSureBtnClicked() {
        String year = yearPicker.getContentByCurrValue();
        String month = monthPicker.getContentByCurrValue();
        // Calendar months count from 0, so the 1-to-12 label is reduced by one; day 1 is used just
        // to ask for the month's length.
        GregorianCalendar pickedMonth = new GregorianCalendar(Integer.parseInt(year), Integer.parseInt(month) - 1, 1);
        int maxDay = pickedMonth.getActualMaximum(Calendar.DAY_OF_MONTH);
        // The day picker always offers 1 to 31, so an impossible day is clamped; picking 31 in
        // February of a non-leap year gives 28.
        String day = String.valueOf(Math.min(Integer.parseInt(dayPicker.getContentByCurrValue()), maxDay));
        dismiss();
        // No zero padding is added: month 3 and day 5 come out as "3" and "5".
        listener.onDateSelected(String.format("%s-%s-%s", year, month, day));
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_date_picker;
    }

    /**
     * Turns an inclusive range into labels; for start greater than end it returns an empty array.
     */
    public final String[] createRangeStrings(int start, int end) {
        ArrayList<String> tmpList = new ArrayList<>();
        for (; start <= end; start++) {
            tmpList.add(String.valueOf(start));
        }

        return tmpList.toArray(new String[tmpList.size()]);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GregorianCalendar gregorianCalendar = (GregorianCalendar) GregorianCalendar.getInstance();
        int currYear = gregorianCalendar.get(Calendar.YEAR);
        int currMonth = gregorianCalendar.get(Calendar.MONTH);
        int currDay = gregorianCalendar.get(Calendar.DAY_OF_MONTH);

        // Years run from 1960 to 18 years before the current year, so recent years cannot be
        // picked.
        yearPicker.setDisplayedValues(createRangeStrings(1960, currYear - 18));
        monthPicker.setDisplayedValues(createRangeStrings(1, 12));
        dayPicker.setDisplayedValues(createRangeStrings(1, 31));

        // The starting value, 1990, must lie in the year range, which holds while the current year
        // is 2008 or later.
        configurePicker(yearPicker, 1960, currYear - 18, 1990);
        configurePicker(monthPicker, 1, 12, 1);
        configurePicker(dayPicker, 1, 31, 1);
    }

    public final void configurePicker(NumberPickerView picker, int minValue, int maxValue, int value) {
        picker.setMinValue(minValue);
        picker.setMaxValue(maxValue);
        picker.setValue(value);
    }

    public interface OnDatePickedListener {
        void onDateSelected(String dateString);
    }
}
