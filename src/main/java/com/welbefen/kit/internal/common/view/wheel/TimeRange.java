package com.welbefen.kit.internal.common.view.wheel;

import java.util.Date;

/**
 * The first and last day a date wheel offers.
 */
public class TimeRange {

	private Date start_time;

	private Date end_time;

	public Date getStart_time() {
		return start_time;
	}

	public void setStart_time(Date start_time) {
		this.start_time = start_time;
	}

	public Date getEnd_time() {
		return end_time;
	}

	public void setEnd_time(Date end_time) {
		this.end_time = end_time;
	}
}
