package com.welbefen.kit.mail.k9.search;

import java.io.Serializable;

/**
 * What a message search is made of: conditions on message fields.
 */
public interface SearchSpecification extends Serializable {

    /** How a field is compared with the value. */
    enum Attribute {
        CONTAINS, EQUALS, STARTSWITH, ENDSWITH
    }

    /** The message fields a search can look at. */
    enum Searchfield {
        SENDER, SENDER_NAME, SUBJECT, TO, CC, BCC, MESSAGE_CONTENTS, PREVIEW, FOLDER
    }

    /** One comparison: field, attribute, value. */
    class SearchCondition implements Serializable {
        private static final long serialVersionUID = 1L;
        public final Searchfield field;
        public final Attribute attribute;
        public final String value;

        public SearchCondition(Searchfield field, Attribute attribute, String value) {
            this.field = field;
            this.attribute = attribute;
            this.value = value;
        }
    }
}
