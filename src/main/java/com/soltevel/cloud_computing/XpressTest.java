package com.soltevel.cloud_computing;

import java.util.HashSet;
import java.util.Set;

public class XpressTest {

    /**
     * Raw resource names that parsed questions show as images (QParse, while logging is on).
     */
    static final Set<String> requiredFiles = new HashSet<>();

    public static void markThisFileAsRequired(String fileName) {
        requiredFiles.add(fileName);
    }
}
