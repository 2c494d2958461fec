/*
 * Declares how a personnel picker edits and queries its selection of organization entries: two
 * removals, an add and a check, with the last two returning a boolean.
 */
package com.gt.module_cloud_video.utils;

import com.gt.base.been.addressbook.entity.OrganizationInformationItemEntity;

public interface IMSelectPersonnerlCallback {
    void removeSelectedDate(OrganizationInformationItemEntity item);

    void removeDataCompanyDepart(OrganizationInformationItemEntity deleteEntity);

    boolean addSelectedDate(OrganizationInformationItemEntity item);

    boolean isAlreadyCheck(OrganizationInformationItemEntity model);
}
