/*
 * Concrete BaseProduction whose payload is an EmojiGroup, kept in its own field through overridden
 * getData and setData.
 */
package com.welbefen.kit.api.bean;

public class EmojiProduction extends BaseProduction<EmojiGroup> {

	private static final long serialVersionUID = 2518720924240387104L;
	private EmojiGroup data;

	@Override
	public EmojiGroup getData() {
		return data;
	}

	@Override
	public void setData(EmojiGroup data) {
		this.data = data;
	}
}
