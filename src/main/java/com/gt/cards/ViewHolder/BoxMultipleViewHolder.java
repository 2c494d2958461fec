/*
 * Binds a box holding several cards into a RecyclerView row. setData styles the container from the
 * box config, shows the title as an image or as HTML text, wires the top and bottom buttons, and
 * links a tab strip to a ViewPager whose pages come from the adapter passed in. Tab taps, page
 * changes and the first selection all go through setPosition, which keeps tab, pager and shown
 * card on one index. The page-change listener is kept in a field so that a rebind of a recycled
 * holder can remove the old listener before adding a new one.
 */
package com.gt.cards.ViewHolder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.gt.card.entites.CardEntity;
import com.gt.card.entites.CardItemEntity;
import com.gt.card.event.CardItemClickActionAdapter;
import com.gt.cards.Utils.DrawableUtils;
import com.gt.cards.adapter.BoxesViewPagerAdapter;
import com.gt.cards.databinding.ItemBoxesBinding;
import com.gt.cards.entites.BoxesEntity;
import com.gt.cards.entites.ButtonsEntity;
import com.gt.cards.impl.ButtonsInterface;
import com.gt.livedatabuslib.EventConfig;
import com.gt.livedatabuslib.GTEventBus;
import com.gt.tablayoutlib.entity.TabEntity;
import com.gt.tablayoutlib.entity.TabsEntity;
import com.gt.tablayoutlib.listener.OnTabSelectListener;

import java.util.HashMap;

public class BoxMultipleViewHolder extends RecyclerView.ViewHolder {

    ItemBoxesBinding binding;
    /**
     * An empty id only matches a tab whose id prints as empty text, so without a match the first
     * tab is selected.
     */
    public String cardId="";

    /**
     * Without this field, each rebind of a recycled holder would add one more listener to the same
     * pager.
     */
    private ViewPager.OnPageChangeListener pageChangeListener;

    public BoxMultipleViewHolder(@NonNull View itemView) {
        super(itemView);
        binding = DataBindingUtil.bind(itemView);
        if (null != binding) {
            binding.executePendingBindings();
        }
    }

    public BoxMultipleViewHolder(@NonNull View itemView,String  cardId) {
        super(itemView);
        this.cardId=cardId;
        binding = DataBindingUtil.bind(itemView);
        if (null != binding) {
            binding.executePendingBindings();
        }
    }

    private void initMenu(Context context) {
    }

    @SuppressLint("ClickableViewAccessibility")
    public void setData(BoxesEntity boxesEntity, TabsEntity tabsEntity, BoxesViewPagerAdapter boxesViewPagerAdapter, Context context) {
        initMenu(context);
        if (null == boxesEntity)
            return;
        if (null != boxesEntity.getConfig()) {
            if (!boxesEntity.getConfig().getBackgroundColor().isEmpty()) {
                // Color.parseColor throws on unparseable text, and Integer.valueOf throws on a
                // radius such as "4.5". Either error is caught and printed, and then setBackground
                // is never reached.
                try {
                    int color = Color.parseColor(boxesEntity.getConfig().getBackgroundColor());
                    int borderRadius = 0;
                    if (!boxesEntity.getConfig().getBorderRadius().isEmpty()) {
                        // For example, "8" gives a radius of 8, and an empty string keeps 0.
                        borderRadius = Integer.valueOf(boxesEntity.getConfig().getBorderRadius());
                    }
                    Drawable drawable1 = DrawableUtils.getRoundRectDrawable(borderRadius, color, true, 0);
                    binding.llBoxes.setBackground(drawable1);
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }

            // The cast requires llBoxes to sit in a parent whose layout params extend
            // MarginLayoutParams.
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) binding.llBoxes.getLayoutParams();
            // Only the first card's type is checked. Type "6" keeps the layout's own margins, and
            // every other type gets the four config margins passed through DrawableUtils.dp2px.
            if (!boxesEntity.getCards().get(0).getType().equals("6")) {
                params.setMargins(DrawableUtils.dp2px(boxesEntity.getConfig().getMarginLeft(), itemView.getContext()), DrawableUtils.dp2px(boxesEntity.getConfig().getMarginTop(), itemView.getContext()),
                        DrawableUtils.dp2px(boxesEntity.getConfig().getMarginRight(), itemView.getContext()), DrawableUtils.dp2px(boxesEntity.getConfig().getMarginBottom(), itemView.getContext()));
                binding.llBoxes.setLayoutParams(params);
            }
        }

        if (boxesEntity.isShowDivider()) {
            binding.lineTop.setVisibility(View.VISIBLE);
            binding.lineBottom.setVisibility(View.VISIBLE);
        } else {
            binding.lineTop.setVisibility(View.GONE);
            binding.lineBottom.setVisibility(View.GONE);
        }

        if (!boxesEntity.isShowTitle()) {
            binding.llBoxesTitle.setVisibility(View.GONE);
        } else {
            if (boxesEntity.isShowTitleImg()) {
                binding.llBoxesTitle.setVisibility(View.VISIBLE);
                // trim() requires getTitleImg to be non-null. The text is cleared so that only the
                // image shows.
                String url = boxesEntity.getTitleImg().trim();
                binding.tvBoxesTitle.setText("");
                Glide.with(context).load(url).into(binding.imgBoxesTitle);
            } else {
                binding.llBoxesTitle.setVisibility(View.VISIBLE);
                // Clearing drops any image that a previous bind of this recycled holder loaded
                // into the view.
                Glide.with(context).clear(binding.imgBoxesTitle);
                binding.tvBoxesTitle.setText(Html.fromHtml(boxesEntity.getTitle()));
            }
        }

        // A height of 0 keeps the current title params. Any other value sets full width and that
        // height, in pixels.
        if (boxesEntity.getTitleHigh() != 0) {
            binding.llBoxesTitle.setLayoutParams(new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    boxesEntity.getTitleHigh()));
        }

        binding.llBoxesTitlebutton.setButtons(boxesEntity.getBoxTopButtons(), new ButtonsInterface() {
            @Override
            public void onClick(ButtonsEntity entity) {
                // A non-string JSON value is put in its string form. title and defaultItemStyle
                // are put last and override keys of the same name.
                JSONObject json = JSON.parseObject(entity.getParams());
                // For example, params {"id":5} on a box whose first card is named "News" give
                // id="5" and title="News", plus defaultItemStyle.
                HashMap<String, String> params = new HashMap<>();
                if (json != null) {
                    for (String key : json.keySet()) {
                        params.put(key, json.getString(key));
                    }
                }

                params.put("title", boxesEntity.getCards().get(0).getName());
                params.put("defaultItemStyle", boxesEntity.getCards().get(0).getDefaultItemStyle());

                CardItemClickActionAdapter.cardItemOnClick(binding.llBoxesTitlebutton
                        , params
                        , entity.getAction(), new CardItemEntity());
            }
        });

        binding.tabs.setTabData(tabsEntity);
        // The strip shows only for two or more tabs. A null entity or a single tab hides it.
        binding.tabs.setVisibility(tabsEntity != null && tabsEntity.getTabs().size() > 1 ? View.VISIBLE : View.GONE);

        binding.btnMore.setVisibility(View.GONE);

        if(tabsEntity != null && tabsEntity.getTabs().size()<=4)
        {
            binding.btnMore.setVisibility(View.GONE);
        }

        binding.pager.setAdapter(boxesViewPagerAdapter);
        // ViewPager retains up to 10 pages on each side of the current one, so switching among
        // that many tabs doesn't rebuild their pages.
        binding.pager.setOffscreenPageLimit(10);

        boxesViewPagerAdapter.setViewPager(binding.pager);

        // A tap that moves the pager to a new page also fires onPageSelected, so setPosition then
        // runs twice for that index.
        binding.tabs.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                setPosition(position);
            }

            @Override
            public void onTabReselect(int position) {
                setPosition(position);
            }
        });

        if (pageChangeListener != null) {
            binding.pager.removeOnPageChangeListener(pageChangeListener);
        }
        pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float v, int i1) {
            }

            @Override
            public void onPageSelected(int position) {
                setPosition(position);
                // The height is reset after the selection is synced, so it is measured for the
                // page just chosen.
                BoxMultipleViewHolder.this.binding.pager.resetHeight(position);
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        };
        binding.pager.addOnPageChangeListener(pageChangeListener);
        // select the tab whose id matches cardId, falling back to the first one
        int position=0;
        if (tabsEntity != null && tabsEntity.getTabs().size() > 1) {

            for (int i=0;i<tabsEntity.getTabs().size();i++) {

                // Ids are compared as text. For example, cardId "12" matches a tab whose id is 12,
                // and with no match position stays 0.
                if(cardId.equals(""+tabsEntity.getTabs().get(i).getId())){
                    position=i;
                    break;
                }

            }
            int finalPosition = position;

            // Posting defers the selection until the view's message queue runs it, after this bind
            // returns. finalPosition exists because the anonymous Runnable can capture only an
            // effectively final local.
            itemView.post(new Runnable() {
                @Override
                public void run() {
                    setPosition(finalPosition);
                }
            });
        }

     // With one tab or none, position is still 0 at this point. Type "6" skips the height reset.
     if(!boxesEntity.getCards().get(0).getType().equals("6")){
         binding.pager.resetHeight(position);
     }

        // Bottom buttons are given no click callback here, unlike the top ones.
        binding.llBoxesBottom.setButtons(boxesEntity.getBoxBottomButtons());
    }

    /**
     * Every call posts EVENT_CARD_SELECT with the value 1, even when the index is already current.
     */
    void setPosition(int position) {
        binding.tabs.setCurrentTab(position);
        binding.pager.setCurrentItem(position);
        binding.pager.showCard(position);
        GTEventBus.post(EventConfig.EVENT_CARD_SELECT, 1);
    }
}
