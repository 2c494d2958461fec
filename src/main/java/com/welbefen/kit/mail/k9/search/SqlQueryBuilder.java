package com.welbefen.kit.mail.k9.search;

import com.welbefen.kit.mail.k9.Account;
import com.welbefen.kit.mail.k9.search.SearchSpecification.SearchCondition;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Turns search conditions into an SQL selection over the messages table, values as arguments.
 */
public class SqlQueryBuilder {

    /** Appends "(c1 OR c2 ...)" for the conditions to the query, their values to the arguments. */
    public static void buildWhereClause(Account account, List<SearchCondition> conditions, StringBuilder query,
                                        List<String> selectionArgs) {
        if (conditions == null || conditions.isEmpty()) {
            return;
        }
        query.append('(');
        for (int i = 0; i < conditions.size(); i++) {
            if (i > 0) {
                query.append(" OR ");
            }
            SearchCondition condition = conditions.get(i);
            query.append(columnName(condition.field));
            switch (condition.attribute) {
                case EQUALS:
                    query.append(" = ?");
                    selectionArgs.add(condition.value);
                    break;
                case STARTSWITH:
                    query.append(" LIKE ?");
                    selectionArgs.add(condition.value + "%");
                    break;
                case ENDSWITH:
                    query.append(" LIKE ?");
                    selectionArgs.add("%" + condition.value);
                    break;
                default:
                    query.append(" LIKE ?");
                    selectionArgs.add("%" + condition.value + "%");
                    break;
            }
        }
        query.append(')');
    }

    private static String columnName(SearchSpecification.Searchfield field) {
        switch (field) {
            case SUBJECT:
                return "subject";
            case TO:
                return "to_list";
            case CC:
                return "cc_list";
            case BCC:
                return "bcc_list";
            case MESSAGE_CONTENTS:
                return "text_content";
            case PREVIEW:
                return "preview";
            case FOLDER:
                return "folders.name";
            default:
                // the sender list holds both the names and the addresses
                return "sender_list";
        }
    }

    /**
     * Puts the prefix before each bare use of the columns in the selection ("id = ?" becomes
     * "messages.id = ?"); qualified uses ("threads.id") are left alone.
     */
    public static String addPrefixToSelection(String[] columnNames, String prefix, String selection) {
        String result = selection;
        for (String column : columnNames) {
            result = result.replaceAll("(?<![.\\w])" + Pattern.quote(column) + "(?!\\w)",
                    Matcher.quoteReplacement(prefix + column));
        }
        return result;
    }
}
