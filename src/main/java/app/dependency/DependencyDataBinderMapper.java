/*
 * Answers every lookup with its empty value, whatever component, views, layout id, tag or BR id is
 * passed in.
 */
package app.dependency;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Mapper for the bindings of the dependency module, which the app's DataBinderMapperImpl lists in
 * collectDependencies. That module brings no data-binding layouts into this build, so every
 * lookup answers "not mine" (null / 0) and the merged mapper asks the next one.
 */
public class DependencyDataBinderMapper extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Returning 0 for every tag lets the merged mapper treat the tag as unknown here.
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
