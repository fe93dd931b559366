package com.lorsatix.stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.Charset;

/**
 * Stand-in for the monthly certification server that the game asks at every launch
 * (GameView.run, http://certification.example/certification?esubid=..&date=..&gid=..).
 * The real server can't be had here. This one runs on 127.0.0.1 and always refuses: it answers
 * in Shift_JIS with a comma-separated line whose first field, the status, is never "0".
 * A request that carries the subscriber, the date and the game id gets status 1, a message and
 * an http:// address; one that lacks any of them gets status 2 and a message only.
 * The game's request reaches it through the JVM's proxy setting (http.proxyHost/http.proxyPort).
 */
public class CertificationServer {

	private static final Charset SJIS = Charset.forName("Shift_JIS");

	private final HttpServer server;

	public CertificationServer() throws IOException {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", this::answer);
		server.start();
	}

	public int port() {
		return server.getAddress().getPort();
	}

	public void stop() {
		server.stop(0);
	}

	private void answer(HttpExchange exchange) throws IOException {
		URI uri = exchange.getRequestURI();
		String query = uri.getRawQuery() == null ? "" : uri.getRawQuery();
		String body;
		if (has(query, "esubid") && has(query, "date") && has(query, "gid")) {
			body = "1,今月の認証が確認できませんでした。,ご利用の状況は次のページでご確認ください。,http://certification.example/info";
		} else {
			body = "2,認証に必要な情報が足りません。";
		}
		byte[] bytes = body.getBytes(SJIS);
		exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=Shift_JIS");
		exchange.sendResponseHeaders(200, bytes.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(bytes);
		}
	}

	private static boolean has(String query, String name) {
		for (String pair : query.split("&")) {
			if (pair.startsWith(name + "=") && pair.length() > name.length() + 1) {
				return true;
			}
		}
		return false;
	}
}
