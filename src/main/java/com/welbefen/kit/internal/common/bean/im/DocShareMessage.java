package com.welbefen.kit.internal.common.bean.im;

import java.io.Serializable;

public class DocShareMessage implements Serializable {

	private String doc_URL;
	private String creator_id;
	private String message_string;

    /**
     * Returns the message text with every &nbsp; replaced by a plain space.
     */
    public String getMessage_string() {
        // A message without text gives empty text. The stored value keeps its &nbsp; entities.
        return message_string == null ? "" : message_string.replace("&nbsp;"," ");
	}

	public void setMessage_string(String message_string) {
		this.message_string = message_string;
	}

	public String getDoc_URL() {
		return doc_URL;
	}

	public void setDoc_URL(String doc_URL) {
		this.doc_URL = doc_URL;
	}

	public String getCreator_id() {
		return creator_id;
	}

	public void setCreator_id(String creator_id) {
		this.creator_id = creator_id;
	}

}
