package androidx.databinding;

/**
 * The mapper DataBindingUtil creates by name. It starts from the app's mapper, which brings in the
 * base adapters and kickoff mappers through collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.syvitro.inventoryreporter.DataBinderMapperImpl());
  }
}
