package cn.gt.module_main_ai.entity;

import java.util.List;

/**
 * One page of patients (/api/ai/v7/doctor/today-patients-v2, history-patients-v2).
 */
public class PatientDataEntity {
    private List<PatientEntity> records;
    private int total;

    public List<PatientEntity> getRecords() {
        return records;
    }

    public void setRecords(List<PatientEntity> records) {
        this.records = records;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
