/*
 * Feeds five of the news-screen hooks from intent extras: news_api, ocu_id, plugin, title_name and
 * navBarColor. Absent extras give null, or false for plugin; a null news_api falls back to the
 * default path.
 */
package com.welbefen.kit.ui.news.activity;

public class MXTabNewsActivity extends MXNewsActivity {


    @Override
    public String getNewsRequestUrl() {
        return this.getIntent().getStringExtra("news_api");
    }

    @Override
    public String getgroupParams() {
        return  this.getIntent().getStringExtra("ocu_id");
    }

    @Override
    public boolean isPlugin() {
        return this.getIntent().getBooleanExtra("plugin", false);
    }

    @Override
    public String getTitleName() {
        return  this.getIntent().getStringExtra("title_name");
    }

    @Override
    public String getNavBarColor() {
        return this.getIntent().getStringExtra("navBarColor");
    }


}
