// Stand-in for the androidx data-binding runtime's generated glue (normally written by the
// data-binding compiler, not served): the mapper DataBindingUtil loads, holding the app's mapper.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.xt.sloganvpn.DataBinderMapperImpl());
    }
}
