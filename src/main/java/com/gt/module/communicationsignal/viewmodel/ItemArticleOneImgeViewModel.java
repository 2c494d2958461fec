/*
 * Holds one single-image article row for CommunicationSignalListViewModel. The constructor fills
 * the label text, adds the label length to the gtidName length, and takes the first cover image.
 * The text view's line-count callback then sets isOverThree, either from the line count or, below
 * three lines, from that combined length. A tap opens the article URL in the web view.
 */
package com.gt.module.communicationsignal.viewmodel;

import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.gt.base.base.MultiItemViewModel;
import com.gt.base.binding.command.BindingAction;
import com.gt.base.binding.command.BindingCommand;
import com.gt.base.config.HttpResourceConfig;
import com.gt.base.utils.KLog;
import com.gt.base.webview.GTWebviewUtils;
import com.gt.library.widget.text.SpannableTextView;
import com.gt.module.communicationsignal.entites.CommunicationSignalListItemEntity;
import com.gt.module.communicationsignal.utils.CommunicationSignalUtils;

import java.util.List;

public class ItemArticleOneImgeViewModel extends MultiItemViewModel<CommunicationSignalListViewModel> {
    public ObservableField<CommunicationSignalListItemEntity> obsDataItem = new ObservableField<>();
    public ObservableField<String> keyWord = new ObservableField<>(); //关键字
    public ObservableField<String> obsLabels = new ObservableField<>("");//文章专辑头部 //文专辑/责任编辑/时间
    public ObservableField<String> obsOneImage = new ObservableField<>("");//item 单图片
    public ObservableField<Boolean> isOverThree = new ObservableField<>(false); //TextView超过三行
    private String TAG = "ItemSecondArticleOneImgeViewModel";
    private int labelslength;

    /**
     * Three or more lines set isOverThree at once; fewer lines defer to the label length check.
     */
    public ObservableField<SpannableTextView.LineCountListener> lincountListener = new ObservableField<>(new SpannableTextView.LineCountListener() {
        @Override
        public void onLineCount(int lineCount) {
            if (lineCount >= 3) {
                //超过三行了隐藏6个字符
                isOverThree.set(true);
                KLog.d(TAG, "文字大于或者等于三行>>>" + lineCount);
            } else {
                justLabelsLength();
                KLog.d(TAG, "文字小于三行" + lineCount);
            }
        }
    });

    public ItemArticleOneImgeViewModel(CommunicationSignalListViewModel viewModel, CommunicationSignalListItemEntity communicationSignalEntity) {
        super(viewModel);
        obsDataItem.set(communicationSignalEntity);
        CommunicationSignalUtils.setLabels(this.obsLabels, this.obsDataItem.get().labels);
        // Taken after setLabels has filled obsLabels, so it counts the label text that will be
        // shown.
        labelslength = obsLabels.get().length();
        // For example, labels of 6 characters and a gtidName of 5 give 11, which is above 10, so
        // isOverThree becomes true even under three lines.
        if (!TextUtils.isEmpty(communicationSignalEntity.gtidName)) {
            labelslength = labelslength + communicationSignalEntity.gtidName.length();
        }
        List<String> coverImages = communicationSignalEntity.coverImages;
        // With no cover images, obsOneImage stays "".
        if (coverImages != null && coverImages.size() > 0) {
            obsOneImage.set(coverImages.get(0));
        }
    }

    /**
     * 通过判断 名字 数字字数小于10 就不截取，不管
     */
    public void justLabelsLength() {
        // The limit is exclusive: a length of exactly 10 gives false.
        if (labelslength > 10) {
            isOverThree.set(true);
        } else {
            isOverThree.set(false);
        }
    }

    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            //网页跳转
            GTWebviewUtils.enterToWebviewActivity(HttpResourceConfig.getArticleUrlFull(obsDataItem.get().url), true, false);
        }
    });
}
