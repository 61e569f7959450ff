/*
 * Copies a jar entry by entry into a new jar, renaming classes by prefix on the way. Arguments
 * after the two jar paths form an ordered prefix map, and a single Remapper built from it rewrites
 * both each class's internal references and the path of its .class entry. Other files pass through
 * unchanged, and directory entries are dropped.
 */
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.Remapper;

/**
 * Build tool: copies a jar, renaming the classes it names by prefix (from=to, first match wins).
 * Usage: java -cp asm.jar:asm-commons.jar tools/Remap.java in.jar out.jar from=to...
 */
public class Remap {
    public static void main(String[] args) throws Exception {
        Map<String, String> prefixes = new LinkedHashMap<>();
        for (int i = 2; i < args.length; i++) {
            // The split limit of 2 keeps any further "=" as part of the new prefix.
            String[] pair = args[i].split("=", 2);
            prefixes.put(pair[0], pair[1]);
        }
        Remapper remapper = new Remapper() {
            @Override
            public String map(String name) {
                // LinkedHashMap keeps the command-line order, so the first matching prefix wins;
                // with a/=z/, the name a/B becomes z/B.
                for (Map.Entry<String, String> e : prefixes.entrySet()) {
                    if (name.startsWith(e.getKey())) return e.getValue() + name.substring(e.getKey().length());
                }
                return name;
            }
        };
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(args[0]));
             ZipOutputStream out = new ZipOutputStream(new FileOutputStream(args[1]))) {
            for (ZipEntry entry; (entry = in.getNextEntry()) != null; ) {
                if (entry.isDirectory()) continue;
                byte[] bytes = in.readAllBytes();
                String name = entry.getName();
                if (name.endsWith(".class")) {
                    // Flags 0 means sizes and frames are not recomputed.
                    ClassWriter writer = new ClassWriter(0);
                    new ClassReader(bytes).accept(new ClassRemapper(writer, remapper), 0);
                    bytes = writer.toByteArray();
                    // Strips ".class" (6 chars) before mapping, so a/B.class becomes z/B.class.
                    name = remapper.map(name.substring(0, name.length() - 6)) + ".class";
                }
                out.putNextEntry(new ZipEntry(name));
                out.write(bytes);
            }
        }
    }
}
