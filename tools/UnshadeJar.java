/*
 * Copies the jar named by the first argument into the second, entry by entry and in order. Each
 * .class entry is rewritten so that any internal name under org/jetbrains/kotlin/com/intellij/
 * loses its leading "org/jetbrains/kotlin/"; for example,
 * "org/jetbrains/kotlin/com/intellij/psi/PsiElement" becomes "com/intellij/psi/PsiElement". All
 * other entries are copied byte for byte.
 */
import java.io.*;
import java.util.*;
import java.util.zip.*;
import org.objectweb.asm.*;
import org.objectweb.asm.commons.*;

/** Copies a Kotlin compiler plugin jar built for kotlin-compiler-embeddable, renaming its shaded IntelliJ references
 *  (org/jetbrains/kotlin/com/intellij/...) to the plain ones that kotlin-compiler (used by kotlin-maven-plugin) has. */
public class UnshadeJar {
    public static void main(String[] args) throws IOException {
        Remapper remapper = new Remapper() {
            @Override public String map(String name) {
                return name.startsWith("org/jetbrains/kotlin/com/intellij/") ? name.substring("org/jetbrains/kotlin/".length()) : name;
            }
        };
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(args[0]));
             ZipOutputStream out = new ZipOutputStream(new FileOutputStream(args[1]))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                // This reads only the current entry, up to its end, because ZipInputStream stops
                // at each entry boundary.
                byte[] data = in.readAllBytes();
                if (e.getName().endsWith(".class")) {
                    ClassReader r = new ClassReader(data);
                    ClassWriter w = new ClassWriter(0);
                    r.accept(new ClassRemapper(w, remapper), 0);
                    data = w.toByteArray();
                }
                // A fresh entry carries only the name, so the source entry's time and compression
                // settings are not copied; the output is deflated by ZipOutputStream's default.
                out.putNextEntry(new ZipEntry(e.getName()));
                out.write(data);
                out.closeEntry();
            }
        }
    }
}
