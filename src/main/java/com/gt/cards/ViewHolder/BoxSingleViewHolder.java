/*
 * Binds a box holding a single card into a RecyclerView row. setData styles the container from the
 * box config, shows the title as an image or as HTML text, and wires the top and bottom buttons
 * the same way as the multi-card holder. It then gets a card renderer from CardItemUtils, places
 * the view built for the first card into singleCard, and shows that card with the given result.
 * The five-argument setData stores a fragment that the four-argument form passes on. Calling the
 * short form directly reuses whatever fragment was stored before, or null.
 */
package com.gt.cards.ViewHolder;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.gt.card.CardDataResult;
import com.gt.card.ICardItem;
import com.gt.card.entites.CardEntity;
import com.gt.card.entites.CardItemEntity;
import com.gt.card.event.CardItemClickActionAdapter;
import com.gt.card.utils.CardItemUtils;
import com.gt.cards.Utils.DrawableUtils;
import com.gt.cards.databinding.ItemBoxesSingleCardBinding;
import com.gt.cards.entites.BoxesEntity;
import com.gt.cards.entites.ButtonsEntity;
import com.gt.cards.impl.ButtonsInterface;

import java.util.HashMap;

public class BoxSingleViewHolder extends RecyclerView.ViewHolder {

    private static String SKINBANERBG = "theme://";
    ItemBoxesSingleCardBinding binding;
    /**
     * This field is set only by the five-argument setData and persists across rebinds until that
     * form is called again.
     */
    Fragment fragment;

    public BoxSingleViewHolder(@NonNull View itemView) {
        super(itemView);
        binding = DataBindingUtil.bind(itemView);
        if (null != binding) {
            binding.executePendingBindings();
        }
    }

    public void setData(ViewGroup parent, BoxesEntity boxesEntity, Context context, CardDataResult result, Fragment fragment) {
        this.fragment=fragment;
        setData(parent,boxesEntity,context,result);
    }

    /**
     * The cards list must hold at least one card, because the first card is read unconditionally
     * when its view is built.
     */
    public void setData(ViewGroup parent, BoxesEntity boxesEntity, Context context,CardDataResult result) {
        if (null == boxesEntity)
            return;
        if (null != boxesEntity.getConfig()) {
            // the background colour is only applied when no background image is set
            if (boxesEntity.getConfig().getBackgroundImg().isEmpty()) {
                if (!boxesEntity.getConfig().getBackgroundColor().isEmpty()) {
                    // A bad colour or a non-integer radius is caught and printed, which leaves the
                    // background from any earlier bind in place.
                    try {
                        int color = Color.parseColor(boxesEntity.getConfig().getBackgroundColor());
                        int borderRadius = 0;
                        if (!boxesEntity.getConfig().getBorderRadius().isEmpty()) {
                            borderRadius = Integer.valueOf(boxesEntity.getConfig().getBorderRadius());
                        }
                        Drawable drawable1 = DrawableUtils.getRoundRectDrawable(borderRadius, color, true, 0);
                        binding.llBoxes.setBackground(drawable1);
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                }
            }

            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) binding.llBoxes.getLayoutParams();
            // Only the first card's type decides. Type "6" keeps the layout margins, and other
            // types get the config margins passed through DrawableUtils.dp2px.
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
                // trim() requires getTitleImg to be non-null. The text is blanked so that only the
                // image shows.
                String url = boxesEntity.getTitleImg().trim();
                binding.tvBoxesTitle.setText("");
                Glide.with(context).load(url).into(binding.imgBoxesTitle);
            } else {
                binding.llBoxesTitle.setVisibility(View.VISIBLE);
                // Clearing removes an image left by a previous bind of this recycled holder.
                Glide.with(context).clear(binding.imgBoxesTitle);
                binding.tvBoxesTitle.setText(Html.fromHtml(boxesEntity.getTitle()));
            }
        }

        // A height of 0 keeps the current title params. Any other value sets full width and that
        // height in pixels.
        if (boxesEntity.getTitleHigh() != 0) {
            binding.llBoxesTitle.setLayoutParams(new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    boxesEntity.getTitleHigh()));
        }

        binding.llBoxesTitlebutton.setButtons(boxesEntity.getBoxTopButtons(), new ButtonsInterface() {
            @Override
            public void onClick(ButtonsEntity entity) {
                // A non-string JSON value is put in its string form. title and defaultItemStyle are
                // put last and override keys of the same name.
                JSONObject json = JSON.parseObject(entity.getParams());
                // For example, params {"id":5} with a first card named "News" give id="5",
                // title="News" and defaultItemStyle.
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
        ICardItem cardItem = CardItemUtils.getCardItem(context, fragment);
        // When this returns null, singleCard keeps whatever an earlier bind put there, and show is
        // skipped.
        View caredItemView = cardItem.getCaredItemView(parent, boxesEntity.getCards().get(0));
        if (null != caredItemView) {

            // Removing the old children first keeps a recycled holder from stacking two card
            // views.
            binding.singleCard.removeAllViews();
            binding.singleCard.addView(caredItemView);
            if (boxesEntity.getCards().get(0).getType().equals("7")) {
                // For type "7", the root's top is moved to 10 pixels above singleCard's top.
                // getTop reflects the last layout pass, so it is 0 before singleCard has been laid
                // out.
                int paddingTop = binding.singleCard.getTop();
                binding.getRoot().setTop(paddingTop-10);
            }
            // show runs only after the card view is attached, with the same first card and the
            // result passed in.
            cardItem.show(boxesEntity.getCards().get(0), result);

        }
        // Bottom buttons get no click callback here, unlike the top ones.
        binding.llBoxesBottom.setButtons(boxesEntity.getBoxBottomButtons());
    }
}
