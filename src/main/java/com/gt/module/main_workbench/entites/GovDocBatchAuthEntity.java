package com.gt.module.main_workbench.entites;

/**
 * 批量审核 - 详情
 */
public class GovDocBatchAuthEntity {
}
