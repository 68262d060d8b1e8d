// Stand-in for Realm Java's io.realm.RealmResults: the rows a query found, in query order.
package io.realm;

import java.util.ArrayList;
import java.util.Collection;

/**
 * A fixed, editable copy; Realm's own results are live and read-only.
 */
public class RealmResults<E> extends ArrayList<E> {

    RealmResults(Collection<E> rows) {
        super(rows);
    }
}
