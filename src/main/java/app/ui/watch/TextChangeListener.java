/*
 * Single-method callback that receives the Editable after its text has changed.
 */
package app.ui.watch;

import android.text.Editable;

/**
 * 输入框改变监听事件
 */
public interface TextChangeListener {

    void afterTextChanged(Editable s);

}
