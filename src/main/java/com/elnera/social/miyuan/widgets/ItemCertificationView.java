/*
 * A labelled name/value row. It inflates item_certification into itself, binds nameTv and valueTv
 * with ButterKnife, and fills them from the view's two custom attributes. Each setter updates the
 * stored string and its text view together.
 */
package com.elnera.social.miyuan.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import app.svga.Styleable;

import com.elnera.social.miyuan.R;

public class ItemCertificationView extends RelativeLayout {

    public TextView nameTv;
    public TextView valueTv;

    public String name;
    public String value;

    public ItemCertificationView(Context context) {
        this(context, null);
    }

    public ItemCertificationView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ItemCertificationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // attachToRoot is true, so the inflated views become children of this layout and can be
        // found by the bind call below.
        LayoutInflater.from(context).inflate(R.layout.item_certification, this, true);
        // Binding must come before the setText calls below, which use the bound fields.
        ButterKnife.bind(this, this);
        //获取自定义属性的数组
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ItemCertificationView);
        // Indices 0 and 1 are the first two attributes of the ItemCertificationView styleable.
        // getString returns null when an attribute is absent, and setText then shows empty text.
        name = typedArray.getString(0);
        nameTv.setText(name);
        value = typedArray.getString(1);
        valueTv.setText(value);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        nameTv.setText(name);
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
        valueTv.setText(value);
    }

    public TextView getNameTv() {
        return nameTv;
    }

    public TextView getValueTv() {
        return valueTv;
    }
}
