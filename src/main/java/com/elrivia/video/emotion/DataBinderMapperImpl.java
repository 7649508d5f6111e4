/*
 * Resolves two layout resource ids to their binding classes. A static SparseIntArray turns each
 * resource id into a local index, and getDataBinder switches on that index and checks the root
 * view's tag before building the binding. getLayoutId does the reverse lookup, from tag string to
 * resource id, through InnerLayoutIdLookup.
 */
package com.elrivia.video.emotion;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import emotion.databinding.ChatMoreBindingImpl;
import emotion.databinding.ChatMoreOptionItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps the resource ids to 1 and 2. SparseIntArray.get returns 0 for an absent key, which the
   * callers read as a layout this mapper does not handle.
   */
  public static final SparseIntArray layoutIdMap = new SparseIntArray(2);

  static {
    layoutIdMap.put(R.layout.fragment_chat_more_option, 1);
    layoutIdMap.put(R.layout.item_chat_more_option, 2);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIdMap.get(layoutId);
    // For example, a layout id from another module yields 0, skips this block and falls through to
    // return null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // The tag string must match exactly, and any other tag on this layout throws instead of
          // returning null.
          if ("layout/fragment_chat_more_option_0".equals(tag)) {
            return new ChatMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chat_more_option is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/item_chat_more_option_0".equals(tag)) {
            return new ChatMoreOptionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_more_option is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout here has a multi-view case, so after the tag check this method returns null for
      // every input.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Lists the mappers of the two dependent libraries so their layouts can be resolved as well.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  public static class InnerLayoutIdLookup {
    /**
     * Must stay in step with layoutIdMap and with the tag strings tested in getDataBinder, or
     * lookups by tag and by id will disagree.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);
    static {
      sKeys.put("layout/fragment_chat_more_option_0", R.layout.fragment_chat_more_option);
      sKeys.put("layout/item_chat_more_option_0", R.layout.item_chat_more_option);
    }
  }
}
