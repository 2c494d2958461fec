/*
 * Keeps two capped search histories in the default Realm, one of SearchHistoryEntity and one of
 * SearchAddressbookHistoryEntity, each limited to MAX_SIZE rows. Saving first removes any row with
 * the same record text and then counts the table. Below the cap it upserts; at the cap it deletes
 * the row with the smallest id and upserts only if a recount shows room. Each method opens and
 * closes its own Realm instance, and the save methods call the delete and query methods, which
 * open further instances and, where synchronized, re-enter the same monitor. Queries return
 * detached copies ordered by id ascending, or null on a caught exception.
 */
package com.gt.realmlib.search.dao;

import com.gt.realmlib.search.entites.SearchAddressbookHistoryEntity;
import com.gt.realmlib.search.entites.SearchHistoryEntity;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.List;

public class SearchHistoryRecordHelper {

    // 最多保留的历史记录条数
    private static final int MAX_SIZE = 10;

    /**
     * The holder class defers creating the single instance until getInstance is first called, and
     * the JVM makes that initialisation thread-safe.
     */
    private static class Holder {
        public final static SearchHistoryRecordHelper instance = new SearchHistoryRecordHelper();
    }

    public static SearchHistoryRecordHelper getInstance() {
        return Holder.instance;
    }

    private SearchHistoryRecordHelper() {
    }

    public synchronized boolean saveHistory(final SearchHistoryEntity searchHistoryEntity) {
        // The Realm is opened before the try, so an exception from getDefaultInstance reaches the
        // caller instead of becoming false.
        Realm realm = Realm.getDefaultInstance();
        try {
            // Removing rows with the same record text first means a repeated search never stores a
            // duplicate and never counts twice toward the cap.
            deleteItem(searchHistoryEntity.getRecord());
            // queryAll uses its own Realm instance and sees the deletion, which has already
            // committed.
            List<SearchHistoryEntity> temp = queryAll();
            // A null list, meaning the query failed, is treated as room to spare. For example,
            // with 9 rows the entity is inserted and the table reaches 10.
            if (temp == null || temp.size() < MAX_SIZE) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        realm.copyToRealmOrUpdate(searchHistoryEntity);
                    }
                });
            } else {
                // At 10 rows, deleteLastItem removes the smallest-id row and leaves 9, so the
                // recount allows the insert and the table returns to 10. If deleteLastItem deletes
                // nothing, the entity is not saved.
                if (deleteLastItem()) {
                    List<SearchHistoryEntity> temp1 = queryAll();
                    // The recount allows the insert only below the cap: with 12 rows, one deletion
                    // leaves 11 and nothing is inserted.
                    if (temp1 != null && temp1.size() < MAX_SIZE) {
                        realm.executeTransaction(new Realm.Transaction() {
                            @Override
                            public void execute(Realm realm) {
                                realm.copyToRealmOrUpdate(searchHistoryEntity);
                            }
                        });
                    }
                }
            }
            // True means no exception occurred, not that the entity was stored.
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            realm.close();
        }
    }



    /**
     * Follows the same flow as saveHistory for the address-book table, using deleteItemAddress,
     * queryAddressBook and deleteLastItemAddressbook, with explicit begin and commit calls instead
     * of executeTransaction.
     */
    public synchronized boolean saveAddressbookHistory(SearchAddressbookHistoryEntity searchHistoryEntity){
        Realm realm = Realm.getDefaultInstance();
        try {
            deleteItemAddress(searchHistoryEntity.getRecord());
            List<SearchAddressbookHistoryEntity> temp = queryAddressBook();
            if(temp == null || temp.size() < MAX_SIZE){
                realm.beginTransaction();
                realm.copyToRealmOrUpdate(searchHistoryEntity);
                realm.commitTransaction();
            }else {
                if (deleteLastItemAddressbook()) {
                    List<SearchAddressbookHistoryEntity> temp1 = queryAddressBook();
                    if (temp1 != null && temp1.size() < MAX_SIZE) {
                        realm.beginTransaction();
                        realm.copyToRealmOrUpdate(searchHistoryEntity);
                        realm.commitTransaction();
                    }
                }
            }
            return true;
        }catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            realm.close();
        }
    }

    /**
     * This method is not synchronized; it returns every history row ordered by id ascending, as
     * copies that remain usable after the close in finally.
     */
    public List<SearchHistoryEntity> queryAll() {
        Realm realm = Realm.getDefaultInstance();
        try {
            RealmResults<SearchHistoryEntity> list = realm.where(SearchHistoryEntity.class)
                    .findAll()
                    .sort("id", Sort.ASCENDING);
            list.size();
            return realm.copyFromRealm(list);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            realm.close();
        }
        return null;
    }

    /**
     * Trims exactly one row, and only when the table holds MAX_SIZE or more rows; below that it
     * returns false without opening a transaction.
     */
    public synchronized boolean deleteLastItem() {
        final boolean[] isDeleted = {false};
        Realm realm = Realm.getDefaultInstance();
        try {
            // Sorting by id descending puts the row with the smallest id last, so that is the row
            // deleteLastFromRealm removes.
            final RealmResults<SearchHistoryEntity> items = realm.where(SearchHistoryEntity.class).findAll()
                    .sort("id", Sort.DESCENDING);
            if (items.size() >= MAX_SIZE) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        items.size();
                        isDeleted[0] = items.deleteLastFromRealm();
                    }
                });
            }else {
                return false;
            }
            return isDeleted[0];
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            realm.close();
        }
    }



    /**
     * This is the address-book counterpart of deleteLastItem, with the same MAX_SIZE threshold and
     * the same smallest-id choice.
     */
    public synchronized boolean deleteLastItemAddressbook(){
        final boolean[] isDeleted = {false};
        Realm realm = Realm.getDefaultInstance();
        try{
            final RealmResults<SearchAddressbookHistoryEntity> historyEntities = realm.where(SearchAddressbookHistoryEntity.class).findAll()
                    .sort("id", Sort.DESCENDING);
            if(historyEntities.size() >= MAX_SIZE){
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        isDeleted[0] = historyEntities.deleteLastFromRealm();
                    }
                });
            }else{
                return false;
            }
            return isDeleted[0];
        }catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            realm.close();
        }
    }

    /**
     * Deletes every history row whose record equals the argument, and returns false when none
     * match because no transaction is started then.
     */
    public synchronized boolean deleteItem(String requestServer) {
        // The array holder lets the anonymous Transaction set the result despite the
        // effectively-final capture rule.
        final boolean[] isDeleted = {false};
        Realm realm = Realm.getDefaultInstance();
        try {
            final RealmResults<SearchHistoryEntity> items = realm.where(SearchHistoryEntity.class).equalTo("record", requestServer).findAll();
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
            realm.close();
        }
    }


    /**
     * This is the address-book counterpart of deleteItem, matching on the record field.
     */
    public synchronized boolean deleteItemAddress(String requestServer){
        final boolean[] isDeleted = {false};
        Realm realm = Realm.getDefaultInstance();
        try{
            final RealmResults<SearchAddressbookHistoryEntity> items = realm.where(SearchAddressbookHistoryEntity.class).equalTo("record", requestServer).findAll();
            if (items != null && items.size() > 0){
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        isDeleted[0] = items.deleteAllFromRealm();
                    }
                });
            }
            return isDeleted[0];
        }catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            realm.close();
        }
    }



    /**
     * Clears the whole SearchHistoryEntity table. Unlike the per-record deletes it is not
     * synchronized, and it runs a transaction even when the table is empty.
     */
    public boolean deleteAll() {
        final boolean[] isDeleted = {false};
        Realm realm = Realm.getDefaultInstance();
        try {
            final RealmResults<SearchHistoryEntity> items = realm.where(SearchHistoryEntity.class).findAll();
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
            realm.close();
        }
    }

    /**
     * This clears the same address-book table as CardConfigDataCacheHelper.deleteAllAddressbook,
     * because both use the default Realm.
     */
    public boolean deleteAllAddressbook() {
        final boolean[] isDeleted = {false};
        Realm realm = Realm.getDefaultInstance();
        try {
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
            realm.close();
        }
    }


    /**
     * This runs the same query as CardConfigDataCacheHelper.queryAddressBook, and the save path
     * calls it to count rows against MAX_SIZE.
     */
    public List<SearchAddressbookHistoryEntity> queryAddressBook() {
        Realm realm = Realm.getDefaultInstance();
        try {
            RealmResults<SearchAddressbookHistoryEntity> list = realm.where(SearchAddressbookHistoryEntity.class).findAll()
                    .sort("id", Sort.ASCENDING);
            return realm.copyFromRealm(list);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            realm.close();
        }
        return null;
    }
}
