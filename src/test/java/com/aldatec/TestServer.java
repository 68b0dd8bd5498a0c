package com.aldatec;

import com.aldatec.stubserver.StubServer;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

/** Starts the replacement server once for the test run and points the app at it (aldatec.server). */
public final class TestServer {
    private static StubServer server, videoCalls;

    public static synchronized String start() {
        try {
            if (server == null) server = StubServer.start(0);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        System.setProperty("aldatec.server", server.baseUrl());
        return server.baseUrl();
    }

    /** As start, with every profile of the data in "Video Calls" (the profile list then has 10 rows) and row 1 without a cover. */
    public static synchronized String startAllVideoCalls() throws Exception {
        if (videoCalls == null) {
            Path data = Files.createTempDirectory("videocalls");
            for (File f : new File("stubs/server/data").getAbsoluteFile().listFiles()) {
                Files.createSymbolicLink(data.resolve(f.getName()), f.toPath());
            }
            Files.delete(data.resolve("videos.json"));
            String videos = new String(Files.readAllBytes(new File("stubs/server/data/videos.json").toPath()), "UTF-8");
            Files.write(data.resolve("videos.json"), videos.replaceAll("\"category_id\":\"\\d\"", "\"category_id\":\"1\"")
                    .replaceFirst("(\"id\":\"2\"[^}]*)\"cover_img\":\"[^\"]*\",", "$1").getBytes("UTF-8"));
            System.setProperty("aldatec.server.data", data.toString());
            videoCalls = StubServer.start(0);
            System.clearProperty("aldatec.server.data");
        }
        System.setProperty("aldatec.server", videoCalls.baseUrl());
        return videoCalls.baseUrl();
    }
}
