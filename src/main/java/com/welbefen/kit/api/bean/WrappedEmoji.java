/*
 * Serializable holder with public fields for an Emoji, an EmojiGroup, a list of Emoji and an
 * EmojiProduction; it has no logic and every field is null until assigned.
 */
package com.welbefen.kit.api.bean;

import java.io.Serializable;
import java.util.List;

public class WrappedEmoji implements Serializable {
	
	private static final long serialVersionUID = 3392703176362269326L;

	public Emoji mEmoji;

	public EmojiGroup mGroup;
	
	public List<Emoji> mEmojiList;
	
	public EmojiProduction mProduction;
}
