/*
 * Describes one position a user holds in a department: a title, labels, main-job and
 * current-department flags, and linked company and department objects. equals compares every
 * field, but hashCode leaves out labels. The contract still holds because equal objects agree on
 * every hashed field; positions that differ only in labels simply share a hash. Equality of
 * company and department rests on those classes' own equals.
 */
package com.welbefen.kit.internal.common.bean;

import java.io.Serializable;
import java.util.Objects;

public class PositionInfo implements Serializable {

	private long user_id;

	private long department_id;

	private String title;

	private String labels;

	private boolean main_job;

	private boolean current_dept;

	private CompanyInfo company;

	private DepartmentInfo department;

	public long getUser_id() {
		return user_id;
	}

	public void setUser_id(long user_id) {
		this.user_id = user_id;
	}

	public long getDepartment_id() {
		return department_id;
	}

	public void setDepartment_id(long department_id) {
		this.department_id = department_id;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public boolean isMain_job() {
		return main_job;
	}

	public void setMain_job(boolean main_job) {
		this.main_job = main_job;
	}

	public String getLabels() {
		return labels;
	}

	public void setLabels(String labels) {
		this.labels = labels;
	}

	public boolean isCurrent_dept() {
		return current_dept;
	}

	public void setCurrent_dept(boolean current_dept) {
		this.current_dept = current_dept;
	}

	public CompanyInfo getCompany() {
		return company;
	}

	public void setCompany(CompanyInfo company) {
		this.company = company;
	}

	public DepartmentInfo getDepartment() {
		return department;
	}

	public void setDepartment(DepartmentInfo department) {
		this.department = department;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		// The getClass comparison means a subclass instance never equals a plain PositionInfo,
		// which an instanceof check would allow.
		if (o == null || getClass() != o.getClass()) return false;
		PositionInfo that = (PositionInfo) o;
		return user_id == that.user_id && department_id == that.department_id
				&& main_job == that.main_job
				&& current_dept == that.current_dept
				&& Objects.equals(title, that.title)
				&& Objects.equals(labels, that.labels)
				&& Objects.equals(company, that.company)
				&& Objects.equals(department, that.department);
	}

	@Override
	public int hashCode() {
		// Labels is deliberately absent from this list, so changing only the labels keeps the hash
		// the same.
		return Objects.hash(user_id, department_id, title, main_job, current_dept, company, department);
	}

	@Override
	public String toString() {
		// Nested company and department objects are rendered through their own toString, so their
		// format appears inside this output.
		return "PositionInfo{" +
				"user_id=" + user_id +
				", department_id=" + department_id +
				", title='" + title + '\'' +
				", labels='" + labels + '\'' +
				", main_job=" + main_job +
				", current_dept=" + current_dept +
				", company=" + company +
				", department=" + department +
				'}';
	}
}
