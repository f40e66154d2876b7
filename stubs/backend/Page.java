// Stand-in for the app's backend: a paged list reply {"code":0,"count":N,"data":[rows of the page]}.
package backend;

import java.util.List;

public class Page {
    public final int count;
    public final List<?> rows;

    Page(int count, List<?> rows) {
        this.count = count;
        this.rows = rows;
    }

    /** The page named by the request's "page" (from 1) and "limit" params. */
    public static Page of(List<?> rows, Req r) {
        int limit = Math.max(1, r.i("limit", 10));
        int page = Math.max(1, r.i("page", 1));
        int from = Math.min(rows.size(), (page - 1) * limit);
        int to = Math.min(rows.size(), from + limit);
        return new Page(rows.size(), rows.subList(from, to));
    }
}
