// Stand-in for the hospital's app gateway: its in-memory data store, seeded from stubs/gateway-data/gateway-seed.json.
// Written from this project's calls; not the real back end.
package stubs.gateway;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.fasterxml.jackson.databind.node.TextNode;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Collections of JSON records by name. Keys starting with "_" are the server's own (password, owner, flags) and
 * are never sent. A seed string "@now", "@now-2d", "@now+30m" (m, h, d) becomes epoch milliseconds at load, and
 * "@day", "@day+1d" the date as yyyyMMdd text.
 */
public final class Store {

    static final ObjectMapper M = new ObjectMapper();
    private static final Pattern NOW = Pattern.compile("@(now|day)(?:([+-]\\d+)([mhd]))?");

    private final ObjectNode root;
    private final AtomicLong ids = new AtomicLong(5000);

    Store(InputStream seed) {
        try (InputStream in = seed) {
            root = (ObjectNode) M.readTree(in);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        resolveTimes(root);
    }

    private static void resolveTimes(JsonNode n) {
        if (n.isObject()) {
            n.fields().forEachRemaining(e -> {
                JsonNode t = time(e.getValue());
                if (t != null) {
                    e.setValue(t);
                } else {
                    resolveTimes(e.getValue());
                }
            });
        } else {
            for (int i = 0; i < n.size(); i++) {
                JsonNode t = time(n.get(i));
                if (t != null) {
                    ((ArrayNode) n).set(i, t);
                } else {
                    resolveTimes(n.get(i));
                }
            }
        }
    }

    private static JsonNode time(JsonNode v) {
        Matcher m = v instanceof TextNode ? NOW.matcher(v.asText()) : null;
        if (m == null || !m.matches()) {
            return null;
        }
        long unit = m.group(3) == null ? 0 : "m".equals(m.group(3)) ? 60_000L : "h".equals(m.group(3)) ? 3_600_000L : 86_400_000L;
        long t = System.currentTimeMillis() + (m.group(2) == null ? 0 : Long.parseLong(m.group(2)) * unit);
        return "now".equals(m.group(1)) ? M.getNodeFactory().numberNode(t)
                : M.getNodeFactory().textNode(new java.text.SimpleDateFormat("yyyyMMdd").format(new java.util.Date(t)));
    }

    /** The live records of a collection (created empty when missing). */
    public synchronized List<ObjectNode> all(String col) {
        List<ObjectNode> l = new ArrayList<>();
        root.withArray(col).forEach(n -> l.add((ObjectNode) n));
        return l;
    }

    public synchronized List<ObjectNode> where(String col, Predicate<ObjectNode> p) {
        List<ObjectNode> l = all(col);
        l.removeIf(p.negate());
        return l;
    }

    /** The first record whose field (as text) equals the value, or null. */
    public synchronized ObjectNode one(String col, String field, String value) {
        for (ObjectNode n : all(col)) {
            if (n.path(field).asText().equals(value)) {
                return n;
            }
        }
        return null;
    }

    /** Appends a record; when idField is given and missing, a new numeric id is put there. */
    public synchronized ObjectNode add(String col, ObjectNode rec, String idField) {
        if (idField != null && (!rec.hasNonNull(idField) || rec.path(idField).asText().isEmpty())) {
            rec.put(idField, nextId());
        }
        root.withArray(col).add(rec);
        return rec;
    }

    public synchronized int remove(String col, Predicate<ObjectNode> p) {
        int n = 0;
        for (Iterator<JsonNode> it = root.withArray(col).elements(); it.hasNext(); ) {
            if (p.test((ObjectNode) it.next())) {
                it.remove();
                n++;
            }
        }
        return n;
    }

    public long nextId() {
        return ids.incrementAndGet();
    }

    /** A value under "settings" in the seed. */
    public JsonNode setting(String name) {
        return root.path("settings").path(name);
    }

    /** A copy without the server's own "_" keys, as sent to the app. */
    static JsonNode pub(JsonNode n) {
        if (n == null) {
            return null;
        }
        JsonNode c = n.deepCopy();
        strip(c);
        return c;
    }

    private static void strip(JsonNode n) {
        if (n.isObject()) {
            ((ObjectNode) n).properties().removeIf(e -> e.getKey().startsWith("_"));
        }
        n.forEach(Store::strip);
    }
}
