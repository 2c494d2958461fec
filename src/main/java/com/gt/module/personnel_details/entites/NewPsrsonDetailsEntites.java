/*
 * Public-field holder for one person as the details view model returns it.
 * PersonnelDetailsActivity reads gt for the person's jobs, id as the mxUserId, and im for every
 * page.
 */
package com.gt.module.personnel_details.entites;

public class NewPsrsonDetailsEntites {
    public String cellvoice1;
    public PersonDetailsEntites gt;
    public int network_id;
    public boolean im;
    public String short_pinyin;
    public int id;
    public String online;
    public String cellvoice2;
    public String dept_id;
    public String dept_ref_id;
    public int account_id;
    public String type;
    public int role_code;
    public String name;
    public String suspended;
    public String pinyin;
    public String dept_code;
    public String avatar_url;
}
