// Stand-in for Realm's io.realm.Realm: a small store in the configured file of the app's files
// folder, JSON (Gson) mapping each class name to its list of objects. insertOrUpdate copies the
// object at once; commitTransaction rereads the file, puts the copies in (replacing the object with
// the same @PrimaryKey value) and writes it back.
package io.realm;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import io.realm.annotations.PrimaryKey;

public class Realm {
    private static final Gson GSON = new Gson();
    private static final Type STORE = new TypeToken<LinkedHashMap<String, List<JsonObject>>>() {}.getType();

    private static Context context;
    private static RealmConfiguration defaultConfiguration;

    private final File file;
    /** Copies written in the open transaction, each as {class name, primary key field, object}; null outside one. */
    private List<Object[]> pending;

    private Realm(File file) {
        this.file = file;
    }

    public static synchronized void init(Context context) {
        Realm.context = context.getApplicationContext();
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
    }

    public static synchronized Realm getDefaultInstance() {
        if (context == null || defaultConfiguration == null) {
            throw new IllegalStateException("Call Realm.init(Context) and Realm.setDefaultConfiguration() first.");
        }
        return new Realm(new File(context.getFilesDir(), defaultConfiguration.name));
    }

    public void beginTransaction() {
        pending = new ArrayList<>();
    }

    public void insertOrUpdate(RealmObject object) {
        pending.add(new Object[]{object.getClass().getName(), primaryKey(object.getClass()),
                GSON.toJsonTree(object).getAsJsonObject()});
    }

    public void commitTransaction() {
        synchronized (Realm.class) {
            try {
                Map<String, List<JsonObject>> store = null;
                if (file.exists()) {
                    store = GSON.fromJson(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8), STORE);
                }
                if (store == null) {
                    store = new LinkedHashMap<>();
                }
                for (Object[] write : pending) {
                    List<JsonObject> objects = store.computeIfAbsent((String) write[0], k -> new ArrayList<>());
                    JsonObject object = (JsonObject) write[2];
                    int at = objects.size();
                    for (int i = 0; write[1] != null && i < objects.size(); i++) {
                        if (Objects.equals(object.get((String) write[1]), objects.get(i).get((String) write[1]))) {
                            at = i;
                        }
                    }
                    if (at < objects.size()) {
                        objects.set(at, object);
                    } else {
                        objects.add(object);
                    }
                }
                Files.write(file.toPath(), GSON.toJson(store, STORE).getBytes(StandardCharsets.UTF_8));
            } catch (IOException e) {
                throw new IllegalStateException("Could not write " + file, e);
            }
        }
        pending = null;
    }

    /** Nothing is held open between calls here, so there is nothing to release. */
    public void close() {
    }

    /** The name of the field marked @PrimaryKey in the class or its supers, or null. */
    private static String primaryKey(Class<?> type) {
        for (; type != null; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                if (field.isAnnotationPresent(PrimaryKey.class)) {
                    return field.getName();
                }
            }
        }
        return null;
    }
}
