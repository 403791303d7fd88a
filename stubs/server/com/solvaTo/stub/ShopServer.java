/*
 * Stand-in for the photo shop's server, which cannot be had here. A small HTTP server on this
 * machine's loopback, port 80 (the app's URLs name mobile.service.example, which the run's hosts file
 * points here). It keeps what it is sent in memory and answers from it, in the XML that the app's
 * parsers read: regions from stubs/server/regions.txt, users and addresses, uploaded photos, orders
 * and their products. /staff moves an order along (accepted, made, sent) as the shop's staff would.
 */
package com.solvaTo.stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * start() reads the regions into a new instance and binds its synchronized handle() to the single
 * loopback HttpServer, replacing any earlier context, so each call wipes users, photos and orders.
 * handle() routes on the path and answers 404 whenever a route returns null. One serial counter
 * numbers users, addresses, photos, products and order suffixes. Calls must follow an order: /user
 * registers the MAC and address, uploaded file names must start with that user id, submit needs
 * photos owned by that user, and staff steps run accept, make, send once each; cancel fails after
 * make, and attachments appear only after it.
 */
public final class ShopServer {
	/** The shop's tariff: list price of one print, and the price of the first, second and each further one. */
	private static final int LIST_PRICE = 20;
	private static final int[] PRICES = { 15, 12, 10 };

	private static HttpServer server;

	private final Map<String, String> provinces = new LinkedHashMap<>();
	private final Map<String, String[]> cities = new LinkedHashMap<>(); // code -> province, name
	private final Map<String, String[]> counties = new LinkedHashMap<>(); // code -> city, name, fee
	private final Map<String, String> users = new HashMap<>(); // MAC -> user id
	private final Map<String, String[]> addresses = new HashMap<>(); // id -> user, province, city, county, street, phone, receiver
	private final Map<String, String> photoOwners = new HashMap<>();
	private final Map<String, byte[]> photos = new HashMap<>();
	private final Map<String, Order> orders = new LinkedHashMap<>();
	private int serial;

	private static final class Order {
		String number, mac, user, address, created, accepted, made, sent, company, companyPhone, waybill;
		final List<String[]> products = new ArrayList<>(); // id, title, count, photo, tag
		int count;
	}

	/** Starts the server, or empties the running one, so that it holds the regions only. */
	public static synchronized void start() throws IOException {
		ShopServer shop = new ShopServer();
		if (server == null) {
			server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 80), 0);
			server.start();
		} else {
			server.removeContext("/");
		}
		server.createContext("/", shop::handle);
	}

	public static void main(String[] args) throws IOException {
		start();
		System.out.println("shop server stand-in on http://127.0.0.1:80/");
	}

	private ShopServer() throws IOException {
		for (String line : Files.readAllLines(Paths.get("stubs/server/regions.txt"))) {
			String[] f = line.split(" ");
			if (f[0].equals("P")) {
				provinces.put(f[1], f[2]);
			} else if (f[0].equals("C")) {
				cities.put(f[1], new String[] { f[2], f[3] });
			} else if (f[0].equals("X")) {
				counties.put(f[1], new String[] { f[2], f[3], f[4] });
			}
		}
	}

	private synchronized void handle(HttpExchange exchange) throws IOException {
		Map<String, String> q = query(exchange.getRequestURI().getRawQuery());
		String path = exchange.getRequestURI().getPath();
		byte[] body;
		String type = "text/xml; charset=UTF-8";
		if (path.equals("/region")) {
			body = region(q);
		} else if (path.equals("/user")) {
			body = verify(q);
		} else if (path.equals("/upload")) {
			body = upload(exchange);
		} else if (path.equals("/order") && "submit".equals(q.get("op"))) {
			body = submit(q);
		} else if (path.equals("/order")) {
			body = inquire(q);
		} else if (path.equals("/staff")) {
			body = staff(q);
		} else if (path.startsWith("/photo/")) {
			body = photos.get(path.substring(7));
			type = "image/jpeg";
		} else if (path.equals("/attachment")) {
			body = attachment(q);
			type = "image/jpeg";
		} else {
			body = null;
		}
		if (body == null) {
			exchange.sendResponseHeaders(404, -1);
		} else {
			exchange.getResponseHeaders().set("Content-Type", type);
			exchange.sendResponseHeaders(200, body.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(body);
			}
		}
		exchange.close();
	}

	private byte[] region(Map<String, String> q) {
		String code = q.get("code");
		StringBuilder items = new StringBuilder();
		switch (String.valueOf(q.get("kind"))) {
		case "province":
			provinces.forEach((id, name) -> items.append(item("PROVID", id, "PROVNAME", name)));
			break;
		case "city":
			cities.forEach((id, c) -> {
				if (c[0].equals(code)) {
					items.append(item("CITYID", id, "CITYNAME", c[1]));
				}
			});
			break;
		case "county":
			counties.forEach((id, c) -> {
				if (c[0].equals(code)) {
					items.append(item("COUNTYID", id, "COUNTYNAME", c[1]));
				}
			});
			break;
		case "fee":
			if (!counties.containsKey(code)) {
				return null;
			}
			items.append(item("TAG", counties.get(code)[2]));
			break;
		default:
			return null;
		}
		return xml(items);
	}

	private byte[] verify(Map<String, String> q) {
		String[] keys = { "mac", "province", "city", "county", "address", "phone", "receiver" };
		String[] values = new String[keys.length];
		for (int i = 0; i < keys.length; i++) {
			values[i] = q.get(keys[i]);
			if (values[i] == null || values[i].isEmpty()) {
				return xml(item("TAG", "FAIL"));
			}
		}
		String[] city = cities.get(values[2]);
		String[] county = counties.get(values[3]);
		if (city == null || county == null || !city[0].equals(values[1]) || !county[0].equals(values[2])) {
			return xml(item("TAG", "FAIL"));
		}
		String user = users.computeIfAbsent(values[0], mac -> "U" + (++serial));
		String address = "A" + (++serial);
		addresses.put(address, new String[] { user, values[1], values[2], values[3], values[4], values[5], values[6] });
		return xml(item("USERID", user, "ADDRID", address, "TAG", "SUCCESS"));
	}

	/** Multipart parts "name", "address" and files "img[]" named userId_photoId. */
	private byte[] upload(HttpExchange exchange) throws IOException {
		String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
		byte[] data = readAll(exchange.getRequestBody());
		byte[] delimiter = ("--" + contentType.substring(contentType.indexOf("boundary=") + 9)).getBytes(StandardCharsets.ISO_8859_1);
		StringBuilder items = new StringBuilder();
		int at = indexOf(data, delimiter, 0);
		while (at >= 0) {
			int start = at + delimiter.length;
			int next = indexOf(data, delimiter, start);
			if (next < 0) {
				break;
			}
			int headersEnd = indexOf(data, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
			String headers = new String(data, start, headersEnd - start, StandardCharsets.UTF_8);
			int m = headers.indexOf("filename=\"");
			if (m >= 0) {
				String name = headers.substring(m + 10, headers.indexOf('"', m + 10));
				String user = name.substring(0, Math.max(name.indexOf('_'), 0));
				if (!users.containsValue(user)) {
					return xml(item("TAG", "FAIL"));
				}
				String id = "P" + (++serial);
				photos.put(id, Arrays.copyOfRange(data, headersEnd + 4, next - 2));
				photoOwners.put(id, user);
				items.append(item("PHOTONAME", name, "PHOTOID", id));
			}
			at = next;
		}
		return xml(items.append("<TAG>SUCCESS</TAG>"));
	}

	/** items: "title,title,count,photoId,1,tag,0,||,photoId;" per product. */
	private byte[] submit(Map<String, String> q) {
		String user = q.get("userid");
		String[] address = addresses.get(q.get("addrid"));
		String mac = null;
		for (Map.Entry<String, String> e : users.entrySet()) {
			if (e.getValue().equals(user)) {
				mac = e.getKey();
			}
		}
		String list = q.get("items");
		if (mac == null || address == null || !address[0].equals(user) || list == null || list.isEmpty()) {
			return xml(item("TAG", "SYSTEM_ERROR"));
		}
		Order order = new Order();
		for (String product : list.split(";")) {
			String[] f = product.split(",");
			if (f.length < 9 || !user.equals(photoOwners.get(f[3])) || !f[2].matches("[1-9][0-9]*")) {
				return xml(item("TAG", "SYSTEM_ERROR"));
			}
			order.products.add(new String[] { "D" + (++serial), f[0], f[2], f[3], f[5] });
			order.count += Integer.parseInt(f[2]);
		}
		order.number = new SimpleDateFormat("yyyyMMdd").format(new Date()) + String.format("%04d", ++serial);
		order.mac = mac;
		order.user = user;
		order.address = q.get("addrid");
		order.created = now();
		orders.put(order.number, order);
		return xml(item("TAG", order.number));
	}

	private int productFee(Order order) {
		int fee = 0;
		for (int i = 0; i < order.count; i++) {
			fee += PRICES[Math.min(i, 2)];
		}
		return fee;
	}

	private int deliveryFee(Order order) {
		return Integer.parseInt(counties.get(addresses.get(order.address)[3])[2]);
	}

	/** list, detail, products and cancel: the orders of one device (mac). */
	private byte[] inquire(Map<String, String> q) {
		String mac = q.get("mac");
		if ("list".equals(q.get("op"))) {
			StringBuilder items = new StringBuilder();
			for (Order o : orders.values()) {
				if (o.mac.equals(mac)) {
					items.append("<ITEM>").append(tags("CUSTOMNAME", addresses.get(o.address)[6], "CRETIME1", o.created,
							"ORDERNO", o.number, "FEE", String.valueOf(productFee(o) + deliveryFee(o)),
							"PIC", "photo/" + o.products.get(0)[3])).append(progress(o)).append("</ITEM>");
				}
			}
			return xml(items);
		}
		Order o = orders.get(q.get("orderno"));
		if (o == null || !o.mac.equals(mac)) {
			return "cancel".equals(q.get("op")) ? xml(item("RETCODE", "0", "RETMSG", "订单不存在")) : xml(item("TAG", "FAIL"));
		}
		switch (String.valueOf(q.get("op"))) {
		case "detail":
			String[] a = addresses.get(o.address);
			int fee = productFee(o);
			return xml("<ITEM>" + tags("CRETIME", o.created, "ORDERNO", o.number) + progress(o)
					+ tags("SENDMODE", "快递", "DELIVERCOMPANY", o.company, "DELIVERCOMPANYCALL", o.companyPhone,
							"DELIVERSTATUS", o.sent == null ? null : "已发货", "DELIVERNO", o.waybill,
							"PRODUCTFEE", String.valueOf(fee), "SENDFEE", String.valueOf(deliveryFee(o)),
							"REDUCEFEE", String.valueOf(LIST_PRICE * o.count - fee),
							"ALLFEE", String.valueOf(fee + deliveryFee(o)), "CUSTOMNAME", a[6],
							"SENDADDR", provinces.get(a[1]) + cities.get(a[2])[1] + counties.get(a[3])[1] + a[4],
							"PHONENO", a[5], "TAG", "SUCCESS") + "</ITEM>");
		case "products":
			StringBuilder items = new StringBuilder();
			for (int i = 0; i < o.products.size(); i++) {
				String[] p = o.products.get(i);
				items.append(item("PRODUCTNUM", p[2], "PRODUCTNAME", p[1], "PRODUCTNAME1", p[3], "ORDERPRODUCTID", p[0],
						"TITLENAME", p[4] + " " + p[2] + "张", "SUBSEQ", String.valueOf(i + 1), "TAG", "SUCCESS"));
			}
			return xml(items);
		case "cancel":
			if (o.made != null) {
				return xml(item("RETCODE", "2", "RETMSG", "订单已制作，不能取消"));
			}
			orders.remove(o.number);
			return xml(item("RETCODE", "1", "RETMSG", "订单已取消"));
		default:
			return null;
		}
	}

	private String progress(Order o) {
		return tags("UPTIME", o.created, "ACCEPTTIME", o.accepted, "MAKETIME", o.made, "SENDTIME", o.sent);
	}

	/** A made order's print file: the photo of one of its products. */
	private byte[] attachment(Map<String, String> q) {
		Order o = orders.get(q.get("orderno"));
		if (o != null && o.made != null) {
			for (String[] p : o.products) {
				if (p[0].equals(q.get("product"))) {
					return photos.get(p[3]);
				}
			}
		}
		return null;
	}

	/** step=accept, then make, then send (with company, call and no): the shop's staff at work. */
	private byte[] staff(Map<String, String> q) {
		Order o = orders.get(q.get("orderno"));
		String step = q.get("step");
		if (o != null && "accept".equals(step) && o.accepted == null) {
			o.accepted = now();
		} else if (o != null && "make".equals(step) && o.accepted != null && o.made == null) {
			o.made = now();
		} else if (o != null && "send".equals(step) && o.made != null && o.sent == null) {
			o.sent = now();
			o.company = q.get("company");
			o.companyPhone = q.get("call");
			o.waybill = q.get("no");
		} else {
			return xml(item("TAG", "FAIL"));
		}
		return xml(item("TAG", "SUCCESS"));
	}

	private static String now() {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
	}

	/** Tag and text pairs; a null text leaves its tag out. */
	private static String tags(String... pairs) {
		StringBuilder s = new StringBuilder();
		for (int i = 0; i < pairs.length; i += 2) {
			if (pairs[i + 1] != null) {
				s.append('<').append(pairs[i]).append('>').append(pairs[i + 1].replace("&", "&amp;").replace("<", "&lt;"))
						.append("</").append(pairs[i]).append('>');
			}
		}
		return s.toString();
	}

	private static String item(String... pairs) {
		return "<ITEM>" + tags(pairs) + "</ITEM>";
	}

	private static byte[] xml(CharSequence items) {
		return ("<?xml version=\"1.0\" encoding=\"UTF-8\"?><ROOT>" + items + "</ROOT>").getBytes(StandardCharsets.UTF_8);
	}

	private static Map<String, String> query(String raw) {
		Map<String, String> q = new HashMap<>();
		if (raw != null) {
			for (String pair : raw.split("&")) {
				int eq = pair.indexOf('=');
				if (eq > 0) {
					q.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
				}
			}
		}
		return q;
	}

	private static byte[] readAll(InputStream in) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		in.transferTo(out);
		return out.toByteArray();
	}

	private static int indexOf(byte[] data, byte[] part, int from) {
		outer: for (int i = from; i <= data.length - part.length; i++) {
			for (int j = 0; j < part.length; j++) {
				if (data[i + j] != part[j]) {
					continue outer;
				}
			}
			return i;
		}
		return -1;
	}
}
