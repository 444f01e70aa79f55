// Stand-in for the app's backend (stubs/server): routes a request to the endpoint that answers it.
package com.talsalix.stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Routes by the last segment of the path ("getFunction.do", "myess.jsp", ...) and the value of the
 * {@code actn} (or else {@code action}) parameter, optionally keyed further by one more parameter's value
 * (e.g. sqlfieldid=14495). Endpoint and action match case-insensitively; the further value exactly.
 * Lookup order: endpoint+action+param value, then endpoint+action, then endpoint alone (action null).
 */
public final class Router {

    public interface Handler {
        Reply handle(Request req) throws Exception;
    }

    private static final class Sub {
        final String param;
        final String value;
        final Handler handler;

        Sub(String param, String value, Handler handler) {
            this.param = param;
            this.value = value;
            this.handler = handler;
        }
    }

    private final Map<String, Handler> routes = new LinkedHashMap<>();
    private final Map<String, List<Sub>> subRoutes = new LinkedHashMap<>();

    /** Answer {@code endpoint} (last path segment) with actn/action = {@code action}; null action = any/none. */
    public Router on(String endpoint, String action, Handler handler) {
        String key = key(endpoint, action);
        if (routes.containsKey(key)) throw new IllegalStateException("route registered twice: " + key);
        routes.put(key, handler);
        return this;
    }

    /** As {@link #on(String, String, Handler)}, only when parameter {@code param} equals {@code value}. */
    public Router on(String endpoint, String action, String param, String value, Handler handler) {
        List<Sub> subs = subRoutes.computeIfAbsent(key(endpoint, action), k -> new ArrayList<>());
        for (Sub s : subs) {
            if (s.param.equals(param) && s.value.equals(value)) {
                throw new IllegalStateException("route registered twice: " + key(endpoint, action) + " " + param + "=" + value);
            }
        }
        subs.add(new Sub(param, value, handler));
        return this;
    }

    /** The action of a request: its actn parameter, else its action parameter, else null. */
    public static String actionOf(Request req) {
        String a = req.param("actn");
        return a != null ? a : req.param("action");
    }

    /** The handler for a request, or null. */
    Handler find(Request req) {
        String action = actionOf(req);
        if (action != null) {
            String key = key(req.endpoint, action);
            List<Sub> subs = subRoutes.get(key);
            if (subs != null) {
                for (Sub s : subs) if (s.value.equals(req.param(s.param))) return s.handler;
            }
            Handler h = routes.get(key);
            if (h != null) return h;
        }
        List<Sub> subs = subRoutes.get(key(req.endpoint, null));
        if (subs != null) {
            for (Sub s : subs) if (s.value.equals(req.param(s.param))) return s.handler;
        }
        return routes.get(key(req.endpoint, null));
    }

    private static String key(String endpoint, String action) {
        return endpoint.toLowerCase(Locale.ROOT) + "|" + (action == null ? "*" : action.toLowerCase(Locale.ROOT));
    }
}
