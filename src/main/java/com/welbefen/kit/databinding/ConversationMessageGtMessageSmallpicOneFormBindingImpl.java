/*
 * Binds a GtAppMessageEntity onto the smallpic_one_form layout. The constructor locates all
 * sixteen view slots with mapBindings, and executeBindings writes title and desc into two text
 * views, app_name into tvSource, app_icon into ivSource, and image_url into an RCImageView with a
 * placeholder image. A single dirty-flag word, guarded by synchronized(this), links the calls:
 * setGtAppMessageEntity sets 0x1, invalidateAll sets 0x2, and executeBindings snapshots and clears
 * it, binding only when one of those bits was set.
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

public class ConversationMessageGtMessageSmallpicOneFormBindingImpl extends ConversationMessageGtMessageSmallpicOneFormBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps layout ids to bindings-array slots 6 to 15. Slots 0 to 5 are the root and the five views
   * executeBindings writes, and they are not listed here.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.mx_message_descript_header, 6);
    sViewsWithIds.put(R.id.mx_message_items_new_reminder, 7);
    sViewsWithIds.put(R.id.message_time, 8);
    sViewsWithIds.put(R.id.message_forward_selected, 9);
    sViewsWithIds.put(R.id.user_avatar, 10);
    sViewsWithIds.put(R.id.sender_name, 11);
    sViewsWithIds.put(R.id.iv_top_triangle, 12);
    sViewsWithIds.put(R.id.mxClickArea, 13);
    sViewsWithIds.put(R.id.mx_message_read_marker, 14);
    sViewsWithIds.put(R.id.forward_click_view, 15);
  }
  @NonNull
  private final android.widget.FrameLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  /**
   * An RCImageView that shows image_url through CommonBindAdapter.setImageUri, with the
   * ic_image_holder placeholder.
   */
  @NonNull
  private final com.gt.library.widget.mycardview.RCImageView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;

  public ConversationMessageGtMessageSmallpicOneFormBindingImpl(
    @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 16 is the array length, one slot for each index 0 to 15.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private ConversationMessageGtMessageSmallpicOneFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts must match the views in the layout, or they throw ClassCastException. The 0
    // matches onFieldChange, which ignores every field change.
    super(bindingComponent, root, 0
      , (android.view.View) bindings[15]
      , (com.gt.library.widget.mycardview.RCImageView) bindings[4]
      , (android.widget.ImageView) bindings[12]
      , (android.widget.ImageButton) bindings[9]
      , (com.welbefen.kit.ui.widget.MXVariableTextView) bindings[8]
      , (android.widget.LinearLayout) bindings[13]
      , (android.widget.LinearLayout) bindings[6]
      , (android.widget.RelativeLayout) bindings[7]
      , (com.welbefen.kit.ui.widget.MXVariableTextView) bindings[14]
      , (com.welbefen.kit.ui.widget.MXVariableTextView) bindings[11]
      , (android.widget.TextView) bindings[5]
      , (com.gt.library.widget.mycardview.RCImageView) bindings[10]
      );
    // Clears the tag of every view that executeBindings writes, now that mapBindings has located
    // it.
    this.ivSource.setTag(null);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (com.gt.library.widget.mycardview.RCImageView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.tvSource.setTag(null);
    // Ties the root view to this binding; invalidateAll then makes sure the first pass runs even
    // before any entity is set.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwriting with 0x2 is enough because executeBindings checks the combined mask 0x3, and
        // either bit triggers a full rebind.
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
    int gtAppMessageEntityAppIconIntMipmapIcImageHolder0 = 0;
    java.lang.String androidxDatabindingViewAdapterCommonBindAdapterOnBindDataViewTextStringMboundView3AndroidStringNull = null;
    java.lang.String androidxDatabindingViewAdapterCommonBindAdapterOnBindDataViewTextStringMboundView1AndroidStringNull = null;
    com.gt.base.been.chat.GtAppMessageEntity gtAppMessageEntity = mGtAppMessageEntity;
    java.lang.String gtAppMessageEntityAppName = null;
    java.lang.String gtAppMessageEntityImageUrl = null;
    java.lang.String gtAppMessageEntityTitle = null;
    java.lang.String gtAppMessageEntityDesc = null;
    java.lang.String gtAppMessageEntityAppIcon = null;

    if ((dirtyFlags & 0x3L) != 0) {

                        // read @mipmap/ic_image_holder
                        gtAppMessageEntityAppIconIntMipmapIcImageHolder0 = R.mipmap.ic_image_holder;


                    // With a null entity, every string stays null; the adapters still receive
                    // those nulls, and the image still receives the placeholder id.
                    if (gtAppMessageEntity != null) {
                        // read gtAppMessageEntity.app_name
                        gtAppMessageEntityAppName = gtAppMessageEntity.getApp_name();
                        // read gtAppMessageEntity.image_url
                        gtAppMessageEntityImageUrl = gtAppMessageEntity.getImage_url();
                        // read gtAppMessageEntity.title
                        gtAppMessageEntityTitle = gtAppMessageEntity.getTitle();
                        // read gtAppMessageEntity.desc
                        gtAppMessageEntityDesc = gtAppMessageEntity.getDesc();
                        // read gtAppMessageEntity.app_icon
                        gtAppMessageEntityAppIcon = gtAppMessageEntity.getApp_icon();
                    }
            // read CommonBindAdapter.onBindData(mboundView3, gtAppMessageEntity.desc)
            androidxDatabindingViewAdapterCommonBindAdapterOnBindDataViewTextStringMboundView3AndroidStringNull = gtAppMessageEntityDesc;
            // read CommonBindAdapter.onBindData(mboundView1, gtAppMessageEntity.title)
            androidxDatabindingViewAdapterCommonBindAdapterOnBindDataViewTextStringMboundView1AndroidStringNull = gtAppMessageEntityTitle;
    }
    if ((dirtyFlags & 0x3L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.setImageUri(this.ivSource, gtAppMessageEntityAppIcon, 0, 0, 0);
            CommonBindAdapter.onBindData(this.mboundView1, androidxDatabindingViewAdapterCommonBindAdapterOnBindDataViewTextStringMboundView1AndroidStringNull);
            // Unlike ivSource, this image gets the placeholder resource id as its first int
            // argument.
            com.gt.base.binding.viewadapter.CommonBindAdapter.setImageUri(this.mboundView2, gtAppMessageEntityImageUrl, gtAppMessageEntityAppIconIntMipmapIcImageHolder0, 0, 0);
            CommonBindAdapter.onBindData(this.mboundView3, androidxDatabindingViewAdapterCommonBindAdapterOnBindDataViewTextStringMboundView3AndroidStringNull);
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
