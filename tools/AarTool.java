/*
 * Turns a list of AAR archives into what a plain-JVM Android build needs: library class files,
 * rewritten resource trees, generated R sources and a test config. main reads `--key=value`
 * options into the shared opts map. It then runs two cached phases, each guarded by its own stamp
 * file holding the same stamp text, so emptying either output directory redoes only that phase.
 * Every run then calls aapt again and builds library R classes from the merged R.txt it writes.
 * extractRes fills the id set that main turns into ids.xml, and androidStub must finish before the
 * final aapt call, which reads its apk with -I.
 */
import java.io.*;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Build step (run by Maven's exec plugin as a single-file Java program): puts the AAR libraries'
 * classes on the class path and compiles the app's resources together with theirs.
 * 1. unpacks each AAR's classes.jar and libs/*.jar into --classes (target/classes);
 * 2. copies each AAR's res/ and R.txt, rewriting what Debian's aapt (v1) rejects: &lt;id&gt; tags,
 *    format on android: attrs in declare-styleable, &lt;macro&gt;, fraction dimens; declares every
 *    @+id of the libraries in one ids.xml;
 * 3. builds a stub "android" package holding the public resources of android-all (API 35) that
 *    framework-res.apk (API 29) lacks, at their real ids;
 * 4. runs aapt over the app's res and the libraries' res: R.java of the app, resources.ap_ for
 *    Robolectric; then one R.java per library package with that library's symbols;
 * 5. writes Robolectric's test_config.properties.
 * Steps 1-3 are skipped when the AAR list is the same as in the last run.
 */
public class AarTool {
    /**
     * Filled once by main and read afterwards. Keys are the text between "--" and the first "=",
     * and a repeated key keeps its last value.
     */
    static Map<String, String> opts = new HashMap<>();

    public static void main(String[] args) throws Exception {
        String classpath = "";
        for (int i = 0; i < args.length; i++) {
            // Only --classpath takes its value from the next argument; i is advanced so that value
            // is not parsed as an option.
            if (args[i].equals("--classpath")) classpath = args[++i];
            else if (args[i].startsWith("--")) {
                // Every other option must contain "="; the split is at the first one, so
                // "--target=a=b" maps "target" to "a=b".
                int eq = args[i].indexOf('=');
                opts.put(args[i].substring(2, eq), args[i].substring(eq + 1));
            }
        }
        // target has no default, while classes and work default to directories beneath it.
        Path target = Paths.get(opts.get("target"));
        Path classes = Paths.get(opts.getOrDefault("classes", target.resolve("classes").toString()));
        Path work = Paths.get(opts.getOrDefault("work", target.resolve("aar-res").toString()));
        String framework = opts.get("framework");
        // The aars file holds the archive paths joined by the path separator. trim drops a
        // trailing newline so it cannot change the stamp text.
        String aarList = new String(Files.readAllBytes(Paths.get(opts.get("aars"))), StandardCharsets.UTF_8).trim();
        List<Path> aars = new ArrayList<>();
        for (String p : aarList.split(File.pathSeparator)) if (!p.isEmpty()) aars.add(Paths.get(p));
        // List.sort is stable, so AARs of equal rank keep the order they were listed in.
        aars.sort(Comparator.comparing(AarTool::order));

        Path stamp = work.resolve("stamp.txt"), classStamp = classes.resolve("aar-stamp.txt");
        // The stamp text holds the AAR list and only the length of the class path, which
        // androidStub reads for the android-all jars.
        String stampText = aarList + "\n" + classpath.length();
        if (!Files.exists(stamp) || !new String(Files.readAllBytes(stamp), StandardCharsets.UTF_8).equals(stampText)) {
            // The old tree is removed so resources of AARs no longer listed do not linger. The
            // stamp is written last, so a failure in any step leaves it stale and the next run
            // repeats the phase.
            deleteTree(work);
            Files.createDirectories(work.resolve("libs"));
            // The TreeSet merges ids repeated across libraries and sorts them, so ids.xml comes
            // out the same for the same inputs.
            Set<String> ids = new TreeSet<>();
            for (Path aar : aars) extractRes(aar, work.resolve("libs").resolve(name(aar)), ids);
            Path idsDir = work.resolve("_ids/res/values");
            Files.createDirectories(idsDir);
            StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
            for (String id : ids) sb.append("  <item type=\"id\" name=\"").append(id).append("\"/>\n");
            Files.write(idsDir.resolve("ids.xml"), sb.append("</resources>\n").toString().getBytes(StandardCharsets.UTF_8));
            androidStub(classpath, framework, work.resolve("_android-stub"));
            Files.write(stamp, stampText.getBytes(StandardCharsets.UTF_8));
        }
        // The classes directory is not cleared before extraction, and same-named class files are
        // overwritten in sorted AAR order.
        if (!Files.exists(classStamp) || !new String(Files.readAllBytes(classStamp), StandardCharsets.UTF_8).equals(stampText)) {
            Files.createDirectories(classes);
            for (Path aar : aars) extractClasses(aar, classes);
            Files.write(classStamp, stampText.getBytes(StandardCharsets.UTF_8));
        }

        Path gen = target.resolve("generated-sources/r");
        // Cleared each run so that R.java files of packages no longer present disappear.
        deleteTree(gen);
        Files.createDirectories(gen);
        // -m places R.java in package directories under gen. --auto-add-overlay lets later -S
        // trees add resources absent from earlier ones. R.txt is written into target.
        List<String> cmd = new ArrayList<>(Arrays.asList("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", opts.getOrDefault("manifest", "src/main/AndroidManifest.xml"),
                "-I", framework, "-I", work.resolve("_android-stub/android-stub.apk").toString(),
                "-J", gen.toString(), "-F", target.resolve("resources.ap_").toString(),
                "--output-text-symbols", target.toString()));
        Path res = Paths.get(opts.getOrDefault("res", "src/main/res"));
        // The app's res comes before the ids tree and the libraries, so its values take
        // precedence.
        if (Files.isDirectory(res)) { cmd.add("-S"); cmd.add(res.toString()); }
        // Unlike res, the assets path cannot be set and is relative to the working directory.
        Path assets = Paths.get("src/main/assets");
        if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
        cmd.add("-S"); cmd.add(work.resolve("_ids/res").toString());
        for (Path aar : aars) {
            Path r = work.resolve("libs").resolve(name(aar)).resolve("res");
            if (Files.isDirectory(r)) { cmd.add("-S"); cmd.add(r.toString()); }
        }
        run(cmd);

        // R.txt lines look like "int id toolbar 0x7f0a0123", giving key "id toolbar" and value
        // "0x7f0a0123". Limit 4 keeps an int[] brace list with its spaces in one field.
        Map<String, String> values = new HashMap<>();
        for (String line : Files.readAllLines(target.resolve("R.txt"))) {
            String[] f = line.split(" ", 4);
            if (f.length == 4) values.put(f[1] + " " + f[2], f[3]);
        }
        Map<String, TreeMap<String, TreeMap<String, String>>> packages = new TreeMap<>();
        for (Path aar : aars) {
            Path dir = work.resolve("libs").resolve(name(aar));
            Path rtxt = dir.resolve("R.txt"), manifest = dir.resolve("AndroidManifest.xml");
            // AARs without resources have no R.txt or manifest and get no R class.
            if (!Files.exists(rtxt) || !Files.exists(manifest)) continue;
            Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(read(manifest));
            // The app's own package is skipped because aapt already writes its R.java. Several
            // AARs sharing a package merge into one map.
            if (!m.find() || m.group(1).equals(opts.get("package"))) continue;
            TreeMap<String, TreeMap<String, String>> types = packages.computeIfAbsent(m.group(1), k -> new TreeMap<>());
            for (String line : Files.readAllLines(rtxt)) {
                String[] f = line.split(" ", 4);
                // Only symbols present in the merged table are emitted, and they take its values,
                // so library R fields match the ids inside resources.ap_.
                if (f.length < 4 || !values.containsKey(f[1] + " " + f[2])) continue;
                String v = values.get(f[1] + " " + f[2]);
                // The declaration is built without its modifiers, such as "int toolbar =
                // 0x7f0a0123". An int[] gets a space inserted after its opening brace.
                types.computeIfAbsent(f[1], k -> new TreeMap<>()).put(f[2],
                        (f[0].equals("int[]") ? "int[] " : "int ") + f[2] + " = " + (f[0].equals("int[]") ? v.replace("{", "{ ") : v));
            }
        }
        // The nested TreeMaps order packages, types and fields by name, so the generated source is
        // the same for the same inputs.
        for (Map.Entry<String, TreeMap<String, TreeMap<String, String>>> p : packages.entrySet()) {
            StringBuilder sb = new StringBuilder("package " + p.getKey() + ";\n\npublic final class R {\n");
            for (Map.Entry<String, TreeMap<String, String>> t : p.getValue().entrySet()) {
                sb.append("  public static final class ").append(t.getKey()).append(" {\n");
                for (String field : t.getValue().values()) sb.append("    public static final ").append(field).append(";\n");
                sb.append("  }\n");
            }
            Path out = gen.resolve(p.getKey().replace('.', '/')).resolve("R.java");
            Files.createDirectories(out.getParent());
            Files.write(out, sb.append("}\n").toString().getBytes(StandardCharsets.UTF_8));
        }

        // This is the location Robolectric reads its test config from. The paths are absolute so
        // tests resolve them from any working directory.
        Path config = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.write(config, ("android_merged_manifest=" + Paths.get(opts.getOrDefault("manifest", "src/main/AndroidManifest.xml")).toAbsolutePath()
                + "\nandroid_resource_apk=" + target.resolve("resources.ap_").toAbsolutePath()
                + "\nandroid_custom_package=" + opts.get("package") + "\n").getBytes(StandardCharsets.UTF_8));
    }

    /** Dependents before what they depend on, so that aapt (first -S wins) lets them override. */
    static int order(Path aar) {
        // For example, "material-1.4.0.aar" gives 2, "appcompat-1.3.1.aar" gives 3, and any name
        // not listed gives 4.
        String n = aar.getFileName().toString();
        String[] first = {"pictureselector", "compress", "material", "appcompat"};
        for (int i = 0; i < first.length; i++) if (n.startsWith(first[i] + "-")) return i;
        return first.length;
    }

    static String name(Path aar) {
        // For example, "core-1.6.0.aar" gives "core-1.6.0". This is the AAR's directory under
        // libs, so two AARs with the same file name share one.
        return aar.getFileName().toString().replaceAll("\\.aar$", "");
    }

    static void extractClasses(Path aar, Path out) throws IOException {
        try (ZipInputStream zip = new ZipInputStream(Files.newInputStream(aar))) {
            for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                // Each nested jar is read fully into memory and unpacked. Only .class entries
                // outside META-INF are kept.
                if (e.getName().equals("classes.jar") || (e.getName().startsWith("libs/") && e.getName().endsWith(".jar")))
                    unzip(new ZipInputStream(new ByteArrayInputStream(zip.readAllBytes())), out, n -> n.endsWith(".class") && !n.startsWith("META-INF/"));
            }
        }
    }

    /**
     * Decides from an entry's path inside the archive whether unzip writes it.
     */
    interface Filter { boolean keep(String name); }

    /**
     * The caller owns and closes the stream. Existing files are overwritten.
     */
    static void unzip(ZipInputStream zip, Path out, Filter filter) throws IOException {
        for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
            if (e.isDirectory() || !filter.keep(e.getName())) continue;
            Path p = out.resolve(e.getName()).normalize();
            // Entries whose normalized path leaves out, such as "../x", are skipped.
            if (!p.startsWith(out)) continue;
            Files.createDirectories(p.getParent());
            Files.write(p, zip.readAllBytes());
        }
    }

    /**
     * Turns `<id name="foo"/>` into the `<item type="id">` form.
     */
    static final Pattern ID_TAG = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*/>");
    /**
     * Matches a whole opening `<attr>` tag naming an android: attribute, such as `<attr
     * name="android:textColor" format="color"/>`, so format can be stripped inside it.
     */
    static final Pattern ANDROID_ATTR = Pattern.compile("<attr\\b[^>]*name=\"android:[^\"]*\"[^>]*>");
    /**
     * Captures a macro's name and text-only body, plus trailing whitespace, so removing it leaves
     * no blank line.
     */
    static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>([^<]*)</macro>\\s*");
    /**
     * Matches a dimen whose value ends in %, for example `<dimen name="x">50%</dimen>`.
     */
    static final Pattern FRACTION = Pattern.compile("<dimen\\s+name=\"([^\"]+)\"\\s*>([^<]*%)</dimen>");
    static final Pattern NEW_ID = Pattern.compile("@\\+id/([A-Za-z0-9_.]+)");

    static void extractRes(Path aar, Path dir, Set<String> ids) throws IOException {
        Files.createDirectories(dir);
        try (ZipInputStream zip = new ZipInputStream(Files.newInputStream(aar))) {
            // Only res/, R.txt and the manifest are unpacked, since classes come from
            // extractClasses.
            unzip(zip, dir, n -> n.startsWith("res/") || n.equals("R.txt") || n.equals("AndroidManifest.xml"));
        }
        Path res = dir.resolve("res");
        if (!Files.isDirectory(res)) return;
        List<Path> xmls;
        try (Stream<Path> s = Files.walk(res)) {
            xmls = s.filter(p -> p.toString().endsWith(".xml")).collect(java.util.stream.Collectors.toList());
        }
        // Macros from all of this AAR's XML files are collected first, because a macro may be used
        // in a different file from the one defining it. The map is per AAR, and for a repeated
        // name the last file walked wins.
        Map<String, String> macros = new HashMap<>();
        for (Path p : xmls) {
            Matcher m = MACRO.matcher(read(p));
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
        for (Path p : xmls) {
            String text = read(p), before = text;
            text = ID_TAG.matcher(text).replaceAll("<item type=\"id\" name=\"$1\"/>");
            Matcher m = ANDROID_ATTR.matcher(text);
            StringBuffer sb = new StringBuffer();
            while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(m.group().replaceAll("\\s+format=\"[^\"]*\"", "")));
            text = m.appendTail(sb).toString();
            text = MACRO.matcher(text).replaceAll("");
            // A reference is replaced only when followed by "<" or a quote, so "@macro/m" cannot
            // match the start of "@macro/mx". If m is "@string/x", `<item>@macro/m</item>` becomes
            // `<item>@string/x</item>`.
            for (Map.Entry<String, String> e : macros.entrySet()) text = text.replace("@macro/" + e.getKey() + "<", e.getValue() + "<").replace("@macro/" + e.getKey() + "\"", e.getValue() + "\"");
            text = FRACTION.matcher(text).replaceAll("<item type=\"dimen\" format=\"fraction\" name=\"$1\">$2</item>");
            // Ids are gathered after rewriting, from layouts and values alike, into the set shared
            // across all AARs.
            Matcher id = NEW_ID.matcher(text);
            while (id.find()) ids.add(id.group(1));
            // Files are rewritten only when something changed.
            if (!text.equals(before)) Files.write(p, text.getBytes(StandardCharsets.UTF_8));
        }
    }

    /** The public resources of android-all's android.R that framework-res.apk lacks, at their own ids. */
    static void androidStub(String classpath, String framework, Path dir) throws Exception {
        Set<String> have = new HashSet<>();
        Process dump = new ProcessBuilder("aapt", "dump", "resources", framework).redirectErrorStream(true).start();
        // A dump line containing "android:attr/textColor:" adds "attr/textColor". The output is
        // read before waitFor so a full pipe cannot stall aapt.
        Matcher m = Pattern.compile("android:(\\w+)/(\\S+):").matcher(new String(dump.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
        while (m.find()) have.add(m.group(1) + "/" + m.group(2));
        dump.waitFor();
        List<URL> urls = new ArrayList<>();
        for (String p : classpath.split(File.pathSeparator)) if (p.contains("android-all")) urls.add(Paths.get(p).toUri().toURL());
        // The parent loader is null, so android.R is resolved only from the android-all jars and
        // not from this program's class path.
        ClassLoader loader = new URLClassLoader(urls.toArray(new URL[0]), null);
        Map<String, String> templates = new LinkedHashMap<>();
        templates.put("attr", "<attr name=\"%s\"/>");
        templates.put("color", "<color name=\"%s\">#ff000000</color>");
        templates.put("dimen", "<dimen name=\"%s\">0dp</dimen>");
        templates.put("id", "<item type=\"id\" name=\"%s\"/>");
        // "%1$s" reuses the first argument, so each string's value is its own name. Other types
        // get fixed placeholder values, and types without a template are not stubbed.
        templates.put("string", "<string name=\"%s\">%1$s</string>");
        templates.put("integer", "<integer name=\"%s\">0</integer>");
        templates.put("bool", "<bool name=\"%s\">false</bool>");
        templates.put("drawable", "<drawable name=\"%s\">#00000000</drawable>");
        StringBuilder values = new StringBuilder(), publics = new StringBuilder();
        for (Map.Entry<String, String> t : templates.entrySet()) {
            Class<?> c;
            try { c = Class.forName("android.R$" + t.getKey(), false, loader); } catch (ClassNotFoundException e) { continue; }
            Map<Integer, Integer> typeCount = new HashMap<>();
            Map<String, Integer> fields = new TreeMap<>();
            for (Field f : c.getDeclaredFields()) {
                if (!Modifier.isStatic(f.getModifiers()) || f.getType() != int.class) continue;
                int v = f.getInt(null);
                fields.put(f.getName(), v);
                // Values are counted by their upper 16 bits, so 0x01010098 counts under 0x0101.
                typeCount.merge(v >>> 16, 1, Integer::sum);
            }
            // The most common prefix is taken as this type's own, and fields with another prefix
            // are skipped. A class with no int fields gives 0, and nothing is emitted for it.
            int type = typeCount.entrySet().stream().max(Map.Entry.comparingByValue()).map(Map.Entry::getKey).orElse(0);
            for (Map.Entry<String, Integer> f : fields.entrySet()) {
                if ((f.getValue() >>> 16) != type || have.contains(t.getKey() + "/" + f.getKey())) continue;
                values.append("  ").append(String.format(t.getValue(), f.getKey())).append('\n');
                // Each public entry pins the resource to its android-all id, zero-padded to eight
                // hex digits.
                publics.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>%n", t.getKey(), f.getKey(), f.getValue()));
            }
        }
        Path valuesDir = dir.resolve("res/values");
        Files.createDirectories(valuesDir);
        Files.write(valuesDir.resolve("values.xml"), ("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n" + values + "</resources>\n").getBytes(StandardCharsets.UTF_8));
        Files.write(valuesDir.resolve("public.xml"), ("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n" + publics + "</resources>\n").getBytes(StandardCharsets.UTF_8));
        Files.write(dir.resolve("AndroidManifest.xml"), "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"android\"/>\n".getBytes(StandardCharsets.UTF_8));
        // -x makes aapt assign framework-style package ids instead of application ones, matching
        // the ids pinned in public.xml.
        run(Arrays.asList("aapt", "package", "-f", "-x", "-M", dir.resolve("AndroidManifest.xml").toString(),
                "-S", dir.resolve("res").toString(), "-F", dir.resolve("android-stub.apk").toString()));
    }

    static void run(List<String> cmd) throws Exception {
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        // All output is read before waitFor so the child cannot block on a full pipe.
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        int rc = p.waitFor();
        StringBuilder shown = new StringBuilder();
        for (String line : out.split("\n"))
            if (!line.isEmpty() && !line.contains("Package not found for resource #0101") && !line.startsWith("ResourceType W")) shown.append(line).append('\n');
        System.out.print(shown);
        // Output is printed before the exception, so aapt's errors appear above the failing
        // command.
        if (rc != 0) throw new IllegalStateException("aapt failed (" + rc + "): " + String.join(" ", cmd));
    }

    static String read(Path p) throws IOException {
        return new String(Files.readAllBytes(p), StandardCharsets.UTF_8);
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            // Reverse order visits children before their parents, because Files.delete needs a
            // directory to be empty.
            for (Path q : (Iterable<Path>) s.sorted(Comparator.reverseOrder())::iterator) Files.delete(q);
        }
    }
}
