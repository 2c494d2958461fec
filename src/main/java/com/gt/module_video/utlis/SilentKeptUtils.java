/*
 * Assembles Android contact data rows as ContentValues, each tagged with its MIMETYPE: a
 * structured name, a nickname, an optional photo, a note, six phone entries and, in a separate
 * method, a work email. The public name fields are read when setObsData runs, so they must be
 * changed before that call to affect the rows. Each row is local to the method that builds it;
 * only the phone rows are gathered into a list.
 */
package com.gt.module_video.utlis;

import android.content.ContentValues;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.provider.ContactsContract;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

public class SilentKeptUtils {
    // 构造一个联系人的各项数据行（仅在内存中组装，不写入通讯录）
    public String lastName = "张";
    public String middleName="三";
    public String firstName = "法外狂徒";
    public String nickName = "李四";

    public void setObsData(){
        ContentValues values = new ContentValues();
        // The display name is the three parts joined with no separator, family name first, then
        // middle, then given name.
        String name = lastName+middleName+firstName;
        values.put(ContactsContract.CommonDataKinds.StructuredName.MIMETYPE, ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE);
        // 填入姓名
        values.put(ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME,name);
        //  名
        values.put(ContactsContract.CommonDataKinds.StructuredName.GIVEN_NAME,firstName);

        //  姓氏
        values.put(ContactsContract.CommonDataKinds.StructuredName.FAMILY_NAME,lastName);

        //  中间名
        values.put(ContactsContract.CommonDataKinds.StructuredName.MIDDLE_NAME,middleName);


        ContentValues values1 = new ContentValues();
        values1.put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Nickname.CONTENT_ITEM_TYPE);
        //向昵称行插入数据
        values1.put(ContactsContract.CommonDataKinds.Nickname.NAME,nickName);

        ContentValues values2 = new ContentValues();
        values2.put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Photo.CONTENT_ITEM_TYPE);

        // 照片
        Bitmap bitmap = BitmapFactory.decodeFile("photoFilePath");
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // decodeFile returns null when the path cannot be read or decoded; in that case the photo
        // row keeps only its MIMETYPE and no image bytes.
        if (bitmap != null) {
            // JPEG at quality 100, the top of the 0–100 scale, so compression is as light as JPEG
            // allows and the stored bytes are larger.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
            // 图片存储在 data15 字段
            values2.put(ContactsContract.CommonDataKinds.Photo.PHOTO, stream.toByteArray());
        }

        ContentValues values3 = new ContentValues();
        values3.put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Note.CONTENT_ITEM_TYPE);
        values3.put(ContactsContract.CommonDataKinds.Note.NOTE,"法外狂徒罗翔");

        // The six calls append one phone row per type constant, in call order; two of the rows use
        // short numbers with fax types.
        ArrayList<ContentValues> contentValues =new ArrayList<>();
        addPhoneNumber(new ContentValues(),contentValues,"13100000000", ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE);
        addPhoneNumber(new ContentValues(),contentValues,"13100000000", ContactsContract.CommonDataKinds.Phone.TYPE_COMPANY_MAIN);
        addPhoneNumber(new ContentValues(),contentValues,"13100000000", ContactsContract.CommonDataKinds.Phone.TYPE_WORK_MOBILE);
        addPhoneNumber(new ContentValues(),contentValues,"10000", ContactsContract.CommonDataKinds.Phone.TYPE_FAX_WORK);
        addPhoneNumber(new ContentValues(),contentValues,"13100000000", ContactsContract.CommonDataKinds.Phone.TYPE_HOME);
        addPhoneNumber(new ContentValues(),contentValues,"0452", ContactsContract.CommonDataKinds.Phone.TYPE_FAX_HOME);
    }

    /**
     * Fills the passed row with the phone MIMETYPE, number and type, then appends it. The list
     * stores a reference, so each call needs a fresh ContentValues; reusing one instance would
     * make every entry show the last number and type.
     */
    private void addPhoneNumber(ContentValues values,ArrayList<ContentValues> contentValues,String PhoneNumber,int PHONE_TYPES){
        values.put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE);
        //  联系人的真实号码
        values.put(ContactsContract.CommonDataKinds.Phone.NUMBER,PhoneNumber);
        //  联系人对应的号码的类型
        values.put(ContactsContract.CommonDataKinds.Phone.TYPE, PHONE_TYPES);
        contentValues.add(values);
    }

    /**
     * Builds a single email row with a fixed address and the work type; the row is not added to
     * any list.
     */
    private void setEmails(){
        ContentValues values2 = new ContentValues();
        values2.put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE);
        //  填充邮箱地址
        values2.put(ContactsContract.CommonDataKinds.Email.ADDRESS, "contact@mail.example");
        //  联系人对应的电子邮箱的类型
        values2.put(ContactsContract.CommonDataKinds.Email.TYPE, ContactsContract.CommonDataKinds.Email.TYPE_WORK);
    }

}
