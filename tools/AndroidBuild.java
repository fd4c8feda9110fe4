/*
 * Unpacks the app's Android library archives and builds its compiled resources, so that a plain
 * Maven build can compile and test the app. main reads the two archive lists and unpacks each
 * archive only once, marking it with a .done file. It copies the classes into the output folders
 * and rewrites each archive's resources with rewriteResources. It then runs aapt only when newest
 * finds an input newer than target/resources.ap_. unzip and deleteTree serve both phases.
 */
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build step run by Maven at generate-sources (a single-file source launch):
 * unpacks the AARs listed in target/aars-main.txt and target/aars-test.txt (their classes.jar and
 * libs/*.jar into target/classes or target/test-classes, their res/ for aapt), then runs Debian's
 * aapt over the app's res/ and every AAR's res/, writing R.java for the app and each library
 * package, and target/resources.ap_ for Robolectric.
 * Arguments: the build directory and framework-res.apk.
 */
public class AndroidBuild {

    public static void main(String[] args) throws Exception {
        Path target = Paths.get(args[0]);
        Path base = target.getParent();
        // Each archive is unpacked into a folder named after its file without ".aar", and that
        // name also goes into keep.
        Path unpacked = target.resolve("aars");
        Files.createDirectories(unpacked);

        List<Path> resDirs = new ArrayList<>();
        List<String> packages = new ArrayList<>();
        Set<String> keep = new HashSet<>();
        List<Path> inputs = new ArrayList<>();
        for (String[] list : new String[][] {{"aars-main.txt", "classes"}, {"aars-test.txt", "test-classes"}}) {
            Path listFile = target.resolve(list[0]);
            inputs.add(listFile);
            // A missing or blank list file counts as no archives. Entries are joined with the
            // platform path separator, for example ":" on Linux.
            String text = Files.exists(listFile) ? Files.readString(listFile).trim() : "";
            for (String entry : text.isEmpty() ? new String[0] : text.split(File.pathSeparator)) {
                Path aar = Paths.get(entry);
                String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
                keep.add(name);
                Path dir = unpacked.resolve(name);
                Path classesOut = target.resolve(list[1]);
                // The .done marker is created only after extraction and rewriting have finished,
                // so an interrupted run unpacks that archive again next time.
                if (!Files.exists(dir.resolve(".done"))) {
                    unzip(Files.newInputStream(aar), dir, null);
                    List<Path> jars = new ArrayList<>();
                    if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
                    if (Files.isDirectory(dir.resolve("libs"))) {
                        try (Stream<Path> s = Files.list(dir.resolve("libs"))) {
                            s.filter(p -> p.toString().endsWith(".jar")).forEach(jars::add);
                        }
                    }
                    // META-INF/ entries are skipped. Because unzip replaces existing files, a
                    // later jar overwrites a same-named class from an earlier one.
                    for (Path jar : jars) unzip(Files.newInputStream(jar), classesOut, "META-INF/");
                    rewriteResources(dir.resolve("res"));
                    Files.createFile(dir.resolve(".done"));
                }
                // Only main archives give resource folders to aapt. The resources of test archives
                // are unpacked but never compiled.
                if (Files.isDirectory(dir.resolve("res")) && !list[0].contains("test")) {
                    resDirs.add(dir.resolve("res"));
                    Path rTxt = dir.resolve("R.txt");
                    // An archive with an empty or missing R.txt gets no --extra-packages entry, so
                    // no R.java is written for its package.
                    if (Files.exists(rTxt) && Files.size(rTxt) > 0) {
                        Matcher m = Pattern.compile("package=\"([^\"]+)\"")
                                .matcher(Files.readString(dir.resolve("AndroidManifest.xml")));
                        if (m.find()) packages.add(m.group(1));
                    }
                }
            }
        }
        // Unpacked folders whose archive is no longer in either list are removed.
        try (Stream<Path> s = Files.list(unpacked)) {
            for (Path old : s.filter(p -> !keep.contains(p.getFileName().toString())).collect(Collectors.toList())) {
                deleteTree(old);
            }
        }

        Path manifest = base.resolve("src/main/AndroidManifest.xml");
        Path res = base.resolve("src/main/res");
        Path assets = base.resolve("src/main/assets");
        Path apk = target.resolve("resources.ap_");
        Path rDir = target.resolve("generated-sources/r");
        inputs.add(manifest);
        inputs.add(res);
        inputs.add(assets);
        // The generated files are kept when all of these hold: the apk and R folder exist, and
        // every list file, the manifest, res and assets are older than the apk.
        if (Files.exists(apk) && Files.isDirectory(rDir) && newest(inputs) < Files.getLastModifiedTime(apk).toMillis()) {
            return;
        }
        Files.createDirectories(rDir);
        // -m writes R.java into package folders under -J. -I links against the framework-res.apk
        // given as the second argument.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", manifest.toString(), "-I", args[1], "-J", rDir.toString(), "-F", apk.toString()));
        if (Files.isDirectory(assets)) cmd.addAll(List.of("-A", assets.toString()));
        cmd.addAll(List.of("-S", res.toString()));
        // The app's res comes first. --auto-add-overlay lets the archive folders add resources
        // that the app's res does not declare.
        for (Path dir : resDirs) cmd.addAll(List.of("-S", dir.toString()));
        if (!packages.isEmpty()) cmd.addAll(List.of("--extra-packages", String.join(":", packages)));
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) {
            // Deleting the apk makes the next run rebuild. Otherwise a partial apk with a fresh
            // timestamp would pass the check above.
            Files.deleteIfExists(apk);
            throw new IllegalStateException("aapt failed");
        }
    }

    /** Rewrites the resource forms of newer AARs that aapt v1 rejects. */
    static void rewriteResources(Path res) throws IOException {
        if (!Files.isDirectory(res)) return;
        try (Stream<Path> s = Files.list(res)) {
            for (Path dir : s.collect(Collectors.toList())) {
                // The qualifier must end the folder name: "values-v31" is deleted, while
                // "values-v29" and "drawable-v24" are kept.
                Matcher m = Pattern.compile("-v(\\d+)$").matcher(dir.getFileName().toString());
                if (m.find() && Integer.parseInt(m.group(1)) > 29) deleteTree(dir);
            }
        }
        try (Stream<Path> s = Files.walk(res)) {
            for (Path f : s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList())) {
                String text = Files.readString(f);
                // The first rule turns <id name="x"/> into an <item type="id">. The second drops
                // the format from redeclared android: attributes. The third turns a percentage
                // dimen such as 50% into a typed item.
                String fixed = text.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>")
                        .replaceAll("<attr format=\"[^\"]+\" name=\"(android:[^\"]+)\"", "<attr name=\"$1\"")
                        .replaceAll("<dimen name=\"([^\"]+)\">([0-9.]+%)</dimen>", "<item type=\"dimen\" name=\"$1\">$2</item>");
                // Outside values folders, "@id/ references become "@+id/ so the layout itself
                // declares the id.
                if (!f.getParent().getFileName().toString().startsWith("values")) fixed = fixed.replace("\"@id/", "\"@+id/");
                if (!fixed.equals(text)) Files.writeString(f, fixed);
            }
        }
    }

    /**
     * Folders count as well as files. Missing roots are skipped, and 0 is returned when nothing
     * exists.
     */
    static long newest(List<Path> paths) throws IOException {
        long max = 0;
        for (Path root : paths) {
            if (!Files.exists(root)) continue;
            try (Stream<Path> s = Files.walk(root)) {
                for (Path p : s.collect(Collectors.toList())) max = Math.max(max, Files.getLastModifiedTime(p).toMillis());
            }
        }
        return max;
    }

    static void unzip(InputStream in, Path out, String skipPrefix) throws IOException {
        try (ZipInputStream zip = new ZipInputStream(in)) {
            for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                // Directory entries are skipped because each file's parent folders are created
                // below.
                if (e.isDirectory() || (skipPrefix != null && e.getName().startsWith(skipPrefix))) continue;
                Path dest = out.resolve(e.getName()).normalize();
                // An entry whose normalized path leaves out, such as "../a.txt", is skipped.
                if (!dest.startsWith(out)) continue;
                Files.createDirectories(dest.getParent());
                Files.copy(zip, dest, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void deleteTree(Path root) throws IOException {
        try (Stream<Path> s = Files.walk(root)) {
            // Files.walk lists a parent before its children, so reverse order deletes children
            // first: a/b/c, then a/b, then a.
            for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        }
    }
}
