// Android resource + AAR step for a plain Maven build (run by exec-maven-plugin in generate-sources).
//  0. links the sources that the parts list names into srcOut (the decompiled top-level R$x.java files stay out)
//  1. unzips each AAR (classes.jar, libs/*.jar) into target/classes (main) or target/test-classes (test-only AARs)
//  2. copies each AAR's res/ sanitized for Debian's aapt 1 + API-29 framework-res, runs aapt package
//     (app res first, then libraries in lock order: first -S wins) -> resources.apk + the app's R.java
//  3. R for every other package (--extra-packages-like): stub R whose nested classes extend the app's; javac -> target/classes
//  4. writes com/android/tools/test_config.properties into target/test-classes for Robolectric (binary resources)
// Usage: java tools/AndroidRes.java key=value...  (keys: see main)
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.tools.*;

public class AndroidRes {
  /**
   * Holds the key=value arguments. o(k) throws IllegalArgumentException naming a missing key,
   * while o(k, d) falls back to d. A key given as "k=" counts as present with an empty value.
   */
  static Map<String, String> opt = new HashMap<>();
  /**
   * This set is filled only by selectSources, so selectSources must run before step 2 builds the
   * extra package list from it. It is a TreeSet, so the scanned packages join that list in sorted
   * order.
   */
  static final Set<String> scannedRPackages = new TreeSet<>();  // packages whose R the sources use (imports, R$x files, bare R.x)
  static String o(String k) { String v = opt.get(k); if (v == null) throw new IllegalArgumentException("missing " + k + "="); return v; }
  static String o(String k, String d) { return opt.getOrDefault(k, d); }

  public static void main(String[] args) throws Exception {
    // Each argument is split at its first '=', so "package=a=b" gives key "package" and value
    // "a=b". A repeated key keeps its last value. An argument with no '=' throws
    // StringIndexOutOfBoundsException, because substring(0, -1) is invalid.
    for (String a : args) { int i = a.indexOf('='); opt.put(a.substring(0, i), a.substring(i + 1)); }
    Path work = Path.of(o("work")), classes = Path.of(o("classes")), testClasses = Path.of(o("testClasses"));
    Path gen = Path.of(o("gen")), manifest = Path.of(o("manifest"));
    String pkg = o("package");
    List<Path> mainAars = aarList(o("mainAars")), testAars = new ArrayList<>(aarList(o("testAars")));
    // An AAR on both lists is dropped from the test list. It is then unpacked only once, into the
    // main classes.
    testAars.removeAll(mainAars);
    Files.createDirectories(work); Files.createDirectories(classes); Files.createDirectories(testClasses);
    long t0 = System.currentTimeMillis();
    // Only the file's existence is checked. This happens before any unpacking, so a missing
    // framework fails fast.
    if (!Files.exists(Path.of(o("framework", "/usr/share/android-framework-res/framework-res.apk"))))
      throw new IllegalStateException("framework-res.apk missing: apt-get install -y aapt android-framework-res");
    // Must run before step 2, because it fills scannedRPackages, which becomes part of the extra R
    // packages.
    selectSources(Path.of(o("srcIn")), Path.of(o("srcOut")), Path.of(o("parts")));

    // 1. classes
    Set<String> libPackages = new LinkedHashSet<>();
    List<Path> libRes = new ArrayList<>();
    for (Path aar : mainAars) unpackAar(aar, work, classes, libPackages, libRes);
    // Test AARs pass null for the package set and the res list. unpackAar returns right after
    // copying their classes, so their resources never reach aapt.
    for (Path aar : testAars) unpackAar(aar, work, testClasses, null, null);
    // sanitize the AARs' res/ for aapt 1 (always redone: cheap, and depends on every library's macros)
    Sanitizer.loadFramework(o("aapt", "aapt"), o("framework", "/usr/share/android-framework-res/framework-res.apk"), work.resolve("framework-public.txt"));
    for (Path r : libRes) Sanitizer.collectMacros(r);
    Path cleanRoot = work.resolve("res");
    // The clean tree is rebuilt on every run, so resources of an AAR that was dropped from the
    // lists do not linger.
    deleteTree(cleanRoot);
    List<Path> cleanRes = new ArrayList<>();
    boolean sanitize = !o("sanitize", "true").equals("false");
    for (Path r : libRes) {
      if (!sanitize) { cleanRes.add(r); continue; }
      // Each clean copy is named after the AAR's unpack directory. That directory is its file name
      // without ".aar", so two AARs with the same file name would share one directory.
      Path c = cleanRoot.resolve(r.getParent().getFileName()); Sanitizer.copy(r, c); cleanRes.add(c);
    }
    Path compat = cleanRoot.resolve("_compat");
    // This is written only after every copy, because Sanitizer.copy is what fills compatAttrs and
    // ids. The compat directory is added last, so it is the final -S.
    Sanitizer.writeCompat(compat);
    cleanRes.add(compat);
    Files.write(work.resolve("sanitize.log"), Sanitizer.log);
    long t1 = System.currentTimeMillis();

    // 2. aapt
    Path apk = work.resolve("resources.apk");
    List<String> extra = new ArrayList<>();
    // The option may be split by commas, colons or whitespace. For example, "a.b, c.d:e" gives
    // a.b, c.d and e. After these come the scanned packages and then the library packages in AAR
    // order. The app's own package and duplicates are skipped.
    for (String p : o("extraPackages", "").split("[,:\\s]+")) if (!p.isBlank()) extra.add(p.trim());
    for (String p : scannedRPackages) if (!p.equals(pkg) && !extra.contains(p)) extra.add(p);
    for (String p : libPackages) if (!p.equals(pkg) && !extra.contains(p)) extra.add(p);
    // gen is emptied so that R.java files left from an earlier run are not compiled with this
    // run's.
    deleteTree(gen); Files.createDirectories(gen);
    // -m makes the package directories under -J, and --auto-add-overlay lets a later -S add
    // resources that earlier ones lack. --output-text-symbols writes the symbol file into work.
    List<String> cmd = new ArrayList<>(List.of(o("aapt", "aapt"), "package", "-f", "-m", "--auto-add-overlay", "--no-crunch",
        "-M", manifest.toString(), "-I", o("framework", "/usr/share/android-framework-res/framework-res.apk"),
        "-J", gen.toString(), "-F", apk.toString(), "--output-text-symbols", work.toString()));
    boolean fullR = o("rMode", "stub").equals("full");  // full: aapt writes a complete R.java per package (~2.5 MB each)
    // In stub mode aapt is not given the extra packages. Their R classes are written in step 3
    // instead.
    if (fullR && !extra.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", extra)); }
    Path appRes = Path.of(o("res"));
    if (Files.isDirectory(appRes)) { cmd.add("-S"); cmd.add(appRes.toString()); }
    for (Path r : cleanRes) { cmd.add("-S"); cmd.add(r.toString()); }
    Path assets = Path.of(o("assets", "src/main/assets"));
    if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
    // The exact command is kept so a failing aapt run can be repeated by hand. The error message
    // points to this file.
    Files.writeString(work.resolve("aapt-command.txt"), String.join(" ", cmd) + "\n");
    Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
    // The merged output is read to its end before waitFor. This keeps aapt from blocking on a full
    // pipe.
    String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    if (p.waitFor() != 0) { System.err.println(out); throw new IllegalStateException("aapt failed (command in " + work.resolve("aapt-command.txt") + ")"); }
    long t2 = System.currentTimeMillis();

    // 3. compile R. stub mode: the app's R nested classes lose 'final', every other package gets an R whose nested
    //    classes extend them (javac/kotlinc see the inherited constants, the JVM resolves getstatic through superclasses)
    if (!fullR) {
      // In stub mode aapt has written only the app's R.java, under gen/<package path>/R.java
      // because of -m.
      Path mainR = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
      String r = Files.readString(mainR);
      List<String> types = new ArrayList<>();
      Matcher tm = Pattern.compile("public static final class (\\w+) \\{").matcher(r);
      while (tm.find()) types.add(tm.group(1));
      // The same pattern drops 'final'. For example, "public static final class string {" becomes
      // "public static class string {". This lets the classes written below declare "class string
      // extends <pkg>.R.string".
      Files.writeString(mainR, r.replaceAll("public static final class (\\w+) \\{", "public static class $1 {"));
      for (String otherPkg : extra) {
        StringBuilder b = new StringBuilder("package " + otherPkg + ";\n\n/** Generated: resources of " + pkg + ".R (one shared table). */\npublic final class R {\n  private R() {}\n");
        // Each subclass has only a private constructor and no fields. Code in another package that
        // reads other.R.string.x compiles against the field inherited from the app's R.
        for (String t : types) b.append("  public static final class ").append(t).append(" extends ").append(pkg).append(".R.").append(t).append(" { private ").append(t).append("() {} }\n");
        Path f = gen.resolve(otherPkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(f.getParent());
        Files.writeString(f, b.append("}\n").toString());
      }
    }
    List<Path> rFiles;
    // Every .java under gen is compiled. That covers the app's R, the stub R classes, and in full
    // mode the R that aapt wrote per package.
    try (Stream<Path> s = Files.walk(gen)) { rFiles = s.filter(f -> f.toString().endsWith(".java")).toList(); }
    JavaCompiler jc = ToolProvider.getSystemJavaCompiler();
    try (StandardJavaFileManager fm = jc.getStandardFileManager(null, null, StandardCharsets.UTF_8)) {
      // -implicit:none stops class files being written for sources pulled in only by reference.
      // The output goes straight into the main class directory.
      boolean ok = jc.getTask(null, fm, null, List.of("-d", classes.toString(), "-nowarn", "-implicit:none", "--release", "8", "-Xlint:-options", "-encoding", "UTF-8"),
          null, fm.getJavaFileObjectsFromPaths(rFiles)).call();
      if (!ok) throw new IllegalStateException("javac of R failed");
    }
    long t3 = System.currentTimeMillis();

    // 4. Robolectric test config (keys read by Robolectric 4.18.1 DefaultManifestFactory)
    Path cfg = testClasses.resolve("com/android/tools/test_config.properties");
    Files.createDirectories(cfg.getParent());
    // Absolute paths are written, so the test run can resolve them whatever its working directory.
    Files.writeString(cfg, "android_merged_manifest=" + manifest.toAbsolutePath() + "\n"
        + "android_resource_apk=" + apk.toAbsolutePath() + "\n"
        + "android_custom_package=" + pkg + "\n");
    // The R package count adds 1 for the app's own package to the extra packages.
    System.out.printf("AndroidRes: %d main AARs, %d test AARs, %d R packages; unpack %d ms, aapt %d ms, javac R %d ms%n",
        mainAars.size(), testAars.size(), 1 + extra.size(), t1 - t0, t2 - t1, t3 - t2);
  }

  /**
   * Links the sources that the parts list names (glob patterns under srcIn, one a line; "!pattern" leaves files out;
   * "#" comments) into srcOut, which the compilers read. The decompiled top-level R$x.java files always stay out: the
   * generated R stands for them. Every package whose R the sources use (imports, R$x files, bare R.x) gets an R.
   */
  static void selectSources(Path in, Path out, Path parts) throws IOException {
    // srcOut is deleted first, so files taken off the parts list disappear. deleteTree does not
    // follow links, so only the links are removed, not the sources.
    deleteTree(out);
    List<PathMatcher> include = new ArrayList<>(), exclude = new ArrayList<>();
    for (String raw : Files.readAllLines(parts)) {
      // Everything from '#' on is cut. A '#' inside a glob would cut the pattern too.
      String l = raw.replaceAll("#.*", "").trim();
      if (l.isEmpty()) continue;
      // The globs are matched against the path relative to srcIn. A file is linked if any include
      // matches and no exclude matches, whatever the order of the lines.
      if (l.startsWith("!")) exclude.add(FileSystems.getDefault().getPathMatcher("glob:" + l.substring(1).trim()));
      else include.add(FileSystems.getDefault().getPathMatcher("glob:" + l));
    }
    // This matches Java and Kotlin imports, with an optional ';' and an optional "as" alias. For
    // example, "import com.x.R" and "import com.x.R$string;" both give com.x.
    Pattern rImport = Pattern.compile("(?m)^import\\s+([\\w.]+)\\.R(?:\\$\\w+)?(?:\\s+as\\s+\\w+)?\\s*;?\\s*$");
    Pattern pkgDecl = Pattern.compile("(?m)^package\\s+([\\w.]+)");
    // An R.x or R$x with no word, dot or $ before it means the file's own package's R. It is
    // counted below only when the file imports no R.
    Pattern bareR = Pattern.compile("(?<![\\w.$])R[.$](?:anim|animator|array|attr|bool|color|dimen|drawable|font|id|integer|interpolator|layout|menu|mipmap|navigation|plurals|raw|string|style|styleable|transition|xml)\\b");
    // Group 1 keeps its trailing dot. "com.app.R.string." gives "com.app.", which is trimmed to
    // com.app. "android." is skipped, since the framework's R comes from framework-res.
    Pattern qualifiedR = Pattern.compile("(?<![\\w$.])((?:[a-z_]\\w*\\.)+)R\\.(?:anim|array|attr|bool|color|dimen|drawable|font|id|integer|layout|menu|plurals|raw|string|style|styleable|transition|xml)\\.");
    int linked = 0;
    try (Stream<Path> s = Files.walk(in)) {
      // Scanning covers every .java and .kt file, even those not linked. So R packages used only
      // by left-out files still get an R.
      for (Path f : s.filter(Files::isRegularFile).toList()) {
        String n = f.getFileName().toString();
        if (!n.endsWith(".java") && !n.endsWith(".kt")) continue;
        String src = Files.readString(f);
        Matcher im = rImport.matcher(src);
        boolean imported = false;
        while (im.find()) { scannedRPackages.add(im.group(1)); imported = true; }
        for (Matcher qm = qualifiedR.matcher(src); qm.find(); ) if (!qm.group(1).equals("android.")) scannedRPackages.add(qm.group(1).substring(0, qm.group(1).length() - 1));
        // An R$x.java file, or an unimported bare R use, adds the file's own package from its
        // package declaration.
        if (n.matches("R\\$\\w+\\.java") || !imported && bareR.matcher(src).find()) {
          Matcher pm = pkgDecl.matcher(src);
          if (pm.find()) scannedRPackages.add(pm.group(1));
        }
        Path rel = in.relativize(f);
        if (n.matches("R\\$\\w+\\.java") || include.stream().noneMatch(m -> m.matches(rel)) || exclude.stream().anyMatch(m -> m.matches(rel))) continue;
        Path t = out.resolve(rel.toString());
        Files.createDirectories(t.getParent());
        // A symbolic link, not a copy, so edits to the source show up without rerunning. The
        // target never exists already, because srcOut was deleted.
        Files.createSymbolicLink(t, f.toAbsolutePath());
        linked++;
      }
    }
    System.out.printf("AndroidRes: %d sources linked into %s, %d R packages used by the sources%n", linked, out, scannedRPackages.size());
  }

  static List<Path> aarList(String file) throws IOException {
    // The file holds one path-separator-joined list, as on a classpath. Entries not ending in
    // ".aar" (plain jars) are skipped, and an empty file gives an empty list.
    String s = Files.readString(Path.of(file)).trim();
    List<Path> r = new ArrayList<>();
    if (!s.isEmpty()) for (String e : s.split(File.pathSeparator)) if (e.endsWith(".aar")) r.add(Path.of(e));
    return r;
  }

  static String aarName(Path aar) { return aar.getFileName().toString().replaceAll("\\.aar$", ""); }

  static void unpackAar(Path aar, Path work, Path classesOut, Set<String> pkgs, List<Path> resDirs) throws IOException {
    Path dir = work.resolve("aar").resolve(aarName(aar));
    // The stamp name holds the AAR's modification time and the output directory's name. A changed
    // AAR, or one unpacked for another output, is extracted again. The stamp is written last, so a
    // run that fails midway redoes the work.
    Path stamp = dir.resolve(".stamp-" + Files.getLastModifiedTime(aar).toMillis() + "-" + classesOut.getFileName());
    boolean fresh = Files.exists(stamp);
    if (!fresh) { deleteTree(dir); Files.createDirectories(dir); unzip(aar, dir, n -> true); }
    // classes.jar and libs/*.jar into the class output; META-INF/services files are merged
    List<Path> jars = new ArrayList<>();
    if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
    if (Files.isDirectory(dir.resolve("libs"))) try (Stream<Path> s = Files.list(dir.resolve("libs"))) { s.filter(f -> f.toString().endsWith(".jar")).forEach(jars::add); }
    // The ".aar-<name>" marker in the class output records that this AAR's jars are there. A
    // cleaned class directory gets them again even when the unpack directory is still fresh.
    if (!fresh || !Files.exists(classesOut.resolve(".aar-" + aarName(aar)))) {
      for (Path j : jars) unzipClasses(j, classesOut);
      Files.writeString(classesOut.resolve(".aar-" + aarName(aar)), "");
    }
    if (!fresh) Files.writeString(stamp, "");
    if (pkgs == null) return;
    Path mf = dir.resolve("AndroidManifest.xml");
    if (Files.exists(mf)) {
      Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(mf));
      Path rtxt = dir.resolve("R.txt");
      boolean hasSymbols = Files.exists(rtxt) && Files.size(rtxt) > 0;
      // The manifest package counts only if the AAR carries resources, meaning a non-empty R.txt
      // or a res directory. AARs without resources get no R.
      if (m.find() && (hasSymbols || Files.isDirectory(dir.resolve("res")))) pkgs.add(m.group(1));
    }
    Path res = dir.resolve("res");
    // A res directory holding no regular file at all is not passed to aapt.
    if (Files.isDirectory(res) && hasFiles(res)) resDirs.add(res);
  }

  static boolean hasFiles(Path d) throws IOException { try (Stream<Path> s = Files.walk(d)) { return s.anyMatch(Files::isRegularFile); } }

  static void unzip(Path zip, Path to, java.util.function.Predicate<String> want) throws IOException {
    try (ZipInputStream z = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
      for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
        // Directory entries are skipped; the directories are made from each file's parent.
        if (e.isDirectory() || !want.test(e.getName())) continue;
        Path t = to.resolve(e.getName()).normalize();
        // An entry whose normalized target leaves the destination, such as "../x", is skipped.
        // Existing files are overwritten.
        if (!t.startsWith(to)) continue;
        Files.createDirectories(t.getParent());
        Files.copy(z, t, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  static void unzipClasses(Path jar, Path to) throws IOException {
    try (ZipInputStream z = new ZipInputStream(new BufferedInputStream(Files.newInputStream(jar)))) {
      for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
        String n = e.getName();
        // The jar's manifest, signature files and module-info.class are left out. Each jar has its
        // own, and in the shared output they would overwrite one another.
        if (e.isDirectory() || n.equals("META-INF/MANIFEST.MF") || n.matches("META-INF/[^/]+\\.(SF|RSA|DSA)") || n.equals("module-info.class")) continue;
        Path t = to.resolve(n).normalize();
        if (!t.startsWith(to)) continue;
        Files.createDirectories(t.getParent());
        if (n.startsWith("META-INF/services/") && Files.exists(t)) {  // merge service files
          String add = new String(z.readAllBytes(), StandardCharsets.UTF_8), have = Files.readString(t);
          // The new content is appended unless the existing file already contains it whole
          // (trimmed). For example, a file with "a.Impl" gets "b.Impl" added on a new line. A
          // partial overlap is appended in full.
          if (!have.contains(add.trim())) Files.writeString(t, have + "\n" + add);
        } else Files.copy(z, t, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  static void deleteTree(Path d) throws IOException {
    if (!Files.exists(d)) return;
    // Reverse order visits children before their parents, so each directory is empty when deleted.
    // A missing path does nothing.
    try (Stream<Path> s = Files.walk(d)) { for (Path f : s.sorted(Comparator.reverseOrder()).toList()) Files.delete(f); }
  }

  /** Makes AAR resources digestible for aapt 1 linked against API-29 framework-res. */
  static class Sanitizer {
    static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";
    /**
     * This stays null until loadFramework runs; fwRefsOk, fixRefs, values and file all read it.
     */
    static Set<String> fw;                                   // public framework resources, "attr/lStar"
    /**
     * Macro name to trimmed text, from all libraries. A later library's macro of the same name
     * replaces an earlier one.
     */
    static final Map<String, String> macros = new HashMap<>();
    static final Set<String> compatAttrs = new TreeSet<>();  // android:X attrs missing from framework-res, declared locally as android_X
    static final List<String> log = new ArrayList<>();
    static final Set<String> ids = new TreeSet<>();          // every @id/x and @+id/x seen: declared up front (aapt 1 has no forward refs)
    static final Pattern ID_REF = Pattern.compile("@\\+?id/([\\w.]+)");
    static void noteIds(String v) { if (v != null && v.contains("id/")) { Matcher m = ID_REF.matcher(v); while (m.find()) ids.add(m.group(1)); } }
    /**
     * Group 1 is @ or ?, group 2 the optional type and group 3 the name.
     * "?android:attr/colorAccent" and "?android:colorAccent" both give attr/colorAccent. The
     * optional '*' also matches private references such as "@*android:string/x".
     */
    static final Pattern FW_REF = Pattern.compile("([@?])\\*?android:(?:(\\w+)/)?([\\w.]+)");
    static final Pattern MACRO_REF = Pattern.compile("@macro/([\\w.]+)");

    static void loadFramework(String aapt, String fwApk, Path cache) throws Exception {
      if (!Files.exists(cache)) {
        // The dump is cached in work, and later runs read only the cache. Pointing the build at
        // another framework-res therefore needs the cache file deleted.
        Process p = new ProcessBuilder(aapt, "dump", "resources", fwApk).redirectErrorStream(true).start();
        Set<String> r = new TreeSet<>();
        // This keeps spec lines whose flags start with 0x4, the public ones, as "type/name", for
        // example "attr/colorAccent".
        Matcher m = Pattern.compile("spec resource 0x[0-9a-f]+ android:(\\w+/[\\w.]+): flags=0x4[0-9a-f]{7}").matcher(new String(p.getInputStream().readAllBytes()));
        while (m.find()) r.add(m.group(1));
        if (p.waitFor() != 0 || r.isEmpty()) throw new IllegalStateException("aapt dump resources of " + fwApk + " gave no public resources");
        Files.write(cache, r);
      }
      fw = new HashSet<>(Files.readAllLines(cache));
    }

    static boolean fwRefsOk(String v) {
      // A value that is null or names nothing from android counts as fine.
      if (v == null || v.indexOf("android:") < 0) return true;
      Matcher m = FW_REF.matcher(v);
      while (m.find()) {
        String type = m.group(2) != null ? m.group(2) : "attr";
        // A "@+android:id/" declaration is let through only when the whole value starts with "@+".
        if (type.equals("id") && v.startsWith("@+")) continue;
        if (!fw.contains(type + "/" + m.group(3))) return false;
      }
      return true;
    }

    /** Replaces references to framework resources newer than framework-res (API 29) by a neutral literal of the same type. */
    static String fixRefs(String v) {
      if (v == null || v.indexOf("android:") < 0) return v;
      Matcher m = FW_REF.matcher(v);
      StringBuilder b = new StringBuilder();
      while (m.find()) {
        String type = m.group(2) != null ? m.group(2) : "attr";
        String rep = m.group();
        if (!fw.contains(type + "/" + m.group(3)) && !(type.equals("id") && v.startsWith("@+"))) {
          rep = switch (type) { case "color" -> "#FF808080"; case "dimen" -> "0dp"; case "integer" -> "0"; case "bool" -> "false";
                                case "string" -> ""; default -> "@null"; };
          log.add("  replaced " + m.group() + " by " + rep);
        }
        m.appendReplacement(b, Matcher.quoteReplacement(rep));
      }
      m.appendTail(b);
      return b.toString();
    }

    static String expand(String v) {
      // Up to ten rounds resolve macros that name other macros. For example, a → "@macro/b" and b
      // → "@dimen/x" give "@dimen/x" after two rounds. An unknown macro is left as written, and a
      // cycle stops after ten rounds.
      for (int i = 0; i < 10 && v != null && v.contains("@macro/"); i++) {
        Matcher m = MACRO_REF.matcher(v);
        StringBuilder b = new StringBuilder();
        while (m.find()) m.appendReplacement(b, Matcher.quoteReplacement(macros.getOrDefault(m.group(1), m.group())));
        m.appendTail(b);
        v = b.toString();
      }
      return v;
    }

    static javax.xml.parsers.DocumentBuilder db() throws Exception {
      var f = javax.xml.parsers.DocumentBuilderFactory.newInstance();
      // Namespace awareness lets file() compare each attribute's namespace URI with ANDROID_NS.
      f.setNamespaceAware(true);
      return f.newDocumentBuilder();
    }

    static List<org.w3c.dom.Element> children(org.w3c.dom.Element e) {
      List<org.w3c.dom.Element> r = new ArrayList<>();
      for (org.w3c.dom.Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) if (n instanceof org.w3c.dom.Element c) r.add(c);
      return r;
    }

    static void collectMacros(Path res) throws Exception {
      try (Stream<Path> s = Files.walk(res)) {
        // Only XML files directly inside values* directories are parsed. A quick text check skips
        // files with no "<macro".
        for (Path f : s.filter(x -> x.getParent().getFileName().toString().startsWith("values") && x.toString().endsWith(".xml")).toList()) {
          if (!Files.readString(f).contains("<macro")) continue;
          for (org.w3c.dom.Element e : children(db().parse(f.toFile()).getDocumentElement()))
            if (e.getTagName().equals("macro")) macros.put(e.getAttribute("name"), e.getTextContent().trim());
        }
      }
    }

    static void copy(Path from, Path to) throws Exception {
      try (Stream<Path> s = Files.walk(from)) {
        for (Path f : s.filter(Files::isRegularFile).toList()) {
          Path t = to.resolve(from.relativize(f).toString());
          Files.createDirectories(t.getParent());
          String dir = f.getParent().getFileName().toString();
          // Non-XML files and anything under raw are copied byte for byte. Other XML is parsed,
          // fixed and written back, with values files and other files handled separately.
          if (!f.toString().endsWith(".xml") || dir.startsWith("raw")) { Files.copy(f, t, StandardCopyOption.REPLACE_EXISTING); continue; }
          org.w3c.dom.Document d = db().parse(f.toFile());
          if (dir.startsWith("values")) values(d, f); else file(d.getDocumentElement(), f);
          // The identity transform serializes the changed DOM. Layout and declaration formatting
          // may differ from the input.
          var tf = javax.xml.transform.TransformerFactory.newInstance().newTransformer();
          tf.transform(new javax.xml.transform.dom.DOMSource(d), new javax.xml.transform.stream.StreamResult(t.toFile()));
        }
      }
    }

    static void values(org.w3c.dom.Document d, Path f) {
      org.w3c.dom.Element root = d.getDocumentElement();
      // children returns a copy, so removing or replacing elements inside the loop does not
      // disturb the iteration.
      for (org.w3c.dom.Element e : children(root)) {
        String tag = e.getTagName(), name = e.getAttribute("name");
        switch (tag) {
          // These elements are not accepted by aapt 1. The macros were already collected before
          // any copy.
          case "macro", "public", "public-group", "staging-public-group", "staging-public-group-final", "overlayable" -> { root.removeChild(e); continue; }
          // For example, <id name="x"/> becomes <item type="id" name="x"/>.
          case "id" -> {  // aapt2 shorthand
            org.w3c.dom.Element item = d.createElement("item");
            item.setAttribute("type", "id"); item.setAttribute("name", name);
            root.replaceChild(item, e); continue;
          }
          case "declare-styleable" -> {
            Set<String> seen = new HashSet<>();
            for (org.w3c.dom.Element a : children(e)) {
              String an = a.getAttribute("name");
              // A repeated attribute within one styleable keeps only its first entry.
              if (!seen.add(an)) { e.removeChild(a); continue; }
              if (an.startsWith("android:")) {  // aapt 1 refuses to redefine a framework attr's format/values
                a.removeAttribute("format");
                while (a.getFirstChild() != null) a.removeChild(a.getFirstChild());
              }
              // A framework attribute that API 29 lacks is renamed android_X. It is also recorded
              // so writeCompat declares it with a broad format, which keeps the styleable index
              // field the libraries read.
              if (an.startsWith("android:") && !fw.contains("attr/" + an.substring(8))) {
                // keep the R.styleable field (<styleable>_android_X) that library code reads: declare a local attr android_X
                String local = "android_" + an.substring(8);
                compatAttrs.add(local);
                a.setAttribute("name", local);
                for (String x : List.of("format")) a.removeAttribute(x);
                while (a.getFirstChild() != null) a.removeChild(a.getFirstChild());
                log.add(f + ": styleable " + name + " " + an + " -> " + local);
              }
            }
            continue;
          }
          case "style" -> {
            // An item naming an android attribute unknown to fw is dropped. Other items get macros
            // expanded and newer framework references replaced, and their ids are noted.
            for (org.w3c.dom.Element it : children(e)) {
              String in = it.getAttribute("name");
              String val = fixRefs(expand(it.getTextContent()));
              boolean ok = !in.startsWith("android:") || fw.contains("attr/" + in.substring(8));
              if (!ok) { e.removeChild(it); log.add(f + ": style " + name + " dropped item " + in + "=" + val.trim()); continue; }
              if (!val.equals(it.getTextContent())) it.setTextContent(val);
              noteIds(val);
            }
            String parent = e.getAttribute("parent");
            if (!fwRefsOk(parent)) {  // newer framework parent: fall back to its nearest known ancestor
              String q = parent;
              while (!fwRefsOk(q) && q.lastIndexOf('.') > q.indexOf('/')) q = q.substring(0, q.lastIndexOf('.'));
              if (!fwRefsOk(q)) q = "";
              e.setAttribute("parent", q);
              log.add(f + ": style " + name + " parent " + parent + " -> " + q);
            }
            continue;
          }
          default -> {}
        }
        // plain value resources (color, dimen, string, item, array, attr...)
        String text = e.getTextContent();
        // This matches digits, dots and an optional minus, such as "0.5" or "-2", but not "12dp".
        boolean plainNumber = text.trim().matches("-?[0-9.]+");
        // For example, <dimen name="x">0.5</dimen> becomes an item with format "float", and "50%"
        // becomes format "fraction".
        if (tag.equals("dimen") && (text.trim().endsWith("%") || plainNumber)) {  // aapt 2 takes a fraction or a number in <dimen>, aapt 1 only as <item format=...>
          org.w3c.dom.Element item = d.createElement("item");
          item.setAttribute("type", "dimen"); item.setAttribute("name", name); item.setAttribute("format", plainNumber ? "float" : "fraction");
          item.setTextContent(text.trim());
          root.replaceChild(item, e); continue;
        }
        if (!children(e).isEmpty()) {  // arrays, plurals, attr enums: fix their items' text
          // Only leaf children are rewritten. Setting text on an element with children would erase
          // them.
          for (org.w3c.dom.Element c : children(e)) { String t = c.getTextContent(), x = fixRefs(expand(t)); if (!x.equals(t) && children(c).isEmpty()) c.setTextContent(x); }
          continue;
        }
        String exp = fixRefs(expand(text));
        if (!exp.equals(text)) e.setTextContent(exp);
      }
    }

    static void file(org.w3c.dom.Element e, Path f) {
      var attrs = e.getAttributes();
      // The attribute map is live, so walking it backwards keeps the unvisited indices valid when
      // an attribute is removed.
      for (int i = attrs.getLength() - 1; i >= 0; i--) {
        org.w3c.dom.Attr a = (org.w3c.dom.Attr) attrs.item(i);
        String v = expand(a.getValue());
        if (!v.equals(a.getValue())) a.setValue(v);
        noteIds(v);
        // Only attributes in the android namespace are checked against the framework; app and
        // other namespaces stay.
        boolean unknownAttr = ANDROID_NS.equals(a.getNamespaceURI()) && !fw.contains("attr/" + a.getLocalName());
        if (unknownAttr) { e.removeAttributeNode(a); log.add(f + ": dropped attribute " + a.getName() + "=" + v); continue; }
        String x = fixRefs(v);
        if (!x.equals(v)) a.setValue(x);
      }
      // Recursion applies the same fixes to every element in the file.
      for (org.w3c.dom.Element c : children(e)) file(c, f);
    }

    static void writeCompat(Path res) throws IOException {
      Files.createDirectories(res.resolve("values"));
      StringBuilder b = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
      // Each renamed attribute gets a format that accepts any value the libraries might give it.
      for (String a : compatAttrs) b.append("  <attr name=\"").append(a).append("\" format=\"reference|string|integer|boolean|color|float|dimension|fraction\"/>\n");
      // Every id seen in the copied files is declared here. A reference to an id that is never
      // declared elsewhere still resolves.
      for (String i : ids) b.append("  <item type=\"id\" name=\"").append(i).append("\"/>\n");
      Files.writeString(res.resolve("values/compat_attrs.xml"), b.append("</resources>\n").toString());
    }
  }
}
