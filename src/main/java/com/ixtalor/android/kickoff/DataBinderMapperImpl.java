/*
 * Maps layout resource ids and root view tags to binding classes for this module's data-binding
 * layouts. getDataBinder turns a framework layout id into a small local constant, checks the root
 * view's tag against the tag expected for that layout, then constructs the matching binding.
 * getLayoutId goes the other way, from tag to layout id, and convertBrIdToString turns a variable
 * id into its name. All lookups are static tables filled once in static initializers, and
 * collectDependencies adds the base adapters mapper to the ones consulted.
 */
package com.ixtalor.android.kickoff;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtalor.android.kickoff.databinding.AdapterEmptyStateBindingImpl;
import com.ixtalor.android.kickoff.databinding.AdapterMultiSelectBindingImpl;
import com.ixtalor.android.kickoff.databinding.AdapterMultiSelectParentBindingImpl;
import com.ixtalor.android.kickoff.databinding.FragmentImageBindingImpl;
import com.ixtalor.android.kickoff.databinding.NameDescriptionBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ADAPTEREMPTYSTATE = 1;

  private static final int LAYOUT_ADAPTERMULTISELECT = 2;

  private static final int LAYOUT_ADAPTERMULTISELECTPARENT = 3;

  private static final int LAYOUT_FRAGMENTIMAGE = 4;

  private static final int LAYOUT_NAMEDESCRIPTION = 5;

  /**
   * Maps each layout resource id to a local constant. SparseIntArray.get returns 0 for an unknown
   * key, which is why every local constant starts at 1.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_empty_state, LAYOUT_ADAPTEREMPTYSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_multi_select, LAYOUT_ADAPTERMULTISELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_multi_select_parent, LAYOUT_ADAPTERMULTISELECTPARENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_image, LAYOUT_FRAGMENTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.name_description, LAYOUT_NAMEDESCRIPTION);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A value that is not positive means the layout is not one of these, so the method falls
    // through to null rather than throwing.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A bindable root must carry its layout tag, so an untagged view is an error here, not an
      // unknown layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ADAPTEREMPTYSTATE: {
          // Each case accepts only the tag ending in _0 for its layout. For example,
          // R.layout.fragment_image maps to 4 and needs the tag "layout/fragment_image_0", and any
          // other tag throws IllegalArgumentException.
          if ("layout/adapter_empty_state_0".equals(tag)) {
            return new AdapterEmptyStateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_empty_state is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERMULTISELECT: {
          if ("layout/adapter_multi_select_0".equals(tag)) {
            return new AdapterMultiSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_multi_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERMULTISELECTPARENT: {
          if ("layout/adapter_multi_select_parent_0".equals(tag)) {
            return new AdapterMultiSelectParentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_multi_select_parent is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTIMAGE: {
          if ("layout/fragment_image_0".equals(tag)) {
            return new FragmentImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_image is invalid. Received: " + tag);
        }
        case  LAYOUT_NAMEDESCRIPTION: {
          if ("layout/name_description_0".equals(tag)) {
            return new NameDescriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for name_description is invalid. Received: " + tag);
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
    // For known layouts only the first view's tag is checked. Every path of this overload ends in
    // null, so no binding is built from a view array here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value an unknown tag gets.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id missing from the table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Lets the base adapters mapper be consulted alongside this one.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Table from variable id to name. The holder class is initialized when convertBrIdToString first
   * touches it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys;

    static {
      sKeys = new SparseArray<String>(5);
      sKeys.put(0, "_all");
      sKeys.put(1, "description");
      sKeys.put(2, "imageUrl");
      sKeys.put(3, "model");
      sKeys.put(4, "name");
    }
  }

  /**
   * Table from tag to layout id for getLayoutId, the reverse of the tag checks in getDataBinder.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys;

    static {
      sKeys = new HashMap<String, Integer>(5);
      sKeys.put("layout/adapter_empty_state_0", R.layout.adapter_empty_state);
      sKeys.put("layout/adapter_multi_select_0", R.layout.adapter_multi_select);
      sKeys.put("layout/adapter_multi_select_parent_0", R.layout.adapter_multi_select_parent);
      sKeys.put("layout/fragment_image_0", R.layout.fragment_image);
      sKeys.put("layout/name_description_0", R.layout.name_description);
    }
  }
}
