/*
 * Stand-in for Forge's AdvancedModelLoader (net.minecraftforge.client.model): reads a Wavefront .obj from the
 * class path; its parts are the o/g groups. Drawing does nothing (GL is a stand-in), but a
 * missing part fails.
 */
package net.minecraftforge.client.model;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Set;

public class AdvancedModelLoader {
	public static IModelCustom loadModel(String path) {
		InputStream in = AdvancedModelLoader.class.getResourceAsStream(path);
		if (in == null)
			throw new IllegalArgumentException("Model not found: " + path);
		final Set<String> parts = new HashSet<String>();
		try (BufferedReader r = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
			for (String line; (line = r.readLine()) != null;) {
				String[] t = line.trim().split("\\s+");
				if ((t[0].equals("o") || t[0].equals("g")) && t.length > 1)
					parts.add(t[1]);
			}
		} catch (IOException e) {
			throw new IllegalArgumentException("Cannot read model " + path, e);
		}
		return new IModelCustom() {
			@Override
			public void renderPart(String partName) {
				if (!parts.contains(partName))
					throw new IllegalArgumentException("Model " + path + " has no part " + partName);
			}
		};
	}
}
