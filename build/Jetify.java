// Rewrites the Android Support Library class names in a jar to their AndroidX names (what Gradle's Jetifier does), for the
// SmartRefreshLayout 2.x and ARouter AARs on Maven Central, which are compiled against android.support.*.
// Usage: java -cp asm.jar:asm-commons.jar Jetify.java in.jar out.jar
import java.io.*;
import java.util.*;
import java.util.zip.*;
import org.objectweb.asm.*;
import org.objectweb.asm.commons.*;

/**
 * Each key is an exact internal name in slash form, and the lookup matches whole names only. A
 * nested class therefore needs its own entry, as AppBarLayout$OnOffsetChangedListener has beside
 * AppBarLayout.
 */
public class Jetify {
    static final Map<String, String> MAP = new HashMap<>();
    static void map(String from, String to) { MAP.put(from, to); }
    static {
        map("android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout");
        map("android/support/design/widget/AppBarLayout$OnOffsetChangedListener", "com/google/android/material/appbar/AppBarLayout$OnOffsetChangedListener");
        map("android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout");
        map("android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat");
        // These names keep their simple name and change only the package, e.g.
        // android/support/v4/view/ViewCompat becomes androidx/core/view/ViewCompat.
        for (String c : new String[]{"NestedScrollingChild", "NestedScrollingChildHelper", "NestedScrollingParent",
                "NestedScrollingParentHelper", "ScrollingView", "ViewCompat"})
            map("android/support/v4/view/" + c, "androidx/core/view/" + c);
        map("android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager");
        map("android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView");
        map("android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView");
        map("android/support/v4/app/ActivityCompat", "androidx/core/app/ActivityCompat");
        map("android/support/v4/app/ActivityOptionsCompat", "androidx/core/app/ActivityOptionsCompat");
        for (String c : new String[]{"Fragment", "FragmentActivity", "FragmentManager"})
            map("android/support/v4/app/" + c, "androidx/fragment/app/" + c);
    }

    public static void main(String[] args) throws IOException {
        Set<String> unmapped = new TreeSet<>();
        Remapper remapper = new Remapper() {
            // ClassRemapper calls this for every internal class name it meets. An exact MAP hit
            // wins. Otherwise the annotation package is swapped by prefix: 27 is the length of
            // "android/support/annotation/", so android/support/annotation/NonNull becomes
            // androidx/annotation/NonNull. Any other support name is recorded and returned
            // unchanged.
            @Override public String map(String name) {
                String to = MAP.get(name);
                if (to != null) return to;
                if (name.startsWith("android/support/annotation/")) return "androidx/annotation/" + name.substring(27);
                if (name.startsWith("android/support/")) unmapped.add(name);
                return name;
            }
        };
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(args[0]));
             ZipOutputStream out = new ZipOutputStream(new FileOutputStream(args[1]))) {
            // Entries are copied in order. readAllBytes stops at the end of the current entry, and
            // entries that are not classes are copied byte for byte. Each output entry is a fresh
            // ZipEntry carrying only the name, so the stream computes size and checksum itself
            // after a class grows or shrinks.
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                byte[] bytes = in.readAllBytes();
                if (e.getName().endsWith(".class")) {
                    ClassReader reader = new ClassReader(bytes);
                    // Flags 0 recompute neither frames nor max stack. Renaming types leaves the
                    // instructions as they are, and the existing frames pass through the remapper.
                    ClassWriter writer = new ClassWriter(0);
                    reader.accept(new ClassRemapper(writer, remapper), 0);
                    bytes = writer.toByteArray();
                }
                out.putNextEntry(new ZipEntry(e.getName()));
                out.write(bytes);
                out.closeEntry();
            }
        }
        // The output jar is already complete here. The TreeSet lists each missing name once,
        // sorted, and the non-zero exit fails the build step.
        if (!unmapped.isEmpty()) {
            System.err.println("Jetify: no AndroidX name for " + unmapped);
            System.exit(1);
        }
    }
}
