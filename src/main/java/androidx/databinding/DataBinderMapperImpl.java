package androidx.databinding;

/**
 * The mapper that DataBindingUtil creates in its static initializer (the data-binding compiler
 * generates it for the app). It merges the app's mapper with the library module's; each one adds the
 * mappers it depends on through collectDependencies().
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.weldalix.batterystation.android.DataBinderMapperImpl());
    addMapper(new com.base.library.DataBinderMapperImpl());
  }
}
