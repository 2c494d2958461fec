package com.welbefen.kit.api.bean;

import java.io.Serializable;

/**
 * A product of the points store (emoji pack, theme, decoration): its price in points, its state
 * (3: taken off the shelf) and its payload.
 */
public abstract class BaseProduction<T> implements Serializable {

	private static final long serialVersionUID = 1L;

	private int integral;
	private int groupState;

	public int getIntegral() {
		return integral;
	}

	public void setIntegral(int integral) {
		this.integral = integral;
	}

	public int getGroupState() {
		return groupState;
	}

	public void setGroupState(int groupState) {
		this.groupState = groupState;
	}

	public abstract T getData();

	public abstract void setData(T data);
}
