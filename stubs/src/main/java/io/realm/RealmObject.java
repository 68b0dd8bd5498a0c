// Stand-in for Realm's io.realm.RealmObject: the base of stored model classes. It has no fields, so
// Gson stores only the model's own.
package io.realm;

public abstract class RealmObject {
}
