/*
 * Keeps two search-history lists, general searches and address-book searches, in the default
 * Realm, ordered by id. A save first removes any entry with the same record text. If ten or more
 * entries then remain, it deletes the lowest-id entry and inserts only when the count has dropped
 * below ten. Each query and update method opens its own Realm instance and closes it in finally.
 * The two query methods return detached copies, so callers can use them after the instance is
 * closed. The save and single-item delete methods are synchronized on the shared singleton, so a
 * save's inner calls run under the same lock.
 */
package com.gt.module.search.dao;

import com.gt.base.utils.KLog;
import com.gt.realmlib.search.entites.SearchAddressbookHistoryEntity;
import com.gt.realmlib.search.entites.SearchHistoryEntity;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.List;

public class SearchHistoryRecordHelper {
    private SearchHistoryRecordHelper() {
    }

    public static SearchHistoryRecordHelper getInstance() {
        return SearchHistoryRecordHelper.Holder.instance;
    }

    /**
     * The holder class delays creating the singleton until getInstance first runs, and class
     * initialisation makes that creation happen once.
     */
    private static class Holder {
        public static final SearchHistoryRecordHelper instance = new SearchHistoryRecordHelper();
    }

    /**
     * Returns true whenever no exception is thrown, including the branch where the count is not
     * brought below ten and nothing is written. Returns false after any exception.
     */
    public synchronized boolean saveHistory(final SearchHistoryEntity htEntity) {
        Realm realm = null;
        try {
            realm = Realm.getDefaultInstance();

            // Removing an entry with the same record before counting means a repeated search
            // replaces the old entry instead of taking an extra slot.
            deleteItem(htEntity.getRecord());

            List<SearchHistoryEntity> history = queryAll();
            // Example: with ten entries and a new record, deleteLastItem drops the lowest id, the
            // re-query sees nine, and the entity is inserted to make ten again. Only one entry is
            // removed per save, so if more than ten are stored the re-query still finds ten or
            // more and the entity is not stored.
            if (history != null && history.size() >= 10) {
                boolean delete = deleteLastItem();
                if (delete) {
                    List<SearchHistoryEntity> entities1 = queryAll();
                    if (entities1 != null && entities1.size() < 10) {
                        realm.executeTransaction(new Realm.Transaction() {
                            @Override
                            public void execute(Realm realm) {
                                // copyToRealmOrUpdate requires the entity class to have a primary
                                // key and overwrites a stored object that shares it.
                                realm.copyToRealmOrUpdate(htEntity);
                            }
                        });
                    }
                }
            } else {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        realm.copyToRealmOrUpdate(htEntity);
                    }
                });
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            // Closing in finally runs on both the return path and the exception path.
            if (realm != null) {
                realm.close();
            }
        }
    }

    /**
     * Follows the same flow as saveHistory for the address-book list, but uses explicit begin and
     * commit calls instead of executeTransaction. It returns true once the finally block has
     * closed the instance.
     */
    public synchronized boolean saveAddressbookHistory(final SearchAddressbookHistoryEntity htEntity) {
        Realm realm = null;
        try {
            realm = Realm.getDefaultInstance();
            deleteItemAddress(htEntity.getRecord());//如果重复了删除之前的，然后重新存
            List<SearchAddressbookHistoryEntity> history = queryAddressBook();
            if (history != null && history.size() >= 10) {
                boolean deleted = deleteLastItemAddressbook();
                KLog.d("saveAddressbookHistory>>isDeledted>>" + deleted);
                if (deleted) {
                    List<SearchAddressbookHistoryEntity> entities1 = queryAddressBook();
                    if (entities1 != null && entities1.size() < 10) {
                        realm.beginTransaction();
                        realm.copyToRealmOrUpdate(htEntity);
                        realm.commitTransaction();
                    }
                }
            } else {
                realm.beginTransaction();
                realm.copyToRealmOrUpdate(htEntity);
                realm.commitTransaction();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            if (realm != null) {
                realm.close();
            }
        }
        return true;
    }

    public List<SearchHistoryEntity> queryAll() {
        Realm realm = null;
        try {
            realm = Realm.getDefaultInstance();
            // Ascending id order puts first the lowest id, which is the entry deleteLastItem
            // removes.
            RealmResults<SearchHistoryEntity> sort = realm.where(SearchHistoryEntity.class).findAll().sort("id", Sort.ASCENDING);
            if (sort.size() > 0) {
                String record = sort.get(0).getRecord();
                KLog.d("查询第一个记录是" + record);
            }
            // copyFromRealm detaches the results so the list stays readable after the close below.
            // An empty table gives an empty list, and null is returned only after an exception.
            List<SearchHistoryEntity> entities = realm.copyFromRealm(sort);
            return entities;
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
     * 删除最后一条纪录
     */
    public synchronized boolean deleteLastItem() {
        // The one-element array lets the anonymous transaction report its result, because a
        // captured local must be effectively final.
        final boolean[] isDeleted = {false};
        Realm realm = null;
        try {
            realm = Realm.getDefaultInstance();
            // With descending id order, the last element that deleteLastFromRealm removes is the
            // entry with the lowest id.
            final RealmResults<SearchHistoryEntity> items = realm.where(SearchHistoryEntity.class).findAll().sort("id", Sort.DESCENDING);
            // Deletes nothing unless at least ten entries exist, so it only trims a full list.
            if (items.size() < 10) {
                return false;
            }
            // executeTransaction runs the block synchronously and commits it. If the block throws,
            // it cancels the transaction and rethrows, which reaches the catch and yields false.
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    if (items.size() > 0) {
                        int last = items.size() - 1;
                        SearchHistoryEntity searchHistoryEntity = items.get(last);
                        String record = searchHistoryEntity.getRecord();
                        KLog.d("删除的最后一个是" + record);
                    }
                    isDeleted[0] = items.deleteLastFromRealm();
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
        return false;
    }

    /**
     * 删除最后一条纪录
     */
    public synchronized boolean deleteLastItemAddressbook() {
        // Address-book counterpart of deleteLastItem, with the same ten-entry threshold and
        // lowest-id choice.
        final boolean[] isDeleted = {false};
        Realm realm = null;
        try {
            realm = Realm.getDefaultInstance();
            final RealmResults<SearchAddressbookHistoryEntity> items = realm.where(SearchAddressbookHistoryEntity.class).findAll().sort("id", Sort.DESCENDING);
            if (items.size() < 10) {
                return false;
            }
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    isDeleted[0] = items.deleteLastFromRealm();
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
        return false;
    }

    /**
     * Deletes every entry whose record equals the argument, so all duplicates go. Returns false
     * when none match or on exception.
     */
    public synchronized boolean deleteItem(String record) {
        final boolean[] status = {false};
        Realm realm = null;
        try {
            realm = Realm.getDefaultInstance();
            final RealmResults<SearchHistoryEntity> searchHistoryEntities = realm.where(SearchHistoryEntity.class).equalTo("record", record).findAll();
            if (searchHistoryEntities == null || searchHistoryEntities.size() <= 0) {
                return status[0];
            }

            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    status[0] = searchHistoryEntities.deleteAllFromRealm();
                }
            });
            return status[0];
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
     * Address-book counterpart of deleteItem.
     */
    public synchronized boolean deleteItemAddress(String record) {
        final boolean[] status = {false};
        Realm realm = null;
        try {
            realm = Realm.getDefaultInstance();
            final RealmResults<SearchAddressbookHistoryEntity> searchHistoryEntities = realm.where(SearchAddressbookHistoryEntity.class).equalTo("record", record).findAll();
            if (searchHistoryEntities == null || searchHistoryEntities.size() <= 0) {
                return status[0];
            }

            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    status[0] = searchHistoryEntities.deleteAllFromRealm();
                }
            });
            return status[0];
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
     * Clears the whole general history with no size check and without the lock. The result is
     * whatever deleteAllFromRealm reported, or false when the Realm could not be opened.
     */
    public boolean deleteAll() {
        boolean status = false;
        Realm realm = null;
        final boolean[] statuses = new boolean[1];
        try {
            realm = Realm.getDefaultInstance();
            final RealmResults<SearchHistoryEntity> entities = realm.where(SearchHistoryEntity.class).findAll();
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    statuses[0] = entities.deleteAllFromRealm();
                }
            });
            status = statuses[0];
        } catch (Exception e) {
            e.printStackTrace();
            status = statuses[0];
        } finally {
            if (realm != null) {
                realm.close();
            }
        }
        return status;
    }

    /**
     * Address-book counterpart of deleteAll.
     */
    public boolean deleteAllAddressbook() {
        boolean status = false;
        Realm realm = null;
        final boolean[] statuses = new boolean[1];
        try {
            realm = Realm.getDefaultInstance();
            final RealmResults<SearchAddressbookHistoryEntity> entities = realm.where(SearchAddressbookHistoryEntity.class).findAll();
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    statuses[0] = entities.deleteAllFromRealm();
                }
            });
            status = statuses[0];
        } catch (Exception e) {
            e.printStackTrace();
            status = statuses[0];
        } finally {
            if (realm != null) {
                realm.close();
            }
        }
        return status;
    }

    /**
     * Returns detached copies of the address-book entries in ascending id order, or null after an
     * exception.
     */
    public List<SearchAddressbookHistoryEntity> queryAddressBook() {
        Realm realm = null;
        try {
            realm = Realm.getDefaultInstance();
            List<SearchAddressbookHistoryEntity> entities = realm.copyFromRealm(realm.where(SearchAddressbookHistoryEntity.class).findAll().sort("id", Sort.ASCENDING));
            return entities;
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
