// Stand-in for the data-binding mapper of the BRV list library (not served): the library has no binding layouts, so this mapper knows none.
package com.drake.brv;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
