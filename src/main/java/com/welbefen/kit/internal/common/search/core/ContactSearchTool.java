/*
 * Searches contacts for the condition and turns people and departments into ContactSearchResult
 * items sent under type 100. The query goes through ContactsDataHelper; its success callback moves
 * the mapping onto the global thread pool, and sendSearchResult then hands the list to the handler
 * on the UI thread. A reply whose condition the engine no longer holds is dropped without sending
 * anything.
 */
package com.welbefen.kit.internal.common.search.core;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.core.concurrent.ThreadPoolManager;
import com.welbefen.kit.internal.common.bean.contact.ContactDepartment;
import com.welbefen.kit.internal.common.bean.contact.ContactPeople;
import com.welbefen.kit.internal.common.bean.contact.IContact;
import com.welbefen.kit.internal.common.search.bean.CommonSearchResult;
import com.welbefen.kit.internal.common.search.bean.ContactSearchResult;
import com.welbefen.kit.internal.common.util.StringUtils;
import com.welbefen.kit.internal.contact.service.ContactsDataHelper;
import com.welbefen.kit.internal.core.service.SearchCallBack;

import java.util.ArrayList;
import java.util.List;

/**
 * 联系人搜索类
 */
public class ContactSearchTool extends SearchTool {

    @Override
    void search(final Context context, String condition) {
        // Unlike the other tools it passes -1, true and null to searchContact rather than the
        // engine's show count plus one.
        ContactsDataHelper.getInstance().searchContact(condition, -1, true, null, new SearchCallBack(context, condition) {
            @Override
            public void success(final Object returnValue) {
                super.success(returnValue);
                // The condition check and mapping both run on a pool thread, so a keyword removed
                // while the reply waited in the pool is still caught.
                ThreadPoolManager.getGlobalThreadPool().execute(new Runnable() {
                    @Override
                    public void run() {
                        if (!CommonSearchEngine.getInstance()
                                .conditionListContain(getCondition())) {
                            return;
                        }

                        if (returnValue != null) {
                            // Only ContactPeople and ContactDepartment become results; any other
                            // IContact is skipped.
                            List<IContact> contacts = (List<IContact>) returnValue;
                            List<CommonSearchResult> results = new ArrayList<>();
                            for (IContact contact : contacts) {
                                ContactSearchResult result = new ContactSearchResult();
                                if (contact instanceof ContactPeople) {
                                    ContactPeople contactPeople = (ContactPeople) contact;
                                    // A person gets avatar, highlighted name as title, department
                                    // name as content, person id and the contact itself.
                                    result.setAvatarUrl(contactPeople.getAvatar_url());
                                    String newConent = StringUtils.buildConditionHighlight(context, new StringBuilder(contactPeople.getPerson_name()), getCondition(), 0);
                                    if (TextUtils.isEmpty(newConent)) {
                                        result.setTitle(contactPeople.getPerson_name());
                                    } else {
                                        result.setTitle(newConent);
                                    }
                                    result.setContent(contactPeople.getDept_name());
                                    result.setPerson_id(contactPeople.getPerson_id());
                                    result.setContact(contact);
                                    results.add(result);
                                } else if (contact instanceof ContactDepartment) {
                                    // A department gets only a highlighted short name and the
                                    // contact; avatar, content and person id stay unset.
                                    ContactDepartment department = (ContactDepartment) contact;
                                    String newContent = StringUtils.buildConditionHighlight(context, new StringBuilder(department.getShort_name()), getCondition(), 0);
                                    if (TextUtils.isEmpty(newContent)) {
                                        result.setTitle(department.getShort_name());
                                    } else {
                                        result.setTitle(newContent);
                                    }
                                    result.setContact(contact);
                                    results.add(result);
                                }
                            }
                            // An empty list is still sent here, which differs from the null sent
                            // for a null reply or a failure.
                            sendSearchResult((Activity) context, results, 100);
                        } else {
                            sendSearchResult((Activity) context, null, 100);
                        }
                    }
                });

            }

            @Override
            public void failure(MXError error) {
                // Failure sends null straight from the callback; sendSearchResult moves delivery
                // to the UI thread.
                super.failure(error);
                sendSearchResult((Activity) context, null, 100);
            }
        });
    }
}
