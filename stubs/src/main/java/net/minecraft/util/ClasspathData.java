// Stand-in helper for the game's resource and data packs: reads <root>/<namespace>/<folder>/*.json from every
// class path entry (folders and jars), keyed by namespace:name.
package net.minecraft.util;

import blue.endless.jankson.Jankson;
import blue.endless.jankson.JsonObject;

import java.net.URI;
import java.net.URL;
import java.nio.file.FileSystem;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import net.minecraft.resources.ResourceLocation;

public final class ClasspathData {
    public static Map<ResourceLocation, JsonObject> read(String root, String folder) {
        Map<ResourceLocation, JsonObject> result = new LinkedHashMap<>();
        try {
            Enumeration<URL> roots = ClasspathData.class.getClassLoader().getResources(root);
            for (URL url : Collections.list(roots)) {
                URI uri = url.toURI();
                FileSystem jar = uri.getScheme().equals("jar") ? FileSystems.newFileSystem(uri, Map.of()) : null;
                Path base = jar == null ? Path.of(uri) : jar.getPath(root);
                try (Stream<Path> files = Files.walk(base)) {
                    for (Path file : files.filter(f -> f.toString().endsWith(".json")).toList()) {
                        List<String> parts = List.of(base.relativize(file).toString().split("[/\\\\]"));
                        // Only files lying directly in the folder are read; a file in a deeper
                        // subfolder is skipped, while the game's resource listing also finds
                        // nested files and puts their subpath into the name.
                        if (parts.size() == 3 && parts.get(1).equals(folder)) {
                            String name = parts.get(2).substring(0, parts.get(2).length() - 5);
                            result.put(new ResourceLocation(parts.get(0), name), Jankson.builder().build().load(Files.readString(file)));
                        }
                    }
                } finally {
                    if (jar != null) {
                        jar.close();
                    }
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("Cannot read " + root + "/*/" + folder, e);
        }
        return result;
    }
}
