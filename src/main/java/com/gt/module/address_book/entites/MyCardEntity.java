/*
 * Page entity for one labelled row of "my card", with shared label strings built from a suffix.
 */
package com.gt.module.address_book.entites;

/**MyCradActivity 我的名片页面实体
 */
public class MyCardEntity {

    public String keyName;          //标题
    public String valueName;        //值
    public int type;

    /**
     * Two full-width spaces, so a two-character label plus this padding is four characters long,
     * the same as type10.
     */
    public static String placeholder ="　　";
    /**
     * A full-width colon is appended to every MyType_ label, while the type labels take the
     * padding instead; changing either field before class initialisation would change all labels
     * built from it.
     */
    public static String MyPunctuation ="：";

    public static String MyType_1 ="邮箱" +MyPunctuation;
    public static String MyType_2 ="地址" +MyPunctuation;
    public static String MyType_3 ="邮编" +MyPunctuation;
    public static String MyType_4 ="网址" +MyPunctuation;
    public static String MyType_5 ="电话" +MyPunctuation;
    public static String MyType_6 ="传真" +MyPunctuation;
    public static String MyType_7 ="手机" +MyPunctuation;
    public static String MyType_8 ="秘书" +MyPunctuation;

    public static String type1 ="姓名" +placeholder;
    public static String type2 ="手机" +placeholder;
    public static String type3 ="电话" +placeholder;
    public static String type4 ="邮箱" +placeholder;
    public static String type5 ="公司" +placeholder;
    public static String type6 ="部门" +placeholder;
    public static String type7 ="职位" +placeholder;
    public static String type8 ="传真" +placeholder;
    public static String type9 ="省市区";
    public static String type10 ="公司地址";
    public static String type11 ="提醒事项";
    public static String type11_vuale ="*当前仅支持编辑修改办公电话、传真、公司地址，其他信息编辑功能将在后期版本中陆续开放。";

    /**
     * The type field is not set here and stays 0.
     */
    public MyCardEntity(String key, String value) {
        keyName =key;
        valueName =value;
    }

}
