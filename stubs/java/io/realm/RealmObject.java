// Stand-in for Realm Java's io.realm.RealmObject: base class of stored models; no managed state.
package io.realm;

public abstract class RealmObject implements RealmModel {
}
