/*
 * Registers the app's own generated mapper with the merged mapper at construction, so binding
 * lookups reach it and the mappers it names.
 */
package androidx.databinding;

/**
 * The mapper that DataBindingUtil looks up, as the data-binding compiler writes it for an app:
 * it merges the app's own mapper (and, through collectDependencies, the ones that mapper names).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new app.ui.binding.DataBinderMapperImpl());
  }
}
