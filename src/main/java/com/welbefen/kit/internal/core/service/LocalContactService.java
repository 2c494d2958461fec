/*
 * Reads, checks and writes device contacts through the Android contacts provider, using one lazily
 * created shared instance. Loading reads contact ids and names, then runs one phone query limited
 * to those ids and merges the numbers into a map keyed by contact id. Saving turns a name and up
 * to two numbers into a LocalContact, splits contact lists into chunks of 200, and inserts each
 * chunk as one batch of raw contact, name and phone rows. A lookup by phone number tells whether
 * any contact already holds that number.
 */
package com.welbefen.kit.internal.core.service;

import android.content.ContentProviderOperation;
import android.content.ContentProviderResult;
import android.content.ContentResolver;
import android.content.Context;
import android.content.OperationApplicationException;
import android.database.Cursor;
import android.net.Uri;
import android.os.RemoteException;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Log;

import com.welbefen.kit.internal.common.bean.LocalContact;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class LocalContactService {
    private static LocalContactService instance = null;

    private LocalContactService() {
    }

    /**
     * Creates the instance on first call and returns the same object afterwards, so all callers
     * share one service.
     */
    public static LocalContactService getInstance() {
        if (instance == null) {
            instance = new LocalContactService();
        }
        return instance;
    }

    private ArrayList<LocalContact> localMBContactList = new ArrayList<LocalContact>();

    /**
     * Held for the whole load, in addition to the method being synchronized, so two loads never
     * interleave.
     */
    private Object mLock = new Object();

    private String TAG = LocalContactService.class.getSimpleName();

    /**
     * Returns a new list built from the map's values, whether or not the queries fail part way. A
     * contact with no phone row is still returned, with no phone set.
     */
    public synchronized List<LocalContact> loadLocalSimpleMBContactsList(Context context) {
        synchronized (mLock) {
            localMBContactList.clear();

            // Keyed by contact id, so each phone row in the second query can find the contact it
            // belongs to.
            Map<String, LocalContact> localContactList = new ArrayMap<String, LocalContact>();

            ContentResolver resolver = context.getContentResolver();
            // 获取手机联系人
            Cursor phoneCursor = null;

            // 获取联系人信息
            Cursor cursor = resolver.query(ContactsContract.Contacts.CONTENT_URI, null, null, null, null);

            //遍历游标
            try {
                if (cursor.isBeforeFirst()) {

                    StringBuffer sb = new StringBuffer();

                    // Each contact row gives one LocalContact with its display name and id, and
                    // adds its id to the list used by the phone query.
                    while (cursor.moveToNext()) {
                        LocalContact contact = new LocalContact();

                        String displayName = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
                        contact.setName(displayName);

                        String contactId = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
                        contact.setId(contactId);

                        localContactList.put(contactId, contact);

                        // For ids 3, 7 and 12 this builds "3,7,12,", and the last comma is cut off
                        // below.
                        sb.append(contactId).append(",");
                    }

                    // With the ids above, the selection becomes "contact_id in(3,7,12)", so a
                    // single query returns the numbers of all loaded contacts.
                    phoneCursor = resolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " in(" + sb.substring(0, sb.length() - 1) + ")", null, null);
                    while (phoneCursor.moveToNext()) {

                        String contactId = phoneCursor.getString(phoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.CONTACT_ID));

                        String phoneNum = phoneCursor.getString(phoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));

                        LocalContact contact = localContactList.get(contactId);

                        // setPhone replaces any earlier value, so when a contact has several
                        // numbers, the last row read is the one kept.
                        contact.setPhone(trimPhoneNumber(phoneNum));
                    }
                }

            } catch (Exception e) {
                // Errors are only printed. The method still returns the contacts gathered so far.
                e.printStackTrace();
            } finally {

                // Both cursors are closed here, on success or failure.
                if (cursor != null) {
                    cursor.close();
                }
                if (phoneCursor != null) {
                    phoneCursor.close();
                }
            }


            List<LocalContact> contacts = new ArrayList<LocalContact>(localContactList.values());
            return contacts;

        }
    }

    /**
     * 检查联系人是否存在
     */
    public boolean checkContactExists(Context context, String name, String phoneNumber) {
        //使用ContentResolver查找联系人数据
        Cursor cnt = null;
        // The number goes into the filter path encoded. Any contact with a matching number gives
        // true, whatever its name.
        Uri personUri = Uri.parse("content://com.android.contacts/data/phones/filter/" + Uri.encode(phoneNumber));
        ContentResolver cr = context.getContentResolver();
        try {
            cnt = cr.query(personUri, new String[]{ContactsContract.Contacts.DISPLAY_NAME}, null, null, null);
            if (cnt == null) {
                return false;
            }
            // moveToFirst is false when no data row matched the number.
            if (cnt.moveToFirst() == false) {
                return false;
            } else {
                return true;
            }

        } finally {
            if (cnt != null) {
                cnt.close();
            }
        }
    }

    /**
     * Builds the operation list for one chunk and applies it in a single applyBatch call. Each
     * contact gets a raw contact row with no account type or name, a name row and a phone row,
     * plus a second phone row when a home number is set.
     */
    private void saveContactsSubListToMobile(Context context, List<LocalContact> localContactList) {
        //定义一个ArrayList数组用于存放对联系人通讯录的批量操作
        // ContentProviderOperation类用于对联系人ContactsContract.RawContacts操作（插入、更新、删除等）
        ArrayList<ContentProviderOperation> ops = new ArrayList<ContentProviderOperation>();

        //遍历将保存到本地手机联系人的各项信息
        for (LocalContact localContact : localContactList) {

            // This is the index of this contact's RawContacts insert within ops. Its name and
            // phone rows use it as a back reference to the new raw contact id. For the second
            // contact, ops.size() is 3 (4 when the first has a home number).
            int rawContactInsertIndex = ops.size(); // 有了它才能给真正的实现批量添加

            //为了能够在同一事务中处理对RawContacts表操作(删除、添加、更新等)，Android提供了一个有help类ContentProviderOperation。
            ops.add(ContentProviderOperation
                    //创建一个对RawContacts表操作的类
                    .newInsert(ContactsContract.RawContacts.CONTENT_URI)
                    .withValue(ContactsContract.RawContacts.ACCOUNT_TYPE, null)
                    .withValue(ContactsContract.RawContacts.ACCOUNT_NAME, null)
                    .withYieldAllowed(true).build());

            //插入用户姓名信息
            ops.add(ContentProviderOperation
                    //再次创建一个对ContactsContract.DATA表操作的类
                    .newInsert(ContactsContract.Data.CONTENT_URI)
                    //将数据插入标志准备将数据绑定到rawContactInsertIndex的ID上
                    .withValueBackReference(ContactsContract.CommonDataKinds.Phone.RAW_CONTACT_ID, rawContactInsertIndex)
                    .withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE)
                    //参照DATA表结构，这里的类型为简单名字类型
                    .withValue(ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME, localContact.getName())
                    .withYieldAllowed(true).build());

            // 手机号码
            ops.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                    .withValueBackReference(ContactsContract.CommonDataKinds.Phone.RAW_CONTACT_ID, rawContactInsertIndex)
                    .withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE)
                    .withValue(ContactsContract.CommonDataKinds.Phone.NUMBER, localContact.getPhone())
                    .withValue(ContactsContract.CommonDataKinds.Phone.TYPE, localContact.getPhoneType())
                    .withValue(ContactsContract.CommonDataKinds.Phone.LABEL, "")
                    .withYieldAllowed(true).build());

            // 住宅电话
            if (!TextUtils.isEmpty(localContact.getHomePhone())) {
                ops.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                        .withValueBackReference(ContactsContract.CommonDataKinds.Phone.RAW_CONTACT_ID, rawContactInsertIndex)
                        .withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE)
                        .withValue(ContactsContract.CommonDataKinds.Phone.NUMBER, localContact.getHomePhone())
                        .withValue(ContactsContract.CommonDataKinds.Phone.TYPE, ContactsContract.CommonDataKinds.Phone.TYPE_HOME)
                        .withValue(ContactsContract.CommonDataKinds.Phone.LABEL, "")
                        .withYieldAllowed(true).build());
            }
        }
        try {
            // One applyBatch call covers the whole sub-list. Errors are rethrown unchecked, so
            // callers are told of a failed batch, and later sub-lists do not run.
            ContentProviderResult[] results = context.getContentResolver().applyBatch(ContactsContract.AUTHORITY, ops);
            // Each result is logged; nothing else reads them.
            for (ContentProviderResult result : results) {
                Log.i("UpdateToDB", result.toString());
            }
        } catch (RemoteException e) {
            e.printStackTrace();
            throw new IllegalStateException("Saving contacts failed", e);
        } catch (OperationApplicationException e) {
            e.printStackTrace();
            throw new IllegalStateException("Saving contacts failed", e);
        }
    }

    /**
     * Chunks are saved one after another, each as its own batch, so chunks applied before a
     * failure stay in the contacts store.
     */
    private void saveContactsToMobile(Context context, List<LocalContact> localContactList) {
        // Each contact adds three operations (four with a home number), so a batch of 200
        // contacts sends 600 operations in one call.
        List<List<LocalContact>> subLists = generateFileGriditemList(localContactList, 200);
        for (List<LocalContact> subList : subLists) {
            saveContactsSubListToMobile(context, subList);
        }
    }

    /**
     * Splits the list into full chunks of batchSize and one shorter chunk for what remains. With
     * 450 contacts and 200, this gives 200, 200 and 50. An empty list gives no chunks, so nothing
     * is saved. batchSize must be positive, since it is used as a divisor.
     */
    private List<List<LocalContact>> generateFileGriditemList(List<LocalContact> localContactList, int batchSize) {
        List<List<LocalContact>> subContactsList = new ArrayList<>();
        // Number of full chunks: 450 / 200 = 2.
        int subListCnt = localContactList.size() / batchSize;
        // Contacts left over after the full chunks: 450 % 200 = 50.
        int resListCnt = localContactList.size() % batchSize;
        for (int i = 0; i < subListCnt; i++) {
            List<LocalContact> subList = new ArrayList<LocalContact>();
            for (int j = 0; j < batchSize; j++) {
                subList.add(localContactList.get(i * batchSize + j));
            }
            subContactsList.add(subList);
        }

        List<LocalContact> resList = new ArrayList<LocalContact>();
        for (int i = 0; i < resListCnt; i++) {
            // The remainder starts right after the full chunks, at index 200 * 2 = 400 in the
            // example.
            resList.add(localContactList.get(batchSize * subListCnt + i));
        }

        // When the size divides evenly, e.g. 400 contacts, no empty chunk is added, so exactly two
        // batches run.
        if (!resList.isEmpty()) {
            subContactsList.add(resList);
        }

        return subContactsList;
    }

    /**
     * 添加联系人
     *
     * @param name        姓名
     * @param mobilePhone 电话号码 1
     * @param homePhone   电话号码 2
     */
    public void addContact(Context context, String name, String mobilePhone, String homePhone) {
        // The name is always set. Empty or null numbers are skipped, so this method decides which
        // phone type goes in the main phone field.
        LocalContact localContact = new LocalContact();
        localContact.setName(name);
        // A given mobile number becomes the main phone, typed as mobile.
        if (mobilePhone != null && !"".equals(mobilePhone)) {
            localContact.setPhoneType(ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE);
            localContact.setPhone(mobilePhone);
        }
        if (homePhone != null && !"".equals(homePhone)) {
            // When both numbers are given, the home number is saved in a row of its own beside the
            // mobile one.
            if (localContact.getPhone() != null) {
                localContact.setHomePhone(homePhone);
            } else {
                // With only a home number, it becomes the main phone, typed as home. The contact
                // then has a single phone row.
                localContact.setPhoneType(ContactsContract.CommonDataKinds.Phone.TYPE_HOME);
                localContact.setPhone(homePhone);
            }
        }

        List<LocalContact> localContactList = new ArrayList<LocalContact>();

        localContactList.add(localContact);

        // A one-element list gives a single batch of three operations, or four when both numbers
        // were given.
        saveContactsToMobile(context, localContactList);
    }

    /**
     * 清除空格，字符
     */
    private String trimPhoneNumber(String phoneNumber) {
        // Null becomes an empty string, so the loaded contact never holds a null phone.
        if (phoneNumber == null) {
            return "";
        }
        if (TextUtils.isEmpty(phoneNumber.trim())) {
            return phoneNumber.trim();
        } else {
            // Trims the ends and removes every inner space, e.g. " 138 0000 " becomes "1380000".
            // Other characters such as dashes are kept.
            return phoneNumber.trim().replaceAll(" ", "");
        }

    }
}
