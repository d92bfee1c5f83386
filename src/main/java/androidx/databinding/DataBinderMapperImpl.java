package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads for this app (data binding generates it per app): it
 * merges the mappers of the project's modules, and through their collectDependencies those of
 * the libraries. The devicemanager and message mappers are added by name, as feature mappers
 * are: they are loaded when a layout is not found among the others.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.garvefen.result.DataBinderMapperImpl());
    addMapper("com.garvefen.devicemanager.DataBinderMapperImpl");
    addMapper("com.garvefen.message.DataBinderMapperImpl");
  }
}
