// Stand-in for Realm's io.realm.RealmConfiguration: names the store's file in the app's files folder.
package io.realm;

public class RealmConfiguration {
    final String name;

    private RealmConfiguration(Builder builder) {
        name = builder.name;
    }

    public static class Builder {
        private String name;

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        // The store is JSON read back with Gson, which needs no migration between model versions,
        // so the version and the delete-on-migration choice change nothing here.
        public Builder schemaVersion(long schemaVersion) {
            return this;
        }

        public Builder deleteRealmIfMigrationNeeded() {
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(this);
        }
    }
}
