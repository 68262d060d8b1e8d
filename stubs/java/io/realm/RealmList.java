// Stand-in for Realm Java's io.realm.RealmList: a plain ArrayList holding a model's list field.
package io.realm;

import java.util.ArrayList;

public class RealmList<E> extends ArrayList<E> {
}
