/*
 * Binds a GtAppMessageEntity onto the normal_to message layout. The constructor locates every view
 * through mapBindings, and executeBindings copies the entity's app icon, title, description and
 * app name into four views through CommonBindAdapter. All state lives in one dirty-flag word
 * guarded by synchronized(this): setGtAppMessageEntity sets bit 0x1, invalidateAll sets 0x2, and
 * executeBindings takes and clears the word before writing. A pass that finds no dirty bit writes
 * nothing, so a setter or invalidateAll call must come first.
 */
package com.welbefen.kit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gt.base.been.chat.GtAppMessageEntity;
import com.gt.base.binding.viewadapter.CommonBindAdapter;
import com.welbefen.kit.BR;
import com.welbefen.kit.R;

public class ConversationMessageGtMessageNormalToBindingImpl extends ConversationMessageGtMessageNormalToBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps layout ids to slots in the array returned by mapBindings. Slots 0 to 4 are absent here;
   * they hold the root and the four views that executeBindings writes.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.mx_message_descript_header, 5);
    sViewsWithIds.put(R.id.mx_message_items_new_reminder, 6);
    sViewsWithIds.put(R.id.message_time, 7);
    sViewsWithIds.put(R.id.message_forward_selected, 8);
    sViewsWithIds.put(R.id.uploading_pb, 9);
    sViewsWithIds.put(R.id.message_state, 10);
    sViewsWithIds.put(R.id.ll_message_root, 11);
    sViewsWithIds.put(R.id.mxClickArea, 12);
    sViewsWithIds.put(R.id.mx_message_read_marker, 13);
    sViewsWithIds.put(R.id.iv_top_triangle, 14);
    sViewsWithIds.put(R.id.user_avatar, 15);
    sViewsWithIds.put(R.id.forward_click_view, 16);
  }
  /**
   * These are the root and the two text views filled with title and desc. They have no public
   * field, so only this class writes to them.
   */
  @NonNull
  private final android.widget.FrameLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;

  public ConversationMessageGtMessageNormalToBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 17 is the length of the bindings array, one slot for each index from 0 to 16 used by the
    // private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private ConversationMessageGtMessageNormalToBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.view.View) bindings[16]
      , (com.gt.library.widget.mycardview.RCImageView) bindings[3]
      , (android.widget.ImageView) bindings[14]
      , (android.widget.LinearLayout) bindings[11]
      , (android.widget.ImageButton) bindings[8]
      , (android.widget.ImageView) bindings[10]
      , (com.welbefen.kit.ui.widget.MXVariableTextView) bindings[7]
      , (android.widget.LinearLayout) bindings[12]
      , (android.widget.LinearLayout) bindings[5]
      , (android.widget.RelativeLayout) bindings[6]
      , (com.welbefen.kit.ui.widget.MXVariableTextView) bindings[13]
      , (android.widget.TextView) bindings[4]
      , (android.widget.ProgressBar) bindings[9]
      , (com.gt.library.widget.mycardview.RCImageView) bindings[15]
      );
    // Clears the tag of each view that executeBindings writes, now that mapBindings has located
    // it.
    this.ivSource.setTag(null);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.tvSource.setTag(null);
    setRootTag(root);
    // Marks the binding dirty so the first pass fills the views even when no entity has been set
    // yet.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the word with 0x2 rather than ORing it in. That is enough because
        // executeBindings tests the mask 0x3 and treats either bit the same.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.gtAppMessageEntity == variableId) {
      setGtAppMessageEntity((GtAppMessageEntity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setGtAppMessageEntity(@Nullable GtAppMessageEntity GtAppMessageEntity) {
    this.mGtAppMessageEntity = GtAppMessageEntity;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.gtAppMessageEntity);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String androidxDatabindingViewAdapterCommonBindAdapterOnBindDataViewTextStringMboundView1AndroidStringNull = null;
    com.gt.base.been.chat.GtAppMessageEntity gtAppMessageEntity = mGtAppMessageEntity;
    java.lang.String gtAppMessageEntityAppName = null;
    java.lang.String gtAppMessageEntityTitle = null;
    java.lang.String gtAppMessageEntityDesc = null;
    java.lang.String gtAppMessageEntityAppIcon = null;

    if ((dirtyFlags & 0x3L) != 0) {



                    // With a null entity all four strings stay null, and those nulls are still
                    // handed to the adapters below.
                    if (gtAppMessageEntity != null) {
                        // read gtAppMessageEntity.app_name
                        gtAppMessageEntityAppName = gtAppMessageEntity.getApp_name();
                        // read gtAppMessageEntity.title
                        gtAppMessageEntityTitle = gtAppMessageEntity.getTitle();
                        // read gtAppMessageEntity.desc
                        gtAppMessageEntityDesc = gtAppMessageEntity.getDesc();
                        // read gtAppMessageEntity.app_icon
                        gtAppMessageEntityAppIcon = gtAppMessageEntity.getApp_icon();
                    }
            // read CommonBindAdapter.onBindData(mboundView1, gtAppMessageEntity.title)
            androidxDatabindingViewAdapterCommonBindAdapterOnBindDataViewTextStringMboundView1AndroidStringNull = gtAppMessageEntityTitle;
    }
    if ((dirtyFlags & 0x3L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.setImageUri(this.ivSource, gtAppMessageEntityAppIcon, 0, 0, 0);
            CommonBindAdapter.onBindData(this.mboundView1, androidxDatabindingViewAdapterCommonBindAdapterOnBindDataViewTextStringMboundView1AndroidStringNull);
            CommonBindAdapter.onBindData(this.mboundView2, gtAppMessageEntityDesc);
            CommonBindAdapter.onBindData(this.tvSource, gtAppMessageEntityAppName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): gtAppMessageEntity
      flag 1 (0x2L): null
    flag mapping end*/
}
