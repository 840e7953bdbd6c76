// Stand-in for the Firebase Storage SDK: a path in the bucket, which is the folder named by the
// system property firebase.storage.dir; localFile() is the stand-in's way to the file behind it.
package com.google.firebase.storage;

import java.io.File;
import java.io.FileNotFoundException;

public class StorageReference {
    private static final String DIR_PROPERTY = "firebase.storage.dir";

    /** Without leading or trailing slashes; empty for the root. */
    private final String path;

    StorageReference(String path) {
        this.path = path;
    }

    /** The reference at a path below this one; empty segments are dropped. */
    public StorageReference child(String pathString) {
        if (pathString == null || pathString.isEmpty()) {
            throw new IllegalArgumentException("childName cannot be null or empty");
        }
        StringBuilder joined = new StringBuilder(path);
        for (String segment : pathString.split("/")) {
            if (segment.isEmpty()) continue;
            if (joined.length() > 0) joined.append('/');
            joined.append(segment);
        }
        return new StorageReference(joined.toString());
    }

    /** The full path in the bucket, starting with a slash. */
    public String getPath() {
        return "/" + path;
    }

    /** Stand-in only: the file in the firebase.storage.dir folder that this reference names. */
    public File localFile() throws FileNotFoundException {
        String dir = System.getProperty(DIR_PROPERTY);
        if (dir == null || dir.isEmpty()) {
            throw new FileNotFoundException(DIR_PROPERTY + " is not set, so there is no file for " + getPath());
        }
        File file = new File(dir, path);
        if (!file.isFile()) throw new FileNotFoundException("Object does not exist at location " + getPath());
        return file;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof StorageReference && ((StorageReference) o).path.equals(path);
    }

    @Override
    public int hashCode() {
        return path.hashCode();
    }

    @Override
    public String toString() {
        return getPath();
    }
}
