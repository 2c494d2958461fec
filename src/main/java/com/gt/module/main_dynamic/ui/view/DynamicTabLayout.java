/*
 * Shows each tab of a Material TabLayout through an inflated custom view, and restyles every
 * entity-backed title whenever a tab is selected, whether by a tap, by updateTabName or by a
 * ViewPager page change. initTabView copies the TabEntity list into mTabs, where index i describes
 * tab i. It then attaches views to tabs that must already exist in the layout. Tabs whose entity
 * shows the drop-down icon also post a delayed "second_company_click" event that carries that
 * entity.
 */
package com.gt.module.main_dynamic.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.gt.library.net.utils.NetSPUtils;
import com.gt.library_skin.ZipSDCardLoader;
import com.gt.livedatabuslib.GTEventBus;
import com.gt.module.logdata.GTRecordEventManager;
import com.gt.module.main_dynamic.R;
import com.gt.tablayoutlib.entity.TabEntity;
import com.gt.xutil.common.MMKVUtils;
import com.gt.xutil.common.VariableConfig;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;

public class DynamicTabLayout extends TabLayout implements ViewPager.OnPageChangeListener{

    /**
     * Entry i supplies the icon flag, the id and the event payload for tab i. updateTabTextView
     * and the click path read it by position, so a tab index past its end throws
     * IndexOutOfBoundsException.
     */
    private ArrayList<TabEntity> mTabs = new ArrayList<>();
    private Context mContext;
    /**
     * Scratch reference set by updateTabTextView and read by the two skin color helpers, so those
     * helpers must run only after it has been set for the current tab.
     */
    TextView titleTextView;
    public DynamicTabLayout(Context context) {
        super(context);
        mContext=context;
    }

    public DynamicTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext=context;
    }

    public DynamicTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext=context;
    }

    /**
     * The custom title copies the tab text only inside updateTabTextView, so the selectTab call is
     * what makes the new name appear.
     */
    public void updateTabName(int selectTabPosition,String name){
        TabLayout.Tab tab= this.getTabAt(selectTabPosition);
        if (tab!=null)
        {
            tab.setText(name);
        }
        selectTab(tab);
    }

    /**
     * Leaves the tabs and their custom views in place; selectTab then restyles nothing, because
     * its loop bound is zero.
     */
    public void clearTabView()
    {
        if (mTabs!=null)
        {
            mTabs.clear();
        }
    }


    public void initTabView(ArrayList<TabEntity> mTabDatas) {

        this.setSelectedTabIndicatorHeight(0);
        // Copies the caller's entries, so later changes to mTabDatas itself don't reach this
        // layout.
        this.mTabs.clear();
        this.mTabs.addAll(mTabDatas);

        // getTabAt returns null past the tab count, so extra entities are skipped, and tabs beyond
        // the entity count keep their default view.
        for(int i =0;i<this.mTabs.size();i++){
            TabLayout.Tab tab=this.getTabAt(i);
            if(tab!=null)
            {
                tab.setCustomView(getTabView(this.getContext(),i));
            }
        }


        //默认以第一个栏目作为当前栏目
        if (mTabs!=null&&!mTabs.isEmpty())
        {
            // Stores the first entity as the current column under the same five keys that writeLog
            // fills. The empty-string concatenation turns each value into text: an id of 12
            // becomes "12", and a null title becomes "null".
            NetSPUtils.getInstance().put("GT_Dynamic_Source_KEY","EMP");
            NetSPUtils.getInstance().put("GT_Dynamic_ColumnId_KEY",""+mTabs.get(0).getId());
            NetSPUtils.getInstance().put("GT_Dynamic_ColumnNAME_KEY",""+mTabs.get(0).getTabTitle());
            NetSPUtils.getInstance().put("GT_Dynamic_ColumnId_TEMP_KEY",""+mTabs.get(0).getId());
            NetSPUtils.getInstance().put("GT_Dynamic_ColumnNAME_TEMP_KEY",""+mTabs.get(0).getTabTitle());
        }
    }

    /**
     * super.selectTab runs first, so getSelectedTabPosition already reports the new tab when the
     * loop restyles each title.
     */
    @Override
    public void selectTab(Tab tab) {
        super.selectTab(tab);

        for (int i=0;i<mTabs.size();i++)
        {
            TabLayout.Tab tabTemp= this.getTabAt(i);
            if (tabTemp!=null)
            {
                updateTabTextView(tabTemp.view,i);
            }
        }
    }

    View getTabView(Context currentContext, final int position)
    {

        View v =  LayoutInflater.from(currentContext).inflate(R.layout.tab_item, null);

        updateTabTextView(v,position);

        return v;
    }


    private void updateTabTextView(View v,final int position){

        // A view without tv_tab_title gets no text, no icon and no click handler.
        titleTextView = (TextView) v.findViewById(R.id.tv_tab_title);

        if(titleTextView==null){
            return;
        }

        // The tab must exist and have text, or getText().toString() throws NullPointerException.
        Tab tab = this.getTabAt(position);

        // Tab text is parsed as HTML, so "A&amp;B" shows as "A&B".
        Spanned spanned = Html.fromHtml(tab.getText().toString());

        titleTextView.setText(spanned);

        ImageView ivTabIcon=v.findViewById(R.id.second_company_down);

        // Without a skin drawable the icon is still made visible, showing whatever image the
        // layout gave it.
        if(mTabs.get(position).isShowImageView()){
            //显示下拉图标
            if (ZipSDCardLoader.getDrawable(getContext(),"icon_second_company_down")!=null)
            {
                ivTabIcon.setImageDrawable(ZipSDCardLoader.getDrawable(mContext,"icon_second_company_down"));

            }
            ivTabIcon.setVisibility(VISIBLE);
        }else{
            ivTabIcon.setVisibility(GONE);
        }



        // Each color helper changes the color only when a skin id and the matching color are
        // stored; with no skin, the title keeps its current color.
        if(this.getSelectedTabPosition()==position){
            //选中的话字体大小为18
            titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
            threadTitleSelectColor();  //皮肤变换处理
            titleTextView.getPaint().setFakeBoldText(true);
        }else{
            //未选中的话字体大小为14
            titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            threadTitleUNSelectColor(); //皮肤变化处理
            titleTextView.getPaint().setFakeBoldText(false);
        }

        // Replaced on every restyle. It captures the index, not the entity, so a click reads
        // whatever mTabs holds at that index when the click happens.
        v.findViewById(R.id.tab_item).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setOnClickListenerData(mTabs,position);
            }
        });

    }

    private void setOnClickListenerData(ArrayList<TabEntity> mTabs, int position) {
        try
        {
            MMKVUtils.encode("dynamic_tab_id",mTabs.get(position).getTabId());
        }catch (IndexOutOfBoundsException indexOutOfBoundsException)
        {
            indexOutOfBoundsException.printStackTrace();
        }


        if(mTabs.get(position).isShowImageView()){
            selectTab(getTabAt(position)); //对应的Tab点击处理
            //发送一个当前点亮的按钮通知
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    TabEntity cmTabEntity=mTabs.get(position);
                    cmTabEntity.setPosition(position);
                    GTEventBus.post("second_company_click",TabEntity.class,cmTabEntity);
                }
            },100);
        }else{
            selectTab(getTabAt(position));
        }
    }

    //未选中颜色字体处理
    private void threadTitleUNSelectColor() {

        // Color.parseColor accepts text such as "#FF8800" or "#80FF8800" and throws
        // IllegalArgumentException on anything else, which would surface from the restyle that
        // called this helper.
        if (!TextUtils.isEmpty((String) MMKVUtils.decode(VariableConfig.SKINID,""))) {
            String skinTitleUnSelect = (String) MMKVUtils.decode(VariableConfig.SKIN_DYNAMIC_COLOR_NORMAL, "");

            if (!TextUtils.isEmpty(skinTitleUnSelect)) {
                titleTextView.setTextColor(Color.parseColor(skinTitleUnSelect));
            }
        }
    }
    //选中颜色字体处理
    private void threadTitleSelectColor() {

        if (!TextUtils.isEmpty((String) MMKVUtils.decode(VariableConfig.SKINID,""))) {
            String skinTitleDynamicSelect = (String) MMKVUtils.decode(VariableConfig.SKIN_DYNAMIC_COLOR_SELECT, "");

            if (!TextUtils.isEmpty(skinTitleDynamicSelect)) {
                titleTextView.setTextColor(Color.parseColor(skinTitleDynamicSelect));
            }
        }
    }




    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * Posts the page index as "dynamic_switch_tab". For drop-down entities the entity follows as
     * "second_company_click" after 50 ms, half the delay used on the tap path.
     */
    @Override
    public void onPageSelected(int position) {

        selectTab(getTabAt(position));


        GTEventBus.post("dynamic_switch_tab",position);

        //如果是二级公司的点击事件直接在这里处理
        if(mTabs.get(position).isShowImageView()){
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {

                    TabEntity cmTabEntity=mTabs.get(position);
                    cmTabEntity.setPosition(position);
                    GTEventBus.post("second_company_click",TabEntity.class,cmTabEntity);
                }
            },50);
        }


    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * 数据统计
     * @param columnId   栏目id
     * @param columnName 栏目name
     */
    private void writeLog(String columnId, String columnName) {

        // ConcurrentHashMap rejects null values, so a null columnId or columnName throws
        // NullPointerException here, before the "columnClick" event is recorded or any key is
        // saved.
        ConcurrentHashMap<String,Object> stringHashMap=new ConcurrentHashMap<String,Object>();
        stringHashMap.put("columnId",columnId);
        stringHashMap.put("columnName",columnName);
        GTRecordEventManager.instance(getContext()).getBuild().setSource("EMP").setOpType("columnClick").sethashMapParam(stringHashMap).call();
        NetSPUtils.getInstance().put("GT_Dynamic_Source_KEY","EMP");
        NetSPUtils.getInstance().put("GT_Dynamic_ColumnId_KEY",columnId);
        NetSPUtils.getInstance().put("GT_Dynamic_ColumnNAME_KEY",columnName);
        NetSPUtils.getInstance().put("GT_Dynamic_ColumnId_TEMP_KEY",columnId);
        NetSPUtils.getInstance().put("GT_Dynamic_ColumnNAME_TEMP_KEY",columnName);

    }

    /**
     * Declares the same three callbacks as ViewPager.OnPageChangeListener but is a separate type,
     * so implementing one doesn't satisfy the other.
     */
    public interface OnPageChangeListener{
        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);
        void onPageSelected(int position);
        void onPageScrollStateChanged(int state);
    }

}
