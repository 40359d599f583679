/*
 * Builds the app's Android resources with the aapt tool. main first compares file timestamps and
 * may stop early. Otherwise it loads the framework's resource names, collects macros from every
 * res folder, copies each folder through text rewrites, runs aapt package, and then writes R
 * classes. The static sets are state shared across the whole run. readFramework must run before
 * any copy, because every rewrite checks names against framework. collectMacros must cover all
 * folders before the first copy. compatAttrs only becomes complete after all copies, so compat.xml
 * is written last.
 */
import java.io.File;
import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * The build's resource step: runs Debian's aapt (v1, linked against the API 29 framework) over the app's
 * and the AARs' res/ folders, writes R for the app, for each AAR package and for the extra packages, and
 * the resource package (.ap_) that Robolectric reads.
 *
 * aapt v1 cannot read what newer tools write, so every res/ folder is first copied to target/aar-res with
 * these rewrites (each logged in target/aapt-fixes.log): macros inlined, the short id form, fractions as
 * dimens, android: attributes and colours that API 29 lacks, inline aapt:attr resources, forward @id refs.
 *
 * Usage: java Aapt.java basedir targetdir framework-res.apk extra:packages
 */
public class Aapt {
    /**
     * Used by extractFrom to recognise aapt:attr elements and to declare the android prefix on
     * each extracted file.
     */
    static final String NS_ANDROID = "http://schemas.android.com/apk/res/android";
    static final String NS_AAPT = "http://schemas.android.com/aapt";
    static final String PLACEHOLDER_COLOR = "#FF808080";

    /**
     * Holds entries of the form "type/name", such as "attr/textSize", read from the framework
     * dump; every rewrite tests presence against this set.
     */
    static Set<String> framework = new TreeSet<>();
    /**
     * Maps each macro name to its trimmed body, gathered from all folders; a later duplicate name
     * replaces the earlier body.
     */
    static Map<String, String> macros = new LinkedHashMap<>();
    /**
     * Holds names such as "android_foo"; each one is declared as an app attr in
     * _compat/values/compat.xml.
     */
    static Set<String> compatAttrs = new TreeSet<>();
    /**
     * Lines of the form "path: what" that go to aapt-fixes.log.
     */
    static List<String> log = new ArrayList<>();
    /** navigation graphs of the app, compiled as xml resources (aapt v1 has no navigation type) and named in R.navigation */
    static Set<String> navigations = new TreeSet<>();

    /**
     * Takes four arguments: the base dir, the target dir, the framework apk and optional extra
     * packages, in that order.
     */
    public static void main(String[] args) throws Exception {
        Path base = Path.of(args[0]);
        Path target = Path.of(args[1]);
        Path frameworkApk = Path.of(args[2]);
        String extraPackages = args.length > 3 ? args[3] : "";
        Path manifest = base.resolve("src/main/AndroidManifest.xml");
        Path appRes = base.resolve("src/main/res");
        Path assets = base.resolve("src/main/assets");
        Path apk = target.resolve("resources.ap_");
        Path gen = target.resolve("generated-sources/aapt");

        // Only these paths decide staleness: the manifest, this script, pom.xml and every path
        // under res and assets. The exploded AARs under target are not compared.
        List<Path> inputs = new ArrayList<>(List.of(manifest, base.resolve("src/build/Aapt.java"), base.resolve("pom.xml")));
        for (Path dir : List.of(appRes, assets)) {
            if (Files.isDirectory(dir)) {
                try (Stream<Path> s = Files.walk(dir)) {
                    s.forEach(inputs::add);
                }
            }
        }
        // Skips the run when the .ap_ and the generated dir both exist and no input is newer. For
        // example, an .ap_ stamped 1000 ms and a res file stamped 1200 ms make the build stale.
        if (Files.exists(apk) && Files.isDirectory(gen)) {
            long built = Files.getLastModifiedTime(apk).toMillis();
            boolean stale = false;
            for (Path p : inputs) {
                if (Files.exists(p) && Files.getLastModifiedTime(p).toMillis() > built) {
                    stale = true;
                    break;
                }
            }
            if (!stale) {
                System.out.println("aapt: resources up to date");
                return;
            }
        }

        // The dump is cached in aapt-framework.txt and reused while that file exists.
        readFramework(frameworkApk, target.resolve("aapt-framework.txt"));

        // the res/ folders in overlay order: the app first, then the AARs, then the compat attributes
        Map<String, Path> resDirs = new LinkedHashMap<>();
        if (Files.isDirectory(appRes)) {
            resDirs.put("_app", appRes);
        }
        // A TreeMap orders the AARs by folder name, which fixes both the -S order and the order in
        // which R classes are written.
        Map<String, Path> aarDirs = new TreeMap<>();
        Path exploded = target.resolve("aar/main");
        if (Files.isDirectory(exploded)) {
            try (Stream<Path> s = Files.list(exploded)) {
                for (Path aar : s.collect(Collectors.toList())) {
                    String name = aar.getFileName().toString();
                    // the old support libraries are on the class path for Glide 3 only; their resources clash with AndroidX
                    if (name.startsWith("com.android.support.") || name.startsWith("android.arch.")) {
                        continue;
                    }
                    aarDirs.put(name, aar);
                }
            }
        }
        // An AAR without res/ gets no -S folder but is still considered at the R step below.
        for (Map.Entry<String, Path> e : aarDirs.entrySet()) {
            if (Files.isDirectory(e.getValue().resolve("res"))) {
                resDirs.put(e.getKey(), e.getValue().resolve("res"));
            }
        }

        // Macros from all folders are collected before any copy, so the app can reference a macro
        // that a library defines.
        for (Path dir : resDirs.values()) {
            collectMacros(dir);
        }
        Path cleaned = target.resolve("aar-res");
        // Clearing the output is required: Files.copy without REPLACE_EXISTING throws if the
        // destination already exists.
        deleteTree(cleaned);
        List<Path> sDirs = new ArrayList<>();
        for (Map.Entry<String, Path> e : resDirs.entrySet()) {
            Path to = cleaned.resolve(e.getKey());
            copyClean(e.getValue(), to);
            sDirs.add(to);
        }
        Path compat = cleaned.resolve("_compat");
        Files.createDirectories(compat.resolve("values"));
        // Each compat attr gets a broad format so it accepts any kind of value; the file is
        // written even when it declares nothing.
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        for (String a : compatAttrs) {
            sb.append("    <attr name=\"").append(a).append("\" format=\"float|reference|color|dimension|integer|boolean|string\"/>\n");
        }
        sb.append("</resources>\n");
        Files.writeString(compat.resolve("values/compat.xml"), sb.toString());
        sDirs.add(compat);

        deleteTree(gen);
        Files.createDirectories(gen);
        Path symbols = target.resolve("aapt-symbols");
        deleteTree(symbols);
        Files.createDirectories(symbols);
        // -m creates package folders under -J. --auto-add-overlay lets later -S folders add new
        // resources, not only override existing ones. aapt gives the leftmost -S folder
        // precedence, so the app wins over the AARs.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
                "-M", manifest.toString(), "-I", frameworkApk.toString()));
        for (Path s : sDirs) {
            cmd.add("-S");
            cmd.add(s.toString());
        }
        if (Files.isDirectory(assets)) {
            cmd.add("-A");
            cmd.add(assets.toString());
        }
        cmd.addAll(List.of("--output-text-symbols", symbols.toString(), "-J", gen.toString(), "-F", apk.toString()));
        // The command and the log are written before running, so both exist when aapt fails.
        Files.writeString(target.resolve("aapt-command.txt"), String.join(" ", cmd) + "\n");
        Files.write(target.resolve("aapt-fixes.log"), log);
        // Removing the old .ap_ first means a failed run cannot leave behind a stale file whose
        // timestamp would skip the next build.
        Files.deleteIfExists(apk);
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        int rc = p.waitFor();
        if (rc != 0) {
            System.err.println("aapt failed (" + rc + "); command in target/aapt-command.txt, rewrites in target/aapt-fixes.log");
            System.exit(rc);
        }

        // R for each AAR package (its own symbols, the app's values) and for the extra packages (all of them)
        String appPackage = attr(Files.readString(manifest), "package");
        Path appR = gen.resolve(appPackage.replace('.', '/')).resolve("R.java");
        String appRSource = Files.readString(appR);
        if (!navigations.isEmpty()) {
            StringBuilder nav = new StringBuilder("    public static final class navigation {\n");
            for (String n : navigations) {
                nav.append("        public static final int ").append(n).append(" = R.xml.").append(n).append(";\n");
            }
            // Inserts a navigation class before R's last closing brace. For example, nav_graph
            // becomes "public static final int nav_graph = R.xml.nav_graph;".
            appRSource = appRSource.substring(0, appRSource.lastIndexOf('}')) + nav + "    }\n}\n";
            Files.writeString(appR, appRSource);
            log.add("navigation graphs compiled as xml resources, named in R.navigation: " + navigations);
            // The log is rewritten so that it also records the navigation note.
            Files.write(target.resolve("aapt-fixes.log"), log);
        }
        // Keys have the form "type/name" and map to the app's full R.txt line.
        Map<String, String> values = readSymbols(symbols.resolve("R.txt"));
        // The app's package goes in first, so an AAR or extra package with the same name never
        // overwrites the app's R.
        Set<String> done = new LinkedHashSet<>(List.of(appPackage));
        for (Path aar : aarDirs.values()) {
            Path rTxt = aar.resolve("R.txt");
            Path aarManifest = aar.resolve("AndroidManifest.xml");
            // An AAR gets an R only if it has a non-empty R.txt and a manifest.
            if (!Files.exists(rTxt) || Files.size(rTxt) == 0 || !Files.exists(aarManifest)) {
                continue;
            }
            String pkg = attr(Files.readString(aarManifest), "package");
            if (pkg == null || !done.add(pkg)) {
                continue;
            }
            writeLibraryR(gen, pkg, Files.readAllLines(rTxt), values);
        }
        // Splits on ':' or ','. Blank entries are ignored and duplicates are filtered through
        // done. Each remaining package receives a copy of the app's R with only the package line
        // changed.
        for (String pkg : extraPackages.split("[:,]")) {
            if (!pkg.isBlank() && done.add(pkg.trim())) {
                Path to = gen.resolve(pkg.trim().replace('.', '/')).resolve("R.java");
                Files.createDirectories(to.getParent());
                // Pattern.quote makes the dots in the package name match literally.
                Files.writeString(to, appRSource.replaceFirst("package " + Pattern.quote(appPackage) + ";", "package " + pkg.trim() + ";"));
            }
        }
        System.out.println("aapt: " + sDirs.size() + " res folders, R for " + done.size() + " packages, " + log.size() + " rewrites");
    }

    /**
     * The dump runs only when the cache is missing. Names are taken from the spec lines that carry
     * exactly this flags value. A non-zero exit code or no matches throws, so an empty cache is
     * never written.
     */
    static void readFramework(Path apk, Path cache) throws Exception {
        if (!Files.exists(cache)) {
            Process p = new ProcessBuilder("aapt", "dump", "resources", apk.toString()).redirectErrorStream(true).start();
            String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            int rc = p.waitFor();
            Matcher m = Pattern.compile("spec resource 0x[0-9a-f]+ android:(\\w+/[\\w.]+): flags=0x40000000").matcher(out);
            Set<String> names = new TreeSet<>();
            while (m.find()) {
                names.add(m.group(1));
            }
            if (rc != 0 || names.isEmpty()) {
                throw new IOException("aapt dump resources failed (" + rc + ") for " + apk + ":\n" + out);
            }
            Files.createDirectories(cache.getParent());
            Files.write(cache, names);
        }
        framework.addAll(Files.readAllLines(cache));
    }

    /**
     * The pattern is non-greedy and DOTALL, so it matches multi-line bodies one macro at a time;
     * files without "<macro" are skipped before running it.
     */
    static void collectMacros(Path res) throws IOException {
        Pattern macro = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL);
        try (Stream<Path> s = Files.walk(res)) {
            for (Path f : s.filter(f -> isValues(f)).collect(Collectors.toList())) {
                String text = Files.readString(f);
                if (!text.contains("<macro")) {
                    continue;
                }
                Matcher m = macro.matcher(text);
                while (m.find()) {
                    macros.put(m.group(1), m.group(2).trim());
                }
            }
        }
    }

    /**
     * Matches files like values-night/colors.xml, where the parent folder name starts with
     * "values".
     */
    static boolean isValues(Path f) {
        return f.toString().endsWith(".xml") && f.getParent().getFileName().toString().startsWith("values");
    }

    /**
     * Walks regular files only. Top-level navigation/ files move to xml/ and their base names are
     * recorded. Qualified folders such as navigation-v21 are not renamed.
     */
    static void copyClean(Path from, Path to) throws Exception {
        List<Path> files;
        Files.createDirectories(to);
        try (Stream<Path> s = Files.walk(from)) {
            files = s.filter(Files::isRegularFile).collect(Collectors.toList());
        }
        for (Path f : files) {
            String rel = from.relativize(f).toString();
            if (rel.startsWith("navigation/") || rel.startsWith("navigation\\")) {
                rel = "xml" + rel.substring("navigation".length());
                navigations.add(f.getFileName().toString().replaceFirst("\\.xml$", ""));
            }
            Path dest = to.resolve(rel);
            Files.createDirectories(dest.getParent());
            String name = f.getFileName().toString();
            String dirName = f.getParent().getFileName().toString();
            // Non-XML files and anything under raw are copied byte for byte; files whose names
            // start with a dot are left out.
            if (!name.endsWith(".xml") || dirName.equals("raw") || dirName.startsWith("raw-")) {
                if (!name.startsWith(".")) {
                    Files.copy(f, dest);
                }
                continue;
            }
            String text = Files.readString(f);
            // dest is passed to the fixers for logging and so that extracted files are written
            // next to it.
            String fixed = isValues(f) ? fixValues(text, dest) : fixXml(text, dest);
            Files.writeString(dest, fixed);
        }
    }

    /**
     * Applies the rewrites in this order: drop macro definitions, inline macro references, short
     * ids, fractions, styleables, style items, framework references.
     */
    static String fixValues(String text, Path where) {
        String t = text;
        if (t.contains("<macro")) {
            t = t.replaceAll("(?s)<macro\\s+name=\"[^\"]+\"\\s*>.*?</macro>", "");
            note(where, "macros dropped");
        }
        t = inlineMacros(t, where);
        // For example, <id name="x"/> becomes <item type="id" name="x"/>.
        if (t.matches("(?s).*<id\\s+name=.*")) {
            t = t.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>")
                    .replaceAll("<id\\s+name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
            note(where, "short id form");
        }
        // For example, <dimen name="w">50%</dimen> becomes <item name="w" type="dimen">50%</item>.
        Matcher frac = Pattern.compile("<dimen\\s+name=\"([^\"]+)\"\\s*>([^<]*%)</dimen>").matcher(t);
        if (frac.find()) {
            t = frac.replaceAll("<item name=\"$1\" type=\"dimen\">$2</item>");
            note(where, "fractions as dimens");
        }
        // styleables: android: attrs carry no format; attrs newer than API 29 become app attrs; no duplicates
        Matcher st = Pattern.compile("(?s)(<declare-styleable[^>]*>)(.*?)(</declare-styleable>)").matcher(t);
        StringBuilder out = new StringBuilder();
        while (st.find()) {
            Set<String> seen = new LinkedHashSet<>();
            // Inside each declare-styleable, an android: attr is cut down to a bare reference with
            // no format or children. If the framework lacks it, it is renamed: android:foo becomes
            // <attr name="android_foo"/> and android_foo is declared in compat.
            Matcher at = Pattern.compile("(?s)<attr\\s([^>]*?)\\bname=\"([^\"]+)\"([^>]*?)(/>|>(.*?)</attr>)").matcher(st.group(2));
            StringBuilder body = new StringBuilder();
            while (at.find()) {
                String name = at.group(2);
                String rep = at.group();
                if (name.startsWith("android:")) {
                    String bare = name.substring(8);
                    if (!framework.contains("attr/" + bare)) {
                        compatAttrs.add("android_" + bare);
                        name = "android_" + bare;
                        note(where, "attr android:" + bare + " as app attr " + name);
                    }
                    rep = "<attr name=\"" + name + "\"/>";
                }
                // seen is reset for each styleable; a repeated name, counted after renaming, is
                // replaced with nothing.
                if (!seen.add(name)) {
                    rep = "";
                }
                at.appendReplacement(body, Matcher.quoteReplacement(rep));
            }
            at.appendTail(body);
            st.appendReplacement(out, Matcher.quoteReplacement(st.group(1) + body + st.group(3)));
        }
        st.appendTail(out);
        t = out.toString();
        // style items naming framework attrs that API 29 lacks
        Matcher item = Pattern.compile("(?s)\\s*<item\\s+name=\"android:([\\w]+)\"[^>]*?(/>|>.*?</item>)").matcher(t);
        out = new StringBuilder();
        while (item.find()) {
            String rep = item.group();
            if (!framework.contains("attr/" + item.group(1))) {
                rep = "";
                note(where, "style item android:" + item.group(1) + " dropped");
            }
            item.appendReplacement(out, Matcher.quoteReplacement(rep));
        }
        item.appendTail(out);
        return fixFrameworkRefs(out.toString(), where);
    }

    /**
     * Runs up to 8 passes so that macros referring to other macros resolve. Unknown names stay as
     * written, which keeps the loop going until the cap. A note is added on every pass.
     */
    static String inlineMacros(String t, Path where) {
        for (int i = 0; i < 8 && t.contains("@macro/"); i++) {
            Matcher m = Pattern.compile("@macro/([\\w.]+)").matcher(t);
            StringBuilder sb = new StringBuilder();
            while (m.find()) {
                String v = macros.get(m.group(1));
                m.appendReplacement(sb, Matcher.quoteReplacement(v != null ? v : m.group()));
            }
            m.appendTail(sb);
            t = sb.toString();
            note(where, "macro references inlined");
        }
        return t;
    }

    /** References to framework colours and attributes that the API 29 framework does not hold. */
    static String fixFrameworkRefs(String t, Path where) {
        // Only two cases are changed: an @android:color/x missing from the framework becomes the
        // placeholder, and ?android:x or ?android:attr/x with x missing becomes ?attr/android_x.
        // Every other match is kept.
        Matcher m = Pattern.compile("([@?])android:(?:attr/)?(color/)?([\\w.]+)").matcher(t);
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
            String rep = m.group();
            if (m.group(1).equals("@") && m.group(2) != null && !framework.contains("color/" + m.group(3))) {
                rep = PLACEHOLDER_COLOR;
                note(where, "colour android:" + m.group(3) + " as placeholder");
            } else if (m.group(1).equals("?") && m.group(2) == null && !framework.contains("attr/" + m.group(3))) {
                compatAttrs.add("android_" + m.group(3));
                rep = "?attr/android_" + m.group(3);
                note(where, "attr ?android:" + m.group(3) + " as app attr");
            }
            m.appendReplacement(sb, Matcher.quoteReplacement(rep));
        }
        m.appendTail(sb);
        return sb.toString();
    }

    static String fixXml(String text, Path dest) throws Exception {
        String t = text;
        if (t.contains("=\"@id/")) {
            t = t.replace("=\"@id/", "=\"@+id/");
            note(dest, "@id as @+id");
        }
        if (t.contains("\"@navigation/")) {
            t = t.replace("\"@navigation/", "\"@xml/");
            note(dest, "@navigation as @xml");
        }
        t = inlineMacros(t, dest);
        t = fixFrameworkRefs(t, dest);
        // Drops every android:x attribute whose attr the framework lacks, but android:id is always
        // kept. xmlns:android is never matched, because the pattern needs whitespace directly
        // before "android:".
        Matcher m = Pattern.compile("\\sandroid:(\\w+)=\"[^\"]*\"").matcher(t);
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
            String rep = m.group();
            if (!framework.contains("attr/" + m.group(1)) && !m.group(1).equals("id")) {
                rep = "";
                note(dest, "attribute android:" + m.group(1) + " dropped");
            }
            m.appendReplacement(sb, Matcher.quoteReplacement(rep));
        }
        m.appendTail(sb);
        t = sb.toString();
        if (t.contains("aapt:attr")) {
            t = extractInline(t, dest);
        }
        return t;
    }

    /** Moves each inline aapt:attr resource to a file of its own, as aapt2 does. */
    static String extractInline(String text, Path dest) throws Exception {
        // Namespace awareness is what lets extractFrom use getNamespaceURI and getLocalName.
        DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
        f.setNamespaceAware(true);
        Document doc = f.newDocumentBuilder().parse(new InputSource(new StringReader(text)));
        // The type comes from the folder name before the first '-', so drawable-v24 gives
        // references like @drawable/icon__aapt_0.
        String baseName = dest.getFileName().toString().replace(".xml", "");
        String type = dest.getParent().getFileName().toString().split("-")[0];
        int[] counter = {0};
        extractFrom(doc.getDocumentElement(), doc, dest, baseName, type, counter);
        // Once every aapt:attr has been extracted, the aapt namespace declaration is dropped from
        // the root.
        doc.getDocumentElement().removeAttribute("xmlns:aapt");
        note(dest, counter[0] + " inline resources extracted");
        return serialize(doc);
    }

    /**
     * Children are scanned from last to first because the NodeList is live, and removing a child
     * would otherwise shift the indices still to be visited. Recursing first extracts nested
     * inline resources before their parent is written. The last element child becomes the root of
     * the new file. The shared counter numbers the files __aapt_0, __aapt_1 and so on within one
     * file.
     */
    static void extractFrom(Element el, Document doc, Path dest, String baseName, String type, int[] counter) throws Exception {
        NodeList children = el.getChildNodes();
        for (int i = children.getLength() - 1; i >= 0; i--) {
            Node n = children.item(i);
            if (!(n instanceof Element)) {
                continue;
            }
            Element c = (Element) n;
            extractFrom(c, doc, dest, baseName, type, counter);
            if (NS_AAPT.equals(c.getNamespaceURI()) && "attr".equals(c.getLocalName())) {
                Element inner = null;
                for (Node k = c.getFirstChild(); k != null; k = k.getNextSibling()) {
                    if (k instanceof Element) {
                        inner = (Element) k;
                    }
                }
                String file = baseName + "__aapt_" + (counter[0]++);
                Document sub = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
                Element root = (Element) sub.importNode(inner, true);
                // Declaring the android namespace on the new root lets its android: attributes
                // serialize with a declaration.
                root.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:android", NS_ANDROID);
                sub.appendChild(root);
                Files.writeString(dest.resolveSibling(file + ".xml"), serialize(sub));
                String attrName = c.getAttribute("name");
                if (attrName.startsWith("android:")) {
                    el.setAttributeNS(NS_ANDROID, attrName, "@" + type + "/" + file);
                } else {
                    el.setAttribute(attrName, "@" + type + "/" + file);
                }
                el.removeChild(c);
            }
        }
    }

    /**
     * Uses an identity transform that writes the whole document with a utf-8 declaration.
     */
    static String serialize(Document doc) throws Exception {
        var tf = TransformerFactory.newInstance().newTransformer();
        tf.setOutputProperty(OutputKeys.ENCODING, "utf-8");
        StringWriter w = new StringWriter();
        tf.transform(new DOMSource(doc), new StreamResult(w));
        return w.toString();
    }

    /**
     * A line such as "int string app_name 0x7f0b0001" gives the key "string/app_name". The split
     * limit of 4 keeps int[] values that contain spaces in one piece.
     */
    static Map<String, String> readSymbols(Path rTxt) throws IOException {
        Map<String, String> values = new LinkedHashMap<>();
        for (String line : Files.readAllLines(rTxt)) {
            String[] p = line.split(" ", 4);
            if (p.length == 4) {
                values.put(p[1] + "/" + p[2], line);
            }
        }
        return values;
    }

    /**
     * Each library symbol takes the app's line, so its ids match the .ap_; symbols the app lacks
     * are skipped. Braces are stripped and then added back for arrays, as in "{ 0x7f010001,
     * 0x7f010002 }". The TreeMap sorts the nested classes by type name.
     */
    static void writeLibraryR(Path gen, String pkg, List<String> rTxt, Map<String, String> values) throws IOException {
        Map<String, StringBuilder> types = new TreeMap<>();
        for (String line : rTxt) {
            String[] p = line.split(" ", 4);
            if (p.length < 4) {
                continue;
            }
            String v = values.get(p[1] + "/" + p[2]);
            if (v == null) {
                continue;
            }
            String[] q = v.split(" ", 4);
            String java = q[0].equals("int[]") ? "int[]" : "int";
            String value = q[3].replace("{", "").replace("}", "").trim();
            if (java.equals("int[]")) {
                value = "{ " + value + " }";
            }
            types.computeIfAbsent(p[1], k -> new StringBuilder())
                    .append("        public static final ").append(java).append(' ').append(p[2]).append(" = ").append(value).append(";\n");
        }
        StringBuilder sb = new StringBuilder("/* Written by src/build/Aapt.java from the library's R.txt and the app's resource ids. */\n");
        sb.append("package ").append(pkg).append(";\n\npublic final class R {\n");
        for (Map.Entry<String, StringBuilder> e : types.entrySet()) {
            sb.append("    public static final class ").append(e.getKey()).append(" {\n").append(e.getValue()).append("    }\n");
        }
        sb.append("}\n");
        Path to = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(to.getParent());
        Files.writeString(to, sb.toString());
    }

    /**
     * Returns the first attribute of that name preceded by whitespace anywhere in the text, or
     * null when there is none.
     */
    static String attr(String xml, String name) {
        Matcher m = Pattern.compile("\\s" + name + "=\"([^\"]+)\"").matcher(xml);
        return m.find() ? m.group(1) : null;
    }

    static void note(Path where, String what) {
        log.add(where + ": " + what);
    }

    /**
     * Sorting paths in reverse puts each child before its parent, so every folder is already empty
     * when it is deleted.
     */
    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) {
            return;
        }
        try (Stream<Path> s = Files.walk(p)) {
            for (Path q : s.sorted((a, b) -> b.compareTo(a)).collect(Collectors.toList())) {
                Files.delete(q);
            }
        }
    }
}
