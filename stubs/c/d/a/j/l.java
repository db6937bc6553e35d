// Stand-in for libGDX's I18NBundle: texts from <base>.properties, formatted MessageFormat-style ({0}, {1}).
package c.d.a.j;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.text.MessageFormat;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.Properties;

public class l {
    private final Properties texts = new Properties();
    private final Locale locale;

    private l(Locale locale) {
        this.locale = locale;
    }

    /** createBundle: the game passes only the root locale, so the base file itself is loaded. */
    public static l a(c.d.a.d.b base, Locale locale) {
        String path = base.path();
        c.d.a.d.b file = base.sibling(path.substring(path.lastIndexOf('/') + 1) + ".properties");
        if (!file.b()) {
            throw new MissingResourceException("Can't find bundle for base file handle " + path + ", locale " + locale,
                    l.class.getName(), path + "_" + locale);
        }
        l bundle = new l(locale);
        try (Reader reader = new InputStreamReader(file.read(), StandardCharsets.UTF_8)) {
            bundle.texts.load(reader);
        } catch (IOException e) {
            throw new RuntimeException("Error reading " + file.path(), e);
        }
        return bundle;
    }

    /** get */
    public String a(String key) {
        return get(key);
    }

    public String get(String key) {
        String text = texts.getProperty(key);
        if (text == null) throw new MissingResourceException("Can't find bundle key " + key, l.class.getName(), key);
        return text;
    }

    public String get(String key, Object... args) {
        // A single quote is literal in bundle texts but MessageFormat's escape, so it is doubled first.
        return new MessageFormat(get(key).replace("'", "''"), locale).format(args);
    }

    public String format(String key, Object... args) {
        return get(key, args);
    }

    public String text(String key, Object... args) {
        return get(key, args);
    }

    public String getString(String key, Object... args) {
        return get(key, args);
    }
}
