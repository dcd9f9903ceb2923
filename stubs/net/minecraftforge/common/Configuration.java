// Stand-in for the game: Forge's config file, kept as key=value lines.
package net.minecraftforge.common;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.util.Properties;

public class Configuration {
    private final File file;
    private final Properties values = new Properties();

    public Configuration(File file) {
        this.file = file;
    }

    public void load() {
        if (file.exists()) {
            try (Reader reader = new FileReader(file)) {
                values.load(reader);
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }
    }

    public Property getItem(String key, int defaultID) {
        // Keys are kept in one flat list here, while Forge files items under an item category in
        // its own format.
        if (!values.containsKey(key)) {
            values.setProperty(key, Integer.toString(defaultID));
        }
        return new Property(values.getProperty(key));
    }

    public void save() {
        file.getParentFile().mkdirs();
        try (Writer writer = new FileWriter(file)) {
            values.store(writer, null);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
}
