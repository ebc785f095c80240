// Stand-in for the Bukkit API: a plug-in's config.yml through SnakeYAML. Dotted paths are nested keys,
// and defaults answer where the file has no value.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {

	private final Map<String, Object> values;
	private final Map<String, Object> defaults = new LinkedHashMap<>();
	private boolean copyDefaults;

	private FileConfiguration(Map<String, Object> values) {
		this.values = values == null ? new LinkedHashMap<>() : values;
	}

	public static FileConfiguration load(File file) {
		if(!file.exists()) {
			return new FileConfiguration(null);
		}
		try(Reader reader = Files.newBufferedReader(file.toPath())) {
			return new FileConfiguration(new Yaml().load(reader));
		}catch(IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public void save(File file) {
		if(copyDefaults) {
			defaults.forEach(this::fill);
		}
		file.getParentFile().mkdirs();
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		try(Writer writer = Files.newBufferedWriter(file.toPath())) {
			new Yaml(options).dump(values, writer);
		}catch(IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public void addDefault(String path, Object value) {
		defaults.put(path, value);
	}

	public Options options() {
		return new Options();
	}

	public String getString(String path) {
		Object value = get(path);
		return value == null ? null : value.toString();
	}

	// A value that is no whole number throws NumberFormatException.
	public int getInt(String path) {
		// Bukkit's getInt instead gives the default, or 0, for a value that is not a number, and
		// ignores a quoted "5" that this parses.
		return Integer.parseInt(String.valueOf(get(path)));
	}

	public boolean getBoolean(String path) {
		// Text such as "true" counts here; Bukkit's getBoolean takes only a real boolean, else the
		// default.
		return Boolean.parseBoolean(String.valueOf(get(path)));
	}

	private Object get(String path) {
		Object node = values;
		for(String key : path.split("\\.")) {
			node = node instanceof Map ? ((Map<?, ?>) node).get(key) : null;
		}
		return node != null ? node : defaults.get(path);
	}

	@SuppressWarnings("unchecked")
	private void fill(String path, Object value) {
		Map<String, Object> node = values;
		String[] keys = path.split("\\.");
		for(int i = 0; i < keys.length - 1; i++) {
			node = (Map<String, Object>) node.computeIfAbsent(keys[i], key -> new LinkedHashMap<>());
		}
		node.putIfAbsent(keys[keys.length - 1], value);
	}

	public class Options {

		public Options copyDefaults(boolean value) {
			copyDefaults = value;
			return this;
		}
	}
}
