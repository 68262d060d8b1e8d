package androidx.databinding;

/**
 * The merged mapper that DataBindingUtil creates by this name; it holds the app's mapper, which
 * brings in the base-adapters mapper through collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  /**
   * This no-argument constructor must stay, because the mapper is built by name without arguments.
   */
  DataBinderMapperImpl() {
    addMapper(new com.drabedex.legacystb.DataBinderMapperImpl());
  }
}
