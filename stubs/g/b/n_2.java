/*
 * Stand-in for the object store (g.b.n_2 of the shrunk store library): keeps serializable objects in
 * memory and writes them all to one file in the app's files folder on each commit, so they survive a
 * restart.
 */
package g.b;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

public class n_2 {
    public static n_2 instance;
    public final File file;
    public List<Object> objects = new ArrayList<>();

    public n_2(File file) {
        this.file = file;
    }

    /** Opens the store file of this app, loading what an earlier run committed. */
    @SuppressWarnings("unchecked")
    public static void init(Context context) {
        instance = new n_2(new File(context.getFilesDir(), "store.ser"));
        if (instance.file.exists()) {
            try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(instance.file))) {
                instance.objects = (List<Object>) in.readObject();
            } catch (IOException | ClassNotFoundException e) {
                throw new IllegalStateException("store unreadable: " + instance.file, e);
            }
        }
    }

    public static n_2 m() {
        return instance;
    }

    /** Begins a change. */
    public void a() {
    }

    /** Adds an object within a change. */
    public void a(Object object) {
        objects.add(object);
    }

    /** All stored objects of the class. */
    public <E> x<E> b(Class<E> cls) {
        x<E> result = new x<>();
        for (Object object : objects) {
            if (cls.isInstance(object)) {
                result.add(cls.cast(object));
            }
        }
        return result;
    }

    /** Commits the change: writes every object to the store file. */
    public void c() {
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
            out.writeObject(objects);
        } catch (IOException e) {
            throw new IllegalStateException("store unwritable: " + file, e);
        }
    }
}
