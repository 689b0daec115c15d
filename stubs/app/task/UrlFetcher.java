// Stand-in for Lottie's DefaultLottieNetworkFetcher: opens a GET connection to the URL.
package app.task;

import app.lottie.ConnectionResponse;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public class UrlFetcher {
    public static ConnectionResponse fetch(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setRequestMethod("GET");
        connection.connect();
        return new ConnectionResponse(connection);
    }
}
