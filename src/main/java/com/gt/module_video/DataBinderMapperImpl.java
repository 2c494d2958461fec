/*
 * Translates between layout resources, view tags and binding classes for this module's five
 * data-binding layouts. getDataBinder maps an R.layout id to a local case number through a
 * SparseIntArray. It then checks the root view's tag before constructing the matching
 * *BindingImpl. getLayoutId and convertBrIdToString read two nested lookup tables, which are
 * initialized the first time they are used. collectDependencies lists the mappers of the libraries
 * this module binds against.
 */
package com.gt.module_video;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gt.module_video.databinding.ActivityHtmlvideoactivityBindingImpl;
import com.gt.module_video.databinding.ActivityHydrogenBindingImpl;
import com.gt.module_video.databinding.ActivityListvideoBindingImpl;
import com.gt.module_video.databinding.ItemHydrogenBindingImpl;
import com.gt.module_video.databinding.ItemListvideoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local case numbers start at 1 because SparseIntArray.get returns 0 for a missing key. A 0
   * result therefore always means "not a layout of this module".
   */
  private static final int LAYOUT_ACTIVITYHTMLVIDEOACTIVITY = 1;

  private static final int LAYOUT_ACTIVITYHYDROGEN = 2;

  private static final int LAYOUT_ACTIVITYLISTVIDEO = 3;

  private static final int LAYOUT_ITEMHYDROGEN = 4;

  private static final int LAYOUT_ITEMLISTVIDEO = 5;

  /**
   * The capacity of 5 matches the five layouts put into it below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_htmlvideoactivity, LAYOUT_ACTIVITYHTMLVIDEOACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hydrogen, LAYOUT_ACTIVITYHYDROGEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_listvideo, LAYOUT_ACTIVITYLISTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hydrogen, LAYOUT_ITEMHYDROGEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_listvideo, LAYOUT_ITEMLISTVIDEO);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id from another module is not a key here, so get yields 0. The method then skips
    // the switch and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A null tag makes it impossible to tell which layout produced the view. The method fails
      // loudly instead of guessing.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYHTMLVIDEOACTIVITY: {
          // The tag is compared as an exact string, so a view whose tag differs is rejected with
          // IllegalArgumentException. Returning a binding class for the wrong view tree is never
          // attempted.
          if ("layout/activity_htmlvideoactivity_0".equals(tag)) {
            return new ActivityHtmlvideoactivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_htmlvideoactivity is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHYDROGEN: {
          if ("layout/activity_hydrogen_0".equals(tag)) {
            return new ActivityHydrogenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hydrogen is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLISTVIDEO: {
          if ("layout/activity_listvideo_0".equals(tag)) {
            return new ActivityListvideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_listvideo is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHYDROGEN: {
          if ("layout/item_hydrogen_0".equals(tag)) {
            return new ItemHydrogenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_hydrogen is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTVIDEO: {
          if ("layout/item_listvideo_0".equals(tag)) {
            return new ItemListvideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_listvideo is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so even a known layout with a tagged first view ends at return
      // null. This overload creates no binding for any layout of this module.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0, which is the same "not found" value that
    // getDataBinder tests for.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id that is not a key, so callers receive null for any id
    // other than 0 to 4.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 14 equals the number of mappers added below. One mapper is created
    // per library each time this is called.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(14);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.android.tu.loadingdialog.DataBinderMapperImpl());
    result.add(new com.gt.base.DataBinderMapperImpl());
    result.add(new com.gt.image.DataBinderMapperImpl());
    result.add(new com.gt.library.widget.DataBinderMapperImpl());
    result.add(new com.gt.library_skin.DataBinderMapperImpl());
    result.add(new com.gt.library_toastutils.DataBinderMapperImpl());
    result.add(new com.gt.module.logdata.DataBinderMapperImpl());
    result.add(new com.gt.res.DataBinderMapperImpl());
    result.add(new com.gt.tablayoutlib.DataBinderMapperImpl());
    result.add(new com.gt.xutil.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.viewpager2.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * These keys are a compact local numbering, separate from BR. The same names carry other
     * values in BR, for example confirmDialog is 42 and hydrogenViewModel is 79 there.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "confirmDialog");
      sKeys.put(2, "hydrogenViewModel");
      sKeys.put(3, "itemModel");
      sKeys.put(4, "itemViewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * This is the reverse of the tag checks in getDataBinder. Each tag string maps back to its
     * R.layout id, and getLayoutId reads it.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/activity_htmlvideoactivity_0", com.gt.module_video.R.layout.activity_htmlvideoactivity);
      sKeys.put("layout/activity_hydrogen_0", com.gt.module_video.R.layout.activity_hydrogen);
      sKeys.put("layout/activity_listvideo_0", com.gt.module_video.R.layout.activity_listvideo);
      sKeys.put("layout/item_hydrogen_0", com.gt.module_video.R.layout.item_hydrogen);
      sKeys.put("layout/item_listvideo_0", com.gt.module_video.R.layout.item_listvideo);
    }
  }
}
