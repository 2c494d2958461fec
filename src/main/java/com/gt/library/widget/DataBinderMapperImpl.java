/*
 * Builds binding objects for two dialog layouts in this package and returns mappers from seven
 * other packages through collectDependencies. getDataBinder turns a layout resource id into a
 * local number, 1 or 2, using INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag before
 * constructing the matching binding class. getLayoutId runs the reverse lookup from tag to
 * resource id. Static initialisers fill every table, which is only read afterwards.
 */
package com.gt.library.widget;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gt.library.widget.databinding.ViewJoinGroupConfirmDialogBindingImpl;
import com.gt.library.widget.databinding.ViewJoinGroupDetailDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_VIEWJOINGROUPCONFIRMDIALOG = 1;

  private static final int LAYOUT_VIEWJOINGROUPDETAILDIALOG = 2;

  /**
   * SparseIntArray returns 0 for a missing key. That is why local numbers start at 1: 0 can then
   * mean "not a layout of this package".
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_join_group_confirm_dialog, LAYOUT_VIEWJOINGROUPCONFIRMDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_join_group_detail_dialog, LAYOUT_VIEWJOINGROUPDETAILDIALOG);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For example, R.layout.view_join_group_detail_dialog maps to 2, so the second case runs and
    // the tag must equal "layout/view_join_group_detail_dialog_0".
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A missing tag on a known layout throws a RuntimeException. A present but wrong tag throws
      // IllegalArgumentException further down.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_VIEWJOINGROUPCONFIRMDIALOG: {
          if ("layout/view_join_group_confirm_dialog_0".equals(tag)) {
            return new ViewJoinGroupConfirmDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_join_group_confirm_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWJOINGROUPDETAILDIALOG: {
          if ("layout/view_join_group_detail_dialog_0".equals(tag)) {
            return new ViewJoinGroupDetailDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_join_group_detail_dialog is invalid. Received: " + tag);
        }
      }
    }
    // Unknown layout ids return null instead of throwing.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns early, so views[0] is never read from an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no cases. Even a known layout with a tagged first view ends at the null
      // return below.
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
    // A null tag or an unknown tag both give 0, the same "no layout" value used by getDataBinder.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only ids 0 and 1 are stored here. SparseArray.get returns null for any other id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call builds a new list of seven new mapper instances, matching the initial capacity.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.android.tu.loadingdialog.DataBinderMapperImpl());
    result.add(new com.gt.image.DataBinderMapperImpl());
    result.add(new com.gt.library_skin.DataBinderMapperImpl());
    result.add(new com.gt.library_toastutils.DataBinderMapperImpl());
    result.add(new com.gt.res.DataBinderMapperImpl());
    result.add(new com.gt.xutil.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "confirmDialog");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/view_join_group_confirm_dialog_0", R.layout.view_join_group_confirm_dialog);
      sKeys.put("layout/view_join_group_detail_dialog_0", R.layout.view_join_group_detail_dialog);
    }
  }
}
