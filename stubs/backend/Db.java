// Stand-in for the app's backend: its database, named tables of rows kept in memory, seeded from
// backend/seed.json and optionally saved to a data file.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public class Db {
    static final Gson GSON = new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE)
            .disableHtmlEscaping().create();

    private final File dataFile;
    private Map<String, List<Map<String, Object>>> tables = new LinkedHashMap<>();
    private long nextId;

    public Db(String dataFile) {
        this.dataFile = dataFile == null ? null : new File(dataFile);
        if (this.dataFile != null && this.dataFile.isFile()) {
            try (Reader in = new InputStreamReader(new FileInputStream(this.dataFile), StandardCharsets.UTF_8)) {
                load(in);
            } catch (Exception e) {
                throw new RuntimeException("cannot read " + dataFile, e);
            }
        } else {
            reset();
        }
    }

    /** Back to the seed rows. */
    public synchronized void reset() {
        try (InputStream in = seed()) {
            load(new InputStreamReader(in, StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new RuntimeException("cannot read backend/seed.json", e);
        }
        save();
    }

    private static InputStream seed() throws Exception {
        InputStream in = Db.class.getClassLoader().getResourceAsStream("backend/seed.json");
        return in != null ? in : new FileInputStream("stubs/backend/seed.json");
    }

    private void load(Reader in) {
        Map<String, List<Map<String, Object>>> t = GSON.fromJson(in,
                new TypeToken<LinkedHashMap<String, List<LinkedHashMap<String, Object>>>>() {}.getType());
        tables = t == null ? new LinkedHashMap<>() : t;
        nextId = 1000;
        for (List<Map<String, Object>> rows : tables.values()) {
            for (Map<String, Object> row : rows) {
                try {
                    nextId = Math.max(nextId, Long.parseLong(String.valueOf(row.get("id"))));
                } catch (NumberFormatException ignored) {
                }
            }
        }
    }

    /** The live rows of a table (created empty when absent). */
    public synchronized List<Map<String, Object>> all(String table) {
        return tables.computeIfAbsent(table, k -> new ArrayList<>());
    }

    /** A new list of the rows that match. */
    public synchronized List<Map<String, Object>> where(String table, Predicate<Map<String, Object>> p) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> row : all(table)) {
            if (p.test(row)) {
                out.add(row);
            }
        }
        return out;
    }

    /** The row whose "id" equals id (compared as text), or null. */
    public synchronized Map<String, Object> get(String table, Object id) {
        String s = String.valueOf(id);
        for (Map<String, Object> row : all(table)) {
            if (s.equals(String.valueOf(row.get("id")))) {
                return row;
            }
        }
        return null;
    }

    /** Adds the row (a new string "id" and "createTime" when absent) and saves. */
    public synchronized Map<String, Object> insert(String table, Map<String, Object> row) {
        if (row.get("id") == null) {
            row.put("id", String.valueOf(++nextId));
        }
        if (row.get("createTime") == null) {
            row.put("createTime", now());
        }
        all(table).add(row);
        save();
        return row;
    }

    /** Puts the values into the row and saves. */
    public synchronized void update(Map<String, Object> row, Map<String, ?> values) {
        row.putAll(values);
        save();
    }

    public synchronized boolean delete(String table, Object id) {
        Map<String, Object> row = get(table, id);
        boolean removed = row != null && all(table).remove(row);
        save();
        return removed;
    }

    /** The time now as the rows keep it, "yyyy-MM-dd HH:mm:ss". */
    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** A row's value as text: "" for null, a whole number without ".0". */
    static String s(Object o) {
        if (o instanceof Double && (Double) o == Math.rint((Double) o)) {
            return String.valueOf(((Double) o).longValue());
        }
        return o == null ? "" : String.valueOf(o);
    }

    /** A row's value as a number, 0 when it is none. */
    static double num(Object o) {
        try {
            return Double.parseDouble(s(o));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Writes the tables to the data file, if one was given. */
    public synchronized void save() {
        if (dataFile == null) {
            return;
        }
        try (Writer out = Files.newBufferedWriter(dataFile.toPath(), StandardCharsets.UTF_8)) {
            GSON.toJson(tables, out);
        } catch (Exception e) {
            throw new RuntimeException("cannot write " + dataFile, e);
        }
    }
}
