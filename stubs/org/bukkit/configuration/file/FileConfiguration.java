// Bukkit API stand-in.
package org.bukkit.configuration.file;

import java.io.InputStream;
import java.util.*;

import org.yaml.snakeyaml.Yaml;

/**
 * Keeps YAML top-level keys in one flat map, so a dotted path is not resolved into nested sections
 * as Bukkit does. Later loads overwrite matching keys.
 */
public class FileConfiguration {

	private Map<String, Object> values = new HashMap<>();

	public void load(InputStream in) {
		Map<String, Object> read = new Yaml().load(in);
		if(read != null) {
			values.putAll(read);
		}
	}

	public String getString(String path) {
		return Objects.toString(values.get(path), null);
	}
}
