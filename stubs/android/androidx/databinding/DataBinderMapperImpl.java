// Stands in for the app-level androidx.databinding.DataBinderMapperImpl that the data binding
// compiler generates: the app module's mapper net.mirinor.DataBinderMapperImpl, and through it
// every mapper it depends on.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("net.mirinor");
    }
}
