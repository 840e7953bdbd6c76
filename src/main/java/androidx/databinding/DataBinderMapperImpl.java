package androidx.databinding;

/**
 * The mapper DataBindingUtil instantiates; it hands every layout on to the app's mapper, which in
 * turn brings in the library's base adapters mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  /**
   * Package-private, so only code in this package can build it directly.
   */
  DataBinderMapperImpl() {
    // The app mapper added here is the only mapper added in this class.
    addMapper(new com.melletix.actor_vijay.DataBinderMapperImpl());
  }
}
