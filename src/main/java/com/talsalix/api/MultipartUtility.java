/*
 * Builds the request body as calls arrive. The constructor opens the connection and its stream,
 * each addFormField or addFilePart writes one boundary-delimited part straight to it, and finish
 * writes the closing boundary, reads the reply and disconnects. Calls must follow that order, and
 * nothing can be added after finish, which closes the writer. Text goes through the charset writer
 * and file bytes go to the raw stream, so the writer is flushed around each file.
 */
package com.talsalix.api;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

/**
 * Sends a multipart/form-data POST (file parts and form fields) over HttpURLConnection.
 * Blocking: call it on a worker thread. finish() returns the server's reply text.
 */
public class MultipartUtility {

    private static final String LINE_FEED = "\r\n";
    private final String boundary;
    private final HttpURLConnection httpConn;
    private final String charset;
    private final OutputStream outputStream;
    private final PrintWriter writer;

    public MultipartUtility(String requestURL, String charset) throws IOException {
        this.charset = charset;
        // The boundary comes from the current millisecond count. For example, 123456 gives
        // ===123456===.
        boundary = "===" + System.currentTimeMillis() + "===";
        URL url = new URL(requestURL);
        httpConn = (HttpURLConnection) url.openConnection();
        httpConn.setUseCaches(false);
        httpConn.setDoOutput(true);
        httpConn.setDoInput(true);
        httpConn.setRequestMethod("POST");
        httpConn.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
        // getOutputStream connects to the server here, so the constructor can throw IOException
        // before any part is added.
        outputStream = httpConn.getOutputStream();
        writer = new PrintWriter(new OutputStreamWriter(outputStream, charset), true);
    }

    public void addFormField(String name, String value) {
        writer.append("--").append(boundary).append(LINE_FEED);
        writer.append("Content-Disposition: form-data; name=\"").append(name).append("\"").append(LINE_FEED);
        writer.append("Content-Type: text/plain; charset=").append(charset).append(LINE_FEED);
        writer.append(LINE_FEED);
        writer.append(value).append(LINE_FEED);
        writer.flush();
    }

    public void addFilePart(String fieldName, File uploadFile) throws IOException {
        String fileName = uploadFile.getName();
        writer.append("--").append(boundary).append(LINE_FEED);
        writer.append("Content-Disposition: form-data; name=\"").append(fieldName)
                .append("\"; filename=\"").append(fileName).append("\"").append(LINE_FEED);
        // Unknown extensions fall back to application/octet-stream, while photo.jpg, for example,
        // is sent as image/jpeg.
        writer.append("Content-Type: ").append(URLConnection.guessContentTypeFromName(fileName) == null
                ? "application/octet-stream" : URLConnection.guessContentTypeFromName(fileName)).append(LINE_FEED);
        writer.append("Content-Transfer-Encoding: binary").append(LINE_FEED);
        writer.append(LINE_FEED);
        writer.flush();
        try (FileInputStream inputStream = new FileInputStream(uploadFile)) {
            byte[] buffer = new byte[4096];
            int bytesRead;
            while ((bytesRead = inputStream.read(buffer)) != -1) {
                // File bytes go out in chunks of up to 4096 bytes, so the whole file is never held
                // in memory.
                outputStream.write(buffer, 0, bytesRead);
            }
            outputStream.flush();
        }
        writer.append(LINE_FEED);
        writer.flush();
    }

    public StringBuilder finish() throws IOException {
        StringBuilder response = new StringBuilder();
        // This line feed ends the last part before the closing boundary, which differs from the
        // others by its trailing "--".
        writer.append(LINE_FEED).flush();
        writer.append("--").append(boundary).append("--").append(LINE_FEED);
        writer.close();
        try {
            int status = httpConn.getResponseCode();
            // Any status other than 200 throws and the body is not read, but the finally block
            // still disconnects.
            if (status != HttpURLConnection.HTTP_OK) {
                throw new IOException("Server returned non-OK status: " + status);
            }
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(httpConn.getInputStream(), charset))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    // readLine drops line breaks, so a reply of several lines comes back joined
                    // into one.
                    response.append(line);
                }
            }
        } finally {
            httpConn.disconnect();
        }
        return response;
    }
}
