// Stand-in for the game: the texts of the lang files assets/<domain>/lang/en_US.lang on the class
// path; a key that none has reads as itself.
package net.minecraft.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Properties;

public class StatCollector {
    private static Properties texts;

    public static String func_74838_a(String key) {
        if (texts == null) {
            texts = new Properties();
            try {
                for (URL assets : Collections.list(StatCollector.class.getClassLoader().getResources("assets"))) {
                    for (File domain : new File(assets.toURI()).listFiles()) {
                        // Only en_US is read here, while the game uses the chosen language over
                        // en_US.
                        File lang = new File(domain, "lang/en_US.lang");
                        if (lang.isFile()) {
                            try (Reader reader = new InputStreamReader(new FileInputStream(lang), StandardCharsets.UTF_8)) {
                                texts.load(reader);
                            }
                        }
                    }
                }
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
        return texts.getProperty(key, key);
    }
}
