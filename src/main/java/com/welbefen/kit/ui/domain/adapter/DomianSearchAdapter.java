package com.welbefen.kit.ui.domain.adapter;

import android.content.Context;

import com.welbefen.kit.internal.common.bean.Domain;

import java.util.List;

/**
 * Domains found by a search: the same rows as the recommended domains (avatar, name and description, with
 * join or exit by whether the user is in it).
 */
public class DomianSearchAdapter extends DomianRecommendAdapter {

    public DomianSearchAdapter(Context context, List<Domain> domainLists) {
        super(context, domainLists);
    }

    public void setmDomainInfo(List<Domain> domainLists) {
        setmDomainLists(domainLists);
    }
}
