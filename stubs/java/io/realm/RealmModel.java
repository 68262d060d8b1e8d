// Stand-in for Realm Java's io.realm.RealmModel: the marker type of classes the in-memory Realm stores.
package io.realm;

public interface RealmModel {
}
