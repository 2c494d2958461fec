package com.gt.base.helper;

import com.gt.livedatabuslib.FunctionListEntity;

/**
 * The workbench tab configuration from the last function-list answer, for the workbench screen.
 */
public class FuntionDataHelper {
    private static final FuntionDataHelper INSTANCE = new FuntionDataHelper();
    private FunctionListEntity functionListEntity;

    public static FuntionDataHelper getInstance() {
        return INSTANCE;
    }

    public synchronized void saveFunctionListEntity(FunctionListEntity entity) {
        this.functionListEntity = entity;
    }

    public synchronized void clearFunctionListEntity() {
        this.functionListEntity = null;
    }

    public synchronized FunctionListEntity getFunctionListEntity() {
        return functionListEntity;
    }

    public synchronized FunctionListEntity.WorkbenchScheduleBean getWorkbenchScheduleBean() {
        return functionListEntity == null ? null : functionListEntity.getWorkbenchSchedule();
    }

    public synchronized FunctionListEntity.WorkbenchCollaborationBean getWorkbenchCollaborationBean() {
        return functionListEntity == null ? null : functionListEntity.getWorkbenchCollaboration();
    }

    public synchronized FunctionListEntity.WORKBENCHNEWTAB getWorkbenchNewTab() {
        return functionListEntity == null ? null : functionListEntity.getWorkbenchNewTab();
    }

    public synchronized FunctionListEntity.TodayWorkTab getTodayWorkTab() {
        return functionListEntity == null ? null : functionListEntity.getTodayWorkTab();
    }
}
