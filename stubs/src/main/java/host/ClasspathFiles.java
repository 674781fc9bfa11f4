// Stand-in (host stand-in for Minecraft Forge 1.16.5, not the real game): reads the files of one classpath root, a directory or a jar, for the loader and the data readers.
package host;

import java.io.IOException;
import java.io.InputStream;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Enumeration;
import java.util.List;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.stream.Stream;

public class ClasspathFiles {
	public interface Reader {
		void read(String name, InputStream in) throws IOException;
	}

	/**
	 * Reads every file under the folder dir ("" for the whole root) of the directory or jar that url points into,
	 * url being where the class loader found dir. Each file is named by its path from the root ("data/x/y.json").
	 */
	public static void each(URL url, String dir, Reader reader) throws IOException {
		String prefix = dir.isEmpty() ? "" : dir + "/";
		if ("jar".equals(url.getProtocol())) {
			JarFile jar = ((JarURLConnection) url.openConnection()).getJarFile();
			for (Enumeration<JarEntry> e = jar.entries(); e.hasMoreElements();) {
				JarEntry entry = e.nextElement();
				if (!entry.isDirectory() && entry.getName().startsWith(prefix))
					try (InputStream in = jar.getInputStream(entry)) {
						reader.read(entry.getName(), in);
					}
			}
			return;
		}
		Path root;
		try {
			root = Paths.get(url.toURI());
		} catch (URISyntaxException e) {
			throw new IOException("not a file URL: " + url, e);
		}
		List<Path> files;
		try (Stream<Path> walk = Files.walk(root)) {
			files = walk.filter(Files::isRegularFile).sorted().toList();
		}
		for (Path p : files)
			try (InputStream in = Files.newInputStream(p)) {
				reader.read(prefix + root.relativize(p).toString().replace('\\', '/'), in);
			}
	}
}
