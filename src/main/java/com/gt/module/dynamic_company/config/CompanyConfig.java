/*
 * Defines string constants that act as keys for the company account system. They cover the
 * currently selected second-level company (code, name and short form), the current company, the
 * platform company's unique key and title pieces, a second-level full name and a search type. Four
 * more hold the field names for code, company ID, company name and search keyword. Each upper-case
 * key's value equals its own name, except PLATE_COMPANY_NAME_TITLE, whose value is COMPANY_TITLE.
 * The four DYNAMIC_COMPANY fields are not final, so any code can reassign them at runtime.
 */
package com.gt.module.dynamic_company.config;

/**
 * <p>
 * 公司账户体系的相关配置文件
 */
public class CompanyConfig {
    //当前选中二级公司
    public static final String CURRENT_SECOND_CODE = "CURRENT_SECOND_CODE";
    /**
     * Key paired with CURRENT_SECOND_CODE for the selected second-level company's name.
     */
    public static final String CURRENT_SECOND_COMPANY_NAME = "CURRENT_SECOND_COMPANY_NAME";
    /**
     * Key for the selected second-level company's short name.
     */
    public static final String CURRENT_SECOND_COMPANY_SHORT = "CURRENT_SECOND_COMPANY_SHORT";

    //当前选中的公司
    public static final String CURRENT_COMPANY = "CURRENT_COMPANY";
    /**
     * 公司编号
     */
    public static String DYNAMIC_COMPANY_CODE = "code";
    /**
     * 公司ID
     */
    public static String DYNAMIC_COMPANY_ID = "companyId";
    /**
     * 公司名字
     */
    public static String DYNAMIC_COMPANY_NAME = "companyName";
    /**
     * 搜索关键词
     */
    public static String DYNAMIC_COMPANY_SEARCH_KEYWORD = "keyword";

    /**
     * 公司搜索
     */
    public static final String COMPANY_SEARCH_TYPE = "COMPANY_SEARCH_TYPE";

    //平台方的公司信息
    public static final String PLATE_COMPANY = "PLATE_COMPANY";
    //平台方公司名字 标题
    public static final String PLATE_COMPANY_NAME_TITLE = "COMPANY_TITLE";
    //平台方公司名字
    public static final String PLATE_COMPANY_NAME = "PLATE_COMPANY_NAME";
    //平台方公司左边标题信息
    public static final String PLATE_COMPANY_LEFT_NAME = "PLATE_COMPANY_LEFT_NAME";
    //平台方公司右边标题信息
    public static final String PLATE_COMPANY_RIGHT_NAME = "PLATE_COMPANY_RIGHT_NAME";
    //平台方公司中间信息
    public static final String PLATE_COMPANY_CENTER_NAME = "PLATE_COMPANY_CENTER_NAME";

    //平台方公司的唯一标识
    public static final String PLATE_COMPANY_KEY = "PLATE_COMPANY_KEY";
    //二级公司完整名字
    public static final String SECOND_COMPANY_FULL_NAME = "SECOND_COMPANY_FULL_NAME";

}
