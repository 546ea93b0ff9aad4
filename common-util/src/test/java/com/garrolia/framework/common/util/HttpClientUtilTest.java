/*
 * Starts the JDK's built-in HttpServer on a loopback port chosen by the system and records each
 * request's URI, content type, X-Token header and body, then checks HttpClientUtil's JSON and form
 * posts, query gets, timeouts and connection failures against what the server saw. Paths starting
 * with /fail answer 500 and /slow waits two seconds before answering; every path answers with the
 * same UTF-8 reply body.
 */
package com.garrolia.framework.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import org.apache.commons.io.IOUtils;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

public class HttpClientUtilTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private HttpServer server;

	private String base;

	// 服务端最近一次收到的请求
	private volatile String uri;
	/**
	 * Volatile because the server's handler thread writes these fields and the test thread reads
	 * them.
	 */
	private volatile String contentType;
	private volatile String token;
	private volatile String body;

	@Before
	public void startServer() throws Exception {
		// Port 0 lets the system choose a free port; the real port is read back into base after
		// start.
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", new HttpHandler() {
			@Override
			public void handle(HttpExchange exchange) throws IOException {
				uri = exchange.getRequestURI().toString();
				contentType = exchange.getRequestHeaders().getFirst("Content-Type");
				token = exchange.getRequestHeaders().getFirst("X-Token");
				// The body is read before replying, so even failing and slow requests record what
				// was sent.
				body = IOUtils.toString(exchange.getRequestBody(), "UTF-8");
				if (uri.startsWith("/slow")) {
					try {
						// Two seconds exceeds the one-second timeout used by the slow-path calls,
						// so those calls must time out.
						Thread.sleep(2000);
					} catch (InterruptedException e) {
						// Restores the interrupt flag instead of swallowing it.
						Thread.currentThread().interrupt();
					}
				}
				byte[] reply = "回复".getBytes(StandardCharsets.UTF_8);
				// The same body goes out with status 500, so the tests can see how each client
				// method treats an error status.
				exchange.sendResponseHeaders(uri.startsWith("/fail") ? 500 : 200, reply.length);
				OutputStream out = exchange.getResponseBody();
				out.write(reply);
				out.close();
			}
		});
		server.start();
		base = "http://127.0.0.1:" + server.getAddress().getPort();
	}

	@After
	public void stopServer() {
		server.stop(0);
	}

	@Test
	public void jsonPostAndQueryGet() throws Exception {
		Map<String, String> headers = Collections.singletonMap("X-Token", "t1");
		assertEquals("回复", HttpClientUtil.doPost(base + "/json", "{\"name\":\"鞋子\"}", headers));
		assertEquals("{\"name\":\"鞋子\"}", body);
		assertEquals("application/json", contentType);
		assertEquals("t1", token);
		// doPost returns an empty string on status 500.
		assertEquals("", HttpClientUtil.doPost(base + "/fail", "{}", headers));
		// A null JSON body still sends the request and its headers.
		assertEquals("回复", HttpClientUtil.doPost(base + "/json", null, Collections.singletonMap("X-Token", "t3")));
		assertEquals("t3", token);

		Map<String, String> params = new LinkedHashMap<String, String>();
		params.put("a", "1");
		params.put("b", "2");
		assertEquals("回复", HttpClientUtil.doGet(base + "/query", params, headers));
		// Parameters appear in the map's iteration order, hence the LinkedHashMap.
		assertEquals("/query?a=1&b=2", uri);
		assertEquals("t1", token);
	}

	@Test
	public void formPostAndGetWithTimeout() throws Exception {
		Map<String, String> params = new LinkedHashMap<String, String>();
		params.put("name", "鞋子");
		params.put("q", "a&b");
		// post returns the reply body even though the status is 500.
		assertEquals("回复", HttpClientUtil.post(base + "/fail", Collections.singletonMap("X-Token", "t2"), params, 5));
		// Form values are percent-encoded as UTF-8, and the ampersand inside a value is escaped
		// too.
		assertEquals("name=%E9%9E%8B%E5%AD%90&q=a%26b", body);
		assertEquals("t2", token);
		assertEquals("回复", HttpClientUtil.get(base + "/get", null, 5));
		assertEquals("/get", uri);

		// Binding a socket and then closing it leaves a port with nothing listening, so
		// connections to it are refused.
		ServerSocket socket = new ServerSocket(0, 1, server.getAddress().getAddress());
		String closed = "http://127.0.0.1:" + socket.getLocalPort();
		socket.close();
		// A refused connection and a timeout both give null.
		assertNull(HttpClientUtil.post(closed, null, params, 1));
		assertNull(HttpClientUtil.get(closed, null, 1));
		assertNull(HttpClientUtil.post(base + "/slow", null, params, 1));
		assertNull(HttpClientUtil.get(base + "/slow", null, 1));
	}

	@Test
	public void asyncGetReachesServerBeforeReturning() {
		HttpClientUtil.asyncGet(base + "/async");
		// Checked without waiting, so asyncGet must have completed the request before it returned.
		assertEquals("/async", uri);
	}

	@Test
	public void txt2StringJoinsLines() throws Exception {
		File file = folder.newFile("a.txt");
		Files.write(file.toPath(), "第一行\nsecond\r\nthird".getBytes(StandardCharsets.UTF_8));
		// Lines are joined with no separator, and both LF and CRLF endings are dropped.
		assertEquals("第一行secondthird", HttpClientUtil.txt2String(file));
	}
}
