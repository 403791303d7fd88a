/*
 * Hosts the region picker inside a TabGroupActivity. The picker's state is level, path and the
 * adapter. A list tap stores the pick on AppState's shop info and starts a DataLoadTask on the
 * child URL plus the picked code; only when the task reports success does the next list show,
 * level advance and path grow. The back button moves up one level without reloading anything. At
 * level 0 the back button leaves through goBack, and a completed county load also leaves through
 * goBack after broadcasting address_refresh_action.
 */
package com.solvaTo.shop.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.solvaTo.main.tool.AppState;
import com.solvaTo.main.tool.NetworkMonitor;
import com.solvaTo.main.tool.TabGroupActivity;
import com.solvaTo.shop.adapter.SelectableTextAdapter;
import com.solvaTo.shop.model.Address;
import com.solvaTo.shop.model.Option;
import com.solvaTo.shop.order.DataLoadListener;
import com.solvaTo.shop.order.DataLoadTask;

import java.util.Map;

/**
 * Three-step region picker. Level 0 lists AppState.getProvinces, level 1 getCities and
 * level 2 getCounties. Each pick stores a code and a name on the shared shop info and loads the
 * next list.
 */
public class DetailAddressActivity extends Activity {
	/**
	 * Current list depth, from 0 to 2; it indexes titles and chooses which list, setters and URL
	 * the tap handler uses.
	 */
	int level = 0;
	/**
	 * Names picked so far, each followed by separator: "A/" after a province pick, then "A/B/"
	 * after a city pick.
	 */
	String path = "";
	String separator = "/";
	String[] titles;
	/**
	 * Request URL prefixes; the parent region's code is appended to one of them before each load.
	 */
	String cityUrl;
	String districtUrl;
	String streetUrl;
	TextView titleView;
	TextView pathView;
	SelectableTextAdapter adapter;
	private ImageView backButton;
	private ListView listView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.c_dialog_selection);

		// Ensures a shop info object exists before codes and names are written to it below.
		if (AppState.getShopInfo() == null) {
			AppState.setShopInfo(new Address());
		}

		titles = getResources().getStringArray(R.array.address_titles);
		cityUrl = getResources().getString(R.string.city_get);
		districtUrl = getResources().getString(R.string.district_get);
		streetUrl = getResources().getString(R.string.street_get);

		// The stored URLs use '$' in place of '&'
		cityUrl = cityUrl.replace("$", "&");
		districtUrl = districtUrl.replace("$", "&");
		streetUrl = streetUrl.replace("$", "&");

		titleView = (TextView) findViewById(R.id.txt_title);
		listView = (ListView) findViewById(R.id.lst_addr);
		pathView = (TextView) findViewById(R.id.txt_path);
		backButton = (ImageView) findViewById(R.id.btn_back);

		// level is still 0 here, so the first title is shown.
		titleView.setText(titles[level]);

		adapter = new SelectableTextAdapter(this);
		listView.setAdapter(adapter);

		// A province code stored earlier is passed to setItemsAndSelection together with the list;
		// without one, setItems gets the list alone.
		if (AppState.getShopInfo().getProvinceCode() != null) {
			adapter.setItemsAndSelection(AppState.getShopInfo().getProvinceCode(),
					AppState.getProvinces());
		} else {
			adapter.setItems(AppState.getProvinces());
		}

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int pos,
					long id) {

				// When offline, a tap only shows a toast; the second connectivity check then skips
				// all work, so nothing is stored or loaded.
				if (!NetworkMonitor.isConnected()) {
					Toast.makeText(getApplicationContext(), "当前网络不可用",
							Toast.LENGTH_SHORT).show();
				}

				if (NetworkMonitor.isConnected()) {
					switch (level) {
					case 0:
						// pos is looked up in AppState.getProvinces, the same list the adapter was
						// given for level 0.
						final Option area = (Option) AppState.getProvinces()
								.get(pos);
						// The code and name are stored before the load starts, so they stay
						// changed even if the load fails.
						AppState.getShopInfo().setProvinceCode(area.getCode());
						AppState.getShopInfo().setProvinceName(area.getName());
						new DataLoadTask(getParent(), new DataLoadListener() {

							@Override
							public void onDataLoaded(Map params) {
								// The task reports success as the Boolean under key "value"; only
								// then is the next list shown and level advanced.
								if ((Boolean) params
										.get("value")) {
									try {
										if (AppState.getShopInfo().getCityCode() != null) {
											adapter.setItemsAndSelection(
													AppState.getShopInfo()
															.getCityCode(),
													AppState.getCities());
										} else {
											adapter.setItems(AppState
													.getCities());
										}
										level++;
										// titles must hold at least three entries, one per level.
										titleView.setText(titles[level]);
										// path is reset at this step, so it always starts with the
										// chosen province, e.g. "A/".
										path = "";
										path += area.getName() + separator;
										pathView.setText(path);
									} catch (Exception ex) {
										Toast.makeText(getParent(), "获取数据失败",
												Toast.LENGTH_SHORT).show();
										ex.printStackTrace();
									}
								} else {
									Toast.makeText(getParent(), "获取数据失败",
											Toast.LENGTH_SHORT).show();
								}
							}
						}).execute(cityUrl + AppState.getShopInfo().getProvinceCode());
						break;
					case 1:
						final Option district = (Option) AppState
								.getCities().get(pos);
						AppState.getShopInfo().setCityCode(district.getCode());
						AppState.getShopInfo().setCityName(district.getName());
						new DataLoadTask(getParent(), new DataLoadListener() {

							@Override
							public void onDataLoaded(Map params) {
								if ((Boolean) params
										.get("value")) {
									try {
										if (AppState.getShopInfo().getCountyCode() != null) {
											adapter.setItemsAndSelection(
													AppState.getShopInfo()
															.getCountyCode(),
													AppState.getCounties());
										} else {
											adapter.setItems(AppState
													.getCounties());
										}

										level++;
										titleView.setText(titles[level]);
										// Appends to the province prefix, giving e.g. "A/B/".
										path += district.getName() + separator;
										pathView.setText(path);
									} catch (Exception ex) {
										Toast.makeText(getParent(), "获取数据失败",
												Toast.LENGTH_SHORT).show();
										ex.printStackTrace();
									}
								} else {
									Toast.makeText(getParent(), "获取数据失败",
											Toast.LENGTH_SHORT).show();
								}
							}
						})
								.execute(
										districtUrl
												+ AppState.getShopInfo()
														.getCityCode());
						break;
					case 2:
						final Option street = (Option) AppState.getCounties()
								.get(pos);
						// At the last level the county is stored and its street URL is loaded, but
						// no further list is shown here.
						AppState.getShopInfo().setCountyCode(street.getCode());
						AppState.getShopInfo().setCountyName(street.getName());
						new DataLoadTask(getParent(), new DataLoadListener() {

							@Override
							public void onDataLoaded(Map params) {
								if ((Boolean) params
										.get("value")) {
									try {
										// On success, the address screen is told through a
										// broadcast sent from the parent to refresh, and then the
										// picker closes.
										Intent refreshIntent = new Intent();
										refreshIntent
												.setAction(getResources()
														.getString(
																R.string.address_refresh_action));
										getParent().sendBroadcast(
												refreshIntent);
										((TabGroupActivity) getParent())
												.goBack();
									} catch (Exception ex) {
										Toast.makeText(getParent(), "获取数据失败",
												Toast.LENGTH_SHORT).show();
										ex.printStackTrace();
									}
								} else {
									Toast.makeText(getParent(), "获取数据失败",
											Toast.LENGTH_SHORT).show();
								}
							}
						}).execute(
								streetUrl
										+ AppState.getShopInfo().getCountyCode());
						break;
					}
				}
			}
		});

		backButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Back moves up one level; at level 0 it leaves without broadcasting, so the
				// address form is not refreshed.
				switch (level) {
				case 0:
					((TabGroupActivity) getParent()).goBack();
					break;
				case 1:
					// Going back only swaps in lists already held in AppState; nothing is
					// reloaded, and the stored province code is passed for selection.
					adapter.setItemsAndSelection(AppState.getShopInfo()
							.getProvinceCode(), AppState.getProvinces());
					level--;
					titleView.setText(titles[level]);
					// Drops the last name with its separator; "A/" becomes "".
					int cityLast = path.lastIndexOf(separator, path.length() - 2);
					path = path.substring(0, cityLast + 1);
					pathView.setText(path);
					break;
				case 2:
					adapter.setItemsAndSelection(AppState.getShopInfo()
							.getCityCode(), AppState.getCities());
					level--;
					titleView.setText(titles[level]);
					// With path "A/B/", lastIndexOf searches from index 2 and finds 1, so path
					// becomes "A/".
					int distLast = path.lastIndexOf(separator, path.length() - 2);
					path = path.substring(0, distLast + 1);
					pathView.setText(path);
					break;
				}
			}
		});
	}
}
