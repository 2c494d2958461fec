package com.gt.realmlib;

import com.gt.realmlib.ad.entites.AdEntity;
import com.gt.realmlib.calendar.CalendarEntity;
import com.gt.realmlib.card.entites.CardConfigDataCache;
import com.gt.realmlib.search.entites.SearchAddressbookHistoryEntity;
import com.gt.realmlib.search.entites.SearchHistoryEntity;

import io.realm.annotations.RealmModule;

/**
 * 数据库所有表放在这里
 */
@RealmModule(
        //表名
        classes = {
                SearchHistoryEntity.class,//搜索历史记录
                SearchAddressbookHistoryEntity.class,//通讯录搜索历史记录
                AdEntity.class,//广告
                CalendarEntity.class,//日程
                CardConfigDataCache.class,//卡片配置缓存
        })
public class CustomTables {
}
