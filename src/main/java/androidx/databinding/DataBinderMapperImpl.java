package androidx.databinding;

/** Looked up by DataBindingUtil; the Android build would generate it. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.renbera.nyezhan.DataBinderMapperImpl());
  }
}
