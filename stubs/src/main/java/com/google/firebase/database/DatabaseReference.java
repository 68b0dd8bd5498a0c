// Stand-in for Firebase Realtime Database's DatabaseReference: a path in the in-memory database;
// setValue replaces what is stored at and under it.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Iterator;

public class DatabaseReference {
    private final FirebaseDatabase database;
    private final String path;

    DatabaseReference(FirebaseDatabase database, String path) {
        this.database = database;
        this.path = path;
    }

    public DatabaseReference child(String pathString) {
        return new DatabaseReference(database, path.isEmpty() ? pathString : path + "/" + pathString);
    }

    public Task<Void> setValue(Object value) {
        Iterator<String> keys = database.values.keySet().iterator();
        while (keys.hasNext()) {
            String key = keys.next();
            if (key.equals(path) || key.startsWith(path + "/")) {
                keys.remove();
            }
        }
        if (value != null) {
            database.values.put(path, value);
        }
        return Tasks.forResult(null);
    }
}
