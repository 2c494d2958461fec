/*
 * Reads and writes ad records through the default Realm. Each method opens its own instance, runs
 * one query or one transaction, copies any results out as unmanaged objects, and closes the
 * instance in finally, so returned objects stay usable after close. Failures are printed and
 * turned into false or null instead of being thrown. Callers share the one instance from
 * getInstance; every method except deleteAll is synchronized on it, so those calls run one at a
 * time across threads. It relies on the default configuration set by RealmHelper.initRealm.
 */
package com.gt.realmlib.ad.dao;

import com.gt.realmlib.ad.entites.AdEntity;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.Date;
import java.util.List;

public class AdRecordHelper {

    /**
     * 外部内获取单例,提供了一个供外部访问本类的全局访问点
     */
    public static AdRecordHelper getInstance() {
        // Holder is only initialised on its first use, so the instance is created lazily and once
        // under the JVM's class initialisation rules.
        return Holder.instance;
    }


    /**
     * 直接新增或者更新数据
     *
     * @param adEntity 要保存的数据
     */
    public synchronized boolean saveAd(final AdEntity adEntity) {
        Realm realm = null;
        try {
            realm = Realm.getDefaultInstance();
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    // Inserts a new row, or overwrites every field of the existing row with the
                    // same adId primary key.
                    realm.copyToRealmOrUpdate(adEntity);
                }
            });
            // Reached only when the transaction committed; if it throws, executeTransaction
            // cancels it and the method falls through to false.
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (realm != null) {
                realm.close();
            }
        }
        return false;
    }


    public synchronized boolean deleteAd(final String adId) {
        Realm realm = null;
        // A one-element array because the anonymous Transaction may only capture effectively final
        // locals, yet must hand back the delete result.
        final boolean[] isDeleted = {false};
        try {
            realm = Realm.getDefaultInstance();
            final RealmResults<AdEntity> items = realm.where(AdEntity.class)
                    .equalTo("adId", adId)
                    .findAll();
            // No transaction is started when nothing matches, so an unknown adId simply returns
            // false.
            if (items != null && items.size() > 0) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        isDeleted[0] = items.deleteAllFromRealm();
                    }
                });
            }
            return isDeleted[0];
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (realm != null) {
                realm.close();
            }
        }
        return false;
    }


    /**
     * 根据adId查找广告
     *
     * @param adId 广告id
     */
    public synchronized AdEntity getAdByAdId(String adId) {
        Realm realm = null;
        try {
            realm = Realm.getDefaultInstance();
            RealmResults<AdEntity> adEntities = realm.where(AdEntity.class)
                    .equalTo("adId", adId)
                    .findAll();
            if (adEntities != null && adEntities.size() > 0) {
                // adId is the primary key, so at most one row matches; copyFromRealm detaches it
                // so it can be read after the Realm closes.
                return realm.copyFromRealm(adEntities.get(0));
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (realm != null) {
                realm.close();
            }
        }
        return null;
    }


    /**
     * 查询所有广告
     */
    public synchronized List<AdEntity> getAllAd() {
        Realm realm = null;
        try {
            realm = Realm.getDefaultInstance();
            RealmResults<AdEntity> adEntities = realm.where(AdEntity.class)
                    .findAll();
            // An empty table yields an empty list; null is returned only on an exception.
            return realm.copyFromRealm(adEntities);

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (realm != null) {
                realm.close();
            }
        }
        return null;
    }


    /**
     * 删除所有广告
     */
    public boolean deleteAll() {
        Realm realm = null;
        final boolean[] isDeleted = {false};
        try {
            realm = Realm.getDefaultInstance();
            final RealmResults<AdEntity> items = realm
                    .where(AdEntity.class)
                    .findAll();
            // Unlike the other deletes, this runs the transaction even when the results are empty.
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    isDeleted[0] = items.deleteAllFromRealm();
                }
            });
            return isDeleted[0];
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (realm != null) {
                realm.close();
            }
        }
        return isDeleted[0];
    }

    /**
     * 获取结束日期不晚于指定日期的广告列表
     *
     * @param date
     */
    public synchronized List<AdEntity> getAds(Date date) {
        Realm realm = null;
        try {
            realm = Realm.getDefaultInstance();
            RealmResults<AdEntity> adEntities = realm.where(AdEntity.class)
                    .lessThanOrEqualTo("endDate", date)
                    .findAll();
            return realm.copyFromRealm(adEntities);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (realm != null) {
                realm.close();
            }
        }
        return null;
    }


    /**
     * 删除结束日期不晚于指定日期的广告
     *
     * @param date
     */
    public synchronized boolean deleteAd(Date date) {
        Realm realm = null;
        final boolean[] isDeleted = {false};
        try {
            realm = Realm.getDefaultInstance();
            final RealmResults<AdEntity> items = realm
                    .where(AdEntity.class)
                    .lessThanOrEqualTo("endDate", date)
                    .findAll();
            if (items != null && items.size() > 0) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        isDeleted[0] = items.deleteAllFromRealm();
                    }
                });
            }
            return isDeleted[0];

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (realm != null) {
                realm.close();
            }
        }
        return false;
    }


    /**
     * 单例模式的静态内部类内
     */
    private static class Holder {
        public static final AdRecordHelper instance = new AdRecordHelper();
    }
}
