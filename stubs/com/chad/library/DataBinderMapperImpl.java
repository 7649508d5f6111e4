// Stand-in for the data-binding mapper generated for BaseRecyclerViewAdapterHelper, which its AAR
// does not ship. The library has no binding layouts of its own, so, like the base adapters' mapper,
// this mapper maps nothing.
package com.chad.library;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
