// Stand-in for the app's backend (stubs/server): one HTTP request as the endpoints see it.
package com.talsalix.stubserver;

import java.io.ByteArrayOutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class Request {

    /** One part of a multipart/form-data body (a file or a plain field). */
    public static final class Part {
        public final String name;
        public final String filename;
        public final String contentType;
        public final byte[] data;

        Part(String name, String filename, String contentType, byte[] data) {
            this.name = name;
            this.filename = filename;
            this.contentType = contentType;
            this.data = data;
        }

        public String text() {
            return new String(data, StandardCharsets.UTF_8);
        }
    }

    public final String method;
    /** Path as sent, e.g. "/pages/myess.jsp". */
    public final String path;
    /** Last segment of the path, e.g. "myess.jsp": the router's first key. */
    public final String endpoint;
    public final String rawQuery;
    private final Map<String, List<String>> query;
    private final Map<String, List<String>> form;
    private final Map<String, String> headers;
    private final List<Part> parts;

    Request(String method, String path, String rawQuery, Map<String, String> headers, byte[] body) {
        this.method = method;
        this.path = path;
        int slash = path.lastIndexOf('/');
        this.endpoint = slash >= 0 ? path.substring(slash + 1) : path;
        this.rawQuery = rawQuery;
        this.headers = headers;
        this.query = parseParams(rawQuery);
        String ct = header("Content-Type");
        ct = ct == null ? "" : ct.toLowerCase(Locale.ROOT);
        this.form = ct.startsWith("application/x-www-form-urlencoded")
                ? parseParams(new String(body, StandardCharsets.UTF_8)) : new LinkedHashMap<>();
        this.parts = ct.startsWith("multipart/") ? parseMultipart(body, header("Content-Type")) : new ArrayList<>();
        for (Part p : parts) {
            if (p.filename == null) form.computeIfAbsent(p.name, k -> new ArrayList<>()).add(p.text());
        }
    }

    /** A parameter from the query, else from the form (url-encoded or multipart text field); null when absent. */
    public String param(String name) {
        List<String> v = query.get(name);
        if (v == null) v = form.get(name);
        return v == null || v.isEmpty() ? null : v.get(0);
    }

    /** A parameter, or {@code def} when absent. */
    public String param(String name, String def) {
        String v = param(name);
        return v == null ? def : v;
    }

    /** All parameters, first value of each, query winning over form. */
    public Map<String, String> params() {
        Map<String, String> m = new LinkedHashMap<>();
        form.forEach((k, v) -> m.put(k, v.isEmpty() ? "" : v.get(0)));
        query.forEach((k, v) -> m.put(k, v.isEmpty() ? "" : v.get(0)));
        return m;
    }

    /** Case-insensitive header, or null. */
    public String header(String name) {
        for (Map.Entry<String, String> e : headers.entrySet()) {
            if (e.getKey().equalsIgnoreCase(name)) return e.getValue();
        }
        return null;
    }

    /** The first part carrying a file name (an upload), or null. */
    public Part file() {
        for (Part p : parts) if (p.filename != null) return p;
        return null;
    }

    @Override
    public String toString() {
        return method + " " + path + (rawQuery == null ? "" : "?" + rawQuery);
    }

    static String decode(String s) {
        try {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return s; // the app sends some values unencoded: keep them as they came
        }
    }

    static Map<String, List<String>> parseParams(String raw) {
        Map<String, List<String>> m = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return m;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = decode(eq < 0 ? pair : pair.substring(0, eq));
            String v = eq < 0 ? "" : decode(pair.substring(eq + 1));
            m.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
        }
        return m;
    }

    private static List<Part> parseMultipart(byte[] body, String contentType) {
        List<Part> out = new ArrayList<>();
        String boundary = null;
        for (String piece : contentType.split(";")) {
            piece = piece.trim();
            if (piece.toLowerCase(Locale.ROOT).startsWith("boundary=")) {
                boundary = piece.substring(9).replace("\"", "");
            }
        }
        if (boundary == null) return out;
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headerEnd < 0) break;
            String head = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            int next = indexOf(body, delim, headerEnd + 4);
            if (next < 0) break;
            int dataEnd = next - 2; // CRLF before the delimiter
            if (dataEnd < headerEnd + 4) dataEnd = headerEnd + 4;
            ByteArrayOutputStream data = new ByteArrayOutputStream();
            data.write(body, headerEnd + 4, dataEnd - (headerEnd + 4));
            String name = null, filename = null, type = null;
            for (String line : head.split("\r\n")) {
                String lower = line.toLowerCase(Locale.ROOT);
                if (lower.startsWith("content-disposition:")) {
                    name = attr(line, "name");
                    filename = attr(line, "filename");
                } else if (lower.startsWith("content-type:")) {
                    type = line.substring(13).trim();
                }
            }
            out.add(new Part(name, filename, type, data.toByteArray()));
            pos = next;
        }
        return out;
    }

    private static String attr(String line, String key) {
        for (String piece : line.split(";")) {
            piece = piece.trim();
            if (piece.startsWith(key + "=")) return piece.substring(key.length() + 1).replace("\"", "");
        }
        return null;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }
}
