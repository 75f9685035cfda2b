// Rewrites the android.support references in the classes under a folder to their AndroidX names
// (the refresh-layout-kernel AAR on Maven Central is built against the old support library).
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.Remapper;

/**
 * Rewrites, in place, every class file under a folder that mentions the old support package.
 */
public class Jetify {
  /**
   * Keys are internal names with slashes, either whole classes or package prefixes, and map picks
   * the longest key that matches. Example: "android/support/v4/view/ViewPager$1" matches the
   * 24-character package key and the 33-character ViewPager key; the longer one wins, giving
   * "androidx/viewpager/widget/ViewPager$1".
   */
  static final Map<String, String> PREFIXES = Map.of(
      "android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager",
      "android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView",
      "android/support/v4/view/", "androidx/core/view/",
      "android/support/v4/content/", "androidx/core/content/",
      "android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView",
      "android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout",
      "android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout",
      "android/support/annotation/", "androidx/annotation/");

  public static void main(String[] args) throws IOException {
    Remapper remapper = new Remapper() {
      @Override
      public String map(String name) {
        // Map.of has no fixed order, so the longest matching key is kept to make the result
        // independent of it.
        String best = null;
        for (String prefix : PREFIXES.keySet()) {
          if (name.startsWith(prefix) && (best == null || prefix.length() > best.length())) {
            best = prefix;
          }
        }
        // A name with no matching key comes back unchanged and is left as it is.
        return best == null ? name : PREFIXES.get(best) + name.substring(best.length());
      }
    };
    List<Path> files;
    // Files.walk is lazy and holds directory handles, so it is closed here; the paths are
    // collected before any file is rewritten.
    try (Stream<Path> walk = Files.walk(Path.of(args[0]))) {
      files = walk.filter(p -> p.toString().endsWith(".class")).collect(Collectors.toList());
    }
    for (Path file : files) {
      byte[] bytes = Files.readAllBytes(file);
      // ISO-8859-1 maps each byte to one char, so this finds the plain-ASCII prefix in the
      // constant pool; classes without it are left byte for byte.
      if (!new String(bytes, java.nio.charset.StandardCharsets.ISO_8859_1).contains("android/support/")) {
        continue;
      }
      // With flags 0 nothing is recomputed; the existing sizes and frames are kept, and
      // ClassRemapper renames the types inside them.
      ClassWriter writer = new ClassWriter(0);
      new ClassReader(bytes).accept(new ClassRemapper(writer, remapper), 0);
      Files.write(file, writer.toByteArray());
    }
  }
}
