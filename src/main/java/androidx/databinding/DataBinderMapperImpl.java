package androidx.databinding;

/**
 * The merged mapper that DataBindingUtil loads, as the app's build generates it: it adds the app's
 * mapper (which brings in the base adapters mapper).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.branefen.rarfile.dl.DataBinderMapperImpl());
  }
}
