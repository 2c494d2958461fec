package com.gt.module.main_workbench.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;

import com.gt.base.base.BaseActivity;
import com.gt.module.main_workbench.BR;
import com.gt.module.main_workbench.R;
import com.gt.module.main_workbench.databinding.ActivityRichtextInfoBinding;
import com.gt.module.main_workbench.viewmodel.RichTextInfoViewModel;

/**
 * 富文本: shows an item's rich text (HTML) under its title (route /main_workbench/work/richtextinfo,
 * extras "title" and "richText").
 */
public class RichTextInfoActivity extends BaseActivity<ActivityRichtextInfoBinding, RichTextInfoViewModel> {

    public String title;

    public String richText;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_richtext_info;
    }

    @Override
    public int initVariableId() {
        return BR.richTextInfoViewModel;
    }

    @Override
    public void initParam() {
        title = getIntent().getStringExtra("title");
        richText = getIntent().getStringExtra("richText");
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.obsTitle.set(title);
        viewModel.obsRichText.set(richText);
        if (!TextUtils.isEmpty(richText)) {
            binding.webview.loadDataWithBaseURL(null, richText, "text/html", "utf-8", null);
        }
    }
}
