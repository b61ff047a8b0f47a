// Stand-in for SnappyDB's DB (com.snappydb), written from this project's calls; not the maker's code.
package com.snappydb;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.annotation.PropertyAccessor;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.fasterxml.jackson.databind.jsontype.impl.LaissezFaireSubTypeValidator;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.invoke.MethodType;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * A key-value store kept as one file per key in its folder. A value that Java serialization can
 * write is kept that way; any other value is kept as JSON that names its classes, so a list of
 * beans reads back as the same beans.
 */
public class DB {

    private static final byte JAVA = 'J';
    private static final byte JSON = 'N';

    private static final ObjectMapper MAPPER = new ObjectMapper()
            .setVisibility(PropertyAccessor.FIELD, JsonAutoDetect.Visibility.ANY)
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
            .configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
            .activateDefaultTyping(LaissezFaireSubTypeValidator.instance,
                    ObjectMapper.DefaultTyping.EVERYTHING, JsonTypeInfo.As.WRAPPER_ARRAY);

    private final File dir;
    private boolean open;

    DB(File dir) throws SnappydbException {
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new SnappydbException("Cannot create the store folder " + dir);
        }
        this.dir = dir;
        this.open = true;
    }

    public synchronized boolean isOpen() {
        return open;
    }

    public synchronized void close() throws SnappydbException {
        // Only marks the store closed, after which each keyed call throws; nothing is released and
        // the files stay on disk, whereas SnappyDB's close shuts its underlying LevelDB database.
        open = false;
    }

    public synchronized boolean exists(String key) throws SnappydbException {
        return fileOf(key).isFile();
    }

    public synchronized void del(String key) throws SnappydbException {
        File file = fileOf(key);
        if (file.exists() && !file.delete()) {
            throw new SnappydbException("Cannot delete key " + key);
        }
    }

    /**
     * Each value goes to its own file in the folder, Java-serialized or else as JSON that names
     * its classes, unlike SnappyDB, which keeps all keys in one LevelDB database and serializes
     * with Kryo.
     */
    public synchronized void put(String key, Object value) throws SnappydbException {
        if (value == null) {
            throw new SnappydbException("Null value for key " + key);
        }
        byte[] data;
        try {
            data = javaBytes(value);
        } catch (IOException notSerializable) {
            try {
                data = withMark(JSON, MAPPER.writeValueAsBytes(value));
            } catch (IOException e) {
                throw new SnappydbException("Cannot store key " + key, e);
            }
        }
        File file = fileOf(key);
        File temp = new File(dir, file.getName() + ".tmp");
        try {
            Files.write(temp.toPath(), data);
            Files.move(temp.toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            throw new SnappydbException("Cannot write key " + key, e);
        }
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> T getObject(String key, Class<T> className) throws SnappydbException {
        File file = fileOf(key);
        if (!file.isFile()) {
            throw new SnappydbException("No value for key " + key);
        }
        try {
            byte[] data = Files.readAllBytes(file.toPath());
            Object value;
            if (data.length > 0 && data[0] == JAVA) {
                try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(data, 1, data.length - 1))) {
                    value = in.readObject();
                }
            } else {
                value = MAPPER.readValue(data, 1, data.length - 1, Object.class);
            }
            // a primitive class (Kotlin's Boolean::class.java) reads as its boxed value
            return (T) MethodType.methodType(className).wrap().returnType().cast(value);
        } catch (IOException | ClassNotFoundException | ClassCastException e) {
            throw new SnappydbException("Cannot read key " + key + " as " + className.getName(), e);
        }
    }

    private File fileOf(String key) throws SnappydbException {
        if (!open) {
            throw new SnappydbException("The store is closed");
        }
        StringBuilder name = new StringBuilder();
        for (byte b : key.getBytes(StandardCharsets.UTF_8)) {
            name.append(String.format("%02x", b));
        }
        return new File(dir, name.toString());
    }

    private static byte[] javaBytes(Object value) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        bytes.write(JAVA);
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(value);
        }
        return bytes.toByteArray();
    }

    private static byte[] withMark(byte mark, byte[] data) {
        byte[] marked = new byte[data.length + 1];
        marked[0] = mark;
        System.arraycopy(data, 0, marked, 1, data.length);
        return marked;
    }
}
