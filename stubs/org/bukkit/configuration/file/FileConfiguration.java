// Bukkit stand-in.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	private Object root;

	/** Reads file as YAML; a missing file gives an empty configuration. */
	public FileConfiguration(File file) {
		try (InputStream in = new FileInputStream(file)) {
			root = new Yaml().load(in);
		} catch (IOException e) {
			root = null;
		}
	}

	private Object get(String path) {
		Object value = root;
		for (String key : path.split("\\.")) {
			if (!(value instanceof Map)) return null;
			Object found = null;
			for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) if (String.valueOf(entry.getKey()).equals(key)) found = entry.getValue();
			value = found;
		}
		return value;
	}

	public int getInt(String path) {
		Object value = get(path);
		// A quoted number such as "5" gives 0 here, while Bukkit's getInt also parses such
		// strings.
		return value instanceof Number ? ((Number) value).intValue() : 0;
	}

	public String getString(String path) {
		Object value = get(path);
		return value == null ? null : value.toString();
	}
}
