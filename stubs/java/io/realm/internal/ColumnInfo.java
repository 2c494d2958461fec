// Stand-in for Realm Java's internal ColumnInfo (native runtime not usable on the JVM): a table's column names.
package io.realm.internal;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ColumnInfo {
    private final List<String> columnNames;

    public ColumnInfo(Collection<String> columnNames) {
        this.columnNames = new ArrayList<>(columnNames);
    }

    public List<String> getColumnNames() {
        return columnNames;
    }
}
