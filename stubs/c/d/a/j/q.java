// Stand-in for libGDX's JsonReader: parses standard JSON text into a tree of JsonValue (s).
package c.d.a.j;

import java.util.ArrayList;
import java.util.List;

public class q {
    private String text;
    private int pos;

    /** parse */
    public s a(String json) {
        text = json;
        pos = 0;
        s root = value(null);
        skipSpace();
        if (pos < text.length()) throw error("Unexpected text");
        return root;
    }

    /** parse */
    public s a(c.d.a.d.b file) {
        return a(file.n());
    }

    private s value(String name) {
        skipSpace();
        if (pos >= text.length()) throw error("Unexpected end");
        char c = text.charAt(pos);
        if (c == '{' || c == '[') {
            pos++;
            char close = c == '{' ? '}' : ']';
            List<s> children = new ArrayList<>();
            skipSpace();
            if (!accept(close)) {
                do {
                    String key = null;
                    if (c == '{') {
                        skipSpace();
                        key = string();
                        skipSpace();
                        if (!accept(':')) throw error("Expected ':'");
                    }
                    children.add(value(key));
                    skipSpace();
                } while (accept(','));
                if (!accept(close)) throw error("Expected '" + close + "'");
            }
            return new s(name, null, children);
        }
        if (c == '"') return new s(name, string(), null);
        int start = pos;
        while (pos < text.length() && "+-.0123456789eEtruefalsn".indexOf(text.charAt(pos)) >= 0) pos++;
        String token = text.substring(start, pos);
        switch (token) {
            case "true": return new s(name, true, null);
            case "false": return new s(name, false, null);
            case "null": return new s(name, null, null);
        }
        try {
            boolean decimal = token.contains(".") || token.contains("e") || token.contains("E");
            return new s(name, decimal ? (Object) Double.parseDouble(token) : (Object) Long.parseLong(token), null);
        } catch (NumberFormatException e) {
            pos = start;
            throw error("Unexpected value");
        }
    }

    private String string() {
        if (!accept('"')) throw error("Expected '\"'");
        StringBuilder out = new StringBuilder();
        while (true) {
            if (pos >= text.length()) throw error("Unterminated string");
            char c = text.charAt(pos++);
            if (c == '"') return out.toString();
            if (c != '\\') {
                out.append(c);
                continue;
            }
            if (pos >= text.length()) throw error("Unterminated string");
            char e = text.charAt(pos++);
            switch (e) {
                case 'b': out.append('\b'); break;
                case 'f': out.append('\f'); break;
                case 'n': out.append('\n'); break;
                case 'r': out.append('\r'); break;
                case 't': out.append('\t'); break;
                case 'u':
                    if (pos + 4 > text.length()) throw error("Bad escape");
                    out.append((char) Integer.parseInt(text.substring(pos, pos + 4), 16));
                    pos += 4;
                    break;
                default: out.append(e);
            }
        }
    }

    private boolean accept(char c) {
        if (pos < text.length() && text.charAt(pos) == c) {
            pos++;
            return true;
        }
        return false;
    }

    private void skipSpace() {
        while (pos < text.length() && Character.isWhitespace(text.charAt(pos))) pos++;
    }

    private IllegalArgumentException error(String message) {
        return new IllegalArgumentException("Error parsing JSON at " + pos + ": " + message);
    }
}
