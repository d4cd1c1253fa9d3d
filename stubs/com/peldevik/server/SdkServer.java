// Stand-in for the login SDK's server (not the real one): login, token check and pay over HTTP.
// Pay answers unpaid unless a test called setPaid(true).
package com.peldevik.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class SdkServer {
	private static final Map<String, String> passwords = new ConcurrentHashMap<>();
	private static final Map<String, String> tokens = new ConcurrentHashMap<>();
	private static HttpServer server;
	private static volatile boolean paid;

	/** Starts the server once, on the host and port of the given URL. */
	public static synchronized void start(String url) throws IOException {
		if (server != null)
			return;
		URI uri = URI.create(url);
		server = HttpServer.create(new InetSocketAddress(uri.getHost(), uri.getPort()), 0);
		server.createContext("/", SdkServer::handle);
		server.start();
	}

	public static void setPaid(boolean paid) {
		SdkServer.paid = paid;
	}

	private static void handle(HttpExchange exchange) throws IOException {
		Map<String, String> query = new HashMap<>();
		for (String pair : exchange.getRequestURI().getRawQuery().split("&")) {
			String[] kv = pair.split("=", 2);
			query.put(kv[0], URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
		}
		String path = exchange.getRequestURI().getPath();
		String name = query.getOrDefault("name", ""), pass = query.getOrDefault("pass", "");
		String user = tokens.get(query.getOrDefault("token", ""));
		int status = 403;
		String body;
		if (path.equals("/login")) {
			if (name.isEmpty() || pass.isEmpty())
				body = "empty name or password";
			else if (!pass.equals(passwords.computeIfAbsent(name, key -> pass)))
				body = "wrong password";
			else {
				status = 200;
				body = UUID.randomUUID().toString();
				tokens.put(body, name);
			}
		} else if (user == null)
			body = "invalid token";
		else if (path.equals("/verify")) {
			status = 200;
			body = user;
		} else if (paid) {
			status = 200;
			body = query.get("order");
		} else {
			status = 402;
			body = "unpaid";
		}
		byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
		exchange.sendResponseHeaders(status, bytes.length);
		exchange.getResponseBody().write(bytes);
		exchange.close();
	}
}
