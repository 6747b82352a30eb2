/*
 * A bottom dialog that shows one NumberPickerView and reports the chosen entry as a string.
 * Callers set fields before the dialog is created: dataValues for a fixed list, or minValue and
 * maxValue for a numeric range, plus optional hint text and a starting index. onCreate applies
 * them to the picker. The confirm button passes the picker's current content to OnPickedListener.
 */
package com.elnera.social.miyuan.dialogs;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import app.ui.base.BaseBottomDialog;

import com.elnera.social.miyuan.R;
import com.elnera.social.miyuan.widgets.NumberPickerView;

import java.util.ArrayList;

public class BottomPickerDialog extends BaseBottomDialog {

    public int shownCount = 3;
    public String[] dataValues;
    /**
     * -1 means unset; the numeric range is used only when both are 0 or more.
     */
    public int minValue = -1, maxValue = -1;
    public String hintText = "";
    /**
     * Defaults to 0, so onCreate applies index 0 unless a caller sets a negative value.
     */
    public int pickedIndex;

    public OnPickedListener listener;

    public BottomPickerDialog(Context context) {
        super(context);
    }

    public TextView cancelBtn;

    public TextView sureBtn;

    public NumberPickerView dataPicker;

    public void onCancelBtnClicked() {
        dismiss();
    }

    /**
     * With no listener set, the confirm button does nothing, and the dialog stays open.
     */
    public void onSureBtnClicked() {
        if (listener != null) {
            dismiss();
            listener.onPicked(dataPicker.getContentByCurrValue());
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_bottom_picker;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataPicker.setShownCount(shownCount);
        if (dataValues != null && dataValues.length > 0) {
            dataPicker.refreshDisplayedValues(dataValues);
        }
        // When a list and a range are both given, the range runs after the list and sets its own
        // displayed values.
        if (minValue >= 0 && maxValue >= 0) {
            int min = minValue;
            int max = maxValue;
            ArrayList<String> tmpList = new ArrayList<>();
            // Builds one label per integer, both ends included; for example min 1 and max 3 give
            // "1", "2" and "3".
            for (; min <= max; min++) {
                tmpList.add(String.valueOf(min));
            }

            dataPicker.setDisplayedValues(tmpList.toArray(new String[tmpList.size()]));
            dataPicker.setMinValue(minValue);
            dataPicker.setMaxValue(maxValue);
            dataPicker.setValue((minValue + 189) / 2);
        }
        if (!TextUtils.isEmpty(hintText)) {
            dataPicker.setHintText(hintText);
        }

        if (pickedIndex >= 0) {
            dataPicker.setPickedIndexRelativeToRaw(pickedIndex);
        }
    }

    public interface OnPickedListener {
        void onPicked(String pickedString);
    }
}
