// Stand-in for the sticker and frame catalogue host: a local HTTP server that answers the
// catalogue API (GET /stickers, GET /frames) from stickers.json and frames.json in a folder and
// serves every other path (sticker images, frame thumbnails and zips) as a file of that folder.
package catalogue;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public final class CatalogueServer implements Runnable {
    private final File folder;
    private final ServerSocket socket;

    private CatalogueServer(File folder) throws IOException {
        this.folder = folder;
        this.socket = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
    }

    /** Serves folder on a free local port until stop(). */
    public static CatalogueServer start(File folder) throws IOException {
        CatalogueServer server = new CatalogueServer(folder);
        Thread thread = new Thread(server, "catalogue-server");
        thread.setDaemon(true);
        thread.start();
        return server;
    }

    /** The base URL to give the app, for example as the system property "catalogue.url". */
    public String url() {
        return "http://127.0.0.1:" + socket.getLocalPort();
    }

    public void stop() throws IOException {
        socket.close();
    }

    @Override
    public void run() {
        while (!socket.isClosed()) {
            try (Socket client = socket.accept()) {
                answer(client);
            } catch (IOException e) {
                e.getMessage();
            }
        }
    }

    private void answer(Socket client) throws IOException {
        InputStream in = client.getInputStream();
        StringBuilder line = new StringBuilder();
        int c;
        while ((c = in.read()) != -1 && c != '\n') {
            line.append((char) c);
        }
        String[] request = line.toString().trim().split(" ");
        // Reads the headers up to the blank line, so the socket closes with nothing left unread.
        int previous = '\n';
        while ((c = in.read()) != -1 && !(c == '\n' && previous == '\n')) {
            if (c != '\r') {
                previous = c;
            }
        }
        String path = request.length > 1 ? request[1] : "/";
        int query = path.indexOf('?');
        if (query >= 0) {
            path = path.substring(0, query);
        }
        if (path.equals("/stickers") || path.equals("/frames")) {
            path = path + ".json";
        }
        File file = new File(folder, path).getCanonicalFile();
        OutputStream out = client.getOutputStream();
        if (!file.getPath().startsWith(folder.getCanonicalPath() + File.separator) || !file.isFile()) {
            out.write("HTTP/1.1 404 Not Found\r\nContent-Length: 0\r\nConnection: close\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
        } else {
            byte[] body = Files.readAllBytes(file.toPath());
            String header = "HTTP/1.1 200 OK\r\nContent-Type: " + type(file.getName()) + "\r\nContent-Length: " + body.length
                    + "\r\nConnection: close\r\n\r\n";
            out.write(header.getBytes(StandardCharsets.US_ASCII));
            out.write(body);
        }
        out.flush();
    }

    private static String type(String name) {
        if (name.endsWith(".json")) {
            return "application/json";
        }
        if (name.endsWith(".png")) {
            return "image/png";
        }
        if (name.endsWith(".webp")) {
            return "image/webp";
        }
        if (name.endsWith(".jpg") || name.endsWith(".jpeg")) {
            return "image/jpeg";
        }
        if (name.endsWith(".zip")) {
            return "application/zip";
        }
        return "application/octet-stream";
    }
}
