package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by this name. It holds the app's mapper, which brings in the
 * base adapters mapper of the library through collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.jalnonia.breeze.DataBinderMapperImpl());
  }
}
