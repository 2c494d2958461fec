/*
 * Event object carrying one SearchParamEntity in a public, directly assigned field.
 */
package com.gt.module.search.event;

import com.gt.module.search.entites.SearchParamEntity;
import com.jeremyliao.liveeventbus.core.LiveEvent;

public class SearchContentEvent implements LiveEvent {
    public SearchParamEntity searchParamEntity;
}
