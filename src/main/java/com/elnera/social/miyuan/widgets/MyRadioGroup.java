/*
 * Keeps one checkedId for all RadioButtons found anywhere in its subtree. Each button gets the
 * shared childListener, and a button turning on calls setCheckedId, which sets every button's
 * state to match and then tells the group's listener. The tree is walked again after inflation and
 * after every addView, so buttons are found wherever they sit at those moments.
 */
package com.elnera.social.miyuan.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import java.util.ArrayList;
import java.util.List;

/**
 * A radio group whose buttons may sit at any depth inside it (the home tabs each sit in their own
 * RelativeLayout with a badge): checking one button unchecks the others and tells the listener.
 */
public class MyRadioGroup extends LinearLayout {
    public int checkedId = View.NO_ID;
    public OnCheckedChangeListener onCheckedChangeListener;
    /**
     * True while setCheckedId changes the buttons itself, so the callbacks this causes do not
     * start a second round.
     */
    public boolean protectFromCheckedChange;

    public final CompoundButton.OnCheckedChangeListener childListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Unchecking events carry no choice; only the button that turned on decides the new
            // id.
            if (protectFromCheckedChange || !isChecked) {
                return;
            }
            setCheckedId(buttonView.getId());
        }
    };

    public MyRadioGroup(Context context) {
        super(context);
    }

    public MyRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface OnCheckedChangeListener {
        void onCheckedChanged(MyRadioGroup group, int checkedId);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.onCheckedChangeListener = listener;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        hookButtons();
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        hookButtons();
    }

    /** Listens to every RadioButton below this group and takes over the one already checked. */
    public void hookButtons() {
        for (RadioButton button : radioButtons()) {
            if (button.getId() == View.NO_ID) {
                // A button without an id would match View.NO_ID in setCheckedId, so clearCheck
                // would check it; a generated id avoids that.
                button.setId(View.generateViewId());
            }
            button.setOnCheckedChangeListener(childListener);
            // If several buttons start checked, each one calls setCheckedId in tree order, so the
            // last one found wins and the rest are unchecked.
            if (button.isChecked() && checkedId != button.getId()) {
                setCheckedId(button.getId());
            }
        }
    }

    public List<RadioButton> radioButtons() {
        List<RadioButton> list = new ArrayList<>();
        collect(this, list);
        return list;
    }

    /**
     * Walks depth-first in child order; this fixes the order of radioButtons and so which
     * pre-checked button wins.
     */
    private static void collect(ViewGroup group, List<RadioButton> list) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof RadioButton) {
                list.add((RadioButton) child);
            } else if (child instanceof ViewGroup) {
                collect((ViewGroup) child, list);
            }
        }
    }

    public void check(int id) {
        // Checking the current id again does nothing and tells no one. View.NO_ID always passes,
        // so clearCheck notifies the listener even when nothing was checked.
        if (id != View.NO_ID && id == checkedId) {
            return;
        }
        setCheckedId(id);
    }

    public void clearCheck() {
        check(View.NO_ID);
    }

    public int getCheckedRadioButtonId() {
        return checkedId;
    }

    /**
     * Notifies only after the flag is cleared and all buttons agree, so the listener sees a
     * consistent group. An id that no button has leaves them all unchecked.
     */
    private void setCheckedId(int id) {
        checkedId = id;
        protectFromCheckedChange = true;
        for (RadioButton button : radioButtons()) {
            button.setChecked(button.getId() == id);
        }
        protectFromCheckedChange = false;
        if (onCheckedChangeListener != null) {
            onCheckedChangeListener.onCheckedChanged(this, id);
        }
    }
}
