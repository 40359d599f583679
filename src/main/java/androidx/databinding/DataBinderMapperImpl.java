package androidx.databinding;

/**
 * The mapper that DataBindingUtil creates in its static initializer (the data-binding compiler
 * generates it for the app). It holds the app's mapper; the app's mapper brings in the ones it
 * depends on (com.base.library's and the adapters') through collectDependencies().
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.weldalix.batterystation.android.DataBinderMapperImpl());
  }
}
