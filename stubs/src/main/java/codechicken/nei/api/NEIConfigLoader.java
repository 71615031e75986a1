// Stand-in for NEI's start-up discovery of mod plugins (codechicken.nei): every class on the class path named NEI*Config
// that implements IConfigureNEI is made and its loadConfig called.
package codechicken.nei.api;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

public final class NEIConfigLoader {

	private NEIConfigLoader() {
	}

	/**
	 * Returns the plugins loaded, in class path order.
	 */
	public static List<IConfigureNEI> loadConfigs() {
		ClassLoader loader = NEIConfigLoader.class.getClassLoader();
		List<IConfigureNEI> configs = new ArrayList<IConfigureNEI>();
		for (String className : findConfigClassNames(loader)) {
			try {
				Class<?> c = Class.forName(className, true, loader);
				if (IConfigureNEI.class.isAssignableFrom(c)) {
					IConfigureNEI config = (IConfigureNEI) c.newInstance();
					config.loadConfig();
					configs.add(config);
				}
			} catch (Throwable t) {
				System.err.println("NEI: could not load " + className + ": " + t);
			}
		}
		return configs;
	}

	private static Set<String> findConfigClassNames(ClassLoader loader) {
		Set<File> roots = new LinkedHashSet<File>();
		try {
			Enumeration<URL> dirs = loader.getResources("");
			while (dirs.hasMoreElements()) {
				URL url = dirs.nextElement();
				if (url.getProtocol().equals("file"))
					roots.add(new File(url.toURI()));
			}
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		for (String entry : System.getProperty("java.class.path").split(File.pathSeparator))
			if (!entry.isEmpty())
				roots.add(new File(entry).getAbsoluteFile());

		Set<String> names = new LinkedHashSet<String>();
		for (File root : roots) {
			if (root.isDirectory())
				scanDirectory(root, "", names);
			else if (root.isFile() && root.getName().endsWith(".jar"))
				scanJar(root, names);
		}
		return names;
	}

	private static void scanDirectory(File dir, String prefix, Set<String> names) {
		File[] files = dir.listFiles();
		if (files == null)
			return;
		for (File file : files) {
			if (file.isDirectory())
				scanDirectory(file, prefix + file.getName() + "/", names);
			else
				addIfConfig(prefix + file.getName(), names);
		}
	}

	private static void scanJar(File jar, Set<String> names) {
		try {
			JarFile file = new JarFile(jar);
			try {
				Enumeration<JarEntry> entries = file.entries();
				while (entries.hasMoreElements())
					addIfConfig(entries.nextElement().getName(), names);
			} finally {
				file.close();
			}
		} catch (Exception e) {
			System.err.println("NEI: could not read " + jar + ": " + e);
		}
	}

	private static void addIfConfig(String path, Set<String> names) {
		String simpleName = path.substring(path.lastIndexOf('/') + 1);
		if (simpleName.startsWith("NEI") && simpleName.endsWith("Config.class") && simpleName.indexOf('$') < 0)
			names.add(path.substring(0, path.length() - ".class".length()).replace('/', '.'));
	}
}
