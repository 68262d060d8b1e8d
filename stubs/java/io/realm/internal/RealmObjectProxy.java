// Stand-in for Realm Java's io.realm.internal.RealmObjectProxy: the interface of generated proxies (none exist here).
package io.realm.internal;

/**
 * Realm's own one also declares realmGet$proxyState.
 */
public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
