package com.pridebex.agent.server;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

/**
 * 替代品（replacement），不是发行商真实的隐私服务器：那台服务器无法获得。
 * 在 address.txt 给出的本机地址上运行；GET 地址+发行商ID 返回数据文件里该发行商的记录
 * {"state","qxurl","ysurl","yhurl"}，没有该发行商时返回 404。
 * 数据文件每行“发行商ID<Tab>记录”，# 开头的行是注释。
 */
public class PrivacyServer {

	public static HttpServer start(String address, File data) throws IOException {
		final Map<String, String> records = new HashMap<>();
		for (String line : Files.readAllLines(data.toPath(), StandardCharsets.UTF_8)) {
			String[] parts = line.split("\t", 2);
			if (parts.length == 2 && !line.startsWith("#")) {
				records.put(parts[0].trim(), parts[1].trim());
			}
		}
		URI uri = URI.create(address.trim());
		final String path = uri.getPath();
		HttpServer server = HttpServer.create(new InetSocketAddress(uri.getHost(), uri.getPort()), 0);
		server.createContext(path, exchange -> {
			String record = records.get(exchange.getRequestURI().getPath().substring(path.length()));
			byte[] body = (record != null ? record : "not found").getBytes(StandardCharsets.UTF_8);
			exchange.sendResponseHeaders(record != null ? 200 : 404, body.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(body);
			}
		});
		server.start();
		return server;
	}
}
