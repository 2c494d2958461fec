/*
 * Connects this module's layout resources to their binding classes for the data binding runtime. A
 * static table turns each layout resource id into a local index from 1 to 33. getDataBinder
 * switches on that index, checks the root view's tag against the one exact tag string expected for
 * that layout, and builds the matching binding. getLayoutId runs the other way, from tag string to
 * resource id, and convertBrIdToString turns a numeric binding variable id into its name.
 * collectDependencies returns the mappers of the other modules this one relies on, so those
 * modules' layouts are handled outside this class.
 */
package com.gt.card;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gt.card.databinding.ActivityMoreBindingImpl;
import com.gt.card.databinding.ActivityTopicMoreBindingImpl;
import com.gt.card.databinding.CardAdTypeOneLayoutBindingImpl;
import com.gt.card.databinding.CardBannerItemOneStyleLayoutBindingImpl;
import com.gt.card.databinding.CardBannerTypeLayoutBindingImpl;
import com.gt.card.databinding.CardCommonBotWidgetOntStyleLayoutBindingImpl;
import com.gt.card.databinding.CardCompanyNotifyItemStyleLayoutBindingImpl;
import com.gt.card.databinding.CardGridViewItemOneStyleLayoutBindingImpl;
import com.gt.card.databinding.CardGridViewItemTwoStyleLayoutBindingImpl;
import com.gt.card.databinding.CardGridViewOneTypeLayoutBindingImpl;
import com.gt.card.databinding.CardHorScoFourItemLayoutBindingImpl;
import com.gt.card.databinding.CardHorScoFourTypeLayoutBindingImpl;
import com.gt.card.databinding.CardHorScoItemOneStyleLayoutBindingImpl;
import com.gt.card.databinding.CardHorScoItemThreeStyleLayoutBindingImpl;
import com.gt.card.databinding.CardHorScoItemTwoStyleLayoutBindingImpl;
import com.gt.card.databinding.CardHorScoOneTypeLayoutBindingImpl;
import com.gt.card.databinding.CardHorScoThreeTypeLayoutBindingImpl;
import com.gt.card.databinding.CardHorScoTwoTypeLayoutBindingImpl;
import com.gt.card.databinding.CardHorScoTwoTypePadLayoutBindingImpl;
import com.gt.card.databinding.CardHotItemOneStyleLayoutBindingImpl;
import com.gt.card.databinding.CardHotTypeLayoutBindingImpl;
import com.gt.card.databinding.CardLeftTextRightImgBotStyleLayoutBindingImpl;
import com.gt.card.databinding.CardLeftTextRightImgStyleLayoutBindingImpl;
import com.gt.card.databinding.CardLineItemOneStyleDecorationBindingImpl;
import com.gt.card.databinding.CardListTypeLayoutBindingImpl;
import com.gt.card.databinding.CardPmggItemStyleLayoutBindingImpl;
import com.gt.card.databinding.CardPmggTypeLayoutBindingImpl;
import com.gt.card.databinding.CardRecycleviewTypeLayoutBindingImpl;
import com.gt.card.databinding.CardSingleTextStyleLayoutBindingImpl;
import com.gt.card.databinding.CardTopTextMultiImgStyleLayoutBindingImpl;
import com.gt.card.databinding.CardVideoItemLayoutBindingImpl;
import com.gt.card.databinding.CardVideoTypeLayoutBindingImpl;
import com.gt.card.databinding.ItemTopicLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state. Every table is static, filled once when its class is initialized and
 * only read afterwards, so one instance behaves the same as any other. Adding a layout means
 * touching four places in step: a new index constant, an entry in INTERNAL_LAYOUT_ID_LOOKUP, a
 * case in the single-view getDataBinder, and an entry in InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
   * hold. getDataBinder treats 0 as "not a layout of this module", so no layout may ever be given
   * index 0. Each index must also be unique, or two layouts would share one switch case.
   */
  private static final int LAYOUT_ACTIVITYMORE = 1;

  private static final int LAYOUT_ACTIVITYTOPICMORE = 2;

  private static final int LAYOUT_CARDADTYPEONELAYOUT = 3;

  private static final int LAYOUT_CARDBANNERITEMONESTYLELAYOUT = 4;

  private static final int LAYOUT_CARDBANNERTYPELAYOUT = 5;

  private static final int LAYOUT_CARDCOMMONBOTWIDGETONTSTYLELAYOUT = 6;

  private static final int LAYOUT_CARDCOMPANYNOTIFYITEMSTYLELAYOUT = 7;

  private static final int LAYOUT_CARDGRIDVIEWITEMONESTYLELAYOUT = 8;

  private static final int LAYOUT_CARDGRIDVIEWITEMTWOSTYLELAYOUT = 9;

  private static final int LAYOUT_CARDGRIDVIEWONETYPELAYOUT = 10;

  private static final int LAYOUT_CARDHORSCOFOURITEMLAYOUT = 11;

  private static final int LAYOUT_CARDHORSCOFOURTYPELAYOUT = 12;

  private static final int LAYOUT_CARDHORSCOITEMONESTYLELAYOUT = 13;

  private static final int LAYOUT_CARDHORSCOITEMTHREESTYLELAYOUT = 14;

  private static final int LAYOUT_CARDHORSCOITEMTWOSTYLELAYOUT = 15;

  private static final int LAYOUT_CARDHORSCOONETYPELAYOUT = 16;

  private static final int LAYOUT_CARDHORSCOTHREETYPELAYOUT = 17;

  private static final int LAYOUT_CARDHORSCOTWOTYPELAYOUT = 18;

  private static final int LAYOUT_CARDHORSCOTWOTYPEPADLAYOUT = 19;

  private static final int LAYOUT_CARDHOTITEMONESTYLELAYOUT = 20;

  private static final int LAYOUT_CARDHOTTYPELAYOUT = 21;

  private static final int LAYOUT_CARDLEFTTEXTRIGHTIMGBOTSTYLELAYOUT = 22;

  private static final int LAYOUT_CARDLEFTTEXTRIGHTIMGSTYLELAYOUT = 23;

  private static final int LAYOUT_CARDLINEITEMONESTYLEDECORATION = 24;

  private static final int LAYOUT_CARDLISTTYPELAYOUT = 25;

  private static final int LAYOUT_CARDPMGGITEMSTYLELAYOUT = 26;

  private static final int LAYOUT_CARDPMGGTYPELAYOUT = 27;

  private static final int LAYOUT_CARDRECYCLEVIEWTYPELAYOUT = 28;

  private static final int LAYOUT_CARDSINGLETEXTSTYLELAYOUT = 29;

  private static final int LAYOUT_CARDTOPTEXTMULTIIMGSTYLELAYOUT = 30;

  private static final int LAYOUT_CARDVIDEOITEMLAYOUT = 31;

  private static final int LAYOUT_CARDVIDEOTYPELAYOUT = 32;

  /**
   * The highest index, 33, equals the number of layouts in this module. It matches the capacity of
   * both lookup tables and the number of cases in the switch.
   */
  private static final int LAYOUT_ITEMTOPICLAYOUT = 33;

  /**
   * Keys are R.layout resource ids and values are the local indices above. The capacity of 33 only
   * sizes the backing arrays up front; a SparseIntArray still grows if more entries are added.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(33);

  static {
    // A layout left out of this block makes the lookup return 0. getDataBinder then returns null
    // for that layout without ever checking its tag, even if a case for it exists in the switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_more, LAYOUT_ACTIVITYMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_topic_more, LAYOUT_ACTIVITYTOPICMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_ad_type_one_layout, LAYOUT_CARDADTYPEONELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_banner_item_one_style_layout, LAYOUT_CARDBANNERITEMONESTYLELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_banner_type_layout, LAYOUT_CARDBANNERTYPELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_common_bot_widget_ont_style_layout, LAYOUT_CARDCOMMONBOTWIDGETONTSTYLELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_company_notify_item_style_layout, LAYOUT_CARDCOMPANYNOTIFYITEMSTYLELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_grid_view_item_one_style_layout, LAYOUT_CARDGRIDVIEWITEMONESTYLELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_grid_view_item_two_style_layout, LAYOUT_CARDGRIDVIEWITEMTWOSTYLELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_grid_view_one_type_layout, LAYOUT_CARDGRIDVIEWONETYPELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_hor_sco_four_item_layout, LAYOUT_CARDHORSCOFOURITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_hor_sco_four_type_layout, LAYOUT_CARDHORSCOFOURTYPELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_hor_sco_item_one_style_layout, LAYOUT_CARDHORSCOITEMONESTYLELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_hor_sco_item_three_style_layout, LAYOUT_CARDHORSCOITEMTHREESTYLELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_hor_sco_item_two_style_layout, LAYOUT_CARDHORSCOITEMTWOSTYLELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_hor_sco_one_type_layout, LAYOUT_CARDHORSCOONETYPELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_hor_sco_three_type_layout, LAYOUT_CARDHORSCOTHREETYPELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_hor_sco_two_type_layout, LAYOUT_CARDHORSCOTWOTYPELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_hor_sco_two_type_pad_layout, LAYOUT_CARDHORSCOTWOTYPEPADLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_hot_item_one_style_layout, LAYOUT_CARDHOTITEMONESTYLELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_hot_type_layout, LAYOUT_CARDHOTTYPELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_left_text_right_img_bot_style_layout, LAYOUT_CARDLEFTTEXTRIGHTIMGBOTSTYLELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_left_text_right_img_style_layout, LAYOUT_CARDLEFTTEXTRIGHTIMGSTYLELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_line_item_one_style_decoration, LAYOUT_CARDLINEITEMONESTYLEDECORATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_list_type_layout, LAYOUT_CARDLISTTYPELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_pmgg_item_style_layout, LAYOUT_CARDPMGGITEMSTYLELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_pmgg_type_layout, LAYOUT_CARDPMGGTYPELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_recycleview_type_layout, LAYOUT_CARDRECYCLEVIEWTYPELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_single_text_style_layout, LAYOUT_CARDSINGLETEXTSTYLELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_top_text_multi_img_style_layout, LAYOUT_CARDTOPTEXTMULTIIMGSTYLELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_video_item_layout, LAYOUT_CARDVIDEOITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_video_type_layout, LAYOUT_CARDVIDEOTYPELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_topic_layout, LAYOUT_ITEMTOPICLAYOUT);
  }

  /**
   * Builds the binding for one inflated root view. Example: layoutId =
   * R.layout.card_hot_type_layout maps to index 21. The view's tag must then equal
   * "layout/card_hot_type_layout_0", and the result is a new CardHotTypeLayoutBindingImpl. A
   * layoutId missing from the table gives null, and in that case the view and its tag are never
   * touched.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Returns 0 for any resource id not put into the table, including ids of layouts that belong
    // to other modules.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong to this module. A null tag fails
      // here, before any case runs, with a RuntimeException rather than an
      // IllegalArgumentException.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each of the 33 indices has its own case, and every case either returns or throws. No case
      // falls through, so control reaches the final return only when the lookup gave 0.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMORE: {
          // The tag is compared with String.equals on the literal, so only that exact string
          // passes. A tag of any other type, or a string with a different suffix, goes on to the
          // throw below. The same literal is a key in InnerLayoutIdLookup, so the two must be
          // changed together.
          if("layout/activity_more_0".equals(tag)) {
            return new ActivityMoreBindingImpl(component, view);
          }
          // The message includes the tag that was received, so a mismatch between the view and the
          // requested layout id shows up in the exception text.
          throw new IllegalArgumentException("The tag for activity_more is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTOPICMORE: {
          if("layout/activity_topic_more_0".equals(tag)) {
            return new ActivityTopicMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_topic_more is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDADTYPEONELAYOUT: {
          if("layout/card_ad_type_one_layout_0".equals(tag)) {
            return new CardAdTypeOneLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_ad_type_one_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDBANNERITEMONESTYLELAYOUT: {
          if("layout/card_banner_item_one_style_layout_0".equals(tag)) {
            return new CardBannerItemOneStyleLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_banner_item_one_style_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDBANNERTYPELAYOUT: {
          if("layout/card_banner_type_layout_0".equals(tag)) {
            return new CardBannerTypeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_banner_type_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDCOMMONBOTWIDGETONTSTYLELAYOUT: {
          if("layout/card_common_bot_widget_ont_style_layout_0".equals(tag)) {
            return new CardCommonBotWidgetOntStyleLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_common_bot_widget_ont_style_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDCOMPANYNOTIFYITEMSTYLELAYOUT: {
          if("layout/card_company_notify_item_style_layout_0".equals(tag)) {
            return new CardCompanyNotifyItemStyleLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_company_notify_item_style_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDGRIDVIEWITEMONESTYLELAYOUT: {
          if("layout/card_grid_view_item_one_style_layout_0".equals(tag)) {
            return new CardGridViewItemOneStyleLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_grid_view_item_one_style_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDGRIDVIEWITEMTWOSTYLELAYOUT: {
          if("layout/card_grid_view_item_two_style_layout_0".equals(tag)) {
            return new CardGridViewItemTwoStyleLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_grid_view_item_two_style_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDGRIDVIEWONETYPELAYOUT: {
          if("layout/card_grid_view_one_type_layout_0".equals(tag)) {
            return new CardGridViewOneTypeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_grid_view_one_type_layout is invalid. Received: " + tag);
        }
        // This item layout and the type layout in the next case have separate indices (11 and 12)
        // and separate binding classes. A view tagged for one of them is rejected when the other's
        // id is passed.
        case  LAYOUT_CARDHORSCOFOURITEMLAYOUT: {
          if("layout/card_hor_sco_four_item_layout_0".equals(tag)) {
            return new CardHorScoFourItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_hor_sco_four_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDHORSCOFOURTYPELAYOUT: {
          if("layout/card_hor_sco_four_type_layout_0".equals(tag)) {
            return new CardHorScoFourTypeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_hor_sco_four_type_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDHORSCOITEMONESTYLELAYOUT: {
          if("layout/card_hor_sco_item_one_style_layout_0".equals(tag)) {
            return new CardHorScoItemOneStyleLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_hor_sco_item_one_style_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDHORSCOITEMTHREESTYLELAYOUT: {
          if("layout/card_hor_sco_item_three_style_layout_0".equals(tag)) {
            return new CardHorScoItemThreeStyleLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_hor_sco_item_three_style_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDHORSCOITEMTWOSTYLELAYOUT: {
          if("layout/card_hor_sco_item_two_style_layout_0".equals(tag)) {
            return new CardHorScoItemTwoStyleLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_hor_sco_item_two_style_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDHORSCOONETYPELAYOUT: {
          if("layout/card_hor_sco_one_type_layout_0".equals(tag)) {
            return new CardHorScoOneTypeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_hor_sco_one_type_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDHORSCOTHREETYPELAYOUT: {
          if("layout/card_hor_sco_three_type_layout_0".equals(tag)) {
            return new CardHorScoThreeTypeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_hor_sco_three_type_layout is invalid. Received: " + tag);
        }
        // The pad variant in the next case is a distinct layout with its own index, 19, its own
        // tag and its own binding class. A view inflated from one of the two layouts is not
        // accepted under the other's id.
        case  LAYOUT_CARDHORSCOTWOTYPELAYOUT: {
          if("layout/card_hor_sco_two_type_layout_0".equals(tag)) {
            return new CardHorScoTwoTypeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_hor_sco_two_type_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDHORSCOTWOTYPEPADLAYOUT: {
          if("layout/card_hor_sco_two_type_pad_layout_0".equals(tag)) {
            return new CardHorScoTwoTypePadLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_hor_sco_two_type_pad_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDHOTITEMONESTYLELAYOUT: {
          if("layout/card_hot_item_one_style_layout_0".equals(tag)) {
            return new CardHotItemOneStyleLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_hot_item_one_style_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDHOTTYPELAYOUT: {
          if("layout/card_hot_type_layout_0".equals(tag)) {
            return new CardHotTypeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_hot_type_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDLEFTTEXTRIGHTIMGBOTSTYLELAYOUT: {
          if("layout/card_left_text_right_img_bot_style_layout_0".equals(tag)) {
            return new CardLeftTextRightImgBotStyleLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_left_text_right_img_bot_style_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDLEFTTEXTRIGHTIMGSTYLELAYOUT: {
          if("layout/card_left_text_right_img_style_layout_0".equals(tag)) {
            return new CardLeftTextRightImgStyleLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_left_text_right_img_style_layout is invalid. Received: " + tag);
        }
        // The decoration layout goes through the same tag check and construction as the card
        // layouts, under index 24.
        case  LAYOUT_CARDLINEITEMONESTYLEDECORATION: {
          if("layout/card_line_item_one_style_decoration_0".equals(tag)) {
            return new CardLineItemOneStyleDecorationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_line_item_one_style_decoration is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDLISTTYPELAYOUT: {
          if("layout/card_list_type_layout_0".equals(tag)) {
            return new CardListTypeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_list_type_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDPMGGITEMSTYLELAYOUT: {
          if("layout/card_pmgg_item_style_layout_0".equals(tag)) {
            return new CardPmggItemStyleLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_pmgg_item_style_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDPMGGTYPELAYOUT: {
          if("layout/card_pmgg_type_layout_0".equals(tag)) {
            return new CardPmggTypeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_pmgg_type_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDRECYCLEVIEWTYPELAYOUT: {
          if("layout/card_recycleview_type_layout_0".equals(tag)) {
            return new CardRecycleviewTypeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_recycleview_type_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDSINGLETEXTSTYLELAYOUT: {
          if("layout/card_single_text_style_layout_0".equals(tag)) {
            return new CardSingleTextStyleLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_single_text_style_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDTOPTEXTMULTIIMGSTYLELAYOUT: {
          if("layout/card_top_text_multi_img_style_layout_0".equals(tag)) {
            return new CardTopTextMultiImgStyleLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_top_text_multi_img_style_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDVIDEOITEMLAYOUT: {
          if("layout/card_video_item_layout_0".equals(tag)) {
            return new CardVideoItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_video_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDVIDEOTYPELAYOUT: {
          if("layout/card_video_type_layout_0".equals(tag)) {
            return new CardVideoTypeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_video_type_layout is invalid. Received: " + tag);
        }
        // This is the last index, 33. A new layout added after it needs a new constant with index
        // 34 and a matching case here.
        case  LAYOUT_ITEMTOPICLAYOUT: {
          if("layout/item_topic_layout_0".equals(tag)) {
            return new ItemTopicLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_topic_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids outside this module. Returning null rather than throwing marks
    // the layout as not handled here.
    return null;
  }

  /**
   * Takes a view array instead of a single root view. A null or empty array returns null at once.
   * For a layout of this module, only the first view's tag is checked, and a null tag throws.
   * After that check no binding is built from the array, so every path that does not throw ends in
   * null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is read; the tags of any later views in the array are never examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Turns a tag string back into a layout resource id. Example: "layout/card_video_item_layout_0"
   * gives R.layout.card_video_item_layout. A null tag or a tag not in the table gives 0, the same
   * value the single-view getDataBinder uses to mean "not this module".
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap accepts a null key, so this early return is what keeps a null tag from being looked
    // up at all.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check is needed because the value is an Integer. Returning a null Integer as an int
    // would auto-unbox it and throw NullPointerException for every unknown tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the name of a binding variable id. Example: 98 gives "title" and 0 gives "_all". Any
   * id outside 0 to 104 returns null, since SparseArray.get gives null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list, and a new instance of each dependent mapper, on every call; no list is
   * cached here. The capacity of 16 equals the number of mappers added below. The list keeps the
   * order in which they are added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(16);
    // The first entry is the base-adapters mapper from the AndroidX data binding library. The
    // remaining entries are mappers from the app's own modules and from the libraries it uses.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.android.tu.loadingdialog.DataBinderMapperImpl());
    result.add(new com.gt.base.DataBinderMapperImpl());
    result.add(new com.gt.image.DataBinderMapperImpl());
    result.add(new com.gt.library.widget.DataBinderMapperImpl());
    result.add(new com.gt.library_skin.DataBinderMapperImpl());
    result.add(new com.gt.library_toastutils.DataBinderMapperImpl());
    result.add(new com.gt.library_voice.DataBinderMapperImpl());
    result.add(new com.gt.module.logdata.DataBinderMapperImpl());
    result.add(new com.gt.res.DataBinderMapperImpl());
    result.add(new com.gt.tablayoutlib.DataBinderMapperImpl());
    result.add(new com.gt.xutil.DataBinderMapperImpl());
    result.add(new com.welbefen.kit.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.viewpager2.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps binding variable ids 0 to 104 to their names, 105 entries, which matches the capacity.
   * Being a nested holder class, its table is filled only when sKeys is first read, which happens
   * on the first call to convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * The table covers variable names used across the modules, not only the ones used by this
     * module's layouts. Ids are unique keys, so a second put with the same id would replace the
     * earlier name.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(105);

    static {
      // Id 1 is put before id 0 here. SparseArray keeps its keys sorted whatever order they are
      // inserted in, so this order has no effect on lookups.
      sKeys.put(1, "TextUtils");
      // Id 0 is the entry with the name "_all"; convertBrIdToString returns that name for 0 the
      // same way it does for any other id.
      sKeys.put(0, "_all");
      sKeys.put(2, "adapter");
      sKeys.put(3, "addAdministratorsViewModel");
      sKeys.put(4, "addressBookViewModel");
      sKeys.put(5, "addressViewmodel");
      sKeys.put(6, "appViewModel");
      sKeys.put(7, "authorizationToken");
      sKeys.put(8, "bodyText");
      sKeys.put(9, "cardEntity");
      sKeys.put(10, "chatViewModel");
      sKeys.put(11, "checkPersonViewModel");
      sKeys.put(12, "clearCacheViewModel");
      sKeys.put(13, "collectionAllViewModel");
      sKeys.put(14, "collectionViewModel");
      sKeys.put(15, "confirmDialog");
      sKeys.put(16, "conversationViewModel");
      sKeys.put(17, "currentPhotoViewModel");
      sKeys.put(18, "currentPosition");
      sKeys.put(19, "data");
      sKeys.put(20, "desc");
      sKeys.put(21, "fileAndImageViewModel");
      sKeys.put(22, "filePreviewViewModel");
      sKeys.put(23, "fileSize");
      sKeys.put(24, "fileViewModel");
      sKeys.put(25, "forwardMessageVideModel");
      sKeys.put(26, "groupManagerViewModel");
      sKeys.put(27, "gtAppMessageEntity");
      sKeys.put(28, "gtAppMessageViewModel");
      sKeys.put(29, "gtAppletsViewModel");
      sKeys.put(30, "gtEmpViewModel");
      sKeys.put(31, "gtMessageViewModel");
      sKeys.put(32, "hydrogenViewModel");
      sKeys.put(33, "imageUrl");
      sKeys.put(34, "imageViewModel");
      sKeys.put(35, "itemAdministratorsViewModel");
      sKeys.put(36, "itemCollectionLocation");
      sKeys.put(37, "itemFileViewModel");
      sKeys.put(38, "itemForwardMessage");
      sKeys.put(39, "itemGroupManagerViewModel");
      sKeys.put(40, "itemImageViewModel");
      sKeys.put(41, "itemModel");
      sKeys.put(42, "itemPersonSortConversation");
      sKeys.put(43, "itemRecordViewModel");
      sKeys.put(44, "itemSearchConversation");
      sKeys.put(45, "itemTextViewModel");
      sKeys.put(46, "itemViewModel");
      sKeys.put(47, "itemVoiceMessage");
      sKeys.put(48, "lineCountObservable");
      sKeys.put(49, "matrix_adapter");
      sKeys.put(50, "messageBindEntity");
      sKeys.put(51, "messageForwardBean");
      sKeys.put(52, "messageViewModel");
      sKeys.put(53, "messagebindEntity");
      sKeys.put(54, "more_adapter");
      sKeys.put(55, "notificationMessage");
      sKeys.put(56, "origin");
      sKeys.put(57, "personAvatarUrl");
      sKeys.put(58, "personSettingViewModel");
      sKeys.put(59, "placeholderImage");
      sKeys.put(60, "position");
      sKeys.put(61, "receiveConversationApp");
      sKeys.put(62, "receiveVideoMeeting");
      sKeys.put(63, "recordBigOneModel");
      sKeys.put(64, "recordBigPicModel");
      sKeys.put(65, "recordBigTwoModel");
      sKeys.put(66, "recordBigVideoModel");
      sKeys.put(67, "recordCombineForwardModel");
      sKeys.put(68, "recordEmpModel");
      sKeys.put(69, "recordFileModel");
      sKeys.put(70, "recordGroupAnnouncementModel");
      sKeys.put(71, "recordMeetingModel");
      sKeys.put(72, "recordMultipleLinesModel");
      sKeys.put(73, "recordNormalModel");
      sKeys.put(74, "recordPicModel");
      sKeys.put(75, "recordResultModel");
      sKeys.put(76, "recordShareLinkModel");
      sKeys.put(77, "recordSmallOneModel");
      sKeys.put(78, "recordSmallTwoModel");
      sKeys.put(79, "recordStyleOneModel");
      sKeys.put(80, "recordTextModel");
      sKeys.put(81, "recordVideoModel");
      sKeys.put(82, "recordViewModel");
      sKeys.put(83, "searchViewModel");
      sKeys.put(84, "sendConversationApp");
      sKeys.put(85, "sendVideoMeeting");
      sKeys.put(86, "senderName");
      sKeys.put(87, "senderNameIsShow");
      sKeys.put(88, "senderNameShow");
      sKeys.put(89, "settingCategoryViewModel");
      sKeys.put(90, "shareLinkViewModel");
      sKeys.put(91, "shareViewModel");
      sKeys.put(92, "sortViewModel");
      sKeys.put(93, "sourceAvatarUrl");
      sKeys.put(94, "sourceBgDrawable");
      sKeys.put(95, "sourceName");
      sKeys.put(96, "spanCount");
      sKeys.put(97, "textSubscriptEntity");
      sKeys.put(98, "title");
      sKeys.put(99, "topic_adapter");
      sKeys.put(100, "type");
      sKeys.put(101, "videoViewModel");
      sKeys.put(102, "view");
      sKeys.put(103, "viewModel");
      sKeys.put(104, "vm");
    }
  }

  /**
   * Reverse of the tag check in getDataBinder: it maps each exact tag string to its layout
   * resource id, 33 entries. The table is filled on the first read of sKeys, which is the first
   * getLayoutId call with a non-null tag. Its keys must match the string literals in the switch,
   * or getLayoutId and getDataBinder would disagree about which tag belongs to which layout.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rather than a sparse array because the keys are strings. Values are boxed Integers,
     * which is why getLayoutId checks for null before returning.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(33);

    static {
      // The fully qualified com.gt.card.R is the same R class used unqualified in the first static
      // block, since this file is in package com.gt.card. Both tables therefore see the same
      // resource ids.
      sKeys.put("layout/activity_more_0", com.gt.card.R.layout.activity_more);
      sKeys.put("layout/activity_topic_more_0", com.gt.card.R.layout.activity_topic_more);
      sKeys.put("layout/card_ad_type_one_layout_0", com.gt.card.R.layout.card_ad_type_one_layout);
      sKeys.put("layout/card_banner_item_one_style_layout_0", com.gt.card.R.layout.card_banner_item_one_style_layout);
      sKeys.put("layout/card_banner_type_layout_0", com.gt.card.R.layout.card_banner_type_layout);
      sKeys.put("layout/card_common_bot_widget_ont_style_layout_0", com.gt.card.R.layout.card_common_bot_widget_ont_style_layout);
      sKeys.put("layout/card_company_notify_item_style_layout_0", com.gt.card.R.layout.card_company_notify_item_style_layout);
      sKeys.put("layout/card_grid_view_item_one_style_layout_0", com.gt.card.R.layout.card_grid_view_item_one_style_layout);
      sKeys.put("layout/card_grid_view_item_two_style_layout_0", com.gt.card.R.layout.card_grid_view_item_two_style_layout);
      sKeys.put("layout/card_grid_view_one_type_layout_0", com.gt.card.R.layout.card_grid_view_one_type_layout);
      sKeys.put("layout/card_hor_sco_four_item_layout_0", com.gt.card.R.layout.card_hor_sco_four_item_layout);
      sKeys.put("layout/card_hor_sco_four_type_layout_0", com.gt.card.R.layout.card_hor_sco_four_type_layout);
      sKeys.put("layout/card_hor_sco_item_one_style_layout_0", com.gt.card.R.layout.card_hor_sco_item_one_style_layout);
      sKeys.put("layout/card_hor_sco_item_three_style_layout_0", com.gt.card.R.layout.card_hor_sco_item_three_style_layout);
      sKeys.put("layout/card_hor_sco_item_two_style_layout_0", com.gt.card.R.layout.card_hor_sco_item_two_style_layout);
      sKeys.put("layout/card_hor_sco_one_type_layout_0", com.gt.card.R.layout.card_hor_sco_one_type_layout);
      sKeys.put("layout/card_hor_sco_three_type_layout_0", com.gt.card.R.layout.card_hor_sco_three_type_layout);
      sKeys.put("layout/card_hor_sco_two_type_layout_0", com.gt.card.R.layout.card_hor_sco_two_type_layout);
      sKeys.put("layout/card_hor_sco_two_type_pad_layout_0", com.gt.card.R.layout.card_hor_sco_two_type_pad_layout);
      sKeys.put("layout/card_hot_item_one_style_layout_0", com.gt.card.R.layout.card_hot_item_one_style_layout);
      sKeys.put("layout/card_hot_type_layout_0", com.gt.card.R.layout.card_hot_type_layout);
      sKeys.put("layout/card_left_text_right_img_bot_style_layout_0", com.gt.card.R.layout.card_left_text_right_img_bot_style_layout);
      sKeys.put("layout/card_left_text_right_img_style_layout_0", com.gt.card.R.layout.card_left_text_right_img_style_layout);
      sKeys.put("layout/card_line_item_one_style_decoration_0", com.gt.card.R.layout.card_line_item_one_style_decoration);
      sKeys.put("layout/card_list_type_layout_0", com.gt.card.R.layout.card_list_type_layout);
      sKeys.put("layout/card_pmgg_item_style_layout_0", com.gt.card.R.layout.card_pmgg_item_style_layout);
      sKeys.put("layout/card_pmgg_type_layout_0", com.gt.card.R.layout.card_pmgg_type_layout);
      sKeys.put("layout/card_recycleview_type_layout_0", com.gt.card.R.layout.card_recycleview_type_layout);
      sKeys.put("layout/card_single_text_style_layout_0", com.gt.card.R.layout.card_single_text_style_layout);
      sKeys.put("layout/card_top_text_multi_img_style_layout_0", com.gt.card.R.layout.card_top_text_multi_img_style_layout);
      sKeys.put("layout/card_video_item_layout_0", com.gt.card.R.layout.card_video_item_layout);
      sKeys.put("layout/card_video_type_layout_0", com.gt.card.R.layout.card_video_type_layout);
      // The last pair in this table matches the last case in the switch and the last put into
      // INTERNAL_LAYOUT_ID_LOOKUP. All three lists hold the same 33 layouts.
      sKeys.put("layout/item_topic_layout_0", com.gt.card.R.layout.item_topic_layout);
    }
  }
}
