package androidx.databinding;

/** Normally generated into the app by the databinding compiler; DataBindingUtil instantiates it. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    /**
     * Without this mapper, layouts of com.dev.mediaplayer would not resolve to their binding
     * classes.
     */
    DataBinderMapperImpl() {
        addMapper(new com.dev.mediaplayer.DataBinderMapperImpl());
    }
}
