package androidx.databinding;

/** The mapper DataBindingUtil loads: it hands layouts to the app's generated mapper. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.wellenix.reelmvmaster.DataBinderMapperImpl());
    }
}
