package androidx.databinding;

/**
 * The mapper DataBindingUtil creates by name. It starts from the app's mapper, and
 * MergedDataBinderMapper then adds the mappers that one lists in collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.ak.health.DataBinderMapperImpl());
  }
}
