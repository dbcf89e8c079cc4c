// Stand-in for the data-binding mapper of BaseRecyclerViewAdapterHelper (its AAR on Maven Central ships none): the library has no binding layouts, so this mapper knows none.
package com.chad.library;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
