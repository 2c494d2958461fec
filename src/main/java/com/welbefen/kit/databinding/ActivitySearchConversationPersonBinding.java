/*
 * Data binding for a person search screen: it keeps non-null references to a title bar, a sort
 * label, a list, a search box and a system title view, along with a bindable search view model.
 * The static inflate overloads build views from the activity_search_conversation_person layout and
 * return the binding. The bind overloads wrap a view that is already inflated. Overloads without a
 * component argument pass DataBindingUtil's default component. Because setSearchViewModel is
 * abstract, a concrete subclass decides how the model reaches the views.
 */
package com.welbefen.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gt.library.widget.search.ChartSearchLayout;
import com.gt.library.widget.view.AppChatGroupTitleBar;
import com.gt.viewmodel.person.ConversationPersonSearchViewModel;
import com.welbefen.kit.R;

public abstract class ActivitySearchConversationPersonBinding extends ViewDataBinding {
   @NonNull
   public final AppChatGroupTitleBar appTitlebar;
   @NonNull
   public final TextView personSort;
   @NonNull
   public final RecyclerView recyclerView;
   @NonNull
   public final ChartSearchLayout search;
   @NonNull
   public final View systemTitle;
   /**
    * getSearchViewModel returns this field as it is, so it reads null until a subclass assigns it.
    */
   @Bindable
   protected ConversationPersonSearchViewModel mSearchViewModel;

   /**
    * The views are stored exactly as passed. The first three arguments go to ViewDataBinding
    * unchanged.
    */
   protected ActivitySearchConversationPersonBinding(Object _bindingComponent, View _root, int _localFieldCount, AppChatGroupTitleBar appTitlebar, TextView personSort, RecyclerView recyclerView, ChartSearchLayout search, View systemTitle) {
      super(_bindingComponent, _root, _localFieldCount);
      this.appTitlebar = appTitlebar;
      this.personSort = personSort;
      this.recyclerView = recyclerView;
      this.search = search;
      this.systemTitle = systemTitle;
   }

   public abstract void setSearchViewModel(@Nullable ConversationPersonSearchViewModel searchViewModel);

   @Nullable
   public ConversationPersonSearchViewModel getSearchViewModel() {
      return this.mSearchViewModel;
   }

   @NonNull
   public static ActivitySearchConversationPersonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   @Deprecated
   public static ActivitySearchConversationPersonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      // The cast relies on this layout resolving to this binding type.
      return (ActivitySearchConversationPersonBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_search_conversation_person, root, attachToRoot, component);
   }

   @NonNull
   public static ActivitySearchConversationPersonBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   @Deprecated
   public static ActivitySearchConversationPersonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      // No parent is used, so the caller must place the returned root view itself, for example
      // through setContentView.
      return (ActivitySearchConversationPersonBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_search_conversation_person, (ViewGroup)null, false, component);
   }

   @NonNull
   public static ActivitySearchConversationPersonBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   @Deprecated
   public static ActivitySearchConversationPersonBinding bind(@NonNull View view, @Nullable Object component) {
      // This wraps existing views instead of inflating new ones, so the view must come from this
      // same layout.
      return (ActivitySearchConversationPersonBinding)bind(component, view, R.layout.activity_search_conversation_person);
   }
}
