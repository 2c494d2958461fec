/*
 * Feeds a RecyclerView of cards, one per CardEntity in mDatas, giving each position its own view
 * type. onCreateViewHolder asks the ICardItem from CardItemUtils to build a view for a fixed pair
 * of CardEntity values chosen by that view type, and the holder keeps that ICardItem so it can
 * later load the entity's data. Banner cards (CardBannerTypeLayoutBinding) are handled apart: on
 * bind, their image adapter and page counter are rebuilt from the card item's view model. The
 * banner's autoplay is then started, stopped and destroyed in step with attach, detach and
 * recycle.
 */
package com.gt.card;

import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.gt.base.utils.KLog;
import com.gt.base.utils.UiUtil;
import com.gt.card.adapter.ImageNetAdapter;
import com.gt.card.databinding.CardBannerTypeLayoutBinding;
import com.gt.card.entites.CardEntity;
import com.gt.card.entites.CardItemEntity;
import com.gt.card.utils.CardItemUtils;
import com.gt.library.net.base.Result;

import java.util.List;

public class CusAdapter extends RecyclerView.Adapter<CusAdapter.CusHolder> {

    /**
     * Only the field passed to the constructor that ran is set; the other stays null, and
     * onCreateViewHolder picks whichever is present.
     */
    private FragmentActivity mActivity;
    private Fragment mFragment;
    private List<CardEntity> mDatas;

    public CusAdapter(FragmentActivity mActivity, List<CardEntity> mDatas) {
        this.mActivity = mActivity;
        this.mDatas = mDatas;
    }

    public CusAdapter(Fragment mFragment, List<CardEntity> mDatas) {
        this.mFragment = mFragment;
        this.mDatas = mDatas;
    }

    @NonNull
    @Override
    public CusHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // With the Fragment constructor, requireActivity throws if the fragment is not attached to
        // an activity when holders are first created.
        ICardItem cardItem = CardItemUtils.getCardItem(mActivity != null ? mActivity : mFragment.requireActivity());
        // 每个位置对应一种卡片类型和样式
        if (viewType == 0) {
            return new CusHolder(cardItem, cardItem.getCaredItemView(parent, new CardEntity("1", "1")));
        } else if (viewType == 1) {
            return new CusHolder(cardItem, cardItem.getCaredItemView(parent, new CardEntity("2", "1")));
        } else if (viewType == 2) {
            return new CusHolder(cardItem, cardItem.getCaredItemView(parent, new CardEntity("7", "1")));
        } else if (viewType == 3) {
            return new CusHolder(cardItem, cardItem.getCaredItemView(parent, new CardEntity("7", "2")));
        } else if (viewType == 4) {
            return new CusHolder(cardItem, cardItem.getCaredItemView(parent, new CardEntity("3", "2")));
        } else if (viewType == 5) {
            return new CusHolder(cardItem, cardItem.getCaredItemView(parent, new CardEntity("3", "1")));
        } else if (viewType == 6) {
            return new CusHolder(cardItem, cardItem.getCaredItemView(parent, new CardEntity("2", "2")));
        } else {
            // Because getItemViewType returns the position, positions 7 and beyond land here and
            // get the same pair as position 0.
            return new CusHolder(cardItem, cardItem.getCaredItemView(parent, new CardEntity("1", "1")));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull CusHolder holder, int position) {
        ViewDataBinding binding = DataBindingUtil.getBinding(holder.itemView);
        if (binding == null) { // 兼容普通 View 的情况
            return;
        }


        if (binding instanceof CardBannerTypeLayoutBinding) { // 图片专属设置
            CardBannerTypeLayoutBinding bannerBinding = (CardBannerTypeLayoutBinding) binding;
            // The cast requires the holder's card item to be a CardItemImpl; the banner images
            // come from its view model's list, not from mDatas.
            CardItemImpl cardItem = (CardItemImpl) holder.mCardItem;
            // Autoplay is stopped before the adapter is swapped and started again only after the
            // new adapter and page counter are in place.
            bannerBinding.banner.stop();
            ImageNetAdapter mBannerAdapter = new ImageNetAdapter(cardItem.getmCardViewModel().list.get());
            bannerBinding.banner.setAdapter(mBannerAdapter);

            mBannerAdapter.notifyDataSetChanged();
            updateBannerNum(bannerBinding, cardItem.currentPosition, cardItem.getmCardViewModel().list.get());
            bannerBinding.banner.start();

        } else {
            // Non-banner cards load their content through the holder's ICardItem, using the entity
            // at this position.
            holder.onBinding(mDatas.get(position));
        }


    }

    /**
     * currentPosition is zero-based and the counter is one-based, so index 0 of a 4-image list
     * reads "1/4"; a null or empty list clears the text instead.
     */
    private void updateBannerNum(CardBannerTypeLayoutBinding bannerBinding, int currentPosition, List<CardItemEntity> list) {
        if (list == null || list.size() == 0) {//清除页码
            bannerBinding.bannerNum.setText("");
            return;
        }
        String numText = (currentPosition + 1) + "/" + list.size();
        SpannableString spannableString = new SpannableString(numText);
        int split = numText.indexOf('/') + 1;
        // Offsets follow the slash: in "3/5", chars 0-2 ("3/") get 12dp and char 2-3 ("5") gets 10dp. 33
        // is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
        spannableString.setSpan(new AbsoluteSizeSpan(UiUtil.dp2px(12f)), 0, split, 33);
        spannableString.setSpan
                (new AbsoluteSizeSpan(UiUtil.dp2px(10f)), split, numText.length(), 33);
        bannerBinding.bannerNum.setText(spannableString);

    }

    @Override
    public void onViewRecycled(@NonNull CusHolder holder) {
        // Destroying the banner releases it when the holder goes back to the pool; a later bind on
        // the same holder sets a fresh adapter and calls start again.
        super.onViewRecycled(holder);
        ViewDataBinding binding = DataBindingUtil.getBinding(holder.itemView);
        if (binding == null) { // 兼容普通 View 的情况
            return;
        }

        if (binding instanceof CardBannerTypeLayoutBinding) {
            CardBannerTypeLayoutBinding bannerBinding = (CardBannerTypeLayoutBinding) binding;
            KLog.d("gtbanner", "------------onViewRecycled------------");
            bannerBinding.banner.destroy();
        }
    }



    @Override
    public void onViewAttachedToWindow(@NonNull CusHolder holder) {
        super.onViewAttachedToWindow(holder);
        ViewDataBinding binding = DataBindingUtil.getBinding(holder.itemView);
        if (binding == null) { // 兼容普通 View 的情况
            return;
        }
        if (binding instanceof CardBannerTypeLayoutBinding) {
            CardBannerTypeLayoutBinding bannerBinding = (CardBannerTypeLayoutBinding) binding;
            // Resumes autoplay when a banner card scrolls back on screen, pairing with the stop in
            // onViewDetachedFromWindow.
            bannerBinding.banner.start();
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull CusHolder holder) {
        super.onViewDetachedFromWindow(holder);
        ViewDataBinding binding = DataBindingUtil.getBinding(holder.itemView);
        if (binding == null) { // 兼容普通 View 的情况
            return;
        }
        if (binding instanceof CardBannerTypeLayoutBinding) {
            CardBannerTypeLayoutBinding bannerBinding = (CardBannerTypeLayoutBinding) binding;
            // Halts autoplay while the banner card is off screen.
            bannerBinding.banner.stop();
        }
    }

    @Override
    public int getItemCount() {
        // mDatas is the caller's list held by reference, so the count follows that list's current
        // size.
        return mDatas.size();
    }

    @Override
    public int getItemViewType(int position) {
        // RecyclerView pools holders by view type, so using the position means a holder is never
        // reused at another position and onCreateViewHolder's style choice stays tied to it.
        return position;
    }

    class CusHolder extends RecyclerView.ViewHolder {

        /**
         * The card item that built this holder's view; onBinding uses it to load data into that
         * view.
         */
        private ICardItem mCardItem;
        private View mItemView;

        public CusHolder(ICardItem mCardItem, View itemView) {
            super(itemView);
            this.mCardItem = mCardItem;

        }

        public void onBinding(CardEntity item) {
            mCardItem.show(item, new CardDataResult() {
                @Override
                public void onSuccess(String message, Result<List<CardItemEntity>> bean) {

                    System.out.println();

                }

                @Override
                public void onFail(String message, Result<List<CardItemEntity>> bean) {
                    System.out.println();
                }
            });
        }
    }
}
