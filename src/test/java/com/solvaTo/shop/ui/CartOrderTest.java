/*
 * Drives the cart tab of HostMain under Robolectric along the whole ordering path: it edits cart
 * rows, fills and folds the delivery address form, walks the province, city and county picker,
 * checks the order button's field checks, reads the confirm screen, and submits or fails an order.
 * Each test starts from a fresh HostMain built by Phone.launch after Phone.prepare. Results are
 * read both from views and from the shared AppState. The screen under test is fetched through
 * User.shown(host, 1) again after every step that switches screens, since an earlier reference
 * would point at the previous screen.
 */
package com.solvaTo.shop.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.solvaTo.R;
import com.solvaTo.host.Phone;
import com.solvaTo.host.User;
import com.solvaTo.main.tool.AppState;
import com.solvaTo.main.ui.HostMain;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The cart tab: the cart, the delivery address, and the order sent to the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CartOrderTest {
	/**
	 * Replaced before every test, so no test sees the cart, address or screens left behind by
	 * another.
	 */
	private HostMain host;

	@Before
	public void setUp() throws Exception {
		// Must run before Phone.launch, which builds the host that every helper below is given.
		Phone.prepare();
		host = Phone.launch();
	}

	private ListView cartList() {
		// Looked up anew on each call, because the cart tab's screen can change between calls, as
		// it does after an order succeeds.
		return User.shown(host, 1).findViewById(R.id.lst_cart);
	}

	private View badge() {
		// The count badge sits on the second tab's indicator, not inside the cart screen. Its
		// titleview text follows the item count, and it turns INVISIBLE when the cart empties.
		return host.getTabHost().getTabWidget().getChildTabViewAt(1).findViewById(R.id.badge);
	}

	/** Job 1: the cart lists the items; + and - change a count, delete removes a row. */
	@Test
	public void cartChangesCountsAndDeletes() throws Exception {
		User.makePhoto(host, 2, 3);
		ListView list = cartList();
		// A null convertView makes the adapter build a new row outside the ListView's layout. The
		// clicks below still update this row's numText, so the row's buttons write into the row
		// they belong to.
		View row = list.getAdapter().getView(0, null, list);
		assertNotNull(((BitmapDrawable) ((ImageView) row.findViewById(R.id.SmallallBitmap)).getDrawable()).getBitmap());
		assertNotNull(((BitmapDrawable) ((ImageView) row.findViewById(R.id.SingleBitmap)).getDrawable()).getBitmap());
		assertEquals("签证", User.text(row, R.id.sizeText));
		assertEquals("校园", User.text(row, R.id.SpecificationText));
		assertEquals("1", User.text(row, R.id.numText));

		// The expected figures match ShopServer's tariff for two prints: the list price is 2 × 20
		// = 40, and the charged total is 15 for the first plus 12 for the second, giving 27.
		row.findViewById(R.id.addImage).performClick();
		assertEquals("2", User.text(row, R.id.numText));
		Activity cart = User.shown(host, 1);
		assertEquals("2", User.text(cart, R.id.txt_quantity));
		assertEquals("40", User.text(cart, R.id.txt_price));
		assertEquals("27", User.text(cart, R.id.txt_total));
		assertEquals("2", User.text(badge(), R.id.titleview));
		// Two taps on minus from a count of 2 leave 1, not 0, so minus stops at one print. Only
		// the delete button removes the row, and a single print costs 15.
		row.findViewById(R.id.cutImage).performClick();
		row.findViewById(R.id.cutImage).performClick();
		assertEquals("1", User.text(row, R.id.numText));
		assertEquals("15", User.text(cart, R.id.txt_total));

		Phone.tap(row.findViewById(R.id.deleteShop));
		assertEquals("是否确定删除", shadowOf(User.dialog()).getMessage());
		// Confirming the dialog removes the only row, which empties the list, sets the quantity to
		// 0 and hides the badge.
		User.answer(true);
		assertEquals(0, list.getCount());
		assertEquals("0", User.text(cart, R.id.txt_quantity));
		assertEquals(View.INVISIBLE, badge().getVisibility());
	}

	@Test
	public void cartListsEachAddAndCheckoutNeedsAnItem() throws Exception {
		// Opening the cart tab with nothing in it: checkout is refused with an empty-cart dialog
		// rather than opening the address form.
		host.findViewById(R.id.shop_button).performClick();
		Phone.tap(User.shown(host, 1).findViewById(R.id.btn_title_info));
		assertEquals("购物车为空", shadowOf(User.dialog()).getMessage());
		User.makePhoto(host, 0, 1);
		host.findViewById(R.id.home_button).performClick();
		// Adding after a photo is already in the cart gives a second row rather than a higher
		// count on the first.
		User.addToCart(host, 2);
		assertEquals(2, cartList().getCount());
	}

	/** Job 2: checkout opens the address form, which keeps what is typed and folds away. */
	@Test
	public void addressFormKeepsWhatIsTypedAndFolds() throws Exception {
		User.makePhoto(host, 0, 1);
		DeliveryAddressActivity address = (DeliveryAddressActivity) User.checkout(host);
		// The typed text reaches AppState's shop info with no button pressed, so the form saves as
		// the user types.
		User.type(address, "人民路1号", "张三", "13812345678");
		assertEquals("人民路1号", AppState.getShopInfo().getStreetAddress());
		assertEquals("张三", AppState.getShopInfo().getReceiver());
		assertEquals("13812345678", AppState.getShopInfo().getPhone());

		// apply_btn toggles the form: the first tap hides the name row and shows the region icon,
		// and the second tap brings the name row back.
		Phone.tap(address.findViewById(R.id.apply_btn));
		assertEquals(View.GONE, address.nameRow.getVisibility());
		assertEquals(View.VISIBLE, address.findViewById(R.id.state_region_icon).getVisibility());
		Phone.tap(address.findViewById(R.id.apply_btn));
		assertEquals(View.VISIBLE, address.nameRow.getVisibility());

		Phone.tap(address.regionRow);
		assertTrue(User.shown(host, 1) instanceof DetailAddressActivity);
		// The picker opens at the province level, and this run lists three provinces.
		assertEquals(3, ((ListView) User.shown(host, 1).findViewById(R.id.lst_addr)).getCount());
	}

	/** Job 3: province, city, county; back steps up; the county's fee comes back. */
	@Test
	public void regionPickerBringsTheCountysFeeBack() throws Exception {
		User.makePhoto(host, 0, 1);
		User.checkout(host);
		Phone.tap(User.shown(host, 1).findViewById(R.id.detail_container));
		DetailAddressActivity picker = (DetailAddressActivity) User.shown(host, 1);
		ListView list = picker.findViewById(R.id.lst_addr);
		// Each pick replaces the list with the next level, changes the title, and appends the
		// chosen name and a slash to the path.
		User.tapRow(list, 1);
		assertEquals("选择城市", User.text(picker, R.id.txt_title));
		assertEquals("广东省/", User.text(picker, R.id.txt_path));
		assertEquals(2, list.getCount());
		User.tapRow(list, 0);
		assertEquals("选择区县", User.text(picker, R.id.txt_title));
		assertEquals("广东省/广州市/", User.text(picker, R.id.txt_path));
		// Back steps up one level and restores that level's list and path, without closing the
		// picker.
		Phone.tap(picker.findViewById(R.id.btn_back));
		assertEquals("选择城市", User.text(picker, R.id.txt_title));
		assertEquals("广东省/", User.text(picker, R.id.txt_path));
		assertEquals(2, list.getCount());
		User.tapRow(list, 1);
		assertEquals("广东省/深圳市/", User.text(picker, R.id.txt_path));
		// Picking a county ends the picker: the tab shows the address form again, and the county's
		// fee is kept in the shop info.
		User.tapRow(list, 0);

		Activity address = User.shown(host, 1);
		assertTrue(address instanceof DeliveryAddressActivity);
		assertEquals("11", AppState.getShopInfo().getDeliveryFee());
		assertEquals("广东省/深圳市/南山区", User.text(address, R.id.pay_status_text));
		ImageView fee = address.findViewById(R.id.pay_status_icon);
		assertEquals(View.VISIBLE, fee.getVisibility());
		// The fee icon becomes visible and gets a fixed colour once a region with a fee has been
		// chosen.
		assertEquals(Color.parseColor("#6D4C41"), User.color(fee.getBackground()));
	}

	@Test
	public void offlineThePickerSaysSoAndStays() throws Exception {
		User.makePhoto(host, 0, 1);
		User.checkout(host);
		Phone.tap(User.shown(host, 1).findViewById(R.id.detail_container));
		ListView list = User.shown(host, 1).findViewById(R.id.lst_addr);
		// Goes offline only after the picker has loaded its provinces, so the failure hits the
		// next level's load.
		Phone.setOnline(false);
		User.tapRow(list, 0);
		assertEquals("当前网络不可用", ShadowToast.getTextOfLatestToast());
		// The failed load leaves the picker at the province level with its title unchanged.
		assertEquals("选择省份", User.text(User.shown(host, 1), R.id.txt_title));
		Phone.tap(User.shown(host, 1).findViewById(R.id.btn_back));
		// After back closes the picker, tapping the region row while offline does not open the
		// picker again.
		Phone.tap(User.shown(host, 1).findViewById(R.id.detail_container));
		assertTrue(User.shown(host, 1) instanceof DeliveryAddressActivity);
	}

	/** Job 4: the order button names the first missing field, then opens the confirm screen. */
	@Test
	public void orderButtonChecksTheFieldsInOrder() throws Exception {
		User.makePhoto(host, 0, 1);
		Activity address = User.checkout(host);
		// Each row holds street, name, phone and the toast expected for that row. Every row fills
		// one more field than the one before, so the toast always names the first field still
		// empty. The region has not been chosen yet, which the last toast reports.
		String[][] steps = { { "", "", "", "请填写详细地址" }, { "人民路1号", "", "", "请填写收货人姓名" },
				{ "人民路1号", "张三", "", "请填写收货人电话" }, { "人民路1号", "张三", "12345", "请填选择收货地址" } };
		for (String[] step : steps) {
			User.type(address, step[0], step[1], step[2]);
			// The edit_text view acts as the order button on this screen.
			Phone.tap(address.findViewById(R.id.edit_text));
			assertEquals(step[3], ShadowToast.getTextOfLatestToast());
		}
		address = User.pickRegion(host, 0, 0, 0);
		Phone.tap(address.findViewById(R.id.edit_text));
		// Once every field is filled, the phone still has to pass a mobile-number check. The short
		// 12345 fails it, and the form stays open.
		assertEquals("请输入合法的手机号码", ShadowToast.getTextOfLatestToast());
		assertTrue(User.shown(host, 1) instanceof DeliveryAddressActivity);
		User.type(address, "人民路1号", "张三", "13812345678");
		Phone.tap(address.findViewById(R.id.edit_text));
		assertTrue(User.shown(host, 1) instanceof ConfirmOrderActivity);
	}

	/** Job 5: the total is points plus fee; the summary and the item list. */
	@Test
	public void confirmShowsTheSummaryAndTheItems() throws Exception {
		User.makePhoto(host, 1, 1);
		host.findViewById(R.id.home_button).performClick();
		User.addToCart(host, 2);
		User.type(User.checkout(host), "人民路1号", "张三", "13812345678");
		Phone.tap(User.pickRegion(host, 0, 0, 1).findViewById(R.id.edit_text));
		Activity confirm = User.shown(host, 1);
		// The asserted figures add up: a list price of 40 minus a discount of 13 gives 27, which
		// is 15 + 12 for two prints, and the fee of 6 brings the total to 33.
		assertEquals("￥33", User.text(confirm, R.id.order_total));
		assertEquals("￥40", User.text(confirm, R.id.price_text));
		assertEquals("￥6", User.text(confirm, R.id.card_number_text));
		assertEquals("￥13", User.text(confirm, R.id.discount_price_text));
		assertEquals("￥33", User.text(confirm, R.id.net_price_text));
		assertEquals("张三", User.text(confirm, R.id.delivery_text));
		// The full address joins province, city, county and street with no separators, the same
		// way ShopServer builds SENDADDR.
		assertEquals("北京市北京市朝阳区人民路1号", User.text(confirm, R.id.order_explain_text));
		assertEquals("13812345678", User.text(confirm, R.id.order_address_text));

		// pay_button switches the confirm screen to its item list, and cart_button switches it
		// back to the summary.
		Phone.tap(confirm.findViewById(R.id.pay_button));
		ListView items = confirm.findViewById(R.id.order_list);
		assertEquals(2, items.getCount());
		assertEquals("黑白1张", User.text(items.getAdapter().getView(1, null, items), R.id.productBackground));
		Phone.tap(confirm.findViewById(R.id.cart_button));
		assertEquals("张三", User.text(confirm, R.id.delivery_text));
	}

	/** Job 6: verify, upload, submit; the order number shows and the cart empties. */
	@Test
	public void submitPlacesTheOrderAndEmptiesTheCart() throws Exception {
		// address_button submits the order that User.confirmOrder has prepared.
		Phone.tap(User.confirmOrder(host).findViewById(R.id.address_button));
		// ShopServer builds an order number from an eight-digit yyyyMMdd date and a four-digit
		// serial, which gives the twelve digits checked here.
		assertTrue(User.text(User.shown(host, 1), R.id.txt_order_number).matches("\\d{12}"));
		boolean titled = false;
		// The progress dialog is likely gone by now, so the check searches every dialog shown
		// during the test for one with the submit title. ProgressDialog extends AlertDialog, so
		// the cast holds.
		for (android.app.Dialog shown : ShadowDialog.getShownDialogs()) {
			titled |= shown instanceof ProgressDialog && "提交数据获取订单号...".equals(shadowOf((AlertDialog) shown).getTitle());
		}
		assertTrue(titled);
		// A successful order clears both the item count and the pending items in AppState.
		assertEquals(0, AppState.getCount());
		assertEquals(0, AppState.pendingItems.size());
		Activity success = User.shown(host, 1);
		assertTrue(success instanceof OrderSuccessActivity);
		Phone.tap(success.findViewById(R.id.btn_title_info));
		// The success screen's title button moves the host to the third tab.
		assertEquals(2, host.getTabHost().getCurrentTab());
		host.findViewById(R.id.shop_button).performClick();
		assertEquals(0, cartList().getCount());
		assertEquals(View.INVISIBLE, badge().getVisibility());
	}

	@Test
	public void aRefusedOrderKeepsTheCart() throws Exception {
		Activity confirm = User.confirmOrder(host);
		// The user goes back and picks another province only: its city and county no longer match.
		Phone.tap(confirm.findViewById(R.id.back_button));
		Phone.tap(User.shown(host, 1).findViewById(R.id.detail_container));
		// Picking a different province and backing out twice keeps the old city and county.
		// ShopServer's /user check then answers FAIL, because that city's province code no longer
		// matches.
		User.tapRow(User.shown(host, 1).findViewById(R.id.lst_addr), 2);
		Phone.tap(User.shown(host, 1).findViewById(R.id.btn_back));
		Phone.tap(User.shown(host, 1).findViewById(R.id.btn_back));
		Phone.tap(User.shown(host, 1).findViewById(R.id.edit_text));
		Phone.tap(User.shown(host, 1).findViewById(R.id.address_button));
		assertEquals("提交订单失败", ShadowToast.getTextOfLatestToast());
		assertTrue(User.shown(host, 1) instanceof ConfirmOrderActivity);
		// The failed submit leaves the one item of count 1 from User.confirmOrder in the cart.
		assertEquals(1, AppState.getCacheItems().size());
		assertEquals(1, AppState.getCount());
	}
}
