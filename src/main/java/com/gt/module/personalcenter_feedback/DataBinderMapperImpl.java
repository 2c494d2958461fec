/*
 * Turns a layout resource id and its root view into the matching binding object for the three
 * feedback layouts. The resource id is first mapped through INTERNAL_LAYOUT_ID_LOOKUP to a local
 * code 1–3. The root view's tag must then equal the expected "layout/…_0" string before the
 * matching Activity…BindingImpl is built. getLayoutId runs the tag-to-resource direction through
 * InnerLayoutIdLookup, and convertBrIdToString turns a local id 0–7 into its name.
 * collectDependencies returns the mappers of thirteen other packages, which can cover layouts not
 * found here.
 */
package com.gt.module.personalcenter_feedback;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gt.module.personalcenter_feedback.databinding.ActivityFeedbackBindingImpl;
import com.gt.module.personalcenter_feedback.databinding.ActivityFeedbackCreateBindingImpl;
import com.gt.module.personalcenter_feedback.databinding.ActivityFeedbackCreatedBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYFEEDBACK = 1;

  private static final int LAYOUT_ACTIVITYFEEDBACKCREATE = 2;

  private static final int LAYOUT_ACTIVITYFEEDBACKCREATED = 3;

  /**
   * SparseIntArray.get returns 0 for an absent key. Local codes therefore start at 1, so 0 can
   * mean "not one of this module's layouts".
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback_create, LAYOUT_ACTIVITYFEEDBACKCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback_created, LAYOUT_ACTIVITYFEEDBACKCREATED);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Example: a resource id from another module is absent from the lookup, so it yields 0, skips
    // the switch and reaches return null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A layout id that is known here but sits on a view without a tag fails with an exception
      // rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYFEEDBACK: {
          // The tag string must match exactly. A view whose tag differs, even when the resource id
          // matched, raises IllegalArgumentException naming the received tag.
          if ("layout/activity_feedback_0".equals(tag)) {
            return new ActivityFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACKCREATE: {
          if ("layout/activity_feedback_create_0".equals(tag)) {
            return new ActivityFeedbackCreateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback_create is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACKCREATED: {
          if ("layout/activity_feedback_created_0".equals(tag)) {
            return new ActivityFeedbackCreatedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback_created is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup. For this module's layouts, the code
    // only checks that views[0] carries a tag. It then still returns null, so no binding is built
    // from a view array.
    if(views == null || views.length == 0) {
      return null;
    }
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
    // A null tag gives 0, the same answer as a tag missing from the table.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id outside 0–7, and that null is passed straight back
    // to the caller.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 13 equals the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(13);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.android.tu.loadingdialog.DataBinderMapperImpl());
    result.add(new com.gt.base.DataBinderMapperImpl());
    result.add(new com.gt.image.DataBinderMapperImpl());
    result.add(new com.gt.library.widget.DataBinderMapperImpl());
    result.add(new com.gt.library_skin.DataBinderMapperImpl());
    result.add(new com.gt.library_toastutils.DataBinderMapperImpl());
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
     * The local ids 0–7 follow the alphabetical order of these eight names. They are numbered
     * independently of BR: confirmDialog is 1 here but 42 in BR.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "confirmDialog");
      sKeys.put(2, "feedback");
      sKeys.put(3, "feedbackModel");
      sKeys.put(4, "feedbackcreateModel");
      sKeys.put(5, "feedbackcreatedModel");
      sKeys.put(6, "topic");
      sKeys.put(7, "txtCount");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * The keys are the same tag strings getDataBinder compares against. getLayoutId therefore maps
     * a valid tag back to the resource id that INTERNAL_LAYOUT_ID_LOOKUP accepts.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/activity_feedback_0", R.layout.activity_feedback);
      sKeys.put("layout/activity_feedback_create_0", R.layout.activity_feedback_create);
      sKeys.put("layout/activity_feedback_created_0", R.layout.activity_feedback_created);
    }
  }
}
