package app.moment.ui;

import c.y.a.a.d.a;

import com.elnera.social.miyuan.ui.dynamic.MyDynamicActivity;

/**
 * Takes the activity but keeps no reference to it.
 */
public class MyDynamicBinder implements a {
    public MyDynamicBinder(final MyDynamicActivity activity) {

    }

}
