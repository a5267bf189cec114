package androidx.databinding;

/**
 * DataBindingUtil's static initializer does {@code new androidx.databinding.DataBinderMapperImpl()};
 * the Android Gradle plugin generates this class, so the app provides it: the app's mapper, which
 * collects the mappers of its modules.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.th.supcom.hlwyy.ydcf.phone.DataBinderMapperImpl());
    }
}
