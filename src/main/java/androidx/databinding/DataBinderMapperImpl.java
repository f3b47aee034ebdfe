package androidx.databinding;

/**
 * The mapper DataBindingUtil loads, as a data-binding build writes it: it hands on to the app's
 * mapper, which maps the app's layouts to their bindings.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.dalratra.emptyfoldercleaner.DataBinderMapperImpl());
    }
}
