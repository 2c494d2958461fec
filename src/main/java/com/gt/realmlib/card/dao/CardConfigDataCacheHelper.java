/*
 * Stores one CardConfigDataCache row per user name in the default Realm, and also reads and clears
 * the SearchAddressbookHistoryEntity table. The class is a lazily built singleton. Every method
 * opens its own Realm instance and closes it in a finally block, so query results are copied out
 * with copyFromRealm before the close. Saving deletes the user's existing row through deleteItem,
 * then upserts in a transaction. Failures are printed and turned into false or null instead of
 * being thrown, and only saveRecordData, queryUserName and deleteItem are synchronized on the
 * instance.
 */
package com.gt.realmlib.card.dao;

import com.gt.realmlib.card.entites.CardConfigDataCache;
import com.gt.realmlib.search.entites.SearchAddressbookHistoryEntity;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.List;

/**
 * 功能描述:CardConfigdata数据缓存
 *
 */
public class CardConfigDataCacheHelper {

    /**
     * The JVM initialises the nested holder only on the first getInstance call, which gives lazy,
     * thread-safe creation of the single instance without explicit locking.
     */
    private static class Holder {
        public final static CardConfigDataCacheHelper instance = new CardConfigDataCacheHelper();
    }

    public static CardConfigDataCacheHelper getInstance() {
        return Holder.instance;
    }

    private CardConfigDataCacheHelper() {
    }

    /**
     * 功能描述:保存CardConfigdata数据缓存
     *
     * @parm CardConfigDataCache
     * @return boolean;
     */
    public synchronized boolean saveRecordData(final CardConfigDataCache cardConfigDataCache) {
        // This stays null until getDefaultInstance succeeds, so the finally block closes only an
        // instance that was actually opened.
        Realm realm = null;
        try {
            realm = Realm.getDefaultInstance();

            // deleteItem runs in its own Realm instance and transaction before the upsert. Its
            // result is ignored, so a failed or empty delete does not stop the save. Calling it
            // from here re-enters the same monitor, which Java allows.
            deleteItem(cardConfigDataCache.getUserName());

            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    realm.copyToRealmOrUpdate(cardConfigDataCache);
                }
            });
            // True is returned only after executeTransaction returns; an exception from opening
            // the Realm, from the copy or from the commit lands in the catch and yields false.
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            if (realm != null) {
                realm.close();
            }
        }
    }

    /**
     * 功能描述:根据users 查类缓存的CardConfigData数据
     *
     * @parm String
     * @return List<CardConfigDataCache>;
     */
    public synchronized List<CardConfigDataCache> queryUserName(String userName) {
        Realm realm = null;
        try {
            realm = Realm.getDefaultInstance();
            // userName is the primary key of CardConfigDataCache, so at most one row matches and
            // the savaMillisecond sort has at most one row to order.
            RealmResults<CardConfigDataCache> list = realm.where(CardConfigDataCache.class).equalTo("userName", userName).sort("savaMillisecond", Sort.ASCENDING).findAll();
            if (list!=null && list.size()>0) {
                // The copies are detached objects that stay readable after the Realm is closed in
                // finally, which the live RealmResults would not be.
                return realm.copyFromRealm(list);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (realm != null) {
                realm.close();
            }
        }
        // This is reached both when no row matches and when an exception was caught, so callers
        // get null rather than an empty list in either case.
        return null;
    }


    /**
     * 功能描述:查询缓存所有的CardConfigDataCache数据
     *
     * @return List<CardConfigDataCache>;
     */
    public List<CardConfigDataCache> queryAll() {
        Realm realm = null;
        try {
            realm = Realm.getDefaultInstance();

            // There is no filter here, so this returns every cached user's row ordered by
            // userName; unlike the per-user query, this method is not synchronized.
            RealmResults<CardConfigDataCache> list = realm.where(CardConfigDataCache.class).findAll()
                    .sort("userName", Sort.ASCENDING);
            return realm.copyFromRealm(list);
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
     * 功能描述:删除某一个用户的数据
     *
     * @parm String userName
     * @return boolean;
     */
    public synchronized boolean deleteItem(String userName) {
        // A one-element array lets the anonymous Transaction write the result, since captured
        // locals must be effectively final.
        final boolean[] isDeleted = {false};
        Realm realm = null;
        try {
            realm = Realm.getDefaultInstance();
            final RealmResults<CardConfigDataCache> items = realm.where(CardConfigDataCache.class).equalTo("userName", userName).findAll();
            // The transaction opens only when rows match, so an unknown userName returns false
            // without writing anything.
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
            return false;
        } finally {
            if (realm != null) {
                realm.close();
            }
        }
    }


    /**
     * 功能描述:删除所有保存的CardConfigData数据
     *
     * @return boolean;
     */
    public boolean deleteAll() {
        final boolean[] isDeleted = {false};
        Realm realm = null;
        try {
            realm = Realm.getDefaultInstance();
            final RealmResults<CardConfigDataCache> items = realm.where(CardConfigDataCache.class).findAll();
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    isDeleted[0] = items.deleteAllFromRealm();
                }
            });
            return isDeleted[0];
        } catch (Exception e) {
            e.printStackTrace();
            return isDeleted[0];
        } finally {
            if (realm != null) {
                realm.close();
            }
        }
    }


    /**
     * 功能描述:删除所有保存的地址簿搜索历史数据
     *
     * @return boolean;
     */
    public boolean deleteAllAddressbook() {
        final boolean[] isDeleted = {false};
        Realm realm = null;
        try {
            realm = Realm.getDefaultInstance();
            // This clears the same SearchAddressbookHistoryEntity table in the default Realm that
            // SearchHistoryRecordHelper trims and fills, so it empties that helper's address-book
            // history too.
            final RealmResults<SearchAddressbookHistoryEntity> items = realm.where(SearchAddressbookHistoryEntity.class).findAll();
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    isDeleted[0] = items.deleteAllFromRealm();
                }
            });
            return isDeleted[0];
        } catch (Exception e) {
            e.printStackTrace();
            return isDeleted[0];
        } finally {
            if (realm != null) {
                realm.close();
            }
        }
    }

    /**
     * 功能描述:查询所有保存的地址簿搜索历史数据
     *
     * @return List<SearchAddressbookHistoryEntity>;
     */
    public List<SearchAddressbookHistoryEntity> queryAddressBook() {
        Realm realm = null;
        try {
            realm = Realm.getDefaultInstance();

            // Rows come back ordered by id ascending, the same order
            // SearchHistoryRecordHelper.queryAddressBook returns; the method returns null only on
            // a caught exception.
            RealmResults<SearchAddressbookHistoryEntity> list = realm.where(SearchAddressbookHistoryEntity.class).findAll()
                    .sort("id", Sort.ASCENDING);
            return realm.copyFromRealm(list);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (realm != null) {
                realm.close();
            }
        }
        return null;
    }

}
