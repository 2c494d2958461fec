// Stand-in for Realm Java's RealmQuery (native runtime not usable on the JVM): conditions on the fields of the
// stored objects, all of which must hold (and() only chains), with an optional sort.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class RealmQuery<E extends RealmModel> {

    private interface Condition {
        boolean matches(Object value);
    }

    private final Realm realm;
    private final Class<E> clazz;
    private final List<Field> fields = new ArrayList<>();
    private final List<Condition> conditions = new ArrayList<>();
    private String sortField;
    private Sort sortOrder = Sort.ASCENDING;

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    private RealmQuery<E> add(String fieldName, Condition condition) {
        fields.add(RealmStore.field(clazz, fieldName));
        conditions.add(condition);
        return this;
    }

    private RealmQuery<E> equal(String fieldName, final Object expected) {
        return add(fieldName, new Condition() {
            @Override
            public boolean matches(Object value) {
                return expected == null ? value == null : value != null && compare(value, expected) == 0;
            }
        });
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return equal(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return equal(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return equal(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return equal(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Date value) {
        return equal(fieldName, value);
    }

    public RealmQuery<E> contains(String fieldName, final String value) {
        return add(fieldName, new Condition() {
            @Override
            public boolean matches(Object field) {
                return field != null && value != null && field.toString().contains(value);
            }
        });
    }

    public RealmQuery<E> lessThanOrEqualTo(String fieldName, final Date value) {
        return add(fieldName, new Condition() {
            @Override
            public boolean matches(Object field) {
                return field != null && value != null && compare(field, value) <= 0;
            }
        });
    }

    /** Both ends included. */
    public RealmQuery<E> between(String fieldName, final Date from, final Date to) {
        return add(fieldName, new Condition() {
            @Override
            public boolean matches(Object field) {
                return field != null && from != null && to != null && compare(field, from) >= 0 && compare(field, to) <= 0;
            }
        });
    }

    public RealmQuery<E> and() {
        return this;
    }

    public RealmQuery<E> sort(String fieldName) {
        return sort(fieldName, Sort.ASCENDING);
    }

    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        RealmStore.field(clazz, fieldName);
        this.sortField = fieldName;
        this.sortOrder = sortOrder;
        return this;
    }

    public RealmResults<E> findAll() {
        List<E> matches = new ArrayList<>();
        for (E object : realm.snapshotOf(clazz)) {
            if (matches(object)) {
                matches.add(object);
            }
        }
        RealmResults<E> results = new RealmResults<>(realm, clazz, matches);
        return sortField == null ? results : results.sort(sortField, sortOrder);
    }

    /** The first match in sort (or insertion) order, or null. */
    public E findFirst() {
        RealmResults<E> results = findAll();
        return results.isEmpty() ? null : results.get(0);
    }

    private boolean matches(E object) {
        for (int i = 0; i < conditions.size(); i++) {
            if (!conditions.get(i).matches(RealmStore.get(object, fields.get(i)))) {
                return false;
            }
        }
        return true;
    }

    /** Numbers compare by value, everything else through Comparable; null sorts first. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static int compare(Object a, Object b) {
        if (a == null || b == null) {
            return a == b ? 0 : (a == null ? -1 : 1);
        }
        if (a instanceof Number && b instanceof Number) {
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        if (a instanceof Comparable && a.getClass() == b.getClass()) {
            return ((Comparable) a).compareTo(b);
        }
        return a.equals(b) ? 0 : a.toString().compareTo(b.toString());
    }
}
