/*
 * Makes two type ids of package 0x7f trade places in an aapt output. main copies each entry of the
 * .ap_ zip into a sibling temp file, passing resources.arsc through arsc and every binary XML
 * through xml, then replaces the archive and patches hex literals in the R.java files under the
 * second argument. arsc, type and xml walk chunks by their header and size fields and send every
 * id through map, which swaps the type byte with mapType and counts changes in the shared static
 * ids. No edit changes a byte length, so buffers are rewritten in place and only the order of
 * chunks changes.
 */
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

/**
 * Swaps resource type ids 0x01 and 0x04 of package 0x7f in an aapt 1 output.
 *
 * <p>Why: aapt 1 aborts ("First type is not attr!") unless attr is type 0x01, while the code
 * carries literal attr ids 0x7f04xxxx. So the attrs are pinned at 0x7f01xxxx in public.xml
 * (same entry numbers) and this tool swaps the two type ids in resources.arsc, in every compiled
 * XML of the .ap_ and in the generated R.java files. Entry numbers and sizes never change.
 * Run it exactly once, right after a fresh {@code aapt package -f}: it refuses to run when type
 * 0x01 is no longer named "attr".
 *
 * <p>Usage: {@code java tools/AttrSwap.java <resources.ap_> <dir-of-generated-R-java>}
 */
public class AttrSwap {
    /**
     * A and B are the two type ids being traded, and PKG limits the swap to ids whose top byte is
     * the app package.
     */
    static final int A = 0x01, B = 0x04, PKG = 0x7f;
    /** Number of resource ids rewritten in the .ap_. */
    static int ids;

    /**
     * Applying it twice gives back the input, and every type other than A or B maps to itself.
     */
    static int mapType(int t) {
        return t == A ? B : t == B ? A : t;
    }

    /** Maps an id of package 0x7f: type A becomes B, type B becomes A, anything else stays. */
    static int map(int id) {
        // Example: 0x7f010003 has type 0x01, which becomes 0x04, so (0x7f010003 & 0xff00ffff) |
        // 0x00040000 gives 0x7f040003; ids counts only the ids that actually change.
        if (id >>> 24 != PKG) return id;
        int t = (id >>> 16) & 0xff, n = mapType(t);
        if (n == t) return id;
        ids++;
        return (id & 0xff00ffff) | (n << 16);
    }

    /** Maps the data of the Res_value at off when it is a (dynamic) reference or attribute. */
    static void value(ByteBuffer b, int off) {
        // A Res_value is laid out as size u16, res0 u8, dataType u8, data u32, so the type is byte
        // 3 and the data starts at byte 4; 0x01, 0x02, 0x07 and 0x08 are reference, attribute and
        // their dynamic forms, the kinds whose data is a resource id.
        int type = b.get(off + 3);
        if (type == 0x01 || type == 0x02 || type == 0x07 || type == 0x08) b.putInt(off + 4, map(b.getInt(off + 4)));
    }

    static int u16(ByteBuffer b, int off) {
        return b.getShort(off) & 0xffff;
    }

    /** Reads string i of a string pool, whose names are short (one-unit length prefixes). */
    static String poolString(ByteBuffer b, int pool, int i) {
        // The pool header holds stringCount at +8, flags at +16 and stringsStart at +20, and the
        // u32 offset table follows the header, so string i starts at pool + stringsStart +
        // offset[i].
        int s = pool + b.getInt(pool + 20) + b.getInt(pool + u16(b, pool + 2) + 4 * i);
        StringBuilder sb = new StringBuilder();
        // With the UTF-8 flag 0x100 the byte-length prefix at s+1 is used and each byte is widened
        // to a char; otherwise a u16 length comes before UTF-16 units.
        if ((b.getInt(pool + 16) & 0x100) != 0) {
            for (int k = 0, n = b.get(s + 1) & 0xff; k < n; k++) sb.append((char) (b.get(s + 2 + k) & 0xff));
        } else {
            for (int k = 0, n = u16(b, s); k < n; k++) sb.append(b.getChar(s + 2 + 2 * k));
        }
        return sb.toString();
    }

    /** Rewrites resources.arsc in place: type names, type chunk ids and order, all references. */
    static void arsc(byte[] data) {
        ByteBuffer b = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
        for (int p = u16(b, 2); p < data.length; p += b.getInt(p + 4)) {
            if (u16(b, p) != 0x0200 || b.getInt(p + 8) != PKG) continue;
            // The type string pool offset comes after the package id and its 256-byte name; type
            // id t is named by string t-1 of that pool.
            int pool = p + b.getInt(p + 8 + 4 + 256), offs = pool + u16(b, pool + 2);
            // After one run, string 0 names the former type 0x04, so a second run fails here
            // unless that name is also attr; main moves the temp file only after success, so
            // nothing gets written.
            if (b.getInt(pool + 8) < Math.max(A, B) || !poolString(b, pool, A - 1).equals("attr")) {
                throw new IllegalStateException("type 0x0" + A + " is not attr or type 0x0" + B + " is missing (already swapped?)");
            }
            // Swapping the two offset-table slots trades the names without moving any string
            // bytes.
            int ta = b.getInt(offs + 4 * (A - 1));
            b.putInt(offs + 4 * (A - 1), b.getInt(offs + 4 * (B - 1)));
            b.putInt(offs + 4 * (B - 1), ta);
            int end = p + b.getInt(p + 4);
            List<int[]> chunks = new ArrayList<>(), typed = new ArrayList<>();
            // Each chunk is recorded as {offset, size, new type id or -1}; typeSpec (0x0202) and
            // type (0x0201) chunks both keep their id at byte 8, which is remapped before type()
            // maps the entry references.
            for (int c = p + u16(b, p + 2); c < end; c += b.getInt(c + 4)) {
                int[] chunk = {c, b.getInt(c + 4), -1};
                int kind = u16(b, c);
                if (kind == 0x0201 || kind == 0x0202) {
                    chunk[2] = mapType(b.get(c + 8) & 0xff);
                    b.put(c + 8, (byte) chunk[2]);
                    if (kind == 0x0201) type(b, c);
                    typed.add(chunk);
                }
                chunks.add(chunk);
            }
            // Put the typeSpec/type chunks back in ascending type-id order (stable sort keeps each
            // typeSpec ahead of its types); the other chunks keep their places.
            typed.sort(Comparator.comparingInt(c -> c[2]));
            // The snapshot is needed because chunks are copied back into the same array, where a
            // destination could overwrite a source that is not yet copied.
            byte[] copy = data.clone();
            Iterator<int[]> sorted = typed.iterator();
            int w = p + u16(b, p + 2);
            for (int[] c : chunks) {
                // Each typed slot in the original walk takes the next chunk in sorted order, and
                // other chunks are copied as they were, all at the running offset w. Example:
                // specs and types with ids 1,1,2,2,4,4 become 4,4,2,2,1,1 and are written back as
                // 1,1,2,2,4,4.
                int[] src = c[2] < 0 ? c : sorted.next();
                System.arraycopy(copy, src[0], data, w, src[1]);
                w += src[1];
            }
        }
    }

    /** Maps the references of every entry in a RES_TABLE_TYPE chunk. */
    static void type(ByteBuffer b, int c) {
        // Only flags 0 is handled, so every entry is found through a full u32 offset table after
        // the header; entryCount is at +12 and entriesStart at +16, and an offset of -1 marks an
        // absent entry.
        if (b.get(c + 9) != 0) throw new IllegalStateException("unsupported type chunk flags " + b.get(c + 9));
        int count = b.getInt(c + 12), start = c + b.getInt(c + 16), offs = c + u16(b, c + 2);
        for (int i = 0; i < count; i++) {
            int o = b.getInt(offs + 4 * i);
            if (o == -1) continue;
            int e = start + o, size = u16(b, e);
            // Without FLAG_COMPLEX (0x0001) one Res_value follows the entry header. Otherwise it
            // is a map entry with its parent at +8 and the map count at +12, followed by 12-byte
            // maps of a name id and a Res_value, so the parent, each name and each value are all
            // mapped.
            if ((u16(b, e + 2) & 0x0001) == 0) {
                value(b, e + size);
                continue;
            }
            b.putInt(e + 8, map(b.getInt(e + 8)));
            for (int m = 0, n = b.getInt(e + 12); m < n; m++) {
                int k = e + size + 12 * m;
                b.putInt(k, map(b.getInt(k)));
                value(b, k + 4);
            }
        }
    }

    /** Rewrites a compiled XML in place: resource map, attribute and CDATA typed values. */
    static void xml(byte[] data) {
        ByteBuffer b = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
        for (int c = u16(b, 2); c < data.length; c += b.getInt(c + 4)) {
            int kind = u16(b, c), h = u16(b, c + 2);
            if (kind == 0x0180) {
                // The resource map body is a plain array of u32 ids, each of which is mapped.
                for (int i = c + h; i < c + b.getInt(c + 4); i += 4) b.putInt(i, map(b.getInt(i)));
            } else if (kind == 0x0102) {
                // Past the node header come ns and name, then attributeStart at +8, attributeSize
                // at +10 and attributeCount at +12; each attribute's typed value sits 12 bytes in,
                // after ns, name and rawValue.
                int x = c + h, start = u16(b, x + 8), size = u16(b, x + 10), n = u16(b, x + 12);
                for (int i = 0; i < n; i++) value(b, x + start + size * i + 12);
            } else if (kind == 0x0104) {
                // A CDATA extension holds a string reference followed by its typed value at +4.
                value(b, c + h + 4);
            }
        }
    }

    public static void main(String[] args) throws IOException {
        if (args.length != 2) {
            System.err.println("usage: java tools/AttrSwap.java <resources.ap_> <dir-of-generated-R-java>");
            System.exit(2);
        }
        Path ap = Path.of(args[0]), tmp = ap.resolveSibling(ap.getFileName() + ".tmp");
        int xmls = 0;
        // Writing to a sibling temp file keeps the original archive intact until the whole copy
        // succeeds; any failure deletes the temp file and rethrows.
        try (ZipFile zip = new ZipFile(ap.toFile()); OutputStream os = Files.newOutputStream(tmp);
                ZipOutputStream out = new ZipOutputStream(os)) {
            for (ZipEntry in : Collections.list(zip.entries())) {
                byte[] d = zip.getInputStream(in).readAllBytes();
                if (in.getName().equals("resources.arsc")) {
                    arsc(d);
                } else if (in.getName().endsWith(".xml") && d.length >= 8 && d[0] == 3 && d[1] == 0) {
                    xml(d);
                    xmls++;
                }
                ZipEntry e = new ZipEntry(in.getName());
                e.setMethod(in.getMethod());
                e.setTime(in.getTime());
                // A STORED entry needs its size, compressed size and CRC before putNextEntry,
                // because ZipOutputStream writes them into the local header.
                if (in.getMethod() == ZipEntry.STORED) {
                    CRC32 crc = new CRC32();
                    crc.update(d);
                    e.setSize(d.length);
                    e.setCompressedSize(d.length);
                    e.setCrc(crc.getValue());
                }
                out.putNextEntry(e);
                out.write(d);
                out.closeEntry();
            }
        } catch (RuntimeException | IOException ex) {
            Files.deleteIfExists(tmp);
            throw ex;
        }
        Files.move(tmp, ap, StandardCopyOption.REPLACE_EXISTING);

        // Matches literals such as 0x7f04001a, capturing the type byte and the four entry digits,
        // with a trailing word boundary so no longer hex number matches; that example becomes
        // 0x7f01001a.
        Pattern literal = Pattern.compile(String.format("0x%02x(%02x|%02x)([0-9a-fA-F]{4})\\b", PKG, A, B));
        int files = 0, literals = 0;
        try (Stream<Path> walk = Files.walk(Path.of(args[1]))) {
            // Every R.java under the directory is rewritten, even one with no matches, and this
            // pass is reached only after the .ap_ has been replaced.
            for (Path r : (Iterable<Path>) walk.filter(f -> f.getFileName().toString().equals("R.java"))::iterator) {
                Matcher m = literal.matcher(Files.readString(r));
                StringBuilder sb = new StringBuilder();
                while (m.find()) {
                    int t = mapType(Integer.parseInt(m.group(1), 16));
                    // The replacement holds only hex digits, so no dollar sign or backslash needs
                    // quoting.
                    m.appendReplacement(sb, String.format("0x%02x%02x%s", PKG, t, m.group(2)));
                    literals++;
                }
                m.appendTail(sb);
                Files.writeString(r, sb);
                files++;
            }
        }
        System.out.printf("AttrSwap: types 0x%02x<->0x%02x of package 0x%02x swapped: %d ids in %s (%d compiled XML),"
                + " %d literals in %d R.java%n", A, B, PKG, ids, ap, xmls, literals, files);
    }
}
