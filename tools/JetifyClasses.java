/*
 * Walks every .class file under the directory given as the only argument and skips any whose raw
 * bytes lack "android/support/". It passes each remaining class through ASM's ClassRemapper and
 * overwrites the file with the result. The remapper leaves alone any name whose class file exists
 * under that same directory; otherwise it renames by the first MAP prefix that matches.
 */
import java.io.*;
import java.nio.file.*;
import java.util.*;
import org.objectweb.asm.*;
import org.objectweb.asm.commons.*;

/** Rewrites, in place, the classes under a directory that still name old android.support classes (the SmartRefreshLayout
 *  kernel and ARouter are built against them) to the androidx classes that the build has. Names that androidx itself
 *  still ships under android.support (media, notification side channel ...) stay. */
public class JetifyClasses {
    /**
     * The first matching prefix wins, so single classes must come before their package-wide entry.
     * For example, "android/support/v4/app/FragmentActivity" matches the Fragment row and becomes
     * "androidx/fragment/app/FragmentActivity", while "android/support/v4/app/NotificationCompat"
     * reaches the v4/app/ row and becomes "androidx/core/app/NotificationCompat".
     */
    static final String[][] MAP = {
        {"android/support/annotation/", "androidx/annotation/"},
        {"android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"},
        {"android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"},
        {"android/support/v4/app/Fragment", "androidx/fragment/app/Fragment"},
        {"android/support/v4/app/", "androidx/core/app/"},
        {"android/support/v4/content/", "androidx/core/content/"},
        {"android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"},
        {"android/support/v4/view/", "androidx/core/view/"},
        {"android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"},
        {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"},
    };

    public static void main(String[] args) throws IOException {
        Path root = Paths.get(args[0]);
        Remapper remapper = new Remapper() {
            @Override public String map(String name) {
                // A name with a class file under the root is kept, so classes that the directory
                // itself holds under android/support are never renamed. A name that matches no row
                // is also returned unchanged.
                if (Files.exists(root.resolve(name + ".class"))) return name;
                for (String[] m : MAP) if (name.startsWith(m[0])) return m[1] + name.substring(m[0].length());
                return name;
            }
        };
        // This is a cheap prefilter. Type names sit as plain ASCII in the class file's constant
        // pool, so a class that names no android.support type is skipped and keeps its exact
        // bytes.
        byte[] marker = "android/support/".getBytes("UTF-8");
        // The walk stream holds open directory handles, so try-with-resources closes it.
        try (var files = Files.walk(root)) {
            for (Path p : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
                byte[] data = Files.readAllBytes(p);
                if (!contains(data, marker)) continue;
                // With flag 0, ASM recomputes no frames or max sizes. The existing ones are
                // copied, and ClassRemapper renames the types inside them, so no class hierarchy
                // has to be loaded.
                ClassWriter w = new ClassWriter(0);
                new ClassReader(data).accept(new ClassRemapper(w, remapper), 0);
                Files.write(p, w.toByteArray());
            }
        }
    }

    /**
     * This is a naive byte search. When data is shorter than marker the outer loop never runs and
     * the method returns false; for example, a 3-byte array against the 16-byte marker gives
     * false.
     */
    static boolean contains(byte[] data, byte[] marker) {
        outer:
        for (int i = 0; i <= data.length - marker.length; i++) {
            for (int j = 0; j < marker.length; j++) if (data[i + j] != marker[j]) continue outer;
            return true;
        }
        return false;
    }
}
