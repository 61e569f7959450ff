package backend;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The backend stand-in's upload path, upload_local: a multipart form with the text part "ty" and
 * the file part "img". The file is kept among the backend's files; the answer's data is the
 * FileEntity {hash, key}, key being the file's path under the backend ("files/<name>"), which the
 * app turns into a full address (Utils.getfullPic) and sends back in later forms.
 */
final class UploadRoutes {
    private static final Pattern FILE_NAME = Pattern.compile("filename=\"[^\"]*?(\\.\\w+)?\"");

    private UploadRoutes() {
    }

    static void register(Backend b, HttpServer server) {
        server.createContext("/upload_local", exchange -> {
            JsonObject answer = new JsonObject();
            try {
                String type = exchange.getRequestHeaders().getFirst("Content-Type");
                if (type == null || !type.contains("boundary=")) {
                    throw new Backend.Failure(400, "不是文件上传");
                }
                String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
                // ISO-8859-1 keeps every byte as one char, so the file's bytes come back unchanged
                byte[] raw = exchange.getRequestBody().readAllBytes();
                String body = new String(raw, StandardCharsets.ISO_8859_1);
                JsonObject file = null;
                for (String part : body.split(Pattern.quote(boundary))) {
                    int headerEnd = part.indexOf("\r\n\r\n");
                    if (headerEnd < 0) continue;
                    String headers = part.substring(0, headerEnd);
                    if (!headers.contains("name=\"img\"")) continue;
                    String content = part.substring(headerEnd + 4, part.length() - 2);
                    byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
                    Matcher name = FILE_NAME.matcher(headers);
                    String ext = name.find() && name.group(1) != null ? name.group(1) : "";
                    String key = UUID.randomUUID().toString().replace("-", "") + ext;
                    synchronized (b) {
                        b.files.put(key, bytes);
                    }
                    file = new JsonObject();
                    byte[] md5 = MessageDigest.getInstance("MD5").digest(bytes);
                    file.addProperty("hash", String.format("%032x", new BigInteger(1, md5)));
                    file.addProperty("key", "files/" + key);
                }
                if (file == null) throw new Backend.Failure(400, "缺少文件: img");
                answer.addProperty("code", 200);
                answer.addProperty("message", "上传成功");
                answer.add("data", file);
            } catch (Backend.Failure f) {
                answer.addProperty("code", f.code);
                answer.addProperty("message", f.getMessage());
            } catch (Exception e) {
                answer.addProperty("code", 500);
                answer.addProperty("message", String.valueOf(e));
            }
            byte[] out = answer.toString().getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, out.length);
            try (OutputStream stream = exchange.getResponseBody()) {
                stream.write(out);
            }
        });
    }
}
