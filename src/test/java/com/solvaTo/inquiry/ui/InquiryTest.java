/*
 * Exercises the inquiry tab, tab 2, against orders placed through User.placeOrder and moved along
 * with User.staff. Each test starts from a freshly prepared phone and launched app, so ShopServer
 * holds only the orders that test places. detail opens a row's detail screen, which replaces the
 * list within the same tab group.
 */
package com.solvaTo.inquiry.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.solvaTo.R;
import com.solvaTo.host.Phone;
import com.solvaTo.host.User;
import com.solvaTo.main.ui.HostMain;
import com.solvaTo.stub.ShopServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** The inquiry tab: the orders that the cart tab placed, as the server stand-in holds them. */
@RunWith(RobolectricTestRunner.class)
public class InquiryTest {
	private HostMain host;

	@Before
	public void setUp() throws Exception {
		Phone.prepare();
		host = Phone.launch();
	}

	/**
	 * Looked up through the tab's current screen on each call, as that screen changes when a
	 * detail opens or closes.
	 */
	private ListView orders() {
		return User.shown(host, 2).findViewById(R.id.orderList);
	}

	/** Opens the order's detail from the list; returns the detail screen. */
	private DetailedOrderActitvity detail(int row) {
		User.tapRow(orders(), row);
		return (DetailedOrderActitvity) User.shown(host, 2);
	}

	/** Job 1: the list shows this device's orders; none, or offline, says so. */
	@Test
	public void listShowsTheOrdersOfThisDevice() throws Exception {
		host.findViewById(R.id.inquiry_button).performClick();
		Phone.settle();
		// With no order placed yet, opening the tab shows a toast in place of a list.
		assertEquals("未获得订单数据", ShadowToast.getTextOfLatestToast());

		String number = User.placeOrder(host);
		ListView list = orders();
		assertEquals(1, list.getCount());
		View row = list.getAdapter().getView(0, null, list);
		// Settling after getView lets work that building the row started finish before the row is
		// checked.
		Phone.settle();
		assertEquals("H&M", User.text(row, R.id.title));
		assertEquals(number, User.text(row, R.id.time));
		// The total 21 is the photo price 15 plus the delivery fee 6, both checked in the next
		// test.
		assertEquals("￥21", User.text(row, R.id.price));
		assertEquals(Color.parseColor("#F9A825"), User.color(((ImageView) row.findViewById(R.id.status_icon)).getDrawable()));
		assertNotNull(((ImageView) row.findViewById(R.id.order_photo)).getDrawable());

		// Leaves the tab first, so the next inquiry tap loads again while offline.
		host.findViewById(R.id.home_button).performClick();
		Phone.setOnline(false);
		host.findViewById(R.id.inquiry_button).performClick();
		Phone.settle();
		assertEquals("当前网络不可用", ShadowToast.getTextOfLatestToast());
	}

	/** Job 2: the detail shows the order; refresh loads what the server holds now. */
	@Test
	public void detailShowsTheOrderAndRefreshes() throws Exception {
		String number = User.placeOrder(host);
		DetailedOrderActitvity detail = detail(0);
		assertTrue(User.text(detail, R.id.orderNo).endsWith(number));
		// Only the year's leading digits are checked, so the date itself is not fixed.
		assertTrue(User.text(detail, R.id.orderDate).startsWith("订购日期：20"));
		assertEquals("H&M", User.text(detail, R.id.payStatus));
		assertEquals("13812345678", User.text(detail, R.id.createTime));
		assertEquals("北京市北京市朝阳区人民路1号", User.text(detail, R.id.dorderNote));
		assertEquals("￥15", User.text(detail, R.id.startPlace));
		assertEquals("￥6", User.text(detail, R.id.endPlace));
		assertEquals("￥5", User.text(detail, R.id.distance));
		assertEquals("￥21", User.text(detail, R.id.price));
		assertEquals(Color.parseColor("#F9A825"), User.color(detail.findViewById(R.id.dorderStatus).getBackground()));

		// Three staff steps leave the order sent on the server; the refresh tap then loads the
		// sent status, courier number and call number.
		User.staff(number, "accept");
		User.staff(number, "make");
		User.staff(number, "send");
		Phone.tap(detail.findViewById(R.id.refreshShortcut));
		assertEquals(Color.parseColor("#2E7D32"), User.color(detail.findViewById(R.id.dorderStatus).getBackground()));
		assertEquals("已发货", User.text(detail, R.id.carNo));
		assertEquals("SF1001", User.text(detail, R.id.carType));
		assertEquals("95338", User.text(detail, R.id.driverPhone));
	}

	/** Job 3: products, from the detail or from a made order's icon; a made order's print file downloads. */
	@Test
	public void productsListAndAMadeOrderDownloads() throws Exception {
		String number = User.placeOrder(host);
		DetailedOrderActitvity detail = detail(0);
		Phone.tap(detail.findViewById(R.id.productShortcut));
		ListView products = detail.findViewById(R.id.orderList);
		assertEquals(1, products.getCount());
		View product = products.getAdapter().getView(0, null, products);
		assertEquals("签证照", User.text(product, R.id.attachment_title));
		assertEquals("campus 1张", User.text(product, R.id.size));
		// Before the order is made, the product's download icon has no click listener.
		assertEquals(false, product.findViewById(R.id.detail_icon).hasOnClickListeners());

		User.staff(number, "accept");
		User.staff(number, "make");
		// Back on the list, a made order's row icon opens its detail directly.
		Phone.tap(detail.findViewById(R.id.backinq));
		ListView list = orders();
		Phone.tap(list.getAdapter().getView(0, null, list).findViewById(R.id.detail_icon));
		detail = (DetailedOrderActitvity) User.shown(host, 2);
		assertEquals(Color.parseColor("#6A1B9A"), User.color(detail.findViewById(R.id.dorderTopLayout).getBackground()));
		products = detail.findViewById(R.id.orderList);
		Phone.tap(products.getAdapter().getView(0, null, products).findViewById(R.id.detail_icon));
		// The message starts with the saved file's name, so the text before the fixed suffix names
		// the file under /sdcard/idphoto.
		String message = shadowOf(User.dialog()).getMessage().toString();
		assertTrue(message.endsWith("底板已保存在idphoto文件夹下"));
		File saved = new File("/sdcard/idphoto/", message.substring(0, message.indexOf("底板")));
		assertTrue(saved.length() > 10);

		// Restarting ShopServer empties it, so the order's print file is gone and the same tap now
		// fails.
		ShopServer.start();
		Phone.tap(products.getAdapter().getView(0, null, products).findViewById(R.id.detail_icon));
		assertEquals("保存底板失败", shadowOf(User.dialog()).getMessage());
	}

	/** Job 4: cancel asks, sends, shows the server's answer; code 1 goes back to the reloaded list. */
	@Test
	public void cancelReturnsToTheReloadedList() throws Exception {
		String first = User.placeOrder(host);
		String second = User.placeOrder(host);
		assertEquals(2, orders().getCount());
		// Row 1 is the second order: once it is cancelled, the one row left holds the first
		// order's number.
		DetailedOrderActitvity detail = detail(1);
		Phone.tap(detail.findViewById(R.id.cancelShortcut));
		assertEquals("是否取消订单", shadowOf(User.dialog()).getMessage());
		// The first answer confirms the cancel; the second dismisses the server's reply and
		// returns to the reloaded list.
		User.answer(true);
		assertEquals("订单已取消", shadowOf(User.dialog()).getMessage());
		User.answer(true);
		assertTrue(User.shown(host, 2) instanceof InquiryActivity);
		assertEquals(1, orders().getCount());
		assertEquals(first, User.text(orders().getAdapter().getView(0, null, orders()), R.id.time));

		User.staff(first, "accept");
		User.staff(first, "make");
		detail = detail(0);
		Phone.tap(detail.findViewById(R.id.cancelShortcut));
		// A made order is refused, and dismissing the reply keeps the detail open.
		User.answer(true);
		assertEquals("订单已制作，不能取消", shadowOf(User.dialog()).getMessage());
		User.answer(true);
		assertTrue(User.shown(host, 2) instanceof DetailedOrderActitvity);
		// Order numbers compare as strings, the later order being greater.
		assertTrue(second.compareTo(first) > 0);
	}

	/** Job 5: the service button and the delivery phone dial their numbers. */
	@Test
	public void serviceAndDeliveryPhonesDial() throws Exception {
		String number = User.placeOrder(host);
		User.staff(number, "accept");
		User.staff(number, "make");
		User.staff(number, "send");
		DetailedOrderActitvity detail = detail(0);
		Phone.tap(detail.findViewById(R.id.detailedCall));
		// A call intent for the customer service string resource, then one for the call number the
		// staff step set.
		Intent call = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(Intent.ACTION_CALL, call.getAction());
		assertEquals("tel:" + detail.getString(R.string.customer_service), call.getDataString());
		Phone.tap(detail.findViewById(R.id.driverPhone));
		assertEquals("tel:95338", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
	}
}
